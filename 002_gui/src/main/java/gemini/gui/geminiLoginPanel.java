/*
 * Login and map-selection panel. A user enters an email, logs in, picks county or area mode, and
 * clicks a county on a state image map to open a township-range-section plot of type log wells. At
 * construction it reads the area-to-county table and the county outline points that the click
 * handler tests against. A successful login stores the user in the shared cmnStruct, and map
 * clicks only post "AREA SELECTED" through the panel's own Observable once that user is set. The
 * panel observes that Observable: on "AREA SELECTED" it loads grid lines, then the well list, then
 * opens a geminiAreaControlFrame built from both. On "Load Well Data" it sends the frame's chosen
 * wells to a cross-section web page in a browser.
 */
package gemini.gui;

import cmn.cmnStruct;

import gemini.geminiCountyListStruct;
import gemini.geminiKSMapCountyListStruct;
import gemini.geminiKSMapCountyStruct;
import gemini.geminiKSMapReadContents;
import gemini.geminiKSMapStruct;
import gemini.io.ReadCountyXMLFile;

import gui.guiMemoryPanel2;

import veltemex.io.veltemexIOHeaders;
import veltemex.veltemexHeadersListStruct;
import veltemex.veltemexStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.MouseInputAdapter;

import kgs.io.kgsIOUser;
import kgs.kgsUserStruct;
import kgs.kgsUserUtility;

import util.BrowserControl;
import util.utilBrowser;
import util.utilLandGridFile;
import util.utilLandGridListStruct;
import util.utilLandGridUtility;

/**
 * Acts both as the button listener and as the observer of its own notifier, so button presses, map
 * clicks and messages from the plot frame all work on the same fields.
 */
public class geminiLoginPanel extends javax.swing.JPanel implements ActionListener, Observer
{
//global variables
  private JFrame     parent         = null;
  /**
   * Shared application structure; its stCMN member supplies the app name, code base, logged-in
   * user and browser context.
   */
  private veltemexStruct 
                     stStruct       = null;
  private cmnStruct  stCMN          = null;
  /**
   * Created in jbInit with this panel registered as its observer, and handed to every plot frame
   * so that any message the frame posts on it reaches update().
   */
  private Observable notifier       = null;
  private URL        urlCodeBase    = null;
  /**
   * Number of county outlines read from the state map contents; bounds the hit-test loop in the
   * mouse listener.
   */
  private int        iCounties      = 0;
  /**
   * Name of the county hit by the latest map click, or "NO COUNTY"; update() reads it after the
   * click posts "AREA SELECTED".
   */
  private String     sCounty        = "";
  /**
   * Display label "(id) area name" set by getWellList in area mode and used in the plot frame
   * title.
   */
  private String     sArea          = "";
  /**
   * Area table read from the county web service; each item links a county name to an area id and
   * area name.
   */
  private geminiCountyListStruct
                     stCounties     = null;
  /**
   * Outline points for each county, compared directly with mouse click coordinates on the map
   * canvas.
   */
  private geminiKSMapCountyListStruct 
                     stList         = null;
  private geminiKSMapReadContents
                     pReadKS        = null;
  private kgsUserStruct            
                     stUser         = null;         //Type Log Committee User
  /**
   * Grid lines for the current county or area, rebuilt on each selection and passed to the plot
   * frame.
   */
  private utilLandGridListStruct
                     stLandGrid     = null;
  private veltemexHeadersListStruct
                     stWells        = null;         //Type Log Wells
  /**
   * At most one plot frame is kept; plotMap closes the previous one before building a new one.
   */
  private geminiAreaControlFrame 
                     pMap           = null;
  private utilBrowser
                     pBrowser       = null;
  private guiMemoryPanel2 
                     pnlMemory      = new guiMemoryPanel2();

  /**
   * Text of the email field at the last login or clear.
   */
  private String     sEmail         = "";
  private static final int 
                     _COUNTY        = 0,
                     _AREA          = 1;
  /**
   * Selection mode, _COUNTY or _AREA, set by the two mode buttons and read by getGridLines,
   * getWellList and plotMap.
   */
  private int        iSelect        = _COUNTY;
  public int         iWells         = 0;

//GUI panels
  private JButton    btnLogin       = new JButton(),
                     btnClear       = new JButton(),
                     btnCounty      = new JButton(),
                     btnArea        = new JButton(),
                     btnExit        = new JButton();

  private JTextField txtEmail       = new JTextField();

  private JLabel     lbl            = new JLabel(); //Status bar prompts
/****************************************************************************/
  public geminiLoginPanel(JFrame frm, veltemexStruct st)
  {
    // A failure while building the panel is reported in an error dialog rather than thrown to the
    // caller.
    try
    {
      parent = frm;
      stStruct = st;
      // stCMN must be set before jbInit, which reads its app name and, through getURL, its code
      // base.
      stCMN = stStruct.stCMN;
      jbInit();
      pnlMemory.setMemory();
    } 
    catch (Exception e)
    {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, "geminiLoginPanel(): " + e.getMessage(),
                                    "ERROR", JOptionPane.ERROR_MESSAGE);
    }
  }
/****************************************************************************/
    private void jbInit() throws Exception
    {
    //layout variables
        JPanel pnlNorth         = new JPanel(),
               pnlCenter        = new JPanel(),
               pnlCountyButtons = new JPanel(),
               pnlMap           = new JPanel(),
               pnlMap2          = new JPanel(),
               pnlCanvas        = new JPanel(),
               pnlSouth         = new JPanel();
        Image img               = null;
        String sImage           = "images/kansas_TLb.gif";
        URL urlMap              = null;
        // The CO2 application shows a different base image; any other app name keeps the default
        // image.
        if(stCMN.sApp.equals("CO2")) sImage = new String("images/kansas_TL.gif");
        urlMap = getURL(sImage);
        TitledBorder ttlNorth   = new TitledBorder(BorderFactory.createEmptyBorder(),
                                       "Step 1: Login to Enable Image Map:");
                   ttlNorth.setTitleJustification(TitledBorder.LEFT);
                   ttlNorth.setTitleFont(new Font("Dialog", Font.BOLD, 14) );
                   ttlNorth.setTitleColor(Color.blue);
       TitledBorder ttlOrigin   = new TitledBorder(BorderFactory.createEmptyBorder(),
                                       "Enter your Email Address and then Select Login Button:");
                   ttlOrigin.setTitleFont(new Font("Dialog", Font.BOLD, 13) );
       TitledBorder ttlButtons  = new TitledBorder(BorderFactory.createEmptyBorder(),
                                       "Step 1: Choose Button to Display Wells by County or by Area:");
                   ttlButtons.setTitleJustification(TitledBorder.LEFT);
                   ttlButtons.setTitleFont(new Font("Dialog", Font.BOLD, 14) );
                   ttlButtons.setTitleColor(Color.blue);
      TitledBorder ttlCanvas    = new TitledBorder(BorderFactory.createEmptyBorder(),
                                       "Step 2: Click on Map Below to Plot Wells on a Township-Range-Section (TRS) Grid County Map or Area Map:");
                   ttlCanvas.setTitleJustification(TitledBorder.LEFT);
                   ttlCanvas.setTitleFont(new Font("Dialog", Font.BOLD, 14) );
                   ttlCanvas.setTitleColor(Color.blue);

    //geminiLoginPanel Observable
      notifier          = new geminiLoginPanelObservable();
      // From here on, any notifyObservers call on this notifier, from the map listener or a plot
      // frame, is handled by update() below.
      notifier.addObserver(this);

      this.setLayout(new BorderLayout() );

      pnlNorth.setLayout(new BorderLayout() );
      pnlNorth.setBorder(ttlNorth);
      pnlNorth.setBackground(new Color(255, 255, 255) );

      pnlMap.setBorder(ttlOrigin);
      pnlMap.setLayout(new BorderLayout() );
      pnlMap.setBackground(new Color(255, 255, 255) );

      txtEmail.setText(sEmail);
      txtEmail.setFont(new Font("Dialog", Font.BOLD, 13));

      pnlMap2.setBackground(new Color(255, 255, 255) );
      btnLogin.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
      btnLogin.setText("Login"); 
      btnLogin.addActionListener(this);
      btnClear.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
      btnClear.setText("Clear");
      btnClear.addActionListener(this);

      pnlCenter.setLayout(new BorderLayout() );
      pnlCountyButtons.setBackground(new Color(255, 255, 255) );
      pnlCountyButtons.setBorder(ttlButtons);
      btnCounty.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
      btnCounty.setText("Display Wells in County Map");
      btnCounty.addActionListener(this);
      btnArea.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
      btnArea.setText("Display Wells in Area Map");
      btnArea.addActionListener(this);
      btnExit.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
      btnExit.setText("Exit");
      btnExit.addActionListener(this);

      // These reads happen during construction, so the area table and county outlines are loaded
      // before any click can be tested. iCounties comes from the reader's line count and caps the
      // loop over stList.stItem.
      stCounties = ReadAreaCounties();
      pReadKS = new geminiKSMapReadContents(geminiKSMapStruct.COUNTIES);
      stList = pReadKS.getCounties();
      iCounties = pReadKS.getNumberOfLines();
      img = Toolkit.getDefaultToolkit().getImage(urlMap);

      pnlCanvas.setBorder(ttlCanvas);
      pnlCanvas.setLayout(new BorderLayout() );
      pnlCanvas.setBackground(new Color(255, 255, 255) );

      // The canvas draws the chosen map image, and its mouse listener turns clicks into county
      // lookups.
      geminiLoginPanelPlotCanvas pnlPlot = new geminiLoginPanelPlotCanvas(img, 663, 351);
      pnlPlot.setBackground(new Color(255, 255, 255) );
      pnlPlot.addMouseListener(new geminiLoginPanelMapListener());

      // Two rows: the status label above the memory display.
      pnlSouth.setLayout(new GridLayout(2,1));
      pnlSouth.setBackground(Color.white);

      lbl.setText("");
      lbl.setHorizontalTextPosition(JLabel.LEFT);
      lbl.setFont(new Font("Dialog",Font.BOLD,14));
      lbl.setBackground(Color.white);
      lbl.setForeground(Color.red);

//north
      pnlNorth.add(pnlMap2, java.awt.BorderLayout.EAST);
      pnlMap2.add(btnLogin, null);
      pnlMap2.add(btnClear, null);
      pnlNorth.add(pnlMap, java.awt.BorderLayout.CENTER);
      pnlMap.add(txtEmail, java.awt.BorderLayout.CENTER);
//center
      this.add(pnlCenter, java.awt.BorderLayout.CENTER);
      pnlCenter.add(pnlCountyButtons, java.awt.BorderLayout.NORTH);
      pnlCountyButtons.add(btnCounty, null);
      pnlCountyButtons.add(btnArea, null);
    //Show Exit only when running inside a frame
      if(parent!=null) 
        pnlCountyButtons.add(btnExit, null);

      pnlCenter.add(pnlCanvas, java.awt.BorderLayout.CENTER);
      pnlCanvas.add(pnlPlot, java.awt.BorderLayout.CENTER);
//south
      this.add(pnlSouth, java.awt.BorderLayout.SOUTH);
      pnlSouth.add(lbl);

    //Show memory
      pnlSouth.add(pnlMemory);
      // Colours the mode buttons so the initial _COUNTY selection shows highlighted.
      setButtons();
    }
/****************************************************************************/
    public void close()
    {
      // Releases every held structure and closes the plot frame and memory display. When the panel
      // sits in a frame, it then disposes that frame and ends the JVM with System.exit(0); as an
      // embedded panel it only clears references. Buttons and the label are null afterwards, so
      // setText, login or clear must not run after close.
      stStruct      = null;
      stCMN         = null;
      notifier      = null;
      urlCodeBase   = null;
      iCounties     = 0;
      sCounty       = null;
      sArea         = null;
      if(stCounties != null) stCounties.delete(); stCounties = null;
      if(stList != null) stList.delete(); stList = null;
      if(pReadKS != null) pReadKS.close(); pReadKS = null;
      if(stUser != null) stUser.delete(); stUser=null;
      if(stLandGrid != null) stLandGrid.delete(); stLandGrid = null;
      sEmail        = null;
      if(pMap!=null) pMap.close(); pMap=null;
      if(pnlMemory != null) pnlMemory.close(); pnlMemory = null;

      btnLogin      = null;
      btnClear      = null;
      btnCounty     = null;
      btnArea       = null;
      btnExit       = null;
      txtEmail      = null;
      lbl           = null;
      if(parent!=null) 
      {
        parent.dispose();
        parent = null;
        System.exit(0);
      }
    }
/****************************************************************************/

/****************************************************************************/

  public class geminiLoginPanelMapListener extends MouseInputAdapter 
  {
    /**
     * Hit-tests a single click against each county's bounding box in list order. A later match
     * overwrites an earlier one, so where boxes overlap the last listed county wins. The selection
     * is posted only when a county was hit, a notifier exists and login() has set a user;
     * multi-click events are ignored.
     */
    public void mouseClicked(MouseEvent e)
    {
      int         iX          = e.getX();
      int         iY          = e.getY();
      int         i           = 0;
      String      sCntyTest   = new String("NO COUNTY");
        // Reset on every click so a miss cannot reuse the county from a previous click.
        sCounty                 = new String("NO COUNTY");
      if(e.getClickCount()==1)
      {
        for(i=0;i<iCounties;i++)
        {
          // With no outline list, every test keeps "NO COUNTY" and nothing is posted.
          if(stList!=null) 
             sCntyTest = getCounty(i, stList.stItem[i], iX, iY);
          //Check if a county survives the multiple tests
          //  and use this county name else no county
            if(!sCntyTest.equals("NO COUNTY")) 
              sCounty = new String(sCntyTest);
        }
        if(!sCounty.equals("NO COUNTY"))
          if(notifier != null && stCMN.stUser != null) notifier.notifyObservers(new String("AREA SELECTED"));
      }
    }
  }
/*****************************************************************************/
  private void setText(String sStat)
  {
    // Status line under the map; an empty string clears it.
    lbl.setText(sStat);    
  }
/****************************************************************************/
  private void plotMap(String sCnty)
  {
    String sTitle = "";
      setText("Building Plot Map");
    // Closing first keeps at most one plot frame open.
    if(pMap!=null) pMap.close(); pMap=null;
    // The title is "COUNTY: " plus the upper-cased name in county mode, e.g. "Clay" gives "COUNTY:
    // CLAY". In area mode it is "AREA: " plus the label set by getWellList, so getWellList must
    // run first.
    switch(iSelect)
    {
      case _COUNTY:
        sTitle = new String("COUNTY: " + sCnty.toUpperCase());
      break;
      case _AREA:
        sTitle = new String("AREA: " + sArea);
      break;
      default:
      break;
    }
    // The frame receives the notifier, the grid and well lists just loaded, and the mode, so
    // getGridLines and getWellList must run before this call.
    pMap = new geminiAreaControlFrame(notifier, sTitle, stStruct, stLandGrid, stWells, iSelect);
  }
/**************************************************************************/
  protected URL getURL(String filename) 
  {
    URL localURL    = null;
    String sTemp = new String("");
    try
    {
      // The base is cached from stCMN on the first call only. If reading it fails, a dialog is
      // shown and the base stays null; new URL with a null base and a relative name then throws
      // MalformedURLException, and null is returned.
      if(urlCodeBase==null) urlCodeBase = stCMN.urlDirCodeBase;
    }
    catch(Exception e)
    {
      sTemp = new String("geminiLoginPanel.getURL: URL Base Directory is null");
      JOptionPane.showMessageDialog(null, sTemp,
                                    "ERROR", JOptionPane.ERROR_MESSAGE);
    }
    try
    {
      localURL = new URL(urlCodeBase, filename);
    } 
    catch (MalformedURLException e)
    {
      sTemp = new String("geminiLoginPanel(): " + "\n" + e.getMessage() + 
                         "\n" + "Couldn't create image: " + filename);
      JOptionPane.showMessageDialog(null, sTemp,
                                    "ERROR", JOptionPane.ERROR_MESSAGE);
      return null;
    }

    return localURL;
  }
/**************************************************************************/
  public String getCounty(int iCtr, geminiKSMapCountyStruct stCnty, int iXClk, int iYClk)
  {
    // Builds the axis-aligned bounding box of the county's iTotal outline points, seeded from
    // point 0, so at least one point is needed. It returns the county name when the click lies
    // strictly inside the box; iCtr is not used. Example: points spanning x 10..50 and y 20..40
    // match a click at (30,30) but not one at (50,30) on the edge.
    int         i           = 0,
                iXMin       = 0,
                iYMin       = 0,
                iXMax       = 0,
                iYMax       = 0;
    String      sCounty     = "NO COUNTY";

    if(stCnty != null)  
    {
      iXMax = iXMin = stCnty.iX[0];
      iYMax = iYMin = stCnty.iY[0];
      for(i=0; i<stCnty.iTotal; i++)
      {
        if(iXMax < stCnty.iX[i]) iXMax = stCnty.iX[i];
        if(iXMin > stCnty.iX[i]) iXMin = stCnty.iX[i];
        if(iYMax < stCnty.iY[i]) iYMax = stCnty.iY[i];
        if(iYMin > stCnty.iY[i]) iYMin = stCnty.iY[i];
      }
      if(iXClk < iXMax && iXClk > iXMin && iYClk < iYMax && iYClk > iYMin) 
        sCounty = new String(stCnty.sCounty);
    }
    return sCounty;
  }
/*****************************************************************************/
  private void getGridLines(String sCnty)
  {
    // In county mode iCnt stays 0 and one grid file named after the county is read. In area mode
    // it finds the clicked county's area id, collects every county sharing that id, and merges
    // their grid files one by one into stLandGrid.
    int                   i             = 0,
                          iIDArea       = -1,
                          iCnt          = 0;
    String                sCounties[]   = null;
    utilLandGridListStruct 
                          stTVRGList    = null;
    utilLandGridFile      pReadLG       = null;
        setText("Loading Township, Range, Section Grid Lines ...");
      switch(iSelect)
      {
        case _COUNTY:
        break;
        case _AREA:
          if(stCounties != null)
          {
            for(i=0;i<stCounties.iCount;i++)
              if(sCnty.equals(stCounties.stItem[i].sCounty)) iIDArea = stCounties.stItem[i].idArea;
            // Counts first to size the array, then fills it in table order. Example: rows Clay→3,
            // Riley→3, Ford→7; clicking Riley gives id 3, iCnt 2 and sCounties {Clay, Riley}. An
            // unlisted county leaves the id at -1, and unless some row carries -1, iCnt is 0 and
            // the single-file path runs.
            for(i=0;i<stCounties.iCount;i++)
              if(iIDArea == stCounties.stItem[i].idArea) iCnt++;
            sCounties = new String[iCnt];
            iCnt=0;
            for(i=0;i<stCounties.iCount;i++)
              if(iIDArea == stCounties.stItem[i].idArea) 
              {
                sCounties[iCnt] = new String(stCounties.stItem[i].sCounty);
                iCnt++;
              }
          }
        break;
        default:
        break;
      }

      // The old grid is dropped first, so addCounty starts from null for the first county of an
      // area.
      if(stLandGrid != null) stLandGrid.delete(); stLandGrid=null;
      if(iCnt==0)
      {
        // County mode builds the file name from the name as given, while the area loop lower-cases
        // each table name.
        pReadLG = new utilLandGridFile(0,"http://www.survey.example" + cmnStruct.LANDGRID, sCnty + ".dat");
        stTVRGList = pReadLG.getLandGridList();
        stLandGrid = utilLandGridUtility.transfer(stTVRGList);
      }
      else
      {
        for(i=0;i<iCnt;i++)
        {
          if(pReadLG!=null) pReadLG.delete(); pReadLG=null;
          pReadLG = new utilLandGridFile(0,"http://www.survey.example" + cmnStruct.LANDGRID, sCounties[i].toLowerCase() + ".dat");
          stTVRGList = pReadLG.getLandGridList();
          stLandGrid = utilLandGridUtility.addCounty(stLandGrid, stTVRGList);
        }
      }

      // Releases the last reader; earlier readers are released at the top of each loop pass.
      if(pReadLG!=null) pReadLG.delete(); pReadLG=null;

  }
/*****************************************************************************/
  private void getWellList(String sCnty)
  {
    // County mode queries by name with "sCounty=<name>". Area mode looks up the clicked county's
    // area id and label and queries with "sArea=<id>". If the county is missing from the table,
    // the id stays -1 and sArea keeps its previous value.
    int                   i             = 0,
                          iIDArea       = -1;

    switch(iSelect)
    {
      case _COUNTY:
      //Get wells for a single county
        stWells = ReadTypeLogWells("sCounty=" + sCnty, stCMN);
          setText("Reading Type Log Wells in County " + sCnty);
      break;
      case _AREA:
        if(stCounties != null)
          for(i=0;i<stCounties.iCount;i++)
            if(sCnty.equals(stCounties.stItem[i].sCounty))
            {
              iIDArea = stCounties.stItem[i].idArea;
              sArea = new String("(" + iIDArea + ") " + stCounties.stItem[i].sArea);
                setText("Reading Type Log Wells in Area " + sArea);
            }
      //Get wells for a single area in boundary
        stWells = ReadTypeLogWells("sArea=" + iIDArea, stCMN);
      break;
      default:
      break;
    }

  }
/*****************************************************************************/
  private void setButtons()
  {
    // Colours the active mode's button yellow and the other grey; when btnCounty is null, as after
    // close(), nothing changes.
    if(btnCounty!=null)
    {
      btnCounty.setEnabled(false);
      btnArea.setEnabled(false);
      btnCounty.setBackground(new Color(0, 0, 0));
      btnArea.setBackground(new Color(0, 0, 0));

      if(iSelect==_COUNTY)
      {
        btnCounty.setBackground(new Color(255, 255, 0));
        btnArea.setBackground(new Color(100, 100, 100));
      }
      else
      {
        btnArea.setBackground(new Color(255, 255, 0));
        btnCounty.setBackground(new Color(100, 100, 100));
      }

      btnCounty.setEnabled(true);
      btnArea.setEnabled(true);
    }
  }
//===========================================================================
  public static geminiCountyListStruct ReadAreaCounties()
  //Get string and parse out to grid
  {
    String        stringURL       = null;
    // Static, so it needs no panel state; fetches the area-county XML from the web service and
    // returns what ReadCountyXMLFile.Process parses from it.
    stringURL = new String("http://data.survey.example/ords/veltemex.veltemex_type_log_county_pkg.getCounties?");
    ReadCountyXMLFile ReadXML = new ReadCountyXMLFile(ReadCountyXMLFile.URL);
    return ReadXML.Process(stringURL);
  }
//===========================================================================
  private static veltemexHeadersListStruct ReadTypeLogWells(String sParams, cmnStruct stCMNUtil)
  {
    veltemexHeadersListStruct stWellList = null;
    // sParams is appended to the query string, e.g. "sCounty=Clay" or "sArea=3"; the CO2 app
    // queries its own well service with the same parameters.
    String sURL = new String("http://data.survey.example/ords/veltemex.veltemex_type_log_wells_pkg.getWellLAS3XML?");
    if(stCMNUtil.sApp.equals("CO2")) 
      sURL = new String("http://data.survey.example/ords/veltemex.veltemex_doe_co2_wells_pkg.getWellLAS3XML?");
    stWellList = veltemexIOHeaders.getData(veltemexIOHeaders.URL, sURL + sParams);
    return stWellList;
  }
/*****************************************************************************/
  private void LoadData()
  {
    // Joins the KIDs of the frame's chosen wells into one parameter, e.g. KIDs 101, 102, 103 give
    // "sLIST=101,102,103", and opens the cross-section page with it. The page opens through the
    // applet context when embedded or the system browser when standalone. This runs only when the
    // frame returns a list; with zero wells the page still opens, with no parameter.
    int                   i             = 0;
    String                sKIDs         = "";
    veltemexHeadersListStruct 
                          stWellList    = null;
    if(pMap != null) 
    {  
      stWellList = pMap.getWellList();
      if(stWellList != null)
      {
          for(i=0; i<stWellList.iCount; i++)
            if(i==0) sKIDs = new String("sLIST=" + stWellList.stItem[i].sWELLKID);
                else sKIDs = new String(sKIDs + "," + stWellList.stItem[i].sWELLKID);
        //Set browser
          if(!stCMN.bStandalone)
          {
            pBrowser = new utilBrowser(stCMN.appletContext, 
                                            "http://www.survey.example/PRS/Ozark/GXSection/GXSection.html?" + 
                                            sKIDs);
          }
          else
            BrowserControl.displayURL("http://www.survey.example/PRS/Ozark/GXSection/GXSection.html?" +
                                            sKIDs);

        pMap.close(); pMap=null;
      }
    }
  }
/****************************************************************************/
  private void clear()
  {
    // Empties the stored email and the field; the user already stored in stCMN is kept.
    sEmail = new String("");
    txtEmail.setText(sEmail);
  }
/*****************************************************************************/
  private void login()
  {
    int iReturn = 0;

    // The user counts as valid only when the lookup returns a user whose sKEY is not "0". Then a
    // copy goes into stCMN.stUser, which the map listener checks before posting a selection.
    // Otherwise a warning dialog appears and stCMN.stUser keeps its previous value.
    sEmail = new String(txtEmail.getText());

    stUser = kgsIOUser.login(sEmail);

    if(stUser != null)
    {
      if(stUser.sKEY.equals("0")) iReturn = -1;
      else
      {
        stCMN.stUser = kgsUserUtility.copy(stUser);
        setText("You have successfully logged in");
      }
    }
    else iReturn = -1;
    if(iReturn==-1)
    {
      String sTemp = new String("NOT a Valid Type Log Committee User.\n" +
                     "Contact Alex Sample (asample@survey.example) for Access.");
      javax.swing.JOptionPane.showMessageDialog(null, sTemp, 
                                   "WARNING", 
                                   javax.swing.JOptionPane.WARNING_MESSAGE);
    }
  }
/*****************************************************************************/
  public void actionPerformed(ActionEvent e)
  {
    // The event source picks the action, and every press refreshes the mode buttons. Exit is
    // handled after that refresh and the memory free, since close() clears those fields and may
    // end the JVM.
    if(pnlMemory!=null) pnlMemory.freeMemory();
    if(e.getSource() == btnLogin)
    {
      login();
    }
    if(e.getSource() == btnClear)
    {
      clear();
    }
    if(e.getSource() == btnCounty)
    {
      iSelect = _COUNTY;
    }
    if(e.getSource() == btnArea)
    {
      iSelect = _AREA;
    }
    setButtons();
    if(pnlMemory!=null) pnlMemory.freeMemory();
    if(e.getSource() == btnExit)
    {
      close();
    }
  }
/*****************************************************************************/
  public void update(Observable ojb, Object arg1) 
  {
    // Messages arrive as strings. "AREA SELECTED" loads grid lines, then wells, then opens the
    // frame, in that order because plotMap passes both lists and the area label that getWellList
    // sets.
    String  sarg1 = new String((String)arg1);

    if(pnlMemory!=null) pnlMemory.freeMemory();

  //Load well data from map
    if(sarg1.equals("Load Well Data")) LoadData();

  //Get grid lines and wells for the selected county or area
    if(sarg1.equals("AREA SELECTED"))
    {
      setText("Loading Township, Range, Section Grid Lines ...");
      getGridLines(sCounty);
      getWellList(sCounty);
      plotMap(sCounty);
      // Clears the status once the frame is built.
      setText("");
    }
  //Memory
    if(pnlMemory!=null) pnlMemory.freeMemory();
    // "SHOW MEMORY" refreshes the memory display; "FREE MEMORY" repeats the free step already done
    // just above.
    if(sarg1.equals("SHOW MEMORY") && pnlMemory!=null)  pnlMemory.setMemory();
    if(sarg1.equals("FREE MEMORY") && pnlMemory!=null)  pnlMemory.freeMemory();
  }
}
