/*
 * Loads county outlines from a classpath resource when constructed. Each usable line becomes a
 * geminiKSMapCountyStruct with its name and its integer corner pairs. The outlines are gathered
 * into one list struct, which getCounties() returns and getNumberOfLines() counts. close()
 * releases both.
 */
package gemini;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/** Reads the county outlines: one county a line, its name then its x y corners. */

public class geminiKSMapReadContents
{
  private geminiKSMapCountyListStruct stList = new geminiKSMapCountyListStruct();
  private int iLines = 0;

  //*****************************************************************************
  public geminiKSMapReadContents(String sResource)
  {
    ArrayList<geminiKSMapCountyStruct> list = new ArrayList<geminiKSMapCountyStruct>();
    String sLine = null;

    // A missing resource gives a null stream, so the reader throws; the catch logs it and the list
    // stays empty.
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
           geminiKSMapReadContents.class.getResourceAsStream(sResource), "UTF-8")))
    {
      while((sLine = in.readLine()) != null)
      {
        String sToken[] = sLine.trim().split("\\s+");
        // Fewer than three tokens cannot hold a name and one x y pair, so the line is skipped.
        if(sToken.length < 3) continue;

        geminiKSMapCountyStruct st = new geminiKSMapCountyStruct();
        st.sCounty = sToken[0];
        // Any odd last number is dropped: a name with 7 numbers gives 3 corners.
        st.iTotal  = (sToken.length - 1) / 2;
        st.iX      = new int[st.iTotal];
        st.iY      = new int[st.iTotal];
        for(int i=0; i<st.iTotal; i++)
        {
          st.iX[i] = Integer.parseInt(sToken[1+2*i]);
          st.iY[i] = Integer.parseInt(sToken[2+2*i]);
        }
        list.add(st);
      }
    }
    catch(Exception e)
    {
      System.err.println("geminiKSMapReadContents(): " + e);
    }

    // This runs after the catch, so the counties read before a failing line, such as a non-integer
    // corner, are still kept.
    stList.stItem = list.toArray(new geminiKSMapCountyStruct[0]);
    iLines        = list.size();
  }

  public geminiKSMapCountyListStruct getCounties() { return stList; }

  public int getNumberOfLines() { return iLines; }

  public void close()
  {
    stList = null;
    iLines = 0;
  }
}
