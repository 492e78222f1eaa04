/*
 * Window whose white panel paints the well symbol legend through a plotMapping; it is sized as
 * asked and shown as soon as it is built.
 */
package plot;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JFrame;
import javax.swing.JPanel;

/** Legend of the well status symbols and the halo levels. */

public class plotWellSymbolFrame extends JFrame
{
  private plotMapping plot = new plotMapping();

  public plotWellSymbolFrame(int iWidth, int iHeight)
  {
    // The anonymous panel overrides paintComponent, so the legend is drawn again on every repaint.
    JPanel panel = new JPanel()
    {
      public void paintComponent(Graphics g)
      {
        super.paintComponent(g);
        if(plot != null) plot.drawSymbolDescription(g);
      }
    };

    panel.setBackground(Color.white);
    this.setTitle("Well Status Symbols");
    this.getContentPane().add(panel);
    this.setSize(iWidth, iHeight);
    this.setVisible(true);
  }
}
