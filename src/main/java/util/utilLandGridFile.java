/*
 * The constructor fetches sDir + sFile as a URL, parses each line into a utilLandGridStruct and
 * keeps the resulting list for getLandGridList(); delete() releases that list.
 */
package util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

/**
* Reads a land-grid file: one cell a line, its label then the latitude and
* longitude of each corner, "label lat long lat long ...". iType 0: sDir is an address.
*/

public class utilLandGridFile
{
  private utilLandGridListStruct stList = null;

  public utilLandGridFile(int iType, String sDir, String sFile)
  {
    ArrayList<utilLandGridStruct> list = new ArrayList<utilLandGridStruct>();
    String sLine = null;

    try (BufferedReader in = new BufferedReader(new InputStreamReader(
           new URL(sDir + sFile).openStream(), "UTF-8")))
    {
      while((sLine = in.readLine()) != null)
      {
        String sToken[] = sLine.trim().split("\\s+");
        // Fewer than three tokens cannot hold a label and one corner, so the line is skipped.
        if(sToken.length < 3) continue;

        utilLandGridStruct st = new utilLandGridStruct();
        st.sLabel     = sToken[0];
        // A label with 8 numbers gives 4 corners; an odd last number is ignored.
        st.iTotal     = (sToken.length - 1) / 2;
        st.dLatitude  = new double[st.iTotal];
        st.dLongitude = new double[st.iTotal];
        for(int i=0; i<st.iTotal; i++)
        {
          // A token that is not a number throws, which ends reading at that line.
          st.dLatitude[i]  = Double.parseDouble(sToken[1+2*i]);
          st.dLongitude[i] = Double.parseDouble(sToken[2+2*i]);
        }
        list.add(st);
      }
    }
    catch(Exception e)
    {
      System.err.println("utilLandGridFile(): " + e);
    }

    // This is built after the catch, so a failed read still yields a list: it holds the cells
    // parsed before the error, possibly none.
    stList        = new utilLandGridListStruct();
    stList.iCount = list.size();
    stList.stItem = list.toArray(new utilLandGridStruct[0]);
  }

  public utilLandGridListStruct getLandGridList() { return stList; }

  public void delete()
  {
    stList = null;
  }
}
