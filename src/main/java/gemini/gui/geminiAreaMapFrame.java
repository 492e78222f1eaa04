/*
 * Opens a resizable map window that fills the screen to the right of the control frame and holds a
 * geminiPlotWells panel. The control frame drives it through setWell, setLogType, setText and
 * clearWell, and each call is passed straight to the panel. The panel reports through this frame's
 * own notifier: on Well Selected the frame caches the panel's well for getWell and re-sends the
 * message to the owner's Observable, and FREE MEMORY follows every message. Closing the window
 * only sends Close Map Area Plot upward; disposal happens in close.
 */
package gemini.gui;

import cmn.cmnStruct;

import gemini.plot.geminiPlotWells;

import veltemex.veltemexHeadersListStruct;
import veltemex.veltemexHeadersStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import util.utilLandGridListStruct;

public class geminiAreaMapFrame extends JFrame implements ActionListener, Observer
{
   // DECLARATION: System
   private Observable                  pNotifier      = null;
   private String                      sTitle         = "";
   private cmnStruct                   stStruct       = null;
   private utilLandGridListStruct      stGrid         = null;
   private veltemexHeadersListStruct    stWells        = null;
   private int                         iGrid          = -1;
   /**
    * Created in jbInit with this frame as observer and handed to the plot panel, so the panel's
    * messages reach update.
    */
   private Observable                  notifier       = null;
   private geminiPlotWells             panel          = null;

   // DECLARATION: Selected Well Data
   private veltemexHeadersStruct        stWell         = null;   
   
   // DECLARATION:  Control Data
   private int                         iControlWidth  = 0;
   private int                         iScreenWidth   = 0;
   private int                         iScreenHigh    = 0;

   public geminiAreaMapFrame(int iControlWidth,
                        Observable pNotifier,
                        String sTitle,
                        cmnStruct stStruct,
                        utilLandGridListStruct stGrid,
                        veltemexHeadersListStruct stWells,
                        int iGrid)
   {
      try
      {
         this.iControlWidth = iControlWidth;
         this.pNotifier = pNotifier;
         this.sTitle = sTitle;
         this.stStruct = stStruct;
         this.stGrid = stGrid;
         this.stWells = stWells;
         this.iGrid = iGrid;

         // INITIALIZE: Plotting Region for Map         
         this.jbInit();
         this.addWindowListener(new geminiAreaMapFrame_WindowListener());
      }

      catch(Exception e)
      {
         e.printStackTrace();
         String s = new String("geminiKSMapCountyPanel(): " + e.getMessage());
         JOptionPane.showMessageDialog(null,s,"ERROR",JOptionPane.ERROR_MESSAGE);
      }
   }

   private void jbInit() throws Exception
   {
      // DECLARATION
      JPanel panelMain = new JPanel();
      JLabel lblNull = new JLabel();

      // SETUP: Observer
      notifier = new geminiAreaMapFrameObservable();
      notifier.addObserver(this);

      // ADD: Plot Title
      this.setTitle(sTitle);
      this.getContentPane().setLayout(new BorderLayout());

      // SETUP: Project Title
      panelMain.setBackground(Color.white);

      // SETUP: Plot Region
      lblNull.setText("");
      lblNull.setHorizontalTextPosition(SwingConstants.LEFT);
      lblNull.setBackground(Color.white);

      // SETUP: Plot Frame
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      iScreenWidth = screenSize.width;
      iScreenHigh = screenSize.height - 50;

      // ADD: Map Plot Area
      panel = new geminiPlotWells(notifier,stStruct,stWells,stGrid,iScreenWidth-iControlWidth,iScreenHigh-50,lblNull,iGrid);

      // ADD: Plot Region
      this.getContentPane().add(panelMain,BorderLayout.NORTH);
      panelMain.add(lblNull,null);

      // ADD: Plot Region
      this.getContentPane().add(panel, BorderLayout.CENTER);

      // ADD: Plot Frame
      this.setSize(iScreenWidth-iControlWidth,iScreenHigh);
      // In that example the frame is 1520 by 1030 and sits at x 401, beside the control frame.
      this.setLocation(iControlWidth+1,1);
      this.setResizable(true);
      this.setVisible(true);
   }

   public class geminiAreaMapFrame_WindowListener extends WindowAdapter
   {
      public void windowClosing(WindowEvent e)
      {
         // Only notifies the owner; the panel is closed and the window disposed when close is
         // called.
         if(pNotifier != null) pNotifier.notifyObservers(new String("Close Map Area Plot"));
      }
   }

   public void close()
   {
      pNotifier = null;
      sTitle = null;
      stStruct = null;
      stGrid = null;
      stWells = null;
      notifier = null;
      if(panel != null) panel.close();
      panel = null;
      this.dispose();
   }

   public veltemexHeadersStruct getWell()
   {
      return stWell;
   }

   /**
    * These delegates need an open frame, because close sets panel to null.
    */
   public void setWell(int p)
   {
      panel.setWell(p);
   }

   public void setLogType(String s)
   {
      panel.setLogType(s);
   }

   public void setText(int p)
   {
      panel.setText(p);
   }

   public void clearWell(int p)
   {
      panel.clearWell(p);
   }

   public void actionPerformed(ActionEvent e)
   {
   }

   public void update(Observable o,Object obj)
   {
      // CHECK: Type
      String s = new String((String)obj);

      // CHECK: Well Selection
      if(s.equals("Well Selected"))
      {
         // Cached before the owner is notified, so the owner's getWell call made while handling
         // this message sees the new well.
         stWell = panel.getWell();
         if(pNotifier != null) pNotifier.notifyObservers(new String("Well Selected"));
      }
      
      if(pNotifier != null) pNotifier.notifyObservers(new String("FREE MEMORY"));
   }
}
