/*
 * Fixed-size canvas that paints one image stretched to that size.
 */
package gemini.gui;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;

class geminiLoginPanelPlotCanvas extends Canvas
{
Image image;
int iX;
int iY;
//***************************************************************
public geminiLoginPanelPlotCanvas(Image img, int iWidth, int iHeight)
{
  image = img;
  iX    = iWidth;
  iY    = iHeight;
  setSize(iX,iY);
}
//***************************************************************
public void paint(Graphics g)
{
  // Passing this as the observer repaints the canvas as the image finishes loading.
  g.drawImage(image,0,0,iX,iY,this);
}
}
