/*
 * STAND-IN for the outside servers of the GEMINI type-log well map, run on this machine:
 * the database web service (db.geodata.example: county list, well headers, user login)
 * and the web server (www.geodata.example: Kansas map image, TRS land-grid files).
 * It answers by the request's path whatever its host, so the program reaches it through
 * -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT. Answers are computed from the
 * sample data in this folder (counties.txt, wells.txt, users.txt).
 *
 *   java stubs/geminiStubServer.java PORT [DATA-FOLDER, default stubs]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class geminiStubServer
{
  static final String LANDGRID = "/PRS/Ozark/TYPE_LOG/landgrid/";   // cmn.cmnStruct.LANDGRID

  static List<String[]> counties;
  static List<String[]> wells;
  static List<String[]> users;

  public static void main(String[] args) throws Exception
  {
    Path dir = Path.of(args.length > 1 ? args[1] : "stubs");
    counties = read(dir.resolve("counties.txt"));
    wells    = read(dir.resolve("wells.txt"));
    users    = read(dir.resolve("users.txt"));

    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
    server.createContext("/", geminiStubServer::answer);
    server.start();
    System.out.println("geminiStubServer listening on 127.0.0.1:" + args[0]);
  }

  static List<String[]> read(Path p) throws IOException
  {
    List<String[]> rows = new ArrayList<>();
    for(String s : Files.readAllLines(p))
      if(!s.isBlank() && !s.startsWith("#")) rows.add(s.split("\\|"));
    return rows;
  }

  static void answer(HttpExchange ex) throws IOException
  {
    String path = ex.getRequestURI().getPath();
    Map<String,String> q = query(ex.getRequestURI().getRawQuery());
    String type = "text/plain";
    byte[] body = null;

    if(path.endsWith("/images/kansas_TLb.gif") || path.endsWith("/images/kansas_TL.gif"))
    {
      type = "image/gif";
      body = blankMap();
    }
    else if(path.endsWith(".getCounties"))
    {
      type = "text/xml";
      body = countyXML().getBytes(StandardCharsets.UTF_8);
    }
    else if(path.endsWith("veltemex_type_log_wells_pkg.getWellLAS3XML"))
    {
      type = "text/xml";
      body = wellXML("TL", q).getBytes(StandardCharsets.UTF_8);
    }
    else if(path.endsWith("veltemex_doe_co2_wells_pkg.getWellLAS3XML"))
    {
      type = "text/xml";
      body = wellXML("CO2", q).getBytes(StandardCharsets.UTF_8);
    }
    else if(path.endsWith(".getUser"))
    {
      String key = "0";
      for(String[] u : users)
        if(u[0].equalsIgnoreCase(q.getOrDefault("sEmail", "").trim())) key = u[1];
      body = (key + "\n").getBytes(StandardCharsets.UTF_8);
    }
    else if(path.startsWith(LANDGRID) && path.endsWith(".dat"))
    {
      String name = path.substring(LANDGRID.length(), path.length() - 4);
      for(String[] c : counties)
        if(c[1].equals(name)) body = landGrid(c).getBytes(StandardCharsets.UTF_8);
    }

    System.out.println((body == null ? "404 " : "200 ") + ex.getRequestURI());
    if(body == null)
    {
      ex.sendResponseHeaders(404, -1);
      ex.close();
      return;
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(200, body.length);
    try(OutputStream out = ex.getResponseBody()) { out.write(body); }
  }

  static Map<String,String> query(String raw)
  {
    Map<String,String> q = new HashMap<>();
    if(raw != null)
      for(String kv : raw.split("&"))
      {
        String[] p = kv.split("=", 2);
        q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8),
              p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
      }
    return q;
  }

  // The Kansas map image is missing art: a blank placeholder of its size.
  static byte[] blankMap() throws IOException
  {
    BufferedImage img = new BufferedImage(663, 351, BufferedImage.TYPE_INT_RGB);
    img.getGraphics().fillRect(0, 0, 663, 351);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "gif", out);
    return out.toByteArray();
  }

  static String esc(String s)
  {
    return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }

  // The county list as gemini.io.ReadCountyXMLFile reads it, with its DTD.
  static String countyXML()
  {
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?>\n<!DOCTYPE county [\n"
      + "<!ELEMENT county (data*)>\n<!ATTLIST county records CDATA #REQUIRED>\n<!ELEMENT data EMPTY>\n"
      + "<!ATTLIST data county_cd CDATA #REQUIRED county CDATA #REQUIRED area CDATA #REQUIRED area_id CDATA #REQUIRED>\n"
      + "]>\n<county records=\"" + counties.size() + "\">\n");
    for(String[] c : counties)
      sb.append("  <data county_cd=\"" + c[0] + "\" county=\"" + esc(c[1]) + "\" area=\"" + esc(c[2])
                + "\" area_id=\"" + c[3] + "\"/>\n");
    return sb.append("</county>\n").toString();
  }

  // The wells of a county (sCounty) or of every county of an area (sArea), as veltemex.io.veltemexIOHeaders reads them.
  static String wellXML(String set, Map<String,String> q)
  {
    String[] attr = { "kid", "well_kid", "api", "name", "status", "latitude", "longitude", "depth",
                      "gl", "kb", "df", "las", "litho", "geo", "tops", "evaluated" };
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?>\n<wells>\n");
    for(String[] w : wells)
    {
      boolean in = false;
      for(String[] c : counties)
        if(c[1].equals(w[1]) && (c[1].equals(q.get("sCounty")) || c[3].equals(q.get("sArea")))) in = true;
      if(!w[0].equals(set) || !in) continue;
      sb.append("  <well");
      for(int i=0; i<attr.length; i++) sb.append(" " + attr[i] + "=\"" + esc(w[i+2]) + "\"");
      sb.append("/>\n");
    }
    return sb.append("</wells>\n").toString();
  }

  // A township of 6 x 6 one-mile sections around the county's center: one cell a line,
  // "township-range-section" then the latitude and longitude of its 5 corners (closed).
  static String landGrid(String[] c)
  {
    double lat0  = Double.parseDouble(c[4]);
    double long0 = Double.parseDouble(c[5]);
    double dLat  = 1.0 / 69.0;
    double dLong = dLat / Math.cos(Math.toRadians(lat0));
    StringBuilder sb = new StringBuilder();
    for(int r=0; r<6; r++)
      for(int k=0; k<6; k++)
      {
        int    section = (r % 2 == 0) ? 6 * r + 6 - k : 6 * r + k + 1;
        double top     = lat0 + (3 - r) * dLat, bottom = top - dLat;
        double left    = long0 + (k - 3) * dLong, right = left + dLong;
        sb.append(String.format(java.util.Locale.ROOT, "%s-%s-%d %.5f %.5f %.5f %.5f %.5f %.5f %.5f %.5f %.5f %.5f%n",
                  c[6], c[7], section, top, left, top, right, bottom, right, bottom, left, top, left));
      }
    return sb.toString();
  }
}
