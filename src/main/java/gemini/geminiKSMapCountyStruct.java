package gemini;

public class geminiKSMapCountyStruct
{
  public String sCounty = "";    // county name
  /**
   * Matches the length of iX and iY as filled by geminiKSMapReadContents.
   */
  public int    iTotal  = 0;     // number of corners
  public int    iX[]    = null;  // corner x pixels
  public int    iY[]    = null;  // corner y pixels
}
