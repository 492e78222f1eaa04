/*
 * An AWT canvas that fills a grid of data values with colors, overlays well symbols, triangles and
 * optional labels, and shows the grid value or well details under the mouse in a text field. The
 * constructors store the data structure and size, then jbInit builds everything painting needs, in
 * this order: the data bounds of the well positions, the wells' pixel positions, their symbol
 * indexes, and a color index for every grid cell from plotColor. paint runs drawMap, which fills
 * the cells, then draws grid lines, wells and the color scale. mouseMoved and drawSelection share
 * iValue, the cursor value's position on the color scale.
 */
package plot;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

public class plotMapping extends java.awt.Canvas
                         implements java.awt.event.MouseMotionListener
{

  /**
   * Source data; every draw method and the cursor lookup index its arrays, so it must be set
   * before painting.
   */
  private plotMappingStruct stPlot = null;
  /**
   * Table matching status strings to symbol indexes and legend text, read by setWellSymbol and
   * drawSymbolDescription.
   */
  private plotWellStatusStruct stSymbols = new plotWellStatusStruct();
  private plotColor pColor = new plotColor();

  /**
   * Built only by setZColor when the grid has rows and columns; it turns data values into color
   * indexes and draws the scale, and drawMap checks it for null.
   */
  private plotColor pDrawColor = null;

  /**
   * Pixel origin of the map area; the shown code keeps both at 0, so the map starts at the
   * canvas's top-left corner.
   */
  private int iXBegin  = 0;
  private int iYBegin  = 0;
  private int iWidth   = 0;
  private int iHeight  = 0;
  /**
   * Length of the per-well arrays below, which all share the same well index.
   */
  private int iTotalWells = 0;
  /**
   * Pixel centre of each well, filled by setWellData.
   */
  private int[] iX = null;
  private int[] iY = null;
  private int[] iZ = null;
  /**
   * Symbol index per well, chosen from the status string in setWellSymbol.
   */
  private int[] iSymbol = null;
  /**
   * Per-well flag copied from stPlot; drawTriangle draws only for the value 1.
   */
  private int[] iTriangle = null;
  // -1 = status colors, 0 = dark gray, 1 = light gray
  private int iWellColor = -1;
  private double dPI = 3.1415927;

  /**
   * Data-unit bounds that map onto the canvas, either padded from the wells or taken from stPlot.
   */
  private double dXMax = 0.0;
  private double dXMin = 0.0;
  private double dYMax = 0.0;
  private double dYMin = 0.0;

  /**
   * Range of the grid values; it sets the color scale and its midpoint splits wells into light or
   * dark gray.
   */
  private double dMaximum = 0.0;
  private double dMinimum = 0.0;
  private int    iMaxColors = 256 * 3;  // iMax * 3 colors RGB

  /**
   * Color index per grid cell from plotColor, indexed [row][column] like stPlot.data.
   */
  private int iData[][];
  /**
   * Value last shown under the cursor, rounded up to two decimals; it keeps its old value when
   * iData is null.
   */
  private double dValue = 0.0;
  /**
   * Position of the cursor value on the 0..iMaxColors scale, written by mouseMoved and read by
   * drawSelection.
   */
  private int    iValue = 0;
  private String sZoneLabel = new String("");

  private javax.swing.JTextField  jTextField;
  /**
   * Scale type handed to plotColor; 5 unless the five-argument constructor sets it.
   */
  private int iColor = 5;

  /**
   * Row indexes into _HALO and LEVEL.
   */
  public static final int _EXCELLENT = 0;
  public static final int _GOOD = 1;
  public static final int _FAIR = 2;
  public static final int _POOR = 3;
  public static final int _SELECTED = 4;

  /**
   * RGB triples for the halo rings, one row per level constant above.
   */
  public static final int[][] _HALO = {
    { 217, 217,  25 }, // Gold = Excellent
    { 230, 232, 250 }, // White Smoke = Good
    { 217, 135,  25 }, // Dark Gold = Fair
    { 100, 100, 100 }, // Dark Gray = Poor
    { 238, 130, 238 }, // Violet = Selected
  };

  /**
   * Legend text for each halo level, in the same order as _HALO.
   */
  public static final String[] LEVEL = {
    "Excellent - greater than 95% accepted",
    "Good - greater than 60% accepted",
    "Fair - greater than 15% accepted",
    "Poor - tops selected",
    "Well Selected for Cross Section",
  };


  /**
  * constructor
  *
  *
  * @param stPlot   - data structure
  * @param width    - canvas width
  * @param height   - canvas height
  * @param jComment - text field showing the value under the cursor
  */
  public plotMapping(plotMappingStruct stPlot,
                     int width, int height,
                     javax.swing.JTextField jComment)
  {
    // Any exception while reading stPlot or in jbInit goes to an error dialog instead of being
    // thrown, which leaves the canvas only partly set up.
    try
    {
      this.stPlot = stPlot;
      sZoneLabel = new String(this.stPlot.sZone);
      jTextField = jComment;

      // With a zero origin the map area is the full requested size.
      iWidth  = width  - iXBegin;
      iHeight = height - iYBegin;

      jbInit();
    }
    catch(Exception e)
    {
      JOptionPane.showMessageDialog(null, "plotMapping(): " + e.getMessage(),
                                    "ERROR", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
  * constructor
  *
  *
  * @param stPlot   - data structure
  * @param width    - canvas width
  * @param height   - canvas height
  * @param jComment - text field showing the value under the cursor
  * @param iColor   - color type of the scale
  */
  public plotMapping(plotMappingStruct stPlot,
                     int width, int height,
                     javax.swing.JTextField jComment,
                     int iColor)
  {
    try
    {
      this.stPlot = stPlot;
      sZoneLabel = new String(this.stPlot.sZone);
      jTextField = jComment;

      iWidth  = width  - iXBegin;
      iHeight = height - iYBegin;
      // Set before jbInit, because setZColor passes it to the plotColor it builds.
      this.iColor = iColor;

      jbInit();
    }
    catch(Exception e)
    {
      JOptionPane.showMessageDialog(null, "plotMapping(): " + e.getMessage(),
                                    "ERROR", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
  * constructor
  */
  public plotMapping()
  {
    // Sets only a fixed size; no data is attached and jbInit is not run.
    iWidth  = 300;
    iHeight = 500;
  }

  /**
  * initialize objects
  *
  * @exception Exception
  */
  public void jbInit()  throws Exception
  {
    setSize(iWidth, iHeight);
    setBackground(new Color(250, 250, 250));
    // Bounds must be found before positions are scaled, and positions before symbols are drawn, so
    // the three calls keep this order.
    iTotalWells = stPlot.iTotalWells;

    if( iTotalWells > 0)
    {
      setMinMaxPosition();
      setWellData();
      setWellSymbol();
    }

    // Runs even when there are no wells, so a grid can be colored on its own.
    setZColor();

    addMouseMotionListener(this);
  }


  /**
   * Releases the data and closes both color objects; the canvas must not be painted or get mouse
   * events afterwards, since those read the cleared fields.
   */
  public void close()
  {
    stPlot = null;
    stSymbols = null;

    if(pColor != null) pColor.close();
    pColor = null;
    if(pDrawColor != null) pDrawColor.close();
    pDrawColor = null;

    iX = null;
    iY = null;
    iZ = null;
    iSymbol = null;
    iTriangle = null;
    iData = null;
    sZoneLabel = null;
    jTextField = null;
  }


  /**
  * find min and max X,Y position
  *
  */
  private void setMinMaxPosition()
  {
    int i = 0;
    boolean defined = false;

    // All four bounds at zero in stPlot means the bounds come from the wells; any other case uses
    // stPlot's bounds as given, with no padding.
    if(stPlot.dXMin == 0.0 && stPlot.dXMax == 0.0 &&
       stPlot.dYMin == 0.0 && stPlot.dYMax == 0.0)
    {

      for(i=0; i<iTotalWells; i++)
      {
        // A well with X or Y exactly zero is treated as having no location and does not widen the
        // bounds.
        if(Math.abs(stPlot.dX[i]) > 0.0 && Math.abs(stPlot.dY[i]) > 0.0)
        {
          // The first located well seeds all four bounds, so the min and max tests below start
          // from real data.
          if(! defined)
          {
            dXMin = stPlot.dX[i];
            dXMax = dXMin;
            dYMin = stPlot.dY[i];
            dYMax = dYMin;
            defined = true;
          }
          if(stPlot.dX[i] < dXMin) dXMin = stPlot.dX[i];
          if(stPlot.dX[i] > dXMax) dXMax = stPlot.dX[i];
          if(stPlot.dY[i] < dYMin) dYMin = stPlot.dY[i];
          if(stPlot.dY[i] > dYMax) dYMax = stPlot.dY[i];
        }
      }

      // Each axis is widened by 20% of its span on both sides: X from 100 to 200 gives a pad of 20
      // and bounds of 80 to 220. With no located wells the bounds stay 0, the pad falls back to 1,
      // and the range becomes -1 to 1.
      double dXPad = 0.2 * (dXMax - dXMin);
      double dYPad = 0.2 * (dYMax - dYMin);
      if(dXPad == 0.0) dXPad = 1.0;   // one position only: one unit each side
      if(dYPad == 0.0) dYPad = 1.0;

      dXMin -= dXPad;
      dXMax += dXPad;
      dYMin -= dYPad;
      dYMax += dYPad;
    }
    else // max/min set from plotMappingStruct stPlot
    {
      dXMin = stPlot.dXMin;
      dXMax = stPlot.dXMax;
      dYMin = stPlot.dYMin;
      dYMax = stPlot.dYMax;
    }
  }

  /**
  * all the x and y positions of the wells
  *
  *  based on the size of the canvas
  */
  public void setWellData()
  {
    int i = 0;
    iX = new int[iTotalWells];
    iY = new int[iTotalWells];

    for(i=0; i<iTotalWells; i++)
    {
      // Linear scaling truncated to an int: width 300 with bounds 80 to 220 puts X = 150 at 300 *
      // 70 / 140 = 150 pixels. A well outside the bounds lands outside the canvas, and the draw
      // methods skip it.
      int ix = (int)(iWidth  * (stPlot.dX[i] - dXMin) / (dXMax - dXMin));
      iX[i] = iXBegin + ix;
    }

    for(i=0; i<iTotalWells; i++)
    {
      // Y is flipped because screen Y grows downward: dYMin maps to the bottom edge, iYBegin +
      // iHeight, and dYMax to the top.
      int iy = (int)(iHeight * (stPlot.dY[i] - dYMin) / (dYMax - dYMin));
      iY[i] = iYBegin + iHeight - iy;
    }
  }

  /**
  * symbol values (plotWellStatusStruct) for the status of the wells
  * and triangle flags copied from stPlot
  */
  private void setWellSymbol()
  {
    int j = 0;
    iSymbol = new int[iTotalWells];
    iTriangle = new int[iTotalWells];

    for(int i=0; i<iTotalWells; i++)
    {
      // Symbol 0 is the default when the status matches no table entry.
      iSymbol[i] = 0;
      iTriangle[i] = stPlot.iTriangle[i];
      // Scans the first 43 table rows; if several rows match, the last one wins. Each well's
      // status string must be non-null.
      for(j=0; j<43; j++)
        if(stPlot.status[i].equals(stSymbols.status[j][0]) )
          iSymbol[i] = stSymbols.iStatus[j];
    }
  }

  /**
  * compute the color of the map by finding the color for each zValue
  * in the stPlot.data[i][j]
  */
  public void setZColor()
  {
    int i = 0;
    int j = 0;

    // With an empty grid nothing is built, so pDrawColor and iData stay null.
    if( stPlot.iRows > 0 && stPlot.iColumns > 0)
    {
      // calculate maximum/minimum for the whole map
      //
      for(i=0; i<stPlot.iRows; i++)
        for(j=0; j<stPlot.iColumns; j++)
        {
          // The first cell seeds both extremes before the comparisons.
          if(i == 0 && j == 0)
          {
            dMaximum = stPlot.data[i][j];
            dMinimum = stPlot.data[i][j];
          }
          if(dMaximum < stPlot.data[i][j]) dMaximum = stPlot.data[i][j];
          if(dMinimum > stPlot.data[i][j]) dMinimum = stPlot.data[i][j];
        }

      pDrawColor = new plotColor(iColor, dMinimum, dMaximum,
                              iXBegin, iYBegin, iWidth, iHeight);

      // Type and manual ranges are set before any conversion, so the cell indexes below reflect
      // them.
      pDrawColor.setType(stPlot.iType);
      pDrawColor.setManualData(stPlot.dLower, stPlot.dUpper, stPlot.iRGB);

      iData = new int[stPlot.iRows][stPlot.iColumns];

      for(i=0; i<stPlot.iRows; i++)
        for(j=0; j<stPlot.iColumns; j++)
        {
          // Each cell's color index is computed once here; drawData only reads it back.
          iData[i][j] = pDrawColor.convertDataToColor(stPlot.data[i][j]);
        }
    }
  }

  /**
  * display the map value or the well info under the cursor
  *
  *
  * @param event - mouse motion
  */
  public void mouseMoved(MouseEvent event)
  {
    int ix = 0;
    int jy = 0;

    int iCursorX = event.getX();
    int iCursorY = event.getY();

    // Pixel size of one grid step, with rows along X and columns along Y; Math.max keeps it at
    // least 1 when the canvas is smaller than the grid. Width 300 with 11 rows gives 300 / 10 = 30
    // pixels.
    int iGridWidth  = Math.max(1, iWidth  / (stPlot.iRows-1));
    int iGridHeight = Math.max(1, iHeight / (stPlot.iColumns-1));

    int i = 0;

    String string = new String("");
    // Data units per color step; a range of 0 to 768 gives 1 unit per step.
    double dDiff = (dMaximum - dMinimum)/iMaxColors;

    // Only points strictly inside the map area update the text; outside it the last text stays.
    if( iCursorX > iXBegin && iCursorX < (iXBegin+iWidth) &&
        iCursorY > iYBegin && iCursorY < (iYBegin+iHeight))
    {
      // Cell under the cursor, clamped to the last index: x = 155 with 30-pixel cells gives row 5.
      // Y is measured up from the bottom edge to match the flipped drawing.
      ix = Math.min(iCursorX / iGridWidth, stPlot.iRows-1);
      jy = Math.min((iYBegin + iHeight - iCursorY) / iGridHeight, stPlot.iColumns-1);

      if(iData != null) dValue = stPlot.data[ix][jy];
      // Rounds up to two decimals: 3.14159 becomes ceil(314.159) = 315, then 3.15.
      dValue = Math.ceil(dValue * 100.);
      dValue /= 100.;

      // The maximum maps to iMaxColors and the minimum to 0: with range 0 to 768 and value 384,
      // this gives 768 - 384 = 384. It is computed from the grid value, before any well value
      // replaces dValue below.
      iValue = iMaxColors - (int)((dMaximum - dValue)/dDiff);

      boolean bFound = false;
      // A well is hit when the cursor is within 4 pixels of its centre on both axes; if several
      // wells are hit, the last one's text is kept. Well text is shown in red.
      for(i=0; i<iTotalWells; i++)
      {
       if((iCursorX > iX[i] - 5) && (iCursorX < iX[i] + 5) &&
          (iCursorY > iY[i] - 5) && (iCursorY < iY[i] + 5) )
       {
        // The well's value is added only when it is positive, and it then replaces dValue for
        // display; iValue still holds the grid position.
        if(stPlot.dZ[i] > 0.0)
        {
          string = new String(stPlot.sAPI[i]   + "  " +
                              stPlot.sLease[i] + " " +
                              stPlot.sWell[i]  + "     " +
                              stPlot.sValue +": " + stPlot.dZ[i]);
          dValue = stPlot.dZ[i];
        }
        else
        {
          string = new String(stPlot.sAPI[i]   + "  " +
                              stPlot.sLease[i] + " " +
                              stPlot.sWell[i]);
        }
        bFound = true;
        if(jTextField != null) jTextField.setForeground(Color.red);
       }
      }
      // No well under the cursor, so the rounded grid value is shown in black.
      if(! bFound)
      {
        string = new String(stPlot.sValue +": " + dValue);
        if(jTextField != null) jTextField.setForeground(Color.black);
      }

      if(jTextField != null) jTextField.setText(string);
    }
  }

  public void mouseDragged(MouseEvent event) { }
 /**
  * do nothing
  */
  public void mouseEntered (MouseEvent event)
  {
  }

 /**
  * do nothing
  */
  public void mouseExited  (MouseEvent event)
  {
  }

 /**
  * do nothing
  */
  public void mousePressed (MouseEvent event) { }

 /**
  * do nothing
  */
  public void mouseReleased (MouseEvent event) { }

 /**
  * do nothing
  */
  public void mouseClicked(MouseEvent evt)
  {

  }


  /**
  * draw symbol legend
  *
  */
  public void drawSymbolDescription(Graphics graphics)
  {
    // Legend layout: 14 symbols 20 pixels apart starting at y = 25, so the last is at 285; the
    // halo heading sits 30 pixels lower at 315, and five halo samples follow from 335, 25 pixels
    // apart. Symbols use whatever iWellColor was last set.
    int i = 0;

    int ix = 10;
    int iy = 10;
    graphics.setColor(Color.black);
    String label = new String("           WELL SYMBOLS");
    graphics.drawString(label, ix, iy);

    // 14 matches the symbol cases 0 to 13 in drawWellSymbol.
    for(i=0; i<14; i++)
    {
      ix = 10;
      iy = 25 + i * 20;
      drawWellSymbol(graphics, i, ix, iy);
      label = new String(" = " + stSymbols.symbols[i]);
      graphics.drawString(label, ix+20, iy+5);
    }

    // draw halo levels
    iy += 30;
    graphics.setColor(Color.black);
    label = new String(" Well Top Picks Confidence Level Halo");
    graphics.drawString(label, ix, iy);

    // draw halo levels
    iy += 20;
    for(i=0; i< _HALO.length; i++)
    {
      ix = 10;
      int iHaloY = iy + i * 25;
      drawWellSymbol(graphics, 0, ix, iHaloY);
      drawHalo(graphics, i, ix, iHaloY);
      graphics.setColor(Color.black);
      label = new String(" = " + LEVEL[i]);
      graphics.drawString(label, ix+20, iHaloY+5);
    }
  }


  public void drawHalo(Graphics graphics, int level, int ix, int iy)
  {
    // A negative level means no halo. Two rings, 20 and 18 pixels wide, make a 2-pixel band just
    // outside a 12-pixel symbol.
    if(level > -1)
    {
      graphics.setColor(new Color(_HALO[level][0],
                                  _HALO[level][1],
                                  _HALO[level][2]));

      graphics.drawOval(ix-10, iy-10, 20, 20);
      graphics.drawOval(ix-9, iy-9, 18, 18);
    }
  }

  /**
  * draw symbol at a given x and y and specified color
  *
  *
  * @param graphics - awt Graphics
  * @param index    - symbol type
  * @param ix       - pixel X coordinate
  * @param iy       - pixel Y coordinate
  */
  public void drawWellSymbol(Graphics graphics, int index, int ix, int iy)
  {
    // Shared iWellColor picks the drawing color: 1 is light gray, 0 dark gray, and -1 a white
    // backing disc followed by each symbol's own status color.
    if(iWellColor == 1)
      graphics.setColor(java.awt.Color.lightGray);
    else
      graphics.setColor(java.awt.Color.darkGray);

    if(iWellColor == -1)
    {
      graphics.setColor(java.awt.Color.white);
      graphics.fillOval  (ix-6, iy-6, 12, 12);
    }

    // Symbols are centred on ix, iy around a 10-pixel circle or square; an index outside 0 to 13
    // draws only the backing, if any.
    switch(index)
    {
    case 0:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.black);
      graphics.drawOval  (ix-5, iy-5, 10, 10);
      break;

    case 1:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.black);
      graphics.drawOval  (ix-5, iy-5, 10, 10);
      graphics.drawLine  (ix, iy-5, ix, iy-10);
      graphics.drawLine  (ix-5, iy, ix-10, iy);
      graphics.drawLine  (ix, iy+5, ix, iy+10);
      graphics.drawLine  (ix+5, iy, ix+10, iy);
      break;

    case 2:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.green);
      graphics.fillArc   (ix-5, iy-5, 10, 10, 180, 180);
      graphics.drawOval  (ix-5, iy-5, 10, 10);
      graphics.drawLine  (ix, iy-5, ix, iy-7);
      graphics.drawLine  (ix-5, iy, ix-7, iy);
      graphics.drawLine  (ix, iy+5, ix, iy+7);
      graphics.drawLine  (ix+5, iy, ix+7, iy);
      break;

    case 3:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.red);
      graphics.drawOval  (ix-5, iy-5, 10, 10);
      graphics.drawLine  (ix, iy-5, ix, iy-8);
      graphics.drawLine  (ix-5, iy, ix-8, iy);
      graphics.drawLine  (ix, iy+5, ix, iy+8);
      graphics.drawLine  (ix+5, iy, ix+8, iy);
      graphics.drawLine  (ix+3, iy-3, ix+7, iy-7);
      graphics.drawLine  (ix-3, iy-3, ix-7, iy-7);
      break;

    case 4:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.green);
      graphics.fillArc   (ix-5, iy-5, 10, 10, 180, 180);
      graphics.drawOval  (ix-5, iy-5, 10, 10);
      graphics.drawLine  (ix, iy-5, ix, iy-8);
      graphics.drawLine  (ix-5, iy, ix-8, iy);
      graphics.drawLine  (ix, iy+5, ix, iy+8);
      graphics.drawLine  (ix+5, iy, ix+8, iy);
      graphics.drawLine  (ix+3, iy-3, ix+7, iy-7);
      graphics.drawLine  (ix-3, iy-3, ix-7, iy-7);
      break;

    case 5:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.green);
      graphics.fillOval  (ix-5, iy-5, 10, 10);
      break;

    case 6:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.red);
      graphics.drawOval  (ix-5, iy-5, 10, 10);

      graphics.drawLine  (ix+3, iy-3, ix+7, iy-7);
      graphics.drawLine  (ix-3, iy-3, ix-7, iy-7);
      graphics.drawLine  (ix-3, iy+3, ix-7, iy+7);
      graphics.drawLine  (ix+3, iy+3, ix+7, iy+7);
      graphics.drawLine  (ix,   iy-5, ix,   iy-10);
      graphics.drawLine  (ix-5, iy,   ix-10, iy);
      graphics.drawLine  (ix,   iy+5, ix,   iy+10);
      graphics.drawLine  (ix+5, iy,   ix+10, iy);
      break;

    case 7:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.green);
      graphics.fillOval  (ix-5, iy-5, 10, 10);

      graphics.drawLine  (ix+3, iy-3,   ix+7,  iy-7);
      graphics.drawLine  (ix-3, iy-3,   ix-7,  iy-7);
      graphics.drawLine  (ix-3, iy+3,   ix-7,  iy+7);
      graphics.drawLine  (ix+3, iy+3,   ix+7,  iy+7);
      graphics.drawLine  (ix,   iy-5,   ix,    iy-10);
      graphics.drawLine  (ix-5, iy,     ix-10, iy);
      graphics.drawLine  (ix,   iy+5,   ix,    iy+10);
      graphics.drawLine  (ix+5, iy,     ix+10, iy);
      break;

    case 8:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.black);
      graphics.drawOval  (ix-5, iy-5, 10, 10);
      graphics.drawLine  (ix+3, iy-3, ix+7, iy-7);
      graphics.drawLine  (ix-3, iy+3, ix-7, iy+7);
      break;

    case 9:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.green);
      graphics.drawOval  (ix-5, iy-5, 10, 10);
      graphics.fillArc   (ix-5, iy-5, 10, 10, 180, 180);
      graphics.drawLine  (ix+3, iy-3, ix+7, iy-7);
      graphics.drawLine  (ix-3, iy+3, ix-7, iy+7);
      graphics.drawLine  (ix,   iy-5, ix,   iy-10);
      graphics.drawLine  (ix-5, iy,   ix-10, iy);
      graphics.drawLine  (ix,   iy+5, ix,   iy+10);
      graphics.drawLine  (ix+5, iy,   ix+10, iy);
      break;

    case 10:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.red);
      graphics.drawOval  (ix-5, iy-5, 10, 10);
      graphics.drawLine  (ix+3, iy-3, ix+7, iy-7);
      graphics.drawLine  (ix-3, iy+3, ix-7, iy+7);
      graphics.drawLine  (ix-3, iy-3, ix-7, iy-7);
      graphics.drawLine  (ix,   iy-5, ix,   iy-10);
      graphics.drawLine  (ix-5, iy,   ix-10, iy);
      graphics.drawLine  (ix,   iy+5, ix,   iy+10);
      graphics.drawLine  (ix+5, iy,   ix+10, iy);
      break;

    case 11:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.green);
      graphics.drawOval  (ix-5, iy-5, 10, 10);
      graphics.fillArc   (ix-5, iy-5, 10, 10, 180, 180);
      graphics.drawLine  (ix+3, iy-3, ix+7, iy-7);
      graphics.drawLine  (ix-3, iy+3, ix-7, iy+7);
      graphics.drawLine  (ix-3, iy-3, ix-7, iy-7);
      graphics.drawLine  (ix,   iy-5, ix,   iy-10);
      graphics.drawLine  (ix-5, iy,   ix-10, iy);
      graphics.drawLine  (ix,   iy+5, ix,   iy+10);
      graphics.drawLine  (ix+5, iy,   ix+10, iy);
      break;

    case 12:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.blue);
      graphics.drawOval  (ix-5, iy-5, 10, 10);
      graphics.drawLine  (ix, iy-5, ix, iy+5);
      graphics.drawLine  (ix-5, iy, ix+5, iy);
      break;

    case 13:
      if(iWellColor == -1) graphics.setColor(java.awt.Color.blue);
      graphics.drawRect  (ix-5, iy-5, 10, 10);
      break;
    }

    // Black is restored so later text draws in the default color.
    graphics.setColor(java.awt.Color.black);
  }

  public void drawTriangle(Graphics graphics, int value, int ix, int iy)
  {
    if(iWellColor == 1)
      graphics.setColor(java.awt.Color.lightGray);
    else
      graphics.setColor(java.awt.Color.darkGray);

    // Triangle 30 pixels wide with its apex 20 pixels above the well centre and its base 10 pixels
    // below, drawn around the symbol.
    if(value == 1)
    {
      graphics.drawLine  (ix-15, iy+10, ix+15, iy+10);
      graphics.drawLine  (ix,    iy-20, ix+15, iy+10);
      graphics.drawLine  (ix,    iy-20, ix-15, iy+10);
    }

    graphics.setColor(java.awt.Color.black);
  }

  /**
  * draw well symbols
  *
  *
  * @param graphics - awt Graphics
  */
  public void drawWells(Graphics graphics)
  {
    double dAvg = 0.0;
    graphics.setColor(java.awt.Color.black);
    for(int i=0; i<iTotalWells; i++)
    {
      // Wells whose pixel centre lies outside the map area are not drawn.
      if(iX[i] >= iXBegin && iX[i] <= iXBegin+iWidth &&
         iY[i] >= iYBegin && iY[i] <= iYBegin+iHeight)
      {
        // Wells with a value above the midpoint of the grid range draw light gray and the rest
        // dark gray; this sets the shared iWellColor, which stays in effect for later symbol
        // drawing.
        dAvg = (dMaximum+dMinimum)/2.;
        if(stPlot.dZ[i] > dAvg)
          iWellColor = 1;
        else
          iWellColor = 0;

        // Symbol first, then the triangle over it, both in the same gray.
        drawWellSymbol(graphics, iSymbol[i], iX[i], iY[i]);
        drawTriangle(graphics, iTriangle[i], iX[i], iY[i]);
      }
    }
  }

  /**
  * draw well labels: 0 = no label, 1 = well number,
  *                   2 = API number, 3 = Well name/well number
  */
  public void drawWellLabel(Graphics graphics, int iLabelStyle)
  {
    double dAvg = 0.0;
    String label = new String("");
    graphics.setColor(java.awt.Color.black);
    for(int i=0; i<iTotalWells; i++)
    {
      if(iX[i] >= iXBegin && iX[i] <= iXBegin+iWidth &&
         iY[i] >= iYBegin && iY[i] <= iYBegin+iHeight)
      {
        dAvg = (dMaximum+dMinimum)/2.;
        if(stPlot.dZ[i] > dAvg)
          iWellColor = 1;
        else
          iWellColor = 0;

        // A style other than 0 to 3 reuses the label left from the previous well, which starts out
        // empty.
        switch(iLabelStyle)
        {
         case 0: label = new String("");                                 break;
         case 1: label = new String("" + i);                             break;
         case 2: label = new String(stPlot.sAPI[i]);                     break;
         case 3: label = new String(stPlot.sLease[i] + " " + stPlot.sWell[i]); break;
        }

        if(iWellColor == 1)
          graphics.setColor(java.awt.Color.lightGray);
        else
          graphics.setColor(java.awt.Color.darkGray);

        // Label baseline at the well centre, 12 pixels to the right so it clears the symbol.
        graphics.drawString(label, iX[i]+12, iY[i]);
      }
    }
  }

  /**
  * draw grid
  *
  *
  * @param graphics - awt Graphics
  */
  public void drawGrid(Graphics graphics)
  {
    int i = 0;
    int j = 0;

    int ix = 0;
    int iy = 0;
    // Integer division, so 300 pixels over 11 rows gives 30-pixel cells and any remainder is left
    // undrawn.
    int iGridWidth  = iWidth  / (stPlot.iRows-1);
    int iGridHeight = iHeight / (stPlot.iColumns-1);

    graphics.setColor(java.awt.Color.lightGray);

    for(i=0; i<stPlot.iRows; i++)
    {
      ix = iXBegin + i * iGridWidth;
      for(j=0; j<stPlot.iColumns; j++)
      {
        // origin data are lower left corner
        //
        iy = iYBegin + iHeight - (j+1) * iGridHeight;
        graphics.drawRect  (ix, iy, iGridWidth, iGridHeight);
      }
    }
  }

  /**
  * mark the selected value beside the map
  */
  public void drawSelection(Graphics graphics)
  {
    // Maps the 0..iMaxColors scale onto iHeight - 51 pixels: height 500 gives 449 pixels, about
    // 1.71 steps per pixel, so iValue 384 sits 224 pixels up from the bottom edge. The red mark is
    // drawn 50 to 100 pixels to the right of the map area, and values past the top are clamped.
    double dStepSize = (double) iMaxColors/(iHeight-51);

    int iUse = (int) (iValue / dStepSize);
    if (iUse > iHeight-51) iUse = iHeight-51;

    graphics.setColor(java.awt.Color.red);
    graphics.drawLine(iXBegin+iWidth+50, iYBegin+iHeight-iUse,
                      iXBegin+iWidth+100, iYBegin+iHeight-iUse);
  }

  /**
  * draw the color fill area of each grid cell
  *
  *
  * @param graphics - awt Graphics
  */
  public void drawData(Graphics graphics)
  {
    int i = 0;
    int j = 0;
    // Same cell geometry as drawGrid, so fills and outlines line up.
    int iGridWidth  = iWidth  / (stPlot.iRows-1);
    int iGridHeight = iHeight / (stPlot.iColumns-1);

    int ix = 0;
    int iy = 0;

    int iUse = iMaxColors;

    int iRed   = 0;
    int iGreen = 0;
    int iBlue  = 0;

    for(i=0; i<stPlot.iRows; i++)
    {
      ix = iXBegin + i * iGridWidth;
      for(j=0; j<stPlot.iColumns; j++)
      {
        iy =  iYBegin + iHeight - (j+1) * iGridHeight;

        // The stored index is reversed against iMaxColors before computeColor turns it into the
        // RGB values read back below.
        iUse = iMaxColors - iData[i][j];

        pDrawColor.computeColor(iUse);
        iRed   = pDrawColor.getRed();
        iGreen = pDrawColor.getGreen();
        iBlue  = pDrawColor.getBlue();

        graphics.setColor(new Color(iRed, iGreen, iBlue));
        graphics.fillRect(ix, iy, iGridWidth, iGridHeight);
      }
    }
  }

  /**
  * draw the map: color fill areas, grid, wells and color scale
  *
  *
  * @param graphics - awt Graphics
  */
  public void drawMap(Graphics graphics)
  {
    // Drawing order matters: fills first, grid outlines over them, then wells on top.
    drawData(graphics);
    drawGrid(graphics);


    drawWells(graphics);
    // manual color ranges
    if(pDrawColor != null && stPlot.iType == plotColor._MANUAL)
    {
      pDrawColor.setMinMaxValue(stPlot.dLower[4], stPlot.dUpper[0]);
      pDrawColor.setManualData(stPlot.dLower, stPlot.dUpper, stPlot.iRGB);
    }

    if(pDrawColor != null) pDrawColor.drawScale(graphics);
  }


  /**
  * paint map
  *
  */
  public void paint(Graphics graphics)
  {
    // Every repaint redraws the whole map from the arrays built in jbInit.
    drawMap(graphics);
  }


}
