/*
 * Tests the veltemexHeadersUtility list operations on header lists that veltemexIOHeaders reads
 * from the local server, and how getData handles an unknown path, a county with no wells and a
 * well with a blank depth. The server is started once for the class, and each test reads a fresh
 * list, so changes made in one test do not carry into another.
 */
package veltemex;

import static org.junit.Assert.*;

import gemini.geminiTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;

import veltemex.io.veltemexIOHeaders;

public class veltemexHeadersUtilityTest
{
  /**
   * The county name is appended to sCounty, and the server answers this path with the type-log
   * wells of that county.
   */
  private static final String WELLS =
    "http://db.geodata.example/ords/veltemex.veltemex_type_log_wells_pkg.getWellLAS3XML?sCounty=";

  @BeforeClass
  public static void server() throws Exception { geminiTestSupport.startServer(); }

  private static veltemexHeadersListStruct read(String sCounty)
  {
    return veltemexIOHeaders.getData(veltemexIOHeaders.URL, WELLS + sCounty);
  }

  @Test
  public void listOperations_onTheHeadersAReaderReturned()
  {
    veltemexHeadersListStruct st = read("russell");
    veltemexHeadersStruct karst = st.stItem[0];
    assertEquals("Karst 1", karst.sName);
    assertEquals(1825.0, karst.dKB, 0.0);

    st = veltemexHeadersUtility.add(st, read("seward").stItem[0]);
    // Two russell wells plus one seward well.
    assertEquals(3, st.iCount);
    veltemexHeadersStruct changed = veltemexHeadersUtility.copy(karst);
    changed.sName = "Karst 1A";
    st = veltemexHeadersUtility.modify(st, changed);
    assertEquals("Karst 1A", st.stItem[0].sName);
    // Removes the header with this KID, leaving API and name empty; the seward well then moves to
    // index 1.
    st = veltemexHeadersUtility.remove(st, "", "1044000202", "");
    assertEquals(2, st.iCount);
    assertEquals("Liberal 1", st.stItem[1].sName);

    // copyList is expected to copy each header, so renaming an item in the copy leaves the
    // original list unchanged.
    veltemexHeadersListStruct stCopy = veltemexHeadersUtility.copyList(st);
    stCopy.stItem[0].sName = "other";
    assertEquals("Karst 1A", st.stItem[0].sName);

    // transfer is expected to move the values out of the source, leaving the source header's sName
    // null.
    veltemexHeadersStruct moved = veltemexHeadersUtility.transfer(st.stItem[1]);
    assertEquals("Liberal 1", moved.sName);
    assertNull(st.stItem[1].sName);
    // The result is 1820 rather than the KB of 1825, because ground level is taken first when it
    // is present.
    assertEquals(1820.0, veltemexHeadersUtility.getElevation(karst), 0.0);
  }

  @Test
  public void add_keepsOutAHeaderWhoseKIDOrAPIIsThere()
  {
    veltemexHeadersListStruct st = read("ellis");
    // initialize gives a blank header, and only one key field is set on each of the two headers.
    veltemexHeadersStruct sameKID = veltemexHeadersUtility.initialize();
    sameKID.sKID = "1044000103";
    veltemexHeadersStruct sameAPI = veltemexHeadersUtility.initialize();
    sameAPI.sAPI = "15-051-00101";
    // The county has four wells; a header that shares either the KID or the API is kept out, so
    // the count stays at 4.
    assertEquals(4, veltemexHeadersUtility.add(st, sameKID).iCount);
    assertEquals(4, veltemexHeadersUtility.add(st, sameAPI).iCount);
    // Adding onto null starts a new list holding the one header.
    assertEquals(1, veltemexHeadersUtility.add(null, sameAPI).iCount);
  }

  @Test
  public void removeAndModify_findTheHeaderByAPIAndLeaveTheListWithoutAMatch()
  {
    veltemexHeadersListStruct st = read("ellis");
    // Removing the first well by its API leaves the next well in the first place.
    assertEquals("Dreiling 2", veltemexHeadersUtility.remove(st, "15-051-00101", "", "").stItem[0].sName);
    // An API that matches nothing leaves all four headers.
    assertEquals(4, veltemexHeadersUtility.remove(st, "15-000-00000", "", "").iCount);

    veltemexHeadersStruct moved = veltemexHeadersUtility.copy(st.stItem[2]);
    // The KID no longer matches, so modify is expected to find the header by its API alone.
    moved.sKID = "0";
    moved.dLatitude = 38.5;
    assertEquals(38.5, veltemexHeadersUtility.modify(st, moved).stItem[2].dLatitude, 0.0);
  }

  @Test
  public void exists_findsByKIDOrNameAndGetElevationFallsBackToKBThenDF()
  {
    veltemexHeadersListStruct st = read("ellis");
    // Gives the fourth header a key so that a match returns something other than 0.
    st.stItem[3].sKEY = "K4";
    assertEquals("K4", veltemexHeadersUtility.exists(st, "", "1044000104", "", ""));
    assertEquals("K4", veltemexHeadersUtility.exists(st, "", "", "", "BASGALL 1"));
    // A miss returns the text 0, not null.
    assertEquals("0", veltemexHeadersUtility.exists(st, "", "", "", "Nobody 9"));
    assertEquals(2005.0, veltemexHeadersUtility.getElevation(st.stItem[3]), 0.0);   // no GL
    st.stItem[2].dGL = 0.0;
    // With GL cleared, the expected 2024 comes from DF, which means this header has no KB either.
    assertEquals(2024.0, veltemexHeadersUtility.getElevation(st.stItem[2]), 0.0);   // DF only
  }

  @Test
  public void getData_isNullForAnAnswerItCannotRead()
  {
    // The server answers 404 for this path, and getData is expected to return null.
    assertNull(veltemexIOHeaders.getData(veltemexIOHeaders.URL,
               "http://db.geodata.example/ords/veltemex.no_such_pkg.getWells"));
    // A known path with a county the server does not list returns an empty wells element, which
    // gives a list with no items rather than null.
    assertEquals(0, read("nowhere").iCount);
  }

  @Test
  public void getData_keepsEveryWellWhenOneLacksANumber() throws Exception
  {
    java.io.File f = java.io.File.createTempFile("wells", ".xml");
    f.deleteOnExit();
    // The second well has an empty depth and has no gl, kb, df or count attributes at all.
    java.nio.file.Files.writeString(f.toPath(), "<wells>"
      + "<well name=\"Karst 1\" latitude=\"38.93\" longitude=\"-98.77\" depth=\"3300\" gl=\"1820\" kb=\"1825\""
      + " df=\"0\" las=\"1\" litho=\"0\" geo=\"0\" tops=\"6\" evaluated=\"18\"/>"
      + "<well name=\"Dortland 4\" latitude=\"38.9\" longitude=\"-98.74\" depth=\"\" las=\"0\"/></wells>");
    // A file URI read in URL mode, so this test never uses the server.
    veltemexHeadersListStruct st = veltemexIOHeaders.getData(veltemexIOHeaders.URL, f.toURI().toString());
    assertEquals(2, st.iCount);
    assertEquals(1820.0, st.stItem[0].dGL, 0.0);
    assertEquals(-98.74, st.stItem[1].dLongitude, 0.0);
    // The blank depth reads as 0 and the well is still kept, with its longitude parsed.
    assertEquals(0.0, st.stItem[1].depth, 0.0);
  }
}
