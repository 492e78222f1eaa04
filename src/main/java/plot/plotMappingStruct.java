package plot;

/** Data of a colour map of gridded values with its wells. */

public class plotMappingStruct
{
  /**
   * Zone and value names are free text; they are not checked against the grid or the wells.
   */
  public String sZone  = "";          // zone label
  public String sValue = "";          // name of the mapped value

  // Wells
  public int    iTotalWells = 0;
  /**
   * dX, dY, dZ, iTriangle, status and the name arrays are read at one index per well, with
   * iTotalWells entries each.
   */
  public double dX[]        = null;   // x position (longitude)
  public double dY[]        = null;   // y position (latitude)
  public double dZ[]        = null;   // value at the well
  public int    iTriangle[] = null;   // 1: draw a triangle around the well
  public String status[]    = null;   // well status code
  public String sAPI[]      = null;
  public String sLease[]    = null;
  public String sWell[]     = null;

  // Map limits, all 0.0 to take them from the wells
  public double dXMin = 0.0;
  public double dXMax = 0.0;
  public double dYMin = 0.0;
  public double dYMax = 0.0;

  // Grid: data[iRows][iColumns], rows along x, columns along y
  public int    iRows    = 0;
  public int    iColumns = 0;
  public double data[][] = null;

  // Colour ranges: iType 1 takes the colour iRGB[i] of the range dLower[i] to dUpper[i]
  public int    iType    = 0;
  /**
   * dLower, dUpper and iRGB are read at the same index, so they need equal lengths.
   */
  public double dLower[] = null;
  public double dUpper[] = null;
  public int    iRGB[][] = null;
}
