package gemini;

import gemini.gui.geminiLoginPanel;

import javax.swing.JFrame;

import veltemex.veltemexStruct;

/** Start of the GEMINI type-log well map: optional argument CO2 for the DOE CO2 wells. */

public class geminiMain
{
  public static void main(String[] args)
  {
    veltemexStruct stStruct = new veltemexStruct();
    stStruct.stCMN.bStandalone = true;
    // Only the first argument is read. "CO2" selects the CO2 map image and the CO2 well query.
    if(args.length > 0)
      stStruct.stCMN.sApp = new String(args[0]);

    JFrame frame = new JFrame("GEMINI Type Log Wells");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(new geminiLoginPanel(frame, stStruct));
    frame.pack();
    frame.setVisible(true);
  }
}
