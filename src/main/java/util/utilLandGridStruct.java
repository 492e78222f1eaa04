package util;

public class utilLandGridStruct
{
  public String sLabel       = "";    // township-range-section label
  /**
   * Equals the length of both arrays; index n of each is one corner.
   */
  public int    iTotal       = 0;     // number of corners
  public double dLatitude[]  = null;
  public double dLongitude[] = null;
}
