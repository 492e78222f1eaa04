package cmn;

import kgs.kgsUserStruct;

public class cmnStruct
{
  // Path of the land-grid folder on the web server: host + LANDGRID + <county>.dat
  public static final String LANDGRID = "/PRS/Ozark/TYPE_LOG/landgrid/";

  public String                   sApp           = "";     // "CO2" for the DOE CO2 wells
  public java.net.URL             urlDirCodeBase = null;
  public kgsUserStruct            stUser         = null;   // logged in committee user
  /**
   * This is true when the program starts from main. Standalone runs then open the cross-section
   * page through BrowserControl instead of appletContext.
   */
  public boolean                  bStandalone    = false;
  public java.applet.AppletContext appletContext = null;
}
