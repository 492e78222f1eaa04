/*
 * Panel with one label that reports heap use in megabytes; setMemory() sets the text, and
 * freeMemory() requests garbage collection first.
 */
package gui;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Shows the memory in use and available. */

public class guiMemoryPanel2 extends JPanel
{
  private JLabel lblMemory = new JLabel();

  public guiMemoryPanel2()
  {
    setBackground(Color.white);
    add(lblMemory, null);
  }

  public void setMemory()
  {
    Runtime rt    = Runtime.getRuntime();
    // Used is the allocated heap less the free heap; available is the maximum heap less that, so a
    // 512 MB maximum with 120 MB used shows 392.
    long    lUsed = (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024);
    long    lFree = (rt.maxMemory() / (1024 * 1024)) - lUsed;

    lblMemory.setText("Memory in use: " + lUsed + " MB   Available: " + lFree + " MB");
  }

  public void freeMemory()
  {
    System.gc();
    setMemory();
  }

  public void close()
  {
    lblMemory = null;
  }
}
