package gemini;

public class geminiCountyStruct
{
  public int    idCounty = -1;    // county code
  public String sCounty  = "";    // county name
  /**
   * Counties that share idArea are loaded together as one area map.
   */
  public int    idArea   = -1;    // area id
  public String sArea    = "";    // area name
}
