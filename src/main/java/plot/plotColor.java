package plot;

import java.awt.Color;
import java.awt.Graphics;

/**
* Colour scale of a map: 768 steps (256 x 3) from red at the maximum through
* yellow and cyan to blue at the minimum, or (type 1) manual colour ranges.
*/

public class plotColor
{
  /**
   * Steps 0 to 767 carry the colours; computeColor clamps _STEPS itself to 767.
   */
  public static final int _STEPS  = 256 * 3;
  public static final int _MANUAL = 1;

  private int    iColor   = 5;      // colour type of the scale
  private int    iType    = 0;      // 1: manual colour ranges
  private double dMinimum = 0.0;
  private double dMaximum = 0.0;
  private int    iXBegin  = 0;
  private int    iYBegin  = 0;
  private int    iWidth   = 0;
  private int    iHeight  = 0;

  private double dLower[] = null;
  private double dUpper[] = null;
  private int    iRGB[][] = null;

  private int    iRed     = 0;
  private int    iGreen   = 0;
  private int    iBlue    = 0;

  public plotColor() { }

  public plotColor(int iColor, double dMinimum, double dMaximum,
                   int iXBegin, int iYBegin, int iWidth, int iHeight)
  {
    this.iColor   = iColor;
    this.dMinimum = dMinimum;
    this.dMaximum = dMaximum;
    this.iXBegin  = iXBegin;
    this.iYBegin  = iYBegin;
    this.iWidth   = iWidth;
    this.iHeight  = iHeight;
  }

  public void close()
  {
    dLower = null;
    dUpper = null;
    iRGB   = null;
  }

  public void setType(int iType) { this.iType = iType; }

  //*****************************************************************************
  // the manual colour ranges; with type 1 they set the limits of the scale
  public void setManualData(double dLower[], double dUpper[], int iRGB[][])
  {
    this.dLower = dLower;
    this.dUpper = dUpper;
    this.iRGB   = iRGB;

    // With manual ranges the scale spans the lowest lower and highest upper limit; dUpper needs at
    // least dLower's length.
    if(iType == _MANUAL && dLower != null && dUpper != null)
    {
      dMinimum = dLower[0];
      dMaximum = dUpper[0];
      for(int i=0; i<dLower.length; i++)
      {
        dMinimum = Math.min(dMinimum, dLower[i]);
        dMaximum = Math.max(dMaximum, dUpper[i]);
      }
    }
  }

  public void setMinMaxValue(double dMinimum, double dMaximum)
  {
    this.dMinimum = dMinimum;
    this.dMaximum = dMaximum;
  }

  //*****************************************************************************
  // the value's step on the scale, 0 at the minimum to _STEPS at the maximum
  public int convertDataToColor(double dValue)
  {
    int iStep = 0;

    // A flat or inverted range maps every value to step 0. E.g. 0 to 100, value 50: round(768 *
    // 0.5) = 384.
    if(dMaximum > dMinimum)
      iStep = (int) Math.round(_STEPS * (dValue - dMinimum) / (dMaximum - dMinimum));

    return (Math.max(0, Math.min(_STEPS, iStep)));
  }

  //*****************************************************************************
  // the colour of a step counted down from the maximum (_STEPS less the value's step)
  public void computeColor(int iUse)
  {
    // Bands of 256: red to yellow, yellow to cyan, cyan to blue. E.g. step 384 gives 127, 255,
    // 128.
    int iStep = Math.max(0, Math.min(_STEPS - 1, iUse));

    if(iType == _MANUAL && iRGB != null)
    {
      // Manual ranges use the unclamped step; the last matching range wins and a value in no range
      // is white.
      double dValue = dMaximum - (dMaximum - dMinimum) * iUse / _STEPS;

      iRed = iGreen = iBlue = 255;
      for(int i=0; i<dLower.length; i++)
      {
        if(dValue >= dLower[i] && dValue <= dUpper[i])
        {
          iRed   = iRGB[i][0];
          iGreen = iRGB[i][1];
          iBlue  = iRGB[i][2];
        }
      }
    }
    else if(iStep < 256)      { iRed = 255;         iGreen = iStep;       iBlue = 0; }
    else if(iStep < 512)      { iRed = 511 - iStep; iGreen = 255;         iBlue = iStep - 256; }
    else                      { iRed = 0;           iGreen = 767 - iStep; iBlue = 255; }
  }

  public int getRed()   { return iRed; }
  public int getGreen() { return iGreen; }
  public int getBlue()  { return iBlue; }

  //*****************************************************************************
  // the colour bar right of the map, x + width + 50 to 100, with its limits
  public void drawScale(Graphics g)
  {
    int iBottom = iYBegin + iHeight;
    // The bar is 51 px shorter than the map and at least 1 px, so the division below is never by
    // zero.
    int iBar    = Math.max(1, iHeight - 51);

    for(int j=0; j<=iBar; j++)
    {
      // The bottom row asks for step 768, the minimum's colour; the top row asks for 0, the
      // maximum's.
      computeColor(_STEPS - (j * _STEPS) / iBar);
      g.setColor(new Color(iRed, iGreen, iBlue));
      g.drawLine(iXBegin + iWidth + 50, iBottom - j, iXBegin + iWidth + 100, iBottom - j);
    }

    g.setColor(Color.black);
    g.drawRect(iXBegin + iWidth + 50, iBottom - iBar, 50, iBar);
    g.drawString("" + dMaximum, iXBegin + iWidth + 105, iBottom - iBar + 5);
    g.drawString("" + dMinimum, iXBegin + iWidth + 105, iBottom);
  }
}
