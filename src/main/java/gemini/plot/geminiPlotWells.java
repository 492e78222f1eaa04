/*
 * Plots wells on an AWT canvas over a prerendered land-grid image. Well latitude and longitude are
 * scaled to pixels within limits taken from the grid extents plus a 5% margin. The mouse drives
 * the display: hovering shows a well's API number, name and coordinates, or the cursor's latitude
 * and longitude, in a label. Clicking puts a well into one of four slots chosen through setWell,
 * and paint joins consecutive filled slots with blue lines. The limits, pixel arrays and symbols
 * are rebuilt together whenever the well list is replaced.
 */
package gemini.plot;

import cmn.cmnStruct;

import veltemex.veltemexHeadersListStruct;
import veltemex.veltemexHeadersStruct;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import plot.plotMapping;
import plot.plotWellStatusStruct;

import util.utilLandGridListStruct;
import util.utilPlotLandGridImage;

public class geminiPlotWells extends    Canvas
					   implements MouseListener,
					              MouseMotionListener  
{ 

  /**
   * Grid type codes; the chosen code is passed unchanged to utilPlotLandGridImage.makePlotImage.
   */
  private static final int _COUNTY_GRID = 0;
  private static final int _AREA_GRID   = 1;
  private static final int _NO_TEXT     = 2;
 
  /**
   * Receives a "Well Selected" message after a click picks a well; may be null.
   */
  private Observable observable = null;
  private cmnStruct stStruct = null;
  private veltemexHeadersListStruct stPlot = null;
  private utilLandGridListStruct stLandGrid = null;
    
  private JLabel lbl = null;                            // Display lat/long and well information
   
  /**
   * Grid type passed to the land-grid image builder.
   */
  private int iGrid = _NO_TEXT;                          // Grid type
  /**
   * Always equals stPlot.iCount and is the length of x, y and iSymbol.
   */
  private int iRows = 0;                                // Number of wells
  
  /**
   * Each index matches the same index in stPlot.stItem.
   */
  private int x[] = null;                               // Pixel x-coordinates
  private int y[] = null;                               // Pixel y-coordinates
  private int iSymbol[] = null;                         // Well symbol
  
  /**
   * Slot in iWells, 0 to 3, that the next clicked well is stored in.
   */
  private int iWell = 0;                                // Selected well
  /**
   * Index of the most recently clicked well, or -1 when none is selected.
   */
  private int iSelectedWell = -1;
  
  // Assign up to 4 wells in this array
  
  private int iWells[] = {-1,-1,-1,-1};
  /**
   * Length of iWells, used by every loop over the slots.
   */
  public  static final int _TOTAL_WELLS = 4;  
  
  // Log types
       
  private String sLogType = new String("ALL");          // L,LITHO,GEO or ALL  
  
  // Show label for each well
    
  private static final int _SYMBOL = 0;
  /**
   * Values for iShow; with _SYMBOL no text is drawn beside the symbol.
   */
  private static final int _WELL_NAME = 1;
  private static final int _API_NUMBER = 2;
  
  private int iShow = _SYMBOL;
  
  // Plot properties
   
  private int iWidth      = 0; 
  
  /**
   * Canvas size in pixels; the plot always starts at the origin because iXBegin and iYBegin stay
   * 0.
   */
  private int iHeight     = 0;
  private int iXBegin     = 0;   
  private int iYBegin     = 0;
  
  /**
   * Longitude limits of the plot, including the 5% margin.
   */
  private double dXMax = 0.0D;
  private double dXMin = 0.0D;

  /**
   * Latitude limits of the plot, including the 5% margin.
   */
  private double dYMax = 0.0D;
  private double dYMin = 0.0D;
 
  private plotMapping plot = new plotMapping();
  /**
   * Lookup table that maps a status string to a symbol code.
   */
  private plotWellStatusStruct stSymbols = new plotWellStatusStruct();

  private int[] iXGrid;
  private int[] iYGrid;
   
  /**
   * Background built once for the current limits and drawn first on each paint.
   */
  private Image imageLandGrid = null;
  
  /**
   * While this is 0, getMinMaxPosition uses the grid extents rather than the well extents.
   */
  private int IN = 0;
  
  //===========================================================
  // Constructor
  //===========================================================
  
  /**
  * @param o          Observable notified when a well is selected.
  * @param stS        Main configuration structure.
  * @param stP        Structure contains wells with latitude, longitude, well name.
  * @param stL        Structure contains Township/Range grid.  
  * @param w          User-defined drawing surface width.
  * @param h          User-defined drawing surface height.
  * @param l          Display X-Y coordinates and well information.
  * @param iC         Grid type.
  */
  
  public geminiPlotWells(Observable o, cmnStruct stS, 
  					  veltemexHeadersListStruct stP, 
  					  utilLandGridListStruct stL,
  					  int w, int h,
                      JLabel l, int iC) 
  {
    // Any failure while setting up is shown in an error dialog instead of being thrown to the
    // caller.
    try 
    {
      observable = o;
      stStruct = stS;
      lbl = l;
      stPlot = stP;
      // The row count is taken before jbInit, which sizes the coordinate arrays from it.
      iRows = stPlot.iCount;
      stLandGrid = stL;
      iGrid = iC;
      iXBegin = 0;
      iYBegin = 0;
      // With both begin offsets at 0, the plot fills the whole w by h canvas.
      iWidth  = w-iXBegin;
      iHeight = h-iYBegin;
      jbInit();
    }
    catch(Exception e) 
    {
      JOptionPane.showMessageDialog(null,"geminiPlotWells(): "+e.getMessage(),"ERROR",JOptionPane.ERROR_MESSAGE);
    }
  }
  
  //===========================================================
  // GUI Builder methods
  //===========================================================
  
  /**
  * GUI Builder.
  */
  
  public void jbInit() throws Exception 
  {    	
    // Limits must be found before the image and pixel positions are built, because both scale with
    // dXMin..dXMax and dYMin..dYMax.
    this.setSize(iWidth, iHeight);
    this.setBackground(new Color(250,250,250));

    x = new int[iRows];
    y = new int[iRows];
    iSymbol = new int[iRows];

    getMinMaxPosition();
   
    imageLandGrid = utilPlotLandGridImage.makePlotImage(stLandGrid,
    					 	iWidth,iHeight,
    					 	dXMin,dXMax, 
    					 	dYMin,dYMax,
    					 	iGrid);
    
    getData();
    getWellSymbol();
    
    this.addMouseListener(this);
    this.addMouseMotionListener(this);
  }
  
  //===========================================================
  // Close and access methods
  //===========================================================
          
  public void close() 
  {
    // Drops all references; call only when the canvas will no longer be painted or clicked.
    observable = null;
    stStruct = null;
    stPlot = null;
    stLandGrid = null;
    lbl = null;
    
    x = null;
    y = null;
    iSymbol = null;
    iWells = null;
    
    sLogType = null;
          
    if(plot != null) plot.close();
    plot = null;
   
    iXGrid = null;
    iYGrid = null;
    imageLandGrid = null;
  }


/**
 * Returns the header of the last clicked well, or null if no well has been selected since the list
 * was last set.
 */
public veltemexHeadersStruct getWell()
{
    veltemexHeadersStruct stWell = null;
    
    if(stPlot != null && iSelectedWell>-1)
         stWell = stPlot.stItem[iSelectedWell];
    
    return stWell;
}

  //===========================================================
  // Private methods
  //===========================================================
          
  /**
  * Get the plot limits.
  */
  
  private void getMinMaxPosition() 
  {    
    // Sets dXMin/dXMax/dYMin/dYMax from the grid points and well positions, then widens them by 5%
    // on each side.
    double dLatitude = 0.0D;
    double dLongitude = 0.0D;

    double dGridLatitudeMin = 0.0D;
    double dGridLatitudeMax = 0.0D;
    double dGridLongitudeMin = 0.0D;
    double dGridLongitudeMax = 0.0D;
    
    boolean bFND = false;
    boolean bGridFND = false;
   
    double dXYRatio = 1.333D;
      
    //  Get min/max lat/long for area grid
	//  Use Defined County lat/long limits
   
    dGridLatitudeMin = 0.0D;
    dGridLatitudeMax = 0.0D;
    dGridLongitudeMin = 0.0D;
    dGridLongitudeMax = 0.0D;
    
    // Scans every point of every grid item; the first point seeds the limits. With no points at
    // all, the grid limits stay 0.0.
    for (int m=0; m<stLandGrid.iCount; m++) 
    {
      for (int n=0; n<stLandGrid.stItem[m].iTotal; n++) 
      {
        if (bGridFND == false) 
        {
          dGridLatitudeMin = stLandGrid.stItem[m].dLatitude[n];
          dGridLatitudeMax = stLandGrid.stItem[m].dLatitude[n];
          dGridLongitudeMin = stLandGrid.stItem[m].dLongitude[n];
          dGridLongitudeMax = stLandGrid.stItem[m].dLongitude[n];
          
          bGridFND = true;
        }
        
        if (dGridLatitudeMin > stLandGrid.stItem[m].dLatitude[n]) dGridLatitudeMin = stLandGrid.stItem[m].dLatitude[n]; 
        if (dGridLatitudeMax < stLandGrid.stItem[m].dLatitude[n]) dGridLatitudeMax = stLandGrid.stItem[m].dLatitude[n]; 
                    
        if (dGridLongitudeMin > stLandGrid.stItem[m].dLongitude[n]) dGridLongitudeMin = stLandGrid.stItem[m].dLongitude[n];  
        if (dGridLongitudeMax < stLandGrid.stItem[m].dLongitude[n]) dGridLongitudeMax = stLandGrid.stItem[m].dLongitude[n]; 
      }
    }
      
    //  Get min/max lat/long for well
    
    for(int i=0; i<iRows; i++) 
    {
      // Wells whose latitude or longitude is exactly 0 are treated as unlocated and do not count
      // toward the limits.
      dLatitude = stPlot.stItem[i].dLatitude;
      dLongitude = stPlot.stItem[i].dLongitude;
          		
      if(Math.abs(dLongitude) > 0 && Math.abs(dLatitude) > 0) 
      { 
        if(bFND == false) 
        {
          dXMin = dLongitude;
          dXMax = dXMin;
          dYMin = dLatitude;
          dYMax = dYMin;
          bFND = true;
        }
        if(dLongitude < dXMin) dXMin = dLongitude;
        if(dLongitude > dXMax) dXMax = dLongitude;
        if(dLatitude < dYMin)  dYMin = dLatitude;
        if(dLatitude > dYMax)  dYMax = dLatitude;
      }
    } 
    
    //  Modify plot min/max using county border limits
    
    if(dXMin < dGridLongitudeMin) dXMin = dGridLongitudeMin;
    // Clamps the well extents to the grid extents.
    if(dXMax > dGridLongitudeMax) dXMax = dGridLongitudeMax;
    if(dYMin < dGridLatitudeMin)  dYMin = dGridLatitudeMin;
    if(dXMax > dGridLatitudeMin)  dYMax = dGridLatitudeMax;
       
    // While IN is 0, the grid extents replace the well-based limits entirely, so every grid point
    // is in view.
    if(IN==0)
    {
    	dXMin = dGridLongitudeMin;
    	dXMax = dGridLongitudeMax;
    	dYMin = dGridLatitudeMin;
    	dYMax = dGridLatitudeMax;
    }
    
    //  Put 5% offset at each end
    
    double dXOffset = 0.05D * (dXMax - dXMin);
    // Example: longitudes from -101.0 to -99.0 give a 0.1 margin, so the plot spans -101.1 to
    // -98.9.
    double dYOffset = 0.05D * (dYMax - dYMin);
    
    dXMin -= dXOffset;
    dXMax += dXOffset;
    dYMin -= dYOffset;
    dYMax += dYOffset;
    
    //  Plot extents and aspect ratio
    
    dXYRatio = iWidth / (4 * iHeight / 5);
  }
 
  /**
  * Get data points to produce image.
  */
  
  public void getData() 
  {    
    // Fills x and y for each well. x grows with longitude; y is flipped so that north is at the
    // top.
    int iStart = 0;
   
    double dLatitude = 0.0D;
    double dLongitude = 0.0D;
      
    // Convert well latitude,longitude to pixel positions
                 
    for(int i=0; i<iRows; i++) 
    {
      dLongitude = stPlot.stItem[i].dLongitude;
      
      // Example: a width of 400 with limits -101..-99 puts longitude -100 at 400*1/2 = 200. A zero
      // span divides by zero.
      iStart = (int) (1.0F * iWidth * (dLongitude - dXMin) / (dXMax - dXMin));
      x[i] = iXBegin + iStart;
    }
    
    for(int i=0; i<iRows; i++) 
    {
      dLatitude = stPlot.stItem[i].dLatitude;
       
      iStart = (int) (1.0F * iHeight * (dLatitude - dYMin) / (dYMax - dYMin));
      // Latitude at dYMin maps to y = iHeight (the bottom edge) and latitude at dYMax maps to 0.
      y[i] = iYBegin + iHeight - iStart;
    }
  }
  
  /**
  * Get Well symbol for status.
  */
  
  private void getWellSymbol() 
  {
    // Gives each well the symbol code of its status string, or 0 when it matches none of the first
    // 43 table rows. A later matching row overrides an earlier one.
    for (int i=0; i<iRows; i++) 
    { 
      iSymbol[i] = 0;
      
      for(int j=0; j<43; j++) 
      {
        if(stPlot.stItem[i].status.equals(stSymbols.status[j][0]))
            iSymbol[i] = stSymbols.iStatus[j];     
      }
    }
  }
  	
  //===========================================================
  // Public methods
  //===========================================================

  public void clearWell(int k)
  {
     // k must be 0 to 3; the cleared slot no longer gets a selection halo, and its connecting
     // lines disappear on repaint.
     iWells[k] = -1;
     this.repaint();
  }
  
  /**
  * Set the slot that the next selected well is assigned to.
  */
  
  public void setWell(int i) 
  {
    // i must be 0 to 3, or the next click that hits a well fails with an out-of-bounds index.
    iWell = i;
  }	  
  
  /**
  * Show log type.
  */
  
  public void setLogType(String s) 
  {
   // Accepted values are "L", "LITHO", "GEO" and "ALL". Any other value hides every well and makes
   // it unclickable.
   sLogType = new String(s);
   
   this.repaint();	
  }

  /**
  * Show text option.
  */
  
  public void setText(int i) 
  {
   iShow = i;
   this.repaint();	
  }

  /**
  * Reset well list using a filter.
  */
  
  public void setWellList(veltemexHeadersListStruct stP, int iC) 
  {
    // Replaces the wells and clears every selection, then rebuilds in the same order as jbInit:
    // limits, image, pixels, symbols.
    stPlot = stP;
    iRows = stPlot.iCount;
    
    x = new int[iRows];
    y = new int[iRows];
    iSymbol = new int[iRows];

    iGrid = iC;	  
    iSelectedWell = -1;
    for(int k=0; k<_TOTAL_WELLS; k++) iWells[k] = -1;
    
    getMinMaxPosition();
    
    imageLandGrid = utilPlotLandGridImage.makePlotImage(stLandGrid,
    					 	iWidth,iHeight,
    					 	dXMin,dXMax, 
    					 	dYMin,dYMax,iGrid);
    getData();
    getWellSymbol();
    
   this.repaint();	
  }

  //===========================================================
  // MouseMotionListener methods
  //===========================================================
    
  // Notify a listener that the mouse has been moved without a button being pressed.
  
  public void mouseMoved(MouseEvent event) 
  {
    // Updates the label on every move inside the plot area; moves on the border or outside leave
    // the label unchanged.
    int xMouse = event.getX();
    int yMouse = event.getY();
    
    double dxValue = 0.0F;
    double dyValue = 0.0F;    

    String s = new String("");
    
    boolean bFND = false;
                            
    if (xMouse > iXBegin && xMouse < iXBegin + iWidth && yMouse > iYBegin && yMouse < iYBegin + iHeight) 
    {
      // Inverts the x scaling and truncates toward zero to three decimals. Example: dXMin -101,
      // dXMax -99, width 400, x 200 gives -100.0.
      dxValue = (int)(1000*(dXMin + (dXMax - dXMin) * (xMouse - iXBegin) / iWidth))/1000.0D;
      // The y offset from the bottom edge is negative, so subtracting it adds. Halfway up (150 of
      // 300 pixels) gives dYMin plus half the latitude span.
      dyValue = (int)(1000*(dYMin - (dYMax - dYMin) * (yMouse - (iYBegin + iHeight) ) / iHeight))/1000.0D;      
      
      // If mouse near well, show well name, else show lat/long
      
      for (int i=0; i<iRows; i++) 
      {
        String logType = "";
        
        // Hit box is strictly within 5 pixels, so a 9 by 9 pixel square around the well's point.
        // When several wells match, the last one in the list wins the label text.
        if(xMouse > x[i]-5 && xMouse < x[i]+5 && yMouse > y[i]-5 && yMouse < y[i]+5) 
        {
          if(sLogType.equals("L") && stPlot.stItem[i].iLAS>0) logType = new String("L");
          if(sLogType.equals("LITHO") && stPlot.stItem[i].ilitho_log>0) logType = new String("LITHO");
          if(sLogType.equals("GEO") && stPlot.stItem[i].iGeo>0) logType = new String("GEO");
          
          if(sLogType.equals("ALL") || sLogType.equals(logType)) 
          {
            s = new String(stPlot.stItem[i].sAPI + "  " + stPlot.stItem[i].sName
            + " Latitude: " + stPlot.stItem[i].dLatitude + " Longitude: " + stPlot.stItem[i].dLongitude);
            bFND = true;
          }
         
          // Red is set for any well under the cursor; if none passes the log filter, the black
          // branch below resets it.
          if(lbl != null)
                lbl.setForeground(Color.red);
        }
      }
    
      if(bFND == false) 
      {
        s = new String("Latitude: " + (dyValue) + " Longitude: " + dxValue);
        
        if(lbl != null)
            lbl.setForeground(Color.black);
      }
    
      if(lbl != null)
            lbl.setText(s);
     }
  }

  // Notify if mouse is dragged (i.e. pressed and then moved)
  
  public void mouseDragged(MouseEvent event) 
  {
  }
  
  public void mouseReleased(MouseEvent event) 
  {
  }
 
  public void mousePressed(MouseEvent event) 
  {
  }
  
  public void mouseEntered(MouseEvent event) 
  {
  }
 
  public void mouseExited(MouseEvent event) 
  {
  }
  
  //===========================================================
  // MouseListener methods
  //===========================================================
  
  public void mouseClicked(MouseEvent event) 
  {
    // Every well under the cursor that passes the log-type filter is selected in turn, so the last
    // one in list order ends up in the slot.
    int xMouse = event.getX();
    int yMouse = event.getY();
    
    boolean bFND = false;
    
    // Select specific log type only
 
    for(int i=0; i< iRows; i++) 
    {
      String logType = "";
  
      if(xMouse > x[i]-5 && xMouse < x[i]+5 && yMouse > y[i]-5 && yMouse < y[i]+5) 
      {
        if(sLogType.equals("L") && stPlot.stItem[i].iLAS>0) logType = new String("L");
        if(sLogType.equals("LITHO") && stPlot.stItem[i].ilitho_log>0) logType = new String("LITHO");
        if(sLogType.equals("GEO") && stPlot.stItem[i].iGeo>0) logType = new String("GEO");
               
        // A well counts only when the filter is "ALL" or the well has a positive count for the
        // chosen type (iLAS for L, ilitho_log for LITHO, iGeo for GEO).
        bFND = (sLogType.equals("ALL") || sLogType.equals(logType));
        
        if(bFND == true && stPlot.stItem[i] != null) 
        {          
          iSelectedWell = i;
          // Overwrites whatever well the current slot held; iWell is not advanced, so each further
          // click replaces the same slot until setWell changes it.
          iWells[iWell] = i;
          
          this.repaint();

          if(observable != null)
            observable.notifyObservers(new String("Well Selected"));
        } 
      }
    }
  }
  
  //===========================================================
  // Graphics methods
  //===========================================================
  
  /**
  * Draw well location symbol.
  */
  
  public void drawWells(Graphics g) 
  {
    
    // Draws, for each visible well, its text label, status symbol, evaluation halo and, if it is
    // in a slot, a selection halo.
    String logType = "";
    String s = "";
    
    int halo = 0;
  
    Font fBig = new Font("Serif", Font.BOLD, 12);
    g.getFontMetrics(fBig);
    g.setFont(fBig);
    g.setColor(Color.black);
    
    for(int i=0; i<iRows; i++) 
    {
      boolean bFound = false;
      
      // A well is marked as selected if any of the four slots holds its index.
      for(int k=0; k<_TOTAL_WELLS; k++) if(i == iWells[k]) bFound = true;
      
      s = "";
      
      if(iShow==_WELL_NAME || iShow==_API_NUMBER) 
      {
        if(iShow==_WELL_NAME)
            s = stPlot.stItem[i].sName;
        else
            s = stPlot.stItem[i].sAPI;
      }
              
      // Show only 1 log type per time or ALL
        
      boolean bDisplay = false;
      logType = "";
      
      // Wells whose pixel lies outside the canvas (inclusive bounds) are skipped entirely.
      if(x[i] >= iXBegin && x[i] <= iXBegin + iWidth 
      && y[i] >= iYBegin && y[i] <= iYBegin + iHeight) 
      {                  
          // -1 means no evaluation halo; a well with tops starts at _POOR.
          halo = -1;
          if(stPlot.stItem[i].iTops>0)
          {
              halo = plotMapping._POOR;
  
              if(stPlot.stItem[i].iEvaluated>0) 
              {
                    // Percent of evaluated items against three per top, using integer division.
                    // Example: 4 tops and 6 evaluated give 600/12 = 50, which is _FAIR.
                    int k = 100* stPlot.stItem[i].iEvaluated/(stPlot.stItem[i].iTops*3);
                                        
                    if(k >= 15)
                        halo  = plotMapping._FAIR;
                    if(k >= 60)
                        halo  = plotMapping._GOOD;
                    if(k >= 95)
                        halo  = plotMapping._EXCELLENT;
              }            
          }
          
          if(sLogType.equals("L") && stPlot.stItem[i].iLAS>0) logType = new String("L");
          if(sLogType.equals("LITHO") && stPlot.stItem[i].ilitho_log>0) logType = new String("LITHO");
          if(sLogType.equals("GEO") && stPlot.stItem[i].iGeo>0) logType = new String("GEO");
          
          if(sLogType.equals("ALL")) 
            bDisplay = true;
          else if(sLogType.equals(logType)) 
            bDisplay = true;
          
          if(bDisplay == true) 
          {
              // The label sits 9 pixels right of the symbol and is empty when iShow is _SYMBOL.
              g.setColor(Color.black);
                                
            // Write well label
  
            g.drawString(s, x[i]+9, y[i]);
            
            // Well status symbol
                                              
            plot.drawWellSymbol(g,iSymbol[i],x[i],y[i]);
            
            // Evaluation halo
              
            plot.drawHalo(g,halo,x[i],y[i]);
           
            // The selection halo is drawn after the evaluation halo, so it lies on top.
            if(bFound == true)
                 plot.drawHalo(g,plotMapping._SELECTED,x[i],y[i]); 
          }
        }
      }
    }
 
 /**
  * Draw stratigraphic lines between two wells.
  */

public void drawCrossSectionLines(Graphics g) 
{
      // Draws a blue line between slot wells 0-1, 1-2 and 2-3 when both slots of a pair are
      // filled; an empty middle slot breaks the chain.
      int xT = 0;            
      double dLatitude = 0.0F;              	
      double dLongitude = 0.0F;              
      
      if(stPlot != null && stPlot.iCount > 1) 
      {
           for(int i=0; i<_TOTAL_WELLS-1; i++) 
           {      
                if(iWells[i] > -1 && iWells[i+1] > -1) 
                {
                    g.setColor(Color.blue);
                    
                    dLongitude = stPlot.stItem[iWells[i]].dLongitude;                    
                    // Uses the same scaling as getData, so the line ends fall on the well symbols.
                    xT = (int) (1.0F * iWidth * (dLongitude - dXMin) / (dXMax - dXMin));
                    int x1 = iXBegin + xT;
                    
                    dLatitude = stPlot.stItem[iWells[i]].dLatitude;
                    xT = (int) (1.0F * iHeight * (dLatitude - dYMin) / (dYMax - dYMin));
                    int y1 = iYBegin + iHeight - xT;
                    
                    dLongitude = stPlot.stItem[iWells[i+1]].dLongitude;
                    xT = (int) (1.0F * iWidth * (dLongitude - dXMin) / (dXMax - dXMin));
                    int x2 = iXBegin + xT;
                    
                    dLatitude = stPlot.stItem[iWells[i+1]].dLatitude;
                    xT = (int) (1.0F * iHeight * (dLatitude - dYMin) / (dYMax - dYMin));
                    int y2 = iYBegin + iHeight - xT;
 
                    g.drawLine(x1,y1,x2,y2);
                }
           }
      }
  }
 
  //===========================================================
  // Drawing methods
  //===========================================================
  
  /**
  * Overriding paint() to draw image.
  */
  
  public void paint(Graphics g) 
  {   
      // Painting order matters: grid image first, then the section lines, then the wells, so
      // symbols cover the line ends.
      g.drawImage(imageLandGrid,0,0,iWidth,iHeight,null);

      this.drawCrossSectionLines(g);
      this.drawWells(g);
  }
}
