package kgs.io;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;

import kgs.kgsUserStruct;

public class kgsIOUser
{
  // Database web service answering with the user's key ("0" for no committee user)
  public static final String USER =
    "http://db.geodata.example/ords/veltemex.veltemex_type_log_users_pkg.getUser?sEmail=";

  //*****************************************************************************
  // the user the service answers with, null when it can't be reached
  public static kgsUserStruct login(String sEmail)
  {
    kgsUserStruct stUser = null;

    try (BufferedReader in = new BufferedReader(new InputStreamReader(
           new URL(USER + URLEncoder.encode(sEmail, "UTF-8")).openStream(), "UTF-8")))
    {
      stUser      = new kgsUserStruct();
      // The first reply line is the key; an empty reply makes readLine return null and the call
      // fail.
      stUser.sKEY = in.readLine().trim();
    }
    catch(Exception e)
    {
      System.err.println("kgsIOUser.login(): " + e);
      // Any failure, network or empty reply, gives null rather than a half-filled user.
      stUser = null;
    }

    return (stUser);
  }
}
