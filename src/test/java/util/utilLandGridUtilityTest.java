/*
 * Checks utilLandGridUtility.addCounty and transfer on land-grid lists that utilLandGridFile reads
 * from the local server, which writes 36 section cells for each county it knows.
 */
package util;

import static org.junit.Assert.*;

import cmn.cmnStruct;

import gemini.geminiTestSupport;

import org.junit.Test;

public class utilLandGridUtilityTest
{
  /**
   * Builds the path from cmnStruct.LANDGRID so it matches the prefix the server answers;
   * startServer has already routed the host through the proxy.
   */
  private static utilLandGridListStruct read(String sCounty) throws Exception
  {
    geminiTestSupport.startServer();
    return new utilLandGridFile(0, "http://www.geodata.example" + cmnStruct.LANDGRID, sCounty + ".dat").getLandGridList();
  }

  @Test
  public void addCountyOntoNothingAndOntoAList() throws Exception
  {
    utilLandGridListStruct stEllis = read("ellis");
    assertEquals("13S-18W-6", stEllis.stItem[0].sLabel);
    assertEquals(5, stEllis.stItem[0].iTotal);

    // Adding onto null is expected to give a list of just that county's 36 cells.
    utilLandGridListStruct st = utilLandGridUtility.addCounty(null, stEllis);
    assertEquals(36, st.iCount);
    st = utilLandGridUtility.addCounty(st, read("russell"));
    assertEquals(72, st.iCount);
    // The second county's cells follow the first county's cells, starting at index 36.
    assertEquals("13S-14W-6", st.stItem[36].sLabel);
  }

  @Test
  public void transferCopiesAndDeletesTheSource() throws Exception
  {
    utilLandGridListStruct stOld = read("seward");
    double dLatitude = stOld.stItem[35].dLatitude[2];
    utilLandGridListStruct stNew = utilLandGridUtility.transfer(stOld);
    assertEquals(36, stNew.iCount);
    assertEquals(dLatitude, stNew.stItem[35].dLatitude[2], 0.0);
    // transfer is expected to empty the source list, leaving its stItem null.
    assertNull(stOld.stItem);
  }

  @Test
  public void aCountyWithoutALandGridFileHasNoCells() throws Exception
  {
    // The server answers 404 for a county missing from its data, and the reader is expected to
    // return an empty list.
    assertEquals(0, read("nowhere").iCount);
  }
}
