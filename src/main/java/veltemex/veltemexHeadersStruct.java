/*
 * One well's header record: identifiers, operator and field, location, depth and elevations, and
 * counts of its data. Numbers default to 0 and the state and county codes to -1. Most strings
 * default to empty or "0", and the status defaults to the first STATUS code. veltemexIOHeaders
 * fills the identifiers, position, depth, elevations and five counts from the service's
 * attributes. delete() nulls all 29 String fields and leaves the numbers as they are.
 */
package veltemex;

public class veltemexHeadersStruct
{
  // Identifiers
  public String sKID          = "0";   // KID of the record
  public String sWELLKID      = "0";   // agency well KID
  public String sKEY          = "";
  public int    iType         = 0;
  public String sAPI          = "";    // API-Number
  public String sUWI          = "";    // unique well id
  public String sName         = "";    // well name
  /**
   * This defaults to the code in the first row of the shared status table, so an unset well still
   * carries a code from that table.
   */
  public String status        = veltemexStatusStruct.STATUS[0][0];
  public String sError        = "";

  // Other fields
  public String service       = "";
  public String sLicense      = "";
  public String sOperator     = "";
  /**
   * Like sKID, the _kid fields default to "0" rather than to an empty string.
   */
  public String sOperator_kid = "0";
  public String sField        = "";
  public String sField_kid    = "0";

  // Location
  public String sCountry      = "";
  public String sProvince     = "";
  public String state         = "";
  /**
   * The state and county codes default to -1, unlike the 0 of the township, range and section
   * numbers.
   */
  public int    iState        = -1;
  public String sCounty       = "";
  public int    iCounty       = -1;
  public String sLocation     = "";
  public String sLocation1    = "";
  public String sLocation2    = "";
  public int    iTownship     = 0;
  public String sTownship     = "";
  public int    iRange        = 0;
  public String sRange        = "";
  public int    iSection      = 0;
  /**
   * Latitude and longitude are 0.0 when the service leaves them out or they do not parse as
   * numbers.
   */
  public double dLatitude     = 0.0;
  public double dLongitude    = 0.0;
  public double dZone         = 0.0;
  public double dUTMx         = 0.0;
  public double dUTMy         = 0.0;
  public String sGDAT         = "";    // geodetic datum
  public String sHZCS         = "";    // horizontal coordinate system

  // Depth and elevations
  public double depth         = 0.0;
  /**
   * The elevations are read from the gl, kb and df attributes and are 0.0 when missing.
   */
  public double dGL           = 0.0;
  public double dKB           = 0.0;
  public double dDF           = 0.0;
  public double dRT           = 0.0;

  public String sUpdate       = "";
  public String sDate         = "";
  public String source        = "";
  public int    iAccess       = 0;
  public String sComments     = "";

  // Data counts
  public int    iLAS          = 0;     // LAS files
  public int    iTops         = 0;     // tops picked
  public int    iEvaluated    = 0;     // tops evaluated
  public int    iCore         = 0;
  public int    images        = 0;
  public int    iPerf         = 0;
  public int    iGeo          = 0;     // geologist reports
  public int    iohm_log      = 0;
  /**
   * Set from the litho attribute; 0 when it is missing or not an integer.
   */
  public int    ilitho_log    = 0;     // litho-density logs
  public int    isonic_log    = 0;
  public int    ispgr_log     = 0;
  public int    igr_log       = 0;

  /**
   * Only String fields are nulled; after this, reading any of them gives null, while the numeric
   * fields keep their values.
   */
  public void delete()
  {
    sKID = null; sWELLKID = null; sKEY = null; sAPI = null; sUWI = null;
    sName = null; status = null; sError = null; service = null;
    sLicense = null; sOperator = null; sOperator_kid = null; sField = null;
    sField_kid = null; sCountry = null; sProvince = null; state = null;
    sCounty = null; sLocation = null; sLocation1 = null; sLocation2 = null;
    sTownship = null; sRange = null; sGDAT = null; sHZCS = null;
    sUpdate = null; sDate = null; source = null; sComments = null;
  }
}
