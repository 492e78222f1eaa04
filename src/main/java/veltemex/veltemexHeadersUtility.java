/*
 * Static helpers for well header records (veltemexHeadersStruct) and for the count-plus-array
 * lists that hold them. initialize builds a record with empty strings, "0" identifiers and -1
 * state and county codes. copy and copyList build new records field by field, and transfer copies
 * a record and then calls delete on the original. The list operations match entries by KID, KEY or
 * API, and exists also matches by name with case ignored. add, modify and remove build and return
 * a fresh list rather than editing the array passed in, except that modify and remove return null
 * for a null list. getElevation picks a reference elevation, and print writes the populated fields
 * to standard output in grouped blocks.
 */
package veltemex;

public class veltemexHeadersUtility
{
  /**
   * Identifier fields start as "0", which is one character long. The length() > 1 tests elsewhere
   * in this class therefore never match or print an unset KID, operator KID or field KID. iState
   * and iCounty start at -1, which print treats as unset.
   */
  public static veltemexHeadersStruct initialize()
  {
    veltemexHeadersStruct st = new veltemexHeadersStruct();
    
    if (st != null)
    {
      st.sKID               = new String("0");
      st.sWELLKID           = new String("0");
      st.sKEY               = new String("");
      st.iType              = 0;
      st.sAPI               = new String("");
      st.sUWI               = new String("");
      st.sName              = new String("");
      // The default status is the first entry of the shared status table.
      st.status             = veltemexStatusStruct.STATUS[0][0];
      st.sError             = "";
      st.service            = new String("");
      st.sLicense           = new String("");
      st.sOperator          = new String("");
      st.sOperator_kid      = new String("0");
      st.sField             = new String("");
      st.sField_kid         = new String("0");
      st.sCountry           = new String("");
      st.sProvince          = new String("");
      st.state              = new String("");
      st.iState             = -1;
      st.sCounty            = new String("");
      st.iCounty            = -1;
      st.sLocation          = new String("");
      st.iTownship          = 0;
      st.sTownship          = new String("");
      st.iRange             = 0;
      st.sRange             = new String("");
      st.iSection           = 0;
      st.dLatitude          = 0.0;
      st.dLongitude         = 0.0;
      st.dZone              = 0.0;
      st.dUTMx              = 0.0;
      st.dUTMy              = 0.0;
      st.depth              = 0.0;
      st.dGL                = 0.0;
      st.dKB                = 0.0;
      st.dDF                = 0.0;
      st.dRT                = 0.0;
      st.sUpdate            = new String("");
      st.source             = new String("");
      st.iAccess            = 0;
      st.sDate              = new String("");
      st.sComments          = new String("");
    }
    
    return(st);
    
  }  /* END method initialize */

  /**
   * Returns null for a null list. Otherwise it returns a list of exactly iCount deep copies, so
   * later changes to the records of either list do not reach the other. The new array is sized
   * from iCount, not from the length of the old array.
   */
  public static veltemexHeadersListStruct copyList(veltemexHeadersListStruct stOld)
  {
    veltemexHeadersListStruct stNew = null;

    if (stOld != null)
    {
      stNew = new veltemexHeadersListStruct();
      stNew.iCount = stOld.iCount;
      stNew.stItem = new veltemexHeadersStruct[stOld.iCount];
      for (int i=0;i<stOld.iCount;i++)
        stNew.stItem[i] = copy(stOld.stItem[i]);
    }

    return (stNew);
  }

  /**
   * Always returns a new record; a null input yields one left as the no-argument constructor makes
   * it. sError is not carried over, so the copy starts with an empty error message.
   */
  public static veltemexHeadersStruct copy(veltemexHeadersStruct stOld)
  {
    veltemexHeadersStruct stNew = new veltemexHeadersStruct(); 

    if (stOld != null)
    {
      stNew.sKID         = new String(stOld.sKID);
      stNew.sWELLKID     = new String(stOld.sWELLKID);
      stNew.sKEY         = new String(stOld.sKEY);
      stNew.iType        = stOld.iType;
      stNew.sAPI         = new String(stOld.sAPI);
      stNew.sUWI         = new String(stOld.sUWI);
      stNew.sName        = new String(stOld.sName);
      stNew.status       = new String(stOld.status);
      stNew.sError       = "";
      stNew.service      = new String(stOld.service);
      stNew.sLicense     = new String(stOld.sLicense);
      stNew.sOperator    = new String(stOld.sOperator);
      stNew.sOperator_kid = new String(stOld.sOperator_kid);
      stNew.sField       = new String(stOld.sField);
      stNew.sField_kid   = new String(stOld.sField_kid);
      stNew.sCountry     = new String(stOld.sCountry);
      stNew.sProvince    = new String(stOld.sProvince);
      stNew.state        = new String(stOld.state);
      stNew.iState       = stOld.iState;
      stNew.sCounty      = new String(stOld.sCounty);
      stNew.iCounty      = stOld.iCounty;
      stNew.sLocation    = new String(stOld.sLocation);
      stNew.sLocation1   = new String(stOld.sLocation1);
      stNew.sLocation2   = new String(stOld.sLocation2);
      stNew.iTownship    = stOld.iTownship;
      stNew.sTownship    = new String(stOld.sTownship);
      stNew.iRange       = stOld.iRange;
      stNew.sRange       = new String(stOld.sRange);
      stNew.iSection     = stOld.iSection;
      stNew.dLatitude    = stOld.dLatitude;
      stNew.dLongitude   = stOld.dLongitude;
      stNew.dZone        = stOld.dZone;
      stNew.dUTMx        = stOld.dUTMx;
      stNew.dUTMy        = stOld.dUTMy;
      stNew.sGDAT        = new String(stOld.sGDAT);
      stNew.sHZCS        = new String(stOld.sHZCS);
      stNew.depth        = stOld.depth;
      stNew.dGL          = stOld.dGL;
      stNew.dKB          = stOld.dKB;
      stNew.dDF          = stOld.dDF;
      stNew.dRT          = stOld.dRT;
      stNew.sUpdate      = new String(stOld.sUpdate);
      stNew.sDate        = new String(stOld.sDate);
      stNew.source       = new String(stOld.source);
      stNew.iAccess      = stOld.iAccess;
      stNew.sComments    = new String(stOld.sComments);
      stNew.iLAS         = stOld.iLAS;
      stNew.iTops        = stOld.iTops;
      stNew.iEvaluated   = stOld.iEvaluated;
      stNew.iCore        = stOld.iCore;
      stNew.images       = stOld.images;
      stNew.iPerf        = stOld.iPerf;
      stNew.iGeo         = stOld.iGeo;
      stNew.iohm_log     = stOld.iohm_log;
      stNew.ilitho_log   = stOld.ilitho_log;
      stNew.isonic_log   = stOld.isonic_log;
      stNew.ispgr_log    = stOld.ispgr_log;
      stNew.igr_log      = stOld.igr_log;

    }

    return (stNew);
  }

  public static veltemexHeadersStruct transfer(veltemexHeadersStruct stOld)
  {
    veltemexHeadersStruct stNew = null;

    if (stOld != null)
    {
      // The copy is taken before delete is called on the original, so the returned record keeps
      // its values whatever delete does to stOld.
      stNew = copy(stOld);
      stOld.delete();
      // This only clears the method's own parameter; the caller's reference is unchanged.
      stOld = null;
    }

    return (stNew);
  }

  /**
   * Returns the sKEY of the matching entry, or "0" when nothing matches or the list is null. A
   * criterion counts only when its search value is longer than one character, so empty or "0"
   * arguments are ignored.
   */
  public static String exists(veltemexHeadersListStruct stList, String sAPI, String sKID, String sKEY, String sName)
  {
    int iFound = -1;

    if (stList != null)
    {    
      for (int i=0;i<stList.iCount;i++)
      {
        // The KID test has no iFound guard, so a later KID match overrides any earlier match. The
        // KEY, API and name tests apply only while nothing has matched yet. Example: item 2
        // matches by API and item 5 by KID, so iFound becomes 2 and then 5, and item 5's key is
        // returned.
        if (stList.stItem[i].sKID.equals(sKID) && sKID.length() > 1)
          iFound = i;
        if (iFound == -1 && stList.stItem[i].sKEY.equals(sKEY) && sKEY.length() > 1)
          iFound = i;
        if (iFound == -1 && stList.stItem[i].sAPI.equals(sAPI) && sAPI.length() > 1)
          iFound = i;
        // Names are compared after upper-casing both sides, so the match ignores case.
        if (iFound == -1 && stList.stItem[i].sName.toUpperCase().equals(sName.toUpperCase()) && sName.length() > 1)
          iFound = i;
      }
    }

    String sFound = new String("0");
    if (iFound > -1)
      sFound = new String(stList.stItem[iFound].sKEY);

    return(sFound);
  }

  /**
   * Copies every existing entry into a buffer one slot larger than the list. It then appends a
   * copy of st only if no entry shares its KID, KEY or API, each compared only when st's value is
   * longer than one character. A duplicate leaves the contents unchanged, but the result is still
   * a new list.
   */
  public static veltemexHeadersListStruct add(veltemexHeadersListStruct stList, veltemexHeadersStruct st)
  {
    int iCount = 0, j;
    int iFound = -1;

    veltemexHeadersListStruct stTemp = new veltemexHeadersListStruct();
    // With a null list this one-slot buffer is used, so the result holds just the copy of st.
    stTemp.stItem = new veltemexHeadersStruct[1];
    stTemp.iCount = 0;

    if (stList != null)
    {
      stTemp.stItem = new veltemexHeadersStruct[stList.iCount+1];

      for (int i=0;i<stList.iCount;i++)
      {
        if (stList.stItem[i].sKID.equals(st.sKID) && st.sKID.length() > 1)
          iFound = i;
        if (stList.stItem[i].sKEY.equals(st.sKEY) && st.sKEY.length() > 1)
          iFound = i;
        if (stList.stItem[i].sAPI.equals(st.sAPI) && st.sAPI.length() > 1)
          iFound = i;
        stTemp.stItem[iCount] = copy(stList.stItem[i]);
        iCount++;
      }
    }

    if (iFound == -1)
    {
      stTemp.stItem[iCount] = copy(st);
      iCount++;
    }

    // The result is sized to iCount, so there is no trailing empty slot when st was a duplicate.
    // Example: 3 entries plus a duplicate give a 4-slot buffer but a 3-entry list.
    stList = new veltemexHeadersListStruct();
    stList.stItem = new veltemexHeadersStruct[iCount];
    stList.iCount = iCount;
    for (j=0;j<iCount;j++)
    {
      stList.stItem[j] = copy(stTemp.stItem[j]);
    }

    return(stList);
  }  /* END method add */

  /**
   * Every entry that matches st by API, KID or KEY is replaced with a copy of st, so several
   * matches all become copies of it. The count never changes. If nothing matches, the contents
   * stay as they were.
   */
  public static veltemexHeadersListStruct modify(veltemexHeadersListStruct stList, veltemexHeadersStruct st)
  {
    int iCount = 0, j;

    veltemexHeadersListStruct stTemp = new veltemexHeadersListStruct();
    stTemp.iCount = 0;

    if (stList != null)
    {
      stTemp.stItem = new veltemexHeadersStruct[stList.iCount];

      for (int i=0;i<stList.iCount;i++)
      {
        if ((st.sAPI.equals(stList.stItem[i].sAPI) && st.sAPI.length() > 1) || (st.sKID.equals(stList.stItem[i].sKID) && st.sKID.length() > 1) || (st.sKEY.equals(stList.stItem[i].sKEY) && st.sKEY.length() > 1))
        {
          stTemp.stItem[iCount] = copy(st);
        }
        else
        {
          stTemp.stItem[iCount] = copy(stList.stItem[i]);
        }
        iCount++;
      }

      // The list is rebuilt from the buffer, so the caller receives new record objects even for
      // entries that were not replaced.
      stList = new veltemexHeadersListStruct();
      stList.stItem = new veltemexHeadersStruct[iCount];
      stList.iCount = iCount;
      for (j=0;j<iCount;j++)
      {
        stList.stItem[j] = copy(stTemp.stItem[j]);
      }
    }

    return(stList);
  }  /* END method modify */

  /**
   * Drops every entry whose API, KID or KEY equals the given value, each compared only when that
   * argument is longer than one character. Passing "" or "0" for a key turns that key off.
   */
  public static veltemexHeadersListStruct remove(veltemexHeadersListStruct stList, String sAPI, String sKID, String sKEY)
  {
    int iCount = 0, j = 0;
    boolean bFound;

    veltemexHeadersListStruct stTemp = new veltemexHeadersListStruct();
    stTemp.iCount = 0;

    if (stList != null)
    {
      // sized for the case where no entry matches
      stTemp.stItem = new veltemexHeadersStruct[stList.iCount];

      for (int i=0;i<stList.iCount;i++)
      {
        bFound = false;
        if ((sAPI.equals(stList.stItem[i].sAPI) && sAPI.length() > 1) || (sKID.equals(stList.stItem[i].sKID) && sKID.length() > 1) || (sKEY.equals(stList.stItem[i].sKEY) && sKEY.length() > 1))
          bFound = true;

        if (bFound != true)
        {
          stTemp.stItem[iCount] = copy(stList.stItem[i]);
          iCount++;
        }
      }

      // The result is sized to the surviving entries. Example: 5 entries with 2 matches give a
      // 3-entry list.
      stList = new veltemexHeadersListStruct();
      stList.stItem = new veltemexHeadersStruct[iCount];
      stList.iCount = iCount;
      for (j=0;j<iCount;j++)
      {
        stList.stItem[j] = copy(stTemp.stItem[j]);
      }
    }

    return(stList);
  }  /* END method remove */
  
  /**
   * Returns the first positive value of ground level and kelly bushing. Failing both, it returns
   * the drill floor value as stored, even if that is zero or negative. Example: dGL 0.0, dKB
   * 1532.0 and dDF 1530.0 return 1532.0. dRT is not consulted, and a null record gives 0.0.
   */
  public static double getElevation(veltemexHeadersStruct st)
  {
    double dElevation = 0.0;
    
    if (st != null)
    {
      if (st.dGL > 0.0)
        dElevation = st.dGL;
      else if (st.dKB > 0.0)
        dElevation = st.dKB;
      else
        dElevation = st.dDF;
    }
    
    return(dElevation);
    
  }  /* END method getElevation */

  /**
   * Writes the record to standard output in blocks, each ended by println, so the groups are
   * separated by blank lines. Strings appear only when longer than one character, numeric codes
   * only when above -1, and measurements only when nonzero.
   */
  public static void print(veltemexHeadersStruct st)
  {
    String sText = "";

    if (st != null)
    {
      if (st.sKID.length() > 1)
        sText = new String(sText + "KID:             " + st.sKID + "\n");
      if (st.sWELLKID.length() > 1)
        sText = new String(sText + "Agency Well KID: " + st.sWELLKID + "\n");
      if (st.sKEY.length() > 1)
        sText = new String(sText + "KEY:             " + st.sKEY + "\n");

      // Type is printed unconditionally, even when it is 0.
      sText = new String(sText + "Type:             " + st.iType + "\n");
      if (st.sAPI.length() > 1)
        sText = new String(sText + "API-Number:      " + st.sAPI + "\n");
      if (st.sUWI.length() > 1)
        sText = new String(sText + "Unique Well ID:  " + st.sUWI + "\n");
      if (st.sName.length() > 1)
        sText = new String(sText + "Name:            " + st.sName + "\n");
      if (st.status.length() > 1)
        sText = new String(sText + "Status:          " + st.status + "\n");
      System.out.println(sText);
      sText = "";

      if (st.service.length() > 1)
        sText = new String(sText + "Service Company: " + st.service + "\n");
      if (st.sLicense.length() > 1)
        sText = new String(sText + "License:         " + st.sLicense + "\n");
      if (st.sDate.length() > 1)
        sText = new String(sText + "Date:            " + st.sDate + "\n");

      sText = new String(sText + "\n");
      if (st.sOperator.length() > 1)
        sText = new String(sText + "Operator:        " + st.sOperator + "\n");
      if (st.sOperator_kid.length() > 1)
        sText = new String(sText + "Operator KID:    " + st.sOperator_kid + "\n");
      if (st.sField.length() > 1)
        sText = new String(sText + "Field:           " + st.sField + "\n");
      if (st.sField_kid.length() > 1)
        sText = new String(sText + "Field KID:       " + st.sField_kid + "\n");
      System.out.println(sText);
      sText = "";

      if (st.sCountry.length() > 1)
        sText = new String(sText + "Country:         " + st.sCountry + "\n");
      if (st.sProvince.length() > 1)
        sText = new String(sText + "Province:        " + st.sProvince + "\n");
      if (st.state.length() > 1)
        sText = new String(sText + "State:           " + st.state + "\n");
      if (st.iState > -1)
        sText = new String(sText + "State Code:      " + st.iState + "\n");
      if (st.sCounty.length() > 1)
        sText = new String(sText + "County:          " + st.sCounty + "\n");
      if (st.iCounty > -1)
        sText = new String(sText + "County Code:     " + st.iCounty + "\n");
      if (st.sLocation.length() > 1)
        sText = new String(sText + "Location:        " + st.sLocation + "\n");
      if (st.sLocation1.length() > 1)
        sText = new String(sText + "Location 1:      " + st.sLocation1 + "\n");
      if (st.sLocation2.length() > 1)
        sText = new String(sText + "Location 2:      " + st.sLocation2 + "\n");
      // Township, range and section share one line, with sTownship and sRange appended directly to
      // their numbers. Example: iTownship 12 with sTownship "S" prints "T: 12S ".
      if (st.iTownship > 0)
        sText = new String(sText + "T: " + st.iTownship + st.sTownship + " ");
      if (st.iRange > 0)
        sText = new String(sText + "R: " + st.iRange + st.sRange + " ");
      if (st.iSection > 0)
        sText = new String(sText + "S: " + st.iSection + " ");
      if (st.iTownship > 0 || st.iRange > 0 || st.iSection > 0)
        sText = new String(sText + "\n");
      System.out.println(sText);
      sText = "";

      if (Math.abs(st.dLatitude) > 0.0)
        sText = new String(sText + "Latitude:        " + st.dLatitude + "\n");
      if (Math.abs(st.dLongitude) > 0.0)
        sText = new String(sText + "Longitude:       " + st.dLongitude + "\n");
      System.out.println(sText);
      sText = "";

      // Zone and both UTM coordinates are printed together by a separate println if any one of
      // them is nonzero. They appear ahead of the datum block.
      if (Math.abs(st.dZone) > 0.0 || Math.abs(st.dUTMx) > 0.0 || Math.abs(st.dUTMy) > 0.0)
        System.out.println("Zone:  " + st.dZone + "\n" + 
                           "UTM-X: " + st.dUTMx + "\n" + 
                           "UTM-Y: " + st.dUTMy + "\n\n");
      if (st.sGDAT.length() > 1)
        sText = new String(sText + "Geodetic Datum:  " + st.sGDAT + "\n");
      if (st.sHZCS.length() > 1)
        sText = new String(sText + "Horizontal Coor: " + st.sHZCS + "\n");
      System.out.println(sText);
      sText = "";
  
      if (Math.abs(st.depth) > 0.0)
        sText = new String(sText + "Total Depth/Height: " + st.depth + "\n");
      if (Math.abs(st.dGL) > 0.0)
        sText = new String(sText + "Ground Level:       " + st.dGL + "\n");
      if (Math.abs(st.dKB) > 0.0)
        sText = new String(sText + "Kelly Bushing:      " + st.dKB + "\n");
      if (Math.abs(st.dDF) > 0.0)
        sText = new String(sText + "Drilling Rig Floor: " + st.dDF + "\n");
      System.out.println(sText);
      sText = "";
    }
  }
}
