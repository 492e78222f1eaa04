package veltemex.io;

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
* reports, tops the tops picked and evaluated those evaluated.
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
      NodeList nl = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                      .parse(sQuery).getElementsByTagName("well");

      stList        = new veltemexHeadersListStruct();
      stList.iCount = nl.getLength();
      stList.stItem = new veltemexHeadersStruct[stList.iCount];

      for(int i=0; i<stList.iCount; i++)
      {
        Element e = (Element) nl.item(i);
        veltemexHeadersStruct st = veltemexHeadersUtility.initialize();

        st.sKID       = e.getAttribute("kid");
        st.sWELLKID   = e.getAttribute("well_kid");
        st.sAPI       = e.getAttribute("api");
        st.sName      = e.getAttribute("name");
        st.status     = e.getAttribute("status");
        st.dLatitude  = Double.parseDouble(e.getAttribute("latitude"));
        st.dLongitude = Double.parseDouble(e.getAttribute("longitude"));
        st.depth      = Double.parseDouble(e.getAttribute("depth"));
        st.dGL        = Double.parseDouble(e.getAttribute("gl"));
        st.dKB        = Double.parseDouble(e.getAttribute("kb"));
        st.dDF        = Double.parseDouble(e.getAttribute("df"));
        st.iLAS       = Integer.parseInt(e.getAttribute("las"));
        st.ilitho_log = Integer.parseInt(e.getAttribute("litho"));
        st.iGeo       = Integer.parseInt(e.getAttribute("geo"));
        st.iTops      = Integer.parseInt(e.getAttribute("tops"));
        st.iEvaluated = Integer.parseInt(e.getAttribute("evaluated"));

        stList.stItem[i] = st;
      }
    }
    catch(Exception e)
    {
      System.err.println("veltemexIOHeaders.getData(): " + e);
      stList = null;
    }

    return (stList);
  }
}
