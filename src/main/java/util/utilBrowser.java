package util;

import java.applet.AppletContext;
import java.net.URL;

/** Shows a page through the applet context (when not standalone). */

public class utilBrowser
{
  public utilBrowser(AppletContext appletContext, String sURL)
  {
    try
    {
      // Any failure, a malformed sURL or a null appletContext included, is printed and not thrown.
      appletContext.showDocument(new URL(sURL), "_blank");
    }
    catch(Exception e)
    {
      System.err.println("utilBrowser(): " + e);
    }
  }
}
