package gemini;

import gemini.gui.geminiLoginPanel;
import gemini.plot.geminiPlotWells;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import veltemex.veltemexHeadersListStruct;

/** Test helpers: the server stand-in, the program's windows and their parts. */

public class geminiTestSupport
{
  public static final int ELLIS[]   = { 246, 129 };   // map image pixels inside the counties
  public static final int STEVENS[] = { 72, 310 };

  /**
   * There is one server process per JVM, shared by every test class.
   */
  private static Process server = null;

  // starts stubs/geminiStubServer.java once and points the JVM at it
  public static synchronized void startServer() throws Exception
  {
    if(server != null) return;
    int iPort;
    // Port 0 asks the system for a free port, which is released again for the server to bind.
    try(ServerSocket s = new ServerSocket(0)) { iPort = s.getLocalPort(); }
    server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                                "stubs/geminiStubServer.java", "" + iPort)
               .redirectErrorStream(true).redirectOutput(new File("target/stub.log")).start();
    // The server outlives each test, so it is destroyed only when the JVM exits.
    Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
    // All of the program's HTTP requests go through this proxy, so the geodata.example addresses
    // reach the server without any name lookup.
    System.setProperty("http.proxyHost", "localhost");
    System.setProperty("http.proxyPort", "" + iPort);
    // This waits up to 300 times 100 ms, about 30 s, for the first connection to succeed.
    for(int i=0; i<300; i++)
    {
      try(Socket s = new Socket("localhost", iPort)) { return; }
      catch(IOException e) { Thread.sleep(100); }
    }
    throw new IllegalStateException("the server stand-in did not start");
  }

  // starts the program from its start class; its login panel
  public static geminiLoginPanel start(String... args) throws Exception
  {
    startServer();
    geminiMain.main(args);
    // Login frames from earlier tests are disposed, so isDisplayable() skips them. The result is
    // null if no login frame shows.
    for(Frame f : Frame.getFrames())
      if(f.isDisplayable() && "GEMINI Type Log Wells".equals(f.getTitle()))
        return find(f, geminiLoginPanel.class, null);
    return null;
  }

  public static void closeAll()
  {
    for(Window w : Window.getWindows()) w.dispose();
  }

  // the first component of that type (and text, when given) under c
  public static <T> T find(Container c, Class<T> type, String sText)
  {
    // The search goes depth first in child order, and a matching container is returned before its
    // children.
    for(Component k : c.getComponents())
    {
      // Only buttons and labels have a text. Any other type matches only when sText is null.
      String s = (k instanceof AbstractButton) ? ((AbstractButton) k).getText()
               : (k instanceof JLabel) ? ((JLabel) k).getText() : null;
      if(type.isInstance(k) && (sText == null || sText.equals(s))) return type.cast(k);
      if(k instanceof Container)
      {
        T t = find((Container) k, type, sText);
        if(t != null) return t;
      }
    }
    return null;
  }

  // the open frame of that class
  public static <T> T frame(Class<T> type)
  {
    for(Frame f : Frame.getFrames())
      if(type.isInstance(f) && f.isDisplayable()) return type.cast(f);
    return null;
  }

  @SuppressWarnings("unchecked")
  public static <T> T field(Object o, String sName) throws Exception
  {
    // Only fields declared by the object's own class are found, not inherited ones.
    Field f = o.getClass().getDeclaredField(sName);
    f.setAccessible(true);
    return (T) f.get(o);
  }

  public static void click(Component c, int x, int y)
  {
    // The event is handled synchronously on the calling thread, with a click count of 1.
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
  }

  public static void move(Component c, int x, int y)
  {
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
  }

  // logs in as a committee user of the stand-in
  public static void login(geminiLoginPanel panel)
  {
    find(panel, javax.swing.JTextField.class, null).setText("jdoe@geodata.example");
    find(panel, AbstractButton.class, "Login").doClick();
  }

  // logs in, presses the County or Area button, then clicks the map image; the well map drawn
  public static geminiPlotWells openMap(geminiLoginPanel panel, String sButton, int xy[])
  {
    login(panel);
    find(panel, AbstractButton.class, sButton).doClick();
    click(find(panel, java.awt.Canvas.class, null), xy[0], xy[1]);
    return find(frame(gemini.gui.geminiAreaMapFrame.class), geminiPlotWells.class, null);
  }

  // the index of the plotted well of that name
  public static int well(geminiPlotWells plot, String sName) throws Exception
  {
    veltemexHeadersListStruct st = field(plot, "stPlot");
    for(int i=0; i<st.iCount; i++)
      if(st.stItem[i].sName.equals(sName)) return i;
    return -1;
  }

  // clicks (or with bMove, moves over) the plotted well of that name
  public static void atWell(geminiPlotWells plot, String sName, boolean bMove) throws Exception
  {
    int i = well(plot, sName);
    int x = ((int[]) field(plot, "x"))[i];
    int y = ((int[]) field(plot, "y"))[i];
    if(bMove) move(plot, x, y); else click(plot, x, y);
  }

  public static BufferedImage render(Component c, int iWidth, int iHeight)
  {
    BufferedImage img = new BufferedImage(iWidth, iHeight, BufferedImage.TYPE_INT_RGB);
    // c paints at its own size. Pixels outside the given image size are lost.
    c.paint(img.getGraphics());
    return img;
  }

  // runs r off the test thread; the message of the modal dialog it opens, the dialog closed
  public static String dialog(Runnable r) throws Exception
  {
    // r runs on its own thread, because a modal dialog blocks whoever opened it until it closes.
    Thread t = new Thread(r);
    t.start();
    // This polls up to 100 times 100 ms. If no dialog shows, it returns null and leaves r's thread
    // running.
    for(int i=0; i<100; i++)
    {
      for(Window w : Window.getWindows())
        if(w instanceof JDialog && w.isShowing())
        {
          // The "" + turns a null message into "null" instead of failing.
          String s = "" + find((JDialog) w, JOptionPane.class, null).getMessage();
          w.dispose();
          // Disposing the dialog releases r's thread. The join waits at most 5 s.
          t.join(5000);
          return s;
        }
      Thread.sleep(100);
    }
    return null;
  }
}
