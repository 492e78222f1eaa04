/*
 * Chooses a browser launcher by operating system name and runs it on the address as a separate
 * process; a failure is only logged.
 */
package util;

/** Opens an address in the system's web browser. */

public class BrowserControl
{
  public static void displayURL(String sURL)
  {
    String sOS    = System.getProperty("os.name").toLowerCase();
    String sCmd[] = { "xdg-open", sURL };

    // Windows and macOS replace the xdg-open default; any other system keeps it.
    if(sOS.startsWith("windows")) sCmd = new String[] { "rundll32", "url.dll,FileProtocolHandler", sURL };
    if(sOS.startsWith("mac"))     sCmd = new String[] { "open", sURL };

    try
    {
      Runtime.getRuntime().exec(sCmd);
    }
    catch(Exception e)
    {
      System.err.println("BrowserControl.displayURL(): could not open " + sURL + ": " + e);
    }
  }
}
