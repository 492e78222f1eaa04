package veltemex.io;

import cmn.cmnString;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import veltemex.veltemexHeadersListStruct;
import veltemex.veltemexHeadersStruct;
import veltemex.veltemexHeadersUtility;

/**
* Reads the well headers that the database web service answers with:
*
* <wells>
*   <well kid="" well_kid="" api="" name="" status="" latitude="" longitude=""
*         depth="" gl="" kb="" df="" las="" litho="" geo="" tops="" evaluated=""/>
*   ...
* </wells>
*
* las, litho and geo count the LAS files, litho-density logs and geologist
* reports, tops the tops picked and evaluated those evaluated. A number left
* empty or out reads as 0, as a well without it.
*/

public class veltemexIOHeaders
{
  public static final int URL = 1;   // as gemini.io.ReadCountyXMLFile.URL

  //*****************************************************************************
  // iType URL: the wells listed in the answer at sQuery, null when it can't be read
  public static veltemexHeadersListStruct getData(int iType, String sQuery)
  {
    veltemexHeadersListStruct stList = null;

    try
    {
      // iType isn't read; parse takes sQuery as a URI. An answer with no well element gives iCount
      // 0 and an empty array.
      NodeList nl = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                      .parse(sQuery).getElementsByTagName("well");

      stList        = new veltemexHeadersListStruct();
      stList.iCount = nl.getLength();
      stList.stItem = new veltemexHeadersStruct[stList.iCount];

      for(int i=0; i<stList.iCount; i++)
      {
        Element e = (Element) nl.item(i);
        // Starts from initialize so fields the answer lacks, such as sKEY and sUWI, keep their
        // defaults.
        veltemexHeadersStruct st = veltemexHeadersUtility.initialize();

        // getAttribute gives "" for a missing attribute, so a well without kid gets sKID "" in
        // place of "0"; exists, add, modify and remove match neither.
        st.sKID       = e.getAttribute("kid");
        st.sWELLKID   = e.getAttribute("well_kid");
        st.sAPI       = e.getAttribute("api");
        st.sName      = e.getAttribute("name");
        st.status     = e.getAttribute("status");
        st.dLatitude  = cmnString.stringToDouble(e.getAttribute("latitude"));
        st.dLongitude = cmnString.stringToDouble(e.getAttribute("longitude"));
        st.depth      = cmnString.stringToDouble(e.getAttribute("depth"));
        st.dGL        = cmnString.stringToDouble(e.getAttribute("gl"));
        st.dKB        = cmnString.stringToDouble(e.getAttribute("kb"));
        st.dDF        = cmnString.stringToDouble(e.getAttribute("df"));
        st.iLAS       = cmnString.stringToInt(e.getAttribute("las"));
        st.ilitho_log = cmnString.stringToInt(e.getAttribute("litho"));
        st.iGeo       = cmnString.stringToInt(e.getAttribute("geo"));
        st.iTops      = cmnString.stringToInt(e.getAttribute("tops"));
        st.iEvaluated = cmnString.stringToInt(e.getAttribute("evaluated"));

        stList.stItem[i] = st;
      }
    }
    catch(Exception e)
    {
      System.err.println("veltemexIOHeaders.getData(): " + e);
      // Any exception, in one well or in the document, drops the whole list, not just that well.
      stList = null;
    }

    return (stList);
  }
}
