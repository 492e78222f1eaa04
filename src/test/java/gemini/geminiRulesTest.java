/*
 * Checks three behaviours of the map program against the local HTTP server that startServer
 * launches: which county a map point falls in, the well symbols and halo colours drawn on a county
 * map, and login when the service cannot be reached. Each test opens the program's windows through
 * geminiTestSupport.
 */
package gemini;

import static gemini.geminiTestSupport.*;
import static org.junit.Assert.*;

import gemini.gui.geminiAreaMapFrame;
import gemini.gui.geminiLoginPanel;
import gemini.plot.geminiPlotWells;

import java.awt.Canvas;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

import kgs.io.kgsIOUser;

import org.junit.After;
import org.junit.Test;

/** The rules the map jobs rest on. */

public class geminiRulesTest
{
  /**
   * Runs after each test so that every window is disposed; otherwise frame() could still find a
   * displayable frame left over from an earlier test.
   */
  @After
  public void tearDown() { closeAll(); }

  @Test
  public void getCounty_isTheCountyOnlyStrictlyInsideItsOutline() throws Exception
  {
    geminiLoginPanel panel = start();
    // Takes the first county outline of the COUNTIES list, which the assertions below expect to be
    // ellis.
    geminiKSMapCountyStruct ellis = new geminiKSMapReadContents(geminiKSMapStruct.COUNTIES).getCounties().stItem[0];
    assertEquals("ellis", panel.getCounty(0, ellis, 246, 129));
    // A point outside the outline gives the text NO COUNTY, not null.
    assertEquals("NO COUNTY", panel.getCounty(0, ellis, 300, 129));
    // A point lying exactly on the outline counts as outside, which is why the test name says
    // strictly inside.
    assertEquals("NO COUNTY", panel.getCounty(0, ellis, 270, 129));    // edge shared with russell

    login(panel);
    find(panel, JButton.class, "Display Wells in County Map").doClick();
    // Clicking that same edge point on the county map is expected to open no area map frame, so
    // the window follows the same strict rule as getCounty.
    click(find(panel, Canvas.class, null), 270, 129);
    assertNull(frame(geminiAreaMapFrame.class));
  }

  @Test
  public void wellSymbolAndHalo_followStatusAndEvaluatedTops() throws Exception
  {
    geminiPlotWells plot = openMap(start(), "Display Wells in County Map", ELLIS);
    // Reads the private per-well arrays by reflection; index i refers to the same plotted well in
    // each array.
    int iSymbol[] = field(plot, "iSymbol"), x[] = field(plot, "x"), y[] = field(plot, "y");
    assertArrayEquals(new int[] { 5, 1, 6, 2 }, iSymbol);     // OIL, D&A, GAS, OIL-P&A

    BufferedImage img = render(plot, plot.getWidth(), plot.getHeight());
    int iHalo[] = { 0xD9D919, 0xE6E8FA, 0xD98719, 0x646464 };   // 100%, 66%, 20%, 0% of tops
    // Samples 10 pixels above each well, where its halo is expected, and masks off the alpha byte
    // that getRGB returns.
    for(int i=0; i<4; i++)
      assertEquals("well " + i, iHalo[i], img.getRGB(x[i], y[i] - 10) & 0xFFFFFF);
  }

  @Test
  public void login_isRefusedWhenTheServiceCannotBeReached() throws Exception
  {
    startServer();
    // Saves the proxy port so the finally block can restore it, because later tests in the same
    // JVM reach the local server through that proxy.
    String sPort = System.getProperty("http.proxyPort");
    // Points the proxy at port 1 so the service cannot be reached; login is then expected to
    // return null.
    System.setProperty("http.proxyPort", "1");
    try { assertNull(kgsIOUser.login("jdoe@geodata.example")); }
    finally { System.setProperty("http.proxyPort", sPort); }
    // Once the port is restored, the server answers an address that matches no user with the key
    // 0, and login hands that back as sKEY.
    assertEquals("0", kgsIOUser.login("").sKEY);
  }
}
