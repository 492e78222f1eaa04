package veltemex;

public class veltemexHeadersUtility
{
  public static veltemexHeadersStruct initialize()
  {
    veltemexHeadersStruct xxx = new veltemexHeadersStruct();
    
    if (xxx != null)
    {
      xxx.sKID              = new String("0");
      xxx.sWELLKID          = new String("0");
      xxx.sKEY              = new String("");
      xxx.iType             = 0;
      xxx.sAPI              = new String("");
      xxx.sUWI              = new String("");
      xxx.sName             = new String("");
      xxx.status       = veltemexStatusStruct.STATUS[0][0];
      xxx.sError            = "";
      xxx.service           = new String("");
      xxx.sLicense          = new String("");
      xxx.sOperator         = new String("");
      xxx.sOperator_kid     = new String("0");
      xxx.sField            = new String("");
      xxx.sField_kid        = new String("0");
      xxx.sCountry          = new String("");
      xxx.sProvince         = new String("");
      xxx.state             = new String("");
      xxx.iState            = -1;
      xxx.sCounty           = new String("");
      xxx.iCounty           = -1;
      xxx.sLocation         = new String("");
      xxx.iTownship         = 0;
      xxx.sTownship         = new String("");
      xxx.iRange            = 0;
      xxx.sRange            = new String("");
      xxx.iSection          = 0;
      xxx.dLatitude         = 0.0;
      xxx.dLongitude        = 0.0;
      xxx.dZone             = 0.0;
      xxx.dUTMx             = 0.0;
      xxx.dUTMy             = 0.0;
      xxx.depth             = 0.0;
      xxx.dGL               = 0.0;
      xxx.dKB               = 0.0;
      xxx.dDF               = 0.0;
      xxx.dRT               = 0.0;
      xxx.sUpdate           = new String("");
      xxx.source            = new String("");
      xxx.iAccess           = 0;
      xxx.sDate             = new String("");
      xxx.sComments         = new String("");
    }
    
    return(xxx);
    
  }  /* END method initialize */

  public static veltemexHeadersListStruct copyList(veltemexHeadersListStruct i)
  {
    veltemexHeadersListStruct o = null;

    if (i != null)
    {
      o = new veltemexHeadersListStruct();
      o.iCount = i.iCount;
      o.stItem = new veltemexHeadersStruct[i.iCount];
      for (int L=0;L<i.iCount;L++)
        o.stItem[L] = copy(i.stItem[L]);
    }

    return (o);
  }

  public static veltemexHeadersStruct copy(veltemexHeadersStruct i)
  {
    veltemexHeadersStruct o = new veltemexHeadersStruct(); 

    if (i != null)
    {
      o.sKID             = new String(i.sKID);
      o.sWELLKID         = new String(i.sWELLKID);
      o.sKEY             = new String(i.sKEY);
      o.iType            = i.iType;
      o.sAPI             = new String(i.sAPI);
      o.sUWI             = new String(i.sUWI);
      o.sName            = new String(i.sName);
      o.status      = new String(i.status);
      o.sError           = "";
      o.service          = new String(i.service);
      o.sLicense         = new String(i.sLicense);
      o.sOperator        = new String(i.sOperator);
      o.sOperator_kid    = new String(i.sOperator_kid);
      o.sField           = new String(i.sField);
      o.sField_kid       = new String(i.sField_kid);
      o.sCountry         = new String(i.sCountry);
      o.sProvince        = new String(i.sProvince);
      o.state            = new String(i.state);
      o.iState           = i.iState;
      o.sCounty          = new String(i.sCounty);
      o.iCounty          = i.iCounty;
      o.sLocation        = new String(i.sLocation);
      o.sLocation1       = new String(i.sLocation1);
      o.sLocation2       = new String(i.sLocation2);
      o.iTownship        = i.iTownship;
      o.sTownship        = new String(i.sTownship);
      o.iRange           = i.iRange;
      o.sRange           = new String(i.sRange);
      o.iSection         = i.iSection;
      o.dLatitude        = i.dLatitude;
      o.dLongitude       = i.dLongitude;
      o.dZone            = i.dZone;
      o.dUTMx            = i.dUTMx;
      o.dUTMy            = i.dUTMy;
      o.sGDAT            = new String(i.sGDAT);
      o.sHZCS            = new String(i.sHZCS);
      o.depth            = i.depth;
      o.dGL              = i.dGL;
      o.dKB              = i.dKB;
      o.dDF              = i.dDF;
      o.dRT              = i.dRT;
      o.sUpdate          = new String(i.sUpdate);
      o.sDate            = new String(i.sDate);
      o.source           = new String(i.source);
      o.iAccess          = i.iAccess;
      o.sComments        = new String(i.sComments);
      o.iLAS             = i.iLAS;
      o.iTops            = i.iTops;
      o.iEvaluated       = i.iEvaluated;
      o.iCore            = i.iCore;
      o.images           = i.images;
      o.iPerf            = i.iPerf;
      o.iGeo             = i.iGeo;
      o.iohm_log         = i.iohm_log;
      o.ilitho_log       = i.ilitho_log;
      o.isonic_log       = i.isonic_log;
      o.ispgr_log        = i.ispgr_log;
      o.igr_log          = i.igr_log;

    }

    return (o);
  }

  public static veltemexHeadersStruct transfer(veltemexHeadersStruct i)
  {
    veltemexHeadersStruct o = null;

    if (i != null)
    {
      o = copy(i);
      i.delete();
      i = null;
    }

    return (o);
  }

  public static String exists(veltemexHeadersListStruct h1, String sAPI, String sKYD, String sKEY, String sNAM)
  {
    int q = -1;

    if (h1 != null)
    {    
      for (int i=0;i<h1.iCount;i++)
      {
        if (h1.stItem[i].sKID.equals(sKYD) && sKYD.length() > 1)
          q = i;
        if (q == -1 && h1.stItem[i].sKEY.equals(sKEY) && sKEY.length() > 1)
          q = i;
        if (q == -1 && h1.stItem[i].sAPI.equals(sAPI) && sAPI.length() > 1)
          q = i;
        if (q == -1 && h1.stItem[i].sName.toUpperCase().equals(sNAM.toUpperCase()) && sNAM.length() > 1)
          q = i;
      }
    }

    String sKEY1 = new String("0");
    if (q > -1)
      sKEY1 = new String(h1.stItem[q].sKEY);

    return(sKEY1);
  }

  public static veltemexHeadersListStruct add(veltemexHeadersListStruct h1, veltemexHeadersStruct h2)
  {
    int q = 0, r = 0, Y;
    int t = -1;

    veltemexHeadersListStruct h3 = new veltemexHeadersListStruct();
    h3.stItem = new veltemexHeadersStruct[1];
    h3.iCount = 0;

    if (h1 != null)
    {
      h3.stItem = new veltemexHeadersStruct[h1.iCount+1];

      for (int i=0;i<h1.iCount;i++)
      {
        if (h1.stItem[i].sKID.equals(h2.sKID) && h2.sKID.length() > 1)
          t = i;
        if (h1.stItem[i].sKEY.equals(h2.sKEY) && h2.sKEY.length() > 1)
          t = i;
        if (h1.stItem[i].sAPI.equals(h2.sAPI) && h2.sAPI.length() > 1)
          t = i;
        h3.stItem[r] = new veltemexHeadersStruct();
        h3.stItem[r] = copy(h1.stItem[i]);
        r++;
      }
    }

    if (t == -1)
    {
      h3.stItem[r] = new veltemexHeadersStruct();
      h3.stItem[r] = copy(h2);
      r++;
    }

    h1 = new veltemexHeadersListStruct();
    h1.stItem = new veltemexHeadersStruct[r];
    h1.iCount = r;
    for (Y=0;Y<r;Y++)
    {
      h1.stItem[Y] = new veltemexHeadersStruct();
      h1.stItem[Y] = copy(h3.stItem[Y]);
    }

    return(h1);
  }  /* END method add */

  public static veltemexHeadersListStruct modify(veltemexHeadersListStruct h1, veltemexHeadersStruct h2)
  {
    int q = 0, r = 0, Y;

    veltemexHeadersListStruct h3 = new veltemexHeadersListStruct();
    h3.iCount = 0;

    if (h1 != null)
    {
      h3.stItem = new veltemexHeadersStruct[h1.iCount];

      for (int i=0;i<h1.iCount;i++)
      {
        if ((h2.sAPI.equals(h1.stItem[i].sAPI) && h2.sAPI.length() > 1) || (h2.sKID.equals(h1.stItem[i].sKID) && h2.sKID.length() > 1) || (h2.sKEY.equals(h1.stItem[i].sKEY) && h2.sKEY.length() > 1))
        {
          h3.stItem[r] = new veltemexHeadersStruct();
          h3.stItem[r] = copy(h2);
        }
        else
        {
          h3.stItem[r] = new veltemexHeadersStruct();
          h3.stItem[r] = copy(h1.stItem[i]);
        }
        r++;
      }

      h1 = new veltemexHeadersListStruct();
      h1.stItem = new veltemexHeadersStruct[r];
      h1.iCount = r;
      for (Y=0;Y<r;Y++)
      {
        h1.stItem[Y] = new veltemexHeadersStruct();
        h1.stItem[Y] = copy(h3.stItem[Y]);
      }
    }

    return(h1);
  }  /* END method modify */

  public static veltemexHeadersListStruct remove(veltemexHeadersListStruct h1, String sAPI, String sKID, String sKEY)
  {
    int q = 0, r = 0, Y = 0;
    boolean xxx;

    veltemexHeadersListStruct h4 = new veltemexHeadersListStruct();
    h4.iCount = 0;

    if (h1 != null)
    {
      // sized for the case where no entry matches
      h4.stItem = new veltemexHeadersStruct[h1.iCount];

      for (int i=0;i<h1.iCount;i++)
      {
        xxx = false;
        if ((sAPI.equals(h1.stItem[i].sAPI) && sAPI.length() > 1) || (sKID.equals(h1.stItem[i].sKID) && sKID.length() > 1) || (sKEY.equals(h1.stItem[i].sKEY) && sKEY.length() > 1))
          xxx = true;

        if (xxx != true)
        {
          h4.stItem[r] = new veltemexHeadersStruct();
          h4.stItem[r] = copy(h1.stItem[i]);
          r++;
        }
      }

      h1 = new veltemexHeadersListStruct();
      h1.stItem = new veltemexHeadersStruct[r];
      h1.iCount = r;
      for (Y=0;Y<r;Y++)
      {
        h1.stItem[Y] = new veltemexHeadersStruct();
        h1.stItem[Y] = copy(h4.stItem[Y]);
      }
    }

    return(h1);
  }  /* END method remove */
  
  public static double getElevation(veltemexHeadersStruct i)
  {
    double d = 0.0;
    
    if (i != null)
    {
      if (i.dGL > 0.0)
        d = i.dGL;
      else if (i.dKB > 0.0)
        d = i.dKB;
      else
        d = i.dDF;
    }
    
    return(d);
    
  }  /* END method getElevation */

  public static void print(veltemexHeadersStruct h)
  {
    String sXXX = "";

    if (h != null)
    {
      if (h.sKID.length() > 1)
        sXXX = new String(sXXX + "KID:             " + h.sKID + "\n");
      if (h.sWELLKID.length() > 1)
        sXXX = new String(sXXX + "Agency Well KID: " + h.sWELLKID + "\n");
      if (h.sKEY.length() > 1)
        sXXX = new String(sXXX + "KEY:             " + h.sKEY + "\n");

      sXXX = new String(sXXX + "Type:             " + h.iType + "\n");
      if (h.sAPI.length() > 1)
        sXXX = new String(sXXX + "API-Number:      " + h.sAPI + "\n");
      if (h.sUWI.length() > 1)
        sXXX = new String(sXXX + "Unique Well ID:  " + h.sUWI + "\n");
      if (h.sName.length() > 1)
        sXXX = new String(sXXX + "Name:            " + h.sName + "\n");
      if (h.status.length() > 1)
        sXXX = new String(sXXX + "Status:          " + h.status + "\n");
      System.out.println(sXXX);
      sXXX = "";

      if (h.service.length() > 1)
        sXXX = new String(sXXX + "Service Company: " + h.service + "\n");
      if (h.sLicense.length() > 1)
        sXXX = new String(sXXX + "License:         " + h.sLicense + "\n");
      if (h.sDate.length() > 1)
        sXXX = new String(sXXX + "Date:            " + h.sDate + "\n");

      sXXX = new String(sXXX + "\n");
      if (h.sOperator.length() > 1)
        sXXX = new String(sXXX + "Operator:        " + h.sOperator + "\n");
      if (h.sOperator_kid.length() > 1)
        sXXX = new String(sXXX + "Operator KID:    " + h.sOperator_kid + "\n");
      if (h.sField.length() > 1)
        sXXX = new String(sXXX + "Field:           " + h.sField + "\n");
      if (h.sField_kid.length() > 1)
        sXXX = new String(sXXX + "Field KID:       " + h.sField_kid + "\n");
      System.out.println(sXXX);
      sXXX = "";

      if (h.sCountry.length() > 1)
        sXXX = new String(sXXX + "Country:         " + h.sCountry + "\n");
      if (h.sProvince.length() > 1)
        sXXX = new String(sXXX + "Province:        " + h.sProvince + "\n");
      if (h.state.length() > 1)
        sXXX = new String(sXXX + "State:           " + h.state + "\n");
      if (h.iState > -1)
        sXXX = new String(sXXX + "State Code:      " + h.iState + "\n");
      if (h.sCounty.length() > 1)
        sXXX = new String(sXXX + "County:          " + h.sCounty + "\n");
      if (h.iCounty > -1)
        sXXX = new String(sXXX + "County Code:     " + h.iCounty + "\n");
      if (h.sLocation.length() > 1)
        sXXX = new String(sXXX + "Location:        " + h.sLocation + "\n");
      if (h.sLocation1.length() > 1)
        sXXX = new String(sXXX + "Location 1:      " + h.sLocation1 + "\n");
      if (h.sLocation2.length() > 1)
        sXXX = new String(sXXX + "Location 2:      " + h.sLocation2 + "\n");
      if (h.iTownship > 0)
        sXXX = new String(sXXX + "T: " + h.iTownship + h.sTownship + " ");
      if (h.iRange > 0)
        sXXX = new String(sXXX + "R: " + h.iRange + h.sRange + " ");
      if (h.iSection > 0)
        sXXX = new String(sXXX + "S: " + h.iSection + " ");
      if (h.iTownship > 0 || h.iRange > 0 || h.iSection > 0)
        sXXX = new String(sXXX + "\n");
      System.out.println(sXXX);
      sXXX = "";

      if (Math.abs(h.dLatitude) > 0.0)
        sXXX = new String(sXXX + "Latitude:        " + h.dLatitude + "\n");
      if (Math.abs(h.dLongitude) > 0.0)
        sXXX = new String(sXXX + "Longitude:       " + h.dLongitude + "\n");
      System.out.println(sXXX);
      sXXX = "";

      if (Math.abs(h.dZone) > 0.0 || Math.abs(h.dUTMx) > 0.0 || Math.abs(h.dUTMy) > 0.0)
        System.out.println("Zone:  " + h.dZone + "\n" + 
                           "UTM-X: " + h.dUTMx + "\n" + 
                           "UTM-Y: " + h.dUTMy + "\n\n");
      if (h.sGDAT.length() > 1)
        sXXX = new String(sXXX + "Geodetic Datum:  " + h.sGDAT + "\n");
      if (h.sHZCS.length() > 1)
        sXXX = new String(sXXX + "Horizontal Coor: " + h.sHZCS + "\n");
      System.out.println(sXXX);
      sXXX = "";
  
      if (Math.abs(h.depth) > 0.0)
        sXXX = new String(sXXX + "Total Depth/Height: " + h.depth + "\n");
      if (Math.abs(h.dGL) > 0.0)
        sXXX = new String(sXXX + "Ground Level:       " + h.dGL + "\n");
      if (Math.abs(h.dKB) > 0.0)
        sXXX = new String(sXXX + "Kelly Bushing:      " + h.dKB + "\n");
      if (Math.abs(h.dDF) > 0.0)
        sXXX = new String(sXXX + "Drilling Rig Floor: " + h.dDF + "\n");
      System.out.println(sXXX);
      sXXX = "";
    }
  }
}
