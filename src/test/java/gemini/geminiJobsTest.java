/*
 * Drives the whole program through its Swing windows. Each test starts the login panel and often
 * opens a county or area map by clicking a county's point. It then presses buttons, picks wells on
 * the map, and checks window titles, label texts, private fields read by name, and rendered
 * pixels. tearDown closes every window after each test, so the next test starts with none open.
 */
package gemini;

import static gemini.geminiTestSupport.*;
import static org.junit.Assert.*;

import cmn.cmnStruct;

import gemini.gui.geminiAreaControlFrame;
import gemini.gui.geminiAreaMapFrame;
import gemini.gui.geminiLoginPanel;
import gemini.plot.geminiPlotWells;

import java.awt.Canvas;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import plot.plotWellSymbolFrame;

import util.utilLandGridListStruct;

import veltemex.veltemexHeadersListStruct;
import veltemex.veltemexHeadersUtility;

/** One test a job of the program, run from its start class against the server stand-in. */

public class geminiJobsTest
{
  /**
   * This runs after every test, pass or fail, so windows left open cannot be found by the next
   * test's frame lookups.
   */
  @After
  public void tearDown() { closeAll(); }

  /**
   * Joins the plotted wells' names in list order, each followed by a semicolon, giving for example
   * "Schmidt 1;Dreiling 2;".
   */
  private static String names(geminiPlotWells plot) throws Exception
  {
    veltemexHeadersListStruct st = field(plot, "stPlot");
    String s = "";
    for(int i=0; i<st.iCount; i++) s += st.stItem[i].sName + ";";
    return s;
  }

  /**
   * Row 0 of the control window's label grid holds one name label for each pick slot.
   */
  private static JLabel slotName(geminiAreaControlFrame control, int iSlot) throws Exception
  {
    return ((JLabel[][]) field(control, "lbl"))[0][iSlot];
  }

  @Test
  public void start_showsTheLoginPanel() throws Exception
  {
    geminiLoginPanel panel = start();
    assertNotNull(find(panel, JTextField.class, null));
    // Each main button must be on screen, not merely present in the panel.
    for(String s : new String[] { "Login", "Clear", "Display Wells in County Map",
                                  "Display Wells in Area Map", "Exit" })
      assertTrue(s, find(panel, JButton.class, s).isShowing());
    // The county map canvas is 663 pixels wide, the width of the Kansas map image that the county
    // outlines use.
    assertEquals(663, find(panel, Canvas.class, null).getWidth());
  }

  @Test
  public void login_acceptsACommitteeUserAndWarnsAnyOther() throws Exception
  {
    geminiLoginPanel panel = start();
    JTextField txt = find(panel, JTextField.class, null);
    cmnStruct stCMN = field(panel, "stCMN");

    // An address the service does not know must bring up the warning dialog, leave stUser null,
    // and keep map clicks from opening a map.
    txt.setText("stranger@else.example");
    String s = dialog(() -> find(panel, JButton.class, "Login").doClick());
    assertTrue(s, s.startsWith("NOT a Valid Type Log Committee User"));
    assertNull(stCMN.stUser);
    click(find(panel, Canvas.class, null), ELLIS[0], ELLIS[1]);       // the map waits for a login
    assertNull(frame(geminiAreaMapFrame.class));

    // A committee address stores the key the service answers with and shows the success message.
    txt.setText("jdoe@geodata.example");
    find(panel, JButton.class, "Login").doClick();
    assertEquals("1001", stCMN.stUser.sKEY);
    assertNotNull(find(panel, JLabel.class, "You have successfully logged in"));

    find(panel, JButton.class, "Clear").doClick();
    assertEquals("", txt.getText());
  }

  /**
   * For Ellis County alone, the title names the county, four wells are listed in order, and its 36
   * land-grid cells are drawn.
   */
  @Test
  public void countyMap_drawsTheCountyGridAndWells() throws Exception
  {
    geminiPlotWells plot = openMap(start(), "Display Wells in County Map", ELLIS);
    assertEquals("COUNTY: ELLIS", frame(geminiAreaMapFrame.class).getTitle());
    assertEquals("Control", frame(geminiAreaControlFrame.class).getTitle());
    assertEquals("Schmidt 1;Dreiling 2;Pfeifer A-3;Basgall 1;", names(plot));
    assertEquals(36, ((utilLandGridListStruct) field(plot, "stLandGrid")).iCount);
  }

  /**
   * A click on Stevens opens its whole area; its 72 cells, against Ellis's 36, show that more than
   * one county's grid was joined.
   */
  @Test
  public void areaMap_drawsEveryCountyOfTheArea() throws Exception
  {
    geminiPlotWells plot = openMap(start(), "Display Wells in Area Map", STEVENS);
    assertEquals("AREA: (2) Hugoton Embayment", frame(geminiAreaMapFrame.class).getTitle());
    assertEquals("Hugoton Unit 1;Moscow 2;Liberal 1;Kismet 3;", names(plot));
    assertEquals(72, ((utilLandGridListStruct) field(plot, "stLandGrid")).iCount);
  }

  /**
   * Over a well, the label shows its API, name and position; elsewhere, as at pixel (2, 2) near
   * the north-west corner, only the cursor's latitude and longitude.
   */
  @Test
  public void readMap_showsTheWellOrThePosition() throws Exception
  {
    geminiPlotWells plot = openMap(start(), "Display Wells in County Map", ELLIS);
    JLabel lbl = field(plot, "lbl");
    atWell(plot, "Pfeifer A-3", true);
    assertEquals("15-051-00103  Pfeifer A-3 Latitude: 38.925 Longitude: -99.28", lbl.getText());
    move(plot, 2, 2);
    assertTrue(lbl.getText(), lbl.getText().matches("Latitude: 38\\.9\\d* Longitude: -99\\.3\\d*"));
  }

  @Test
  public void pick_fillsTheSlotJoinsAndClears() throws Exception
  {
    geminiPlotWells plot = openMap(start(), "Display Wells in County Map", ELLIS);
    geminiAreaControlFrame control = frame(geminiAreaControlFrame.class);
    atWell(plot, "Schmidt 1", false);
    find(control, JRadioButton.class, "Well (1)").doClick();
    atWell(plot, "Dreiling 2", false);

    assertEquals("Name: Schmidt 1", slotName(control, 0).getText());
    assertNotNull(find(control, JLabel.class, "Status: D&A"));
    assertNotNull(find(control, JLabel.class, "Depth: 3580.0"));
    assertNotNull(find(control, JLabel.class, "KB: 2000.0"));
    // Pixel positions of the plotted wells follow the list order, so Schmidt 1 is index 0 and
    // Dreiling 2 is index 1.
    int x[] = field(plot, "x"), y[] = field(plot, "y");
    java.awt.image.BufferedImage img = render(plot, plot.getWidth(), plot.getHeight());
    // A point 10 pixels above the first pick is checked for the halo colour.
    assertEquals(0xEE82EE, img.getRGB(x[0], y[0] - 10) & 0xFFFFFF);               // violet halo
    assertEquals(0x0000FF, img.getRGB((x[0] + x[1]) / 2, (y[0] + y[1]) / 2) & 0xFFFFFF);  // blue line

    // btn[0] is the first slot's clear button, shown once the slot holds a well.
    JButton clear = ((JButton[]) field(control, "btn"))[0];
    assertTrue(clear.isShowing());
    clear.doClick();
    assertEquals("Name: ", slotName(control, 0).getText());
    // Clearing slot 0 leaves only slot 1, which holds well index 1 (Dreiling 2); -1 marks an empty
    // slot.
    assertArrayEquals(new int[] { -1, 1, -1, -1 }, (int[]) field(plot, "iWells"));
  }

  @Test
  public void filterAndLabel_changeTheWellsDrawnAndPicked() throws Exception
  {
    geminiPlotWells plot = openMap(start(), "Display Wells in County Map", ELLIS);
    geminiAreaControlFrame control = frame(geminiAreaControlFrame.class);
    int i = well(plot, "Pfeifer A-3");                               // no LAS file
    int x = ((int[]) field(plot, "x"))[i], y = ((int[]) field(plot, "y"))[i];
    int w = plot.getWidth(), h = plot.getHeight();

    java.awt.image.BufferedImage all = render(plot, w, h);
    find(control, JRadioButton.class, "Show Wells with LAS Files").doClick();
    java.awt.image.BufferedImage las = render(plot, w, h);
    atWell(plot, "Pfeifer A-3", false);
    assertEquals("Name: ", slotName(control, 0).getText());
    // With the LAS filter on, the pixel beside Pfeifer A-3 changes, and hovering over it fills no
    // slot.
    assertNotEquals(all.getRGB(x + 5, y), las.getRGB(x + 5, y));

    find(control, JRadioButton.class, "Show All Wells").doClick();
    find(control, JRadioButton.class, "Show Well Name").doClick();
    java.awt.image.BufferedImage name = render(plot, w, h);
    boolean bText = false;
    // Scans a strip to the right of the well and just above it for any pixel that the name label
    // changed.
    for(int k=x+9; k<x+60; k++) bText |= name.getRGB(k, y - 3) != all.getRGB(k, y - 3);
    assertTrue(bText);

    atWell(plot, "Basgall 1", false);                                // a shorter list drops the picks
    // Setting a list with one well removed by API must reset every slot to -1 and leave no current
    // well.
    plot.setWellList(veltemexHeadersUtility.remove(field(plot, "stPlot"), "15-051-00104", "", ""),
                     (Integer) field(plot, "iGrid"));
    assertArrayEquals(new int[] { -1, -1, -1, -1 }, (int[]) field(plot, "iWells"));
    assertNull(plot.getWell());
  }

  @Test
  public void legend_opensTheSymbolWindow() throws Exception
  {
    openMap(start(), "Display Wells in County Map", ELLIS);
    // The second menu's first item opens the symbol legend, 320 pixels wide.
    frame(geminiAreaControlFrame.class).getJMenuBar().getMenu(1).getItem(0).doClick();
    plotWellSymbolFrame legend = frame(plotWellSymbolFrame.class);
    assertTrue(legend.isShowing());
    assertEquals(320, legend.getWidth());
  }

  @Test
  public void load_opensTheCrossSectionPageWithTheKIDsInSlotOrder() throws Exception
  {
    // The log is deleted first, so only an address written during this test can match.
    Path log = Path.of(System.getenv("BROWSER_LOG"));
    Files.deleteIfExists(log);
    geminiPlotWells plot = openMap(start(), "Display Wells in County Map", ELLIS);
    geminiAreaControlFrame control = frame(geminiAreaControlFrame.class);
    atWell(plot, "Dreiling 2", false);
    find(control, JRadioButton.class, "Well (2)").doClick();
    atWell(plot, "Schmidt 1", false);
    find(control, JButton.class, "Step 2: Load Type Log Data").doClick();

    // Polls up to 100 times at 100 ms, about 10 seconds, because the browser command runs as a
    // separate process.
    for(int i=0; i<100 && !Files.exists(log); i++) Thread.sleep(100);
    // The KIDs follow slot order: Dreiling 2 in the first slot, then Schmidt 1, which was picked
    // after Well (2) was chosen.
    assertEquals("http://www.geodata.example/PRS/Ozark/GXSection/GXSection.html?sLIST=1006000102,1006000101",
                 Files.readString(log).trim());
    // Loading disposes the control window and also closes the map window.
    assertFalse(control.isDisplayable());
    assertNull(frame(geminiAreaMapFrame.class));
  }

  @Test
  public void closeAndExit_closeBothMapWindowsAndEndTheProgram() throws Exception
  {
    geminiLoginPanel panel = start();
    openMap(panel, "Display Wells in County Map", ELLIS);
    // The first menu's first item closes both map windows.
    frame(geminiAreaControlFrame.class).getJMenuBar().getMenu(0).getItem(0).doClick();
    assertNull(frame(geminiAreaControlFrame.class));
    assertNull(frame(geminiAreaMapFrame.class));

    openMap(panel, "Display Wells in County Map", ELLIS);
    geminiAreaMapFrame map = frame(geminiAreaMapFrame.class);
    // Closing only the map window must close the control window as well.
    map.dispatchEvent(new WindowEvent(map, WindowEvent.WINDOW_CLOSING));
    assertNull(frame(geminiAreaControlFrame.class));
    assertNull(frame(geminiAreaMapFrame.class));

    // While this manager is installed, System.exit throws a SecurityException carrying the status,
    // so the test survives and can check it; every other permission is allowed.
    System.setSecurityManager(new SecurityManager()
    {
      public void checkPermission(Permission p) { }
      public void checkExit(int iStatus) { throw new SecurityException("exit " + iStatus); }
    });
    try
    {
      Window main = SwingUtilities.getWindowAncestor(panel);
      try
      {
        main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING));
        fail("closing the main window did not end the program");
      }
      catch(SecurityException e) { assertEquals("exit 0", e.getMessage()); }
      // This is reached only if closing the main window failed to throw; the Exit button must also
      // exit with status 0.
      find(panel, JButton.class, "Exit").doClick();
      fail("Exit did not end the program");
    }
    catch(SecurityException e) { assertEquals("exit 0", e.getMessage()); }
    finally { System.setSecurityManager(null); }
  }

  @Test
  public void co2_showsTheCO2Wells() throws Exception
  {
    // Started with the argument CO2, as geminiMain accepts, the same county lists only the CO2
    // well.
    geminiPlotWells plot = openMap(start("CO2"), "Display Wells in County Map", ELLIS);
    assertEquals("CO2 Pilot 1;", names(plot));
  }

  @Test
  public void memoryLine_showsTheMemoryInUseAndAvailable() throws Exception
  {
    geminiLoginPanel panel = start();
    // Clear is pressed before the check, so the memory label must then hold setMemory's text in
    // its fixed format.
    find(panel, JButton.class, "Clear").doClick();
    JLabel lbl = find(find(panel, gui.guiMemoryPanel2.class, null), JLabel.class, null);
    assertTrue(lbl.getText(), lbl.getText().matches("Memory in use: \\d+ MB   Available: \\d+ MB"));
  }
}
