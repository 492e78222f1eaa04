/*
 * Renders a land-grid list as an off-screen RGB image. Each cell's corners are mapped from
 * longitude and latitude to pixels and outlined in light gray on a near-white ground. The cell's
 * label is drawn at the average of its corners when it fits within the cell's pixel width.
 */
package util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class utilPlotLandGridImage
{
  public static final int _NO_TEXT = 2;   // grid type without cell labels

  //*****************************************************************************
  // an image with every land-grid cell outline drawn on the well plot's
  // longitude/latitude to pixel mapping, the cell labels unless iGrid is _NO_TEXT
  public static Image makePlotImage(utilLandGridListStruct stGrid,
                                    int iWidth, int iHeight,
                                    double dXMin, double dXMax,
                                    double dYMin, double dYMax,
                                    int iGrid)
  {
    BufferedImage image = new BufferedImage(iWidth, iHeight, BufferedImage.TYPE_INT_RGB);
    Graphics      g     = image.getGraphics();

    g.setColor(new Color(250, 250, 250));
    g.fillRect(0, 0, iWidth, iHeight);
    g.setFont(new Font("Serif", Font.PLAIN, 9));

    for(int m=0; stGrid != null && m<stGrid.iCount; m++)
    {
      utilLandGridStruct st = stGrid.stItem[m];
      int iX[] = new int[st.iTotal];
      int iY[] = new int[st.iTotal];
      int iXSum = 0;
      int iYSum = 0;
      // The limits start inverted, so the first corner sets both.
      int iXMin = iWidth;
      int iXMax = 0;

      for(int n=0; n<st.iTotal; n++)
      {
        // x grows with longitude across the width: with dXMin -100, dXMax -99 and a width of 600,
        // longitude -99.5 maps to pixel 300.
        iX[n] = (int) (1.0F * iWidth * (st.dLongitude[n] - dXMin) / (dXMax - dXMin));
        // The value is subtracted from the height because pixel y grows downward, so latitude
        // dYMax lands on row 0 and dYMin on the bottom.
        iY[n] = iHeight - (int) (1.0F * iHeight * (st.dLatitude[n] - dYMin) / (dYMax - dYMin));
        iXSum += iX[n];
        iYSum += iY[n];
        iXMin  = Math.min(iXMin, iX[n]);
        iXMax  = Math.max(iXMax, iX[n]);
      }

      g.setColor(Color.lightGray);
      g.drawPolygon(iX, iY, st.iTotal);

      // LABEL: where it fits in the cell
      int iText = g.getFontMetrics().stringWidth(st.sLabel);
      // The label is drawn only when it is narrower than the cell's pixel span; iTotal > 0 also
      // keeps the averages below from dividing by zero.
      if(iGrid != _NO_TEXT && st.iTotal > 0 && iText < iXMax - iXMin)
      {
        g.setColor(Color.gray);
        // The text is centred horizontally on the corner average, with its baseline at the average
        // y.
        g.drawString(st.sLabel, iXSum / st.iTotal - iText / 2, iYSum / st.iTotal);
      }
    }

    // Releases the Graphics once drawing is done; the image keeps what was drawn.
    g.dispose();
    return (image);
  }
}
