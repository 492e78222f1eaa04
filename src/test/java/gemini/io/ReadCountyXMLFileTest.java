/*
 * Tests ReadCountyXMLFile in FILE mode and URL mode: a county list parsed from a temporary file,
 * the list served by the local server, and a document without its DOCTYPE, which the reader is
 * expected to turn into an empty list.
 */
package gemini.io;

import static org.junit.Assert.*;

import gemini.geminiCountyListStruct;
import gemini.geminiTestSupport;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ReadCountyXMLFileTest
{
  /**
   * The internal DTD the reader needs, the same one the server's countyXML writes; every data
   * attribute is REQUIRED.
   */
  private static final String DTD = "<!DOCTYPE county [<!ELEMENT county (data*)>"
    + "<!ATTLIST county records CDATA #REQUIRED><!ELEMENT data EMPTY>"
    + "<!ATTLIST data county_cd CDATA #REQUIRED county CDATA #REQUIRED area CDATA #REQUIRED area_id CDATA #REQUIRED>]>";

  /**
   * Writes sXML to a temporary file that is deleted when the JVM exits, then parses that file by
   * path in FILE mode.
   */
  private static geminiCountyListStruct readFile(String sXML) throws Exception
  {
    File f = File.createTempFile("county", ".xml");
    f.deleteOnExit();
    Files.writeString(f.toPath(), sXML);
    return new ReadCountyXMLFile(ReadCountyXMLFile.FILE).Process(f.getPath());
  }

  @Test
  public void countyList_fromAFileAndFromAnAddress() throws Exception
  {
    geminiCountyListStruct st = readFile("<?xml version=\"1.0\"?>" + DTD + "<county records=\"1\">"
      + "<data county_cd=\"51\" county=\"ellis\" area=\"Central   Kansas Uplift\" area_id=\"1\"/></county>");
    assertEquals(1, st.iCount);
    assertEquals(51, st.stItem[0].idCounty);
    assertEquals("ellis", st.stItem[0].sCounty);
    // The area attribute held three spaces in a row, but the expected value has one, so the parsed
    // area is expected to have runs of spaces collapsed.
    assertEquals("Central Kansas Uplift", st.stItem[0].sArea);
    assertEquals(1, st.stItem[0].idArea);

    geminiTestSupport.startServer();
    st = new ReadCountyXMLFile(ReadCountyXMLFile.URL).Process(
      "http://db.geodata.example/ords/veltemex.veltemex_type_log_county_pkg.getCounties?");
    // The count of 4 and seward in the last place come from the sample counties.txt that the
    // server reads.
    assertEquals(4, st.iCount);
    assertEquals("seward", st.stItem[3].sCounty);
    assertEquals(2, st.stItem[3].idArea);
  }

  @Test
  public void aDocumentWithoutItsGrammarIsRejected() throws Exception
  {
    // The same well-formed content without the DOCTYPE is expected to give a list with no items
    // rather than an exception.
    assertEquals(0, readFile("<?xml version=\"1.0\"?><county records=\"1\">"
      + "<data county_cd=\"51\" county=\"ellis\" area=\"A\" area_id=\"1\"/></county>").iCount);
  }
}
