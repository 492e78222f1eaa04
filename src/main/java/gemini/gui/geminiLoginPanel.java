/*
 * Shows a state map that stays inert until the user logs in with an email address, plus buttons
 * choosing county or area mode. A click on the map is matched to a county by its bounding box and
 * posted as "AREA SELECTED" through the panel's own Observable, which this panel observes in
 * update(). update() then loads Township-Range-Section grid lines, reads type-log well headers
 * from a web service and opens a map frame that shares the same notifier. That frame can post
 * "Load Well Data", which sends the selected well ids to a cross-section page in a browser.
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
import javax.swing.SwingConstants;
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

public class geminiLoginPanel extends JPanel implements ActionListener, Observer
{
private JFrame   parent         = null;
private veltemexStruct stStruct  = null;
private cmnStruct stCMN         = null;
private Observable notifier     = null;
private URL urlCodeBase         = null;               
/**
 * Number of county outlines reported by the reader; it is the loop bound for stList.stItem in the
 * map listener.
 */
private int iCounties          = 0;                
/**
 * County matched by the last map click, or the sentinel "NO COUNTY" when the click hit none.
 */
private String sCounty         = "";                
/**
 * Area label in the form "(id) name", set by getWellList() in area mode and read by plotMap() for
 * the frame title.
 */
private String sArea           = "";                
/**
 * County-to-area table from the web service, used to find every county that shares the clicked
 * county's area id.
 */
private geminiCountyListStruct stCounties = null;
private geminiKSMapCountyListStruct stList = null;
private geminiKSMapReadContents pReadKS  = null;
private kgsUserStruct stUser     = null;
private utilLandGridListStruct stLandGrid    = null;
private veltemexHeadersListStruct stWells = null;
/**
 * At most one map frame is kept: plotMap() closes the previous one, and LoadData() closes it after
 * opening the browser.
 */
private geminiAreaControlFrame pMap     = null;
private utilBrowser pBrowser  = null;
private guiMemoryPanel2 pnlMemory  = new guiMemoryPanel2();
private String sEmail          = ""; 
private static final int _COUNTY       = 0;
private static final int _AREA         = 1;
/**
 * Current mode, changed only by the County and Area buttons, and read when loading grids, wells
 * and the frame title.
 */
private int iSelect                    = _COUNTY;
public  int iWells                    = 0;
private JButton btnLogin               = new JButton();
private JButton btnClear                = new JButton();
private JButton btnCounty = new JButton();
private JButton btnArea               = new JButton();
private JButton btnExit               = new JButton();
private JTextField txtEmail  = new JTextField();
private JLabel lbl                     = new JLabel();

//******************************************************************************
public geminiLoginPanel(JFrame parent, veltemexStruct stStruct)
{
   // Errors during construction are shown in a dialog instead of thrown, so the caller may receive
   // a partly built panel.
   try
   {
      this.parent         = parent;
      this.stStruct       = stStruct;
      this.stCMN          = stStruct.stCMN;
      jbInit();
      pnlMemory.setMemory();
   }
   catch(Exception ex)
   {
      ex.printStackTrace();
      JOptionPane.showMessageDialog(null, "geminiLoginPanel(): " + ex.getMessage(),
                                    "ERROR", JOptionPane.ERROR_MESSAGE);
   }
}
//******************************************************************************
private void jbInit() throws Exception
{
JPanel pnlTop             = new JPanel();
JPanel pnlClick           = new JPanel();
JPanel pnlLogin           = new JPanel();
JPanel pnlPID             = new JPanel();
JPanel pnlButtons         = new JPanel();
JPanel pnlMap             = new JPanel();
JPanel pnlStatus          = new JPanel();
String  sURL               = "http://www.geodata.example/PRS/Ozark/TYPE_LOG/";
String  sImage             = new String(sURL + "images/kansas_TLb.gif");
     // The CO2 application shows a different map image from the same directory.
     if(stCMN.sApp.equals("CO2"))
       sImage = new String(sURL + "images/kansas_TL.gif");
URL urlImg               = getURL(sImage);
TitledBorder titledBorder1 = new TitledBorder(BorderFactory.createEmptyBorder(),"Step 1: Login to Enable Image Map:");
    titledBorder1.setTitleJustification(TitledBorder.LEFT);
    titledBorder1.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    titledBorder1.setTitleColor(Color.blue);
TitledBorder titledBorder2 = new TitledBorder(BorderFactory.createEmptyBorder(),"Enter your Email Address and then Select Login Button:");
    titledBorder2.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 13));
TitledBorder titledBorder3 = new TitledBorder(BorderFactory.createEmptyBorder(),"Step 1: Choose Button to Display Wells by County or by Area:");
    titledBorder3.setTitleJustification(TitledBorder.LEFT);
    titledBorder3.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    titledBorder3.setTitleColor(Color.blue);
TitledBorder titledBorder4 = new TitledBorder(BorderFactory.createEmptyBorder(),"Step 2: Click on Map Below to Plot Wells on a Township-Range-Section (TRS) Grid County Map or Area Map:");
    titledBorder4.setTitleJustification(TitledBorder.LEFT);
    titledBorder4.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    titledBorder4.setTitleColor(Color.blue);
geminiLoginPanelPlotCanvas ptCanvas  = null;
    // This panel is the observer of its own notifier; the same notifier is handed to each map
    // frame so it can post commands back.
    notifier = new geminiLoginPanelObservable();
    notifier.addObserver(this);
    setLayout(new BorderLayout());
    pnlTop.setLayout(new BorderLayout());
    pnlTop.setBorder(titledBorder1);
    pnlTop.setBackground(new Color(255, 255, 255));
    pnlLogin.setBorder(titledBorder2);
    pnlLogin.setLayout(new BorderLayout());
    pnlLogin.setBackground(new Color(255, 255, 255));
    txtEmail.setText(sEmail);    
    txtEmail.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
    pnlPID.setBackground(new Color(255, 255, 255));
    btnLogin.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    btnLogin.setText("Login");
    btnLogin.addActionListener(this);    
    btnClear.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    btnClear.setText("Clear");
    btnClear.addActionListener(this);    
    pnlButtons.setLayout(new BorderLayout());
    pnlClick.setBackground(new Color(255, 255, 255));
    pnlClick.setBorder(titledBorder3);
    btnCounty.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    btnCounty.setText("Display Wells in County Map");
    btnCounty.addActionListener(this);
    btnArea.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    btnArea.setText("Display Wells in Area Map");
    btnArea.addActionListener(this);
    btnExit.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    btnExit.setText("Exit");
    btnExit.addActionListener(this);
    // These reads run over the network while the panel is being built, so construction waits for
    // them.
    stCounties = ReadAreaCounties();
    pReadKS    = new geminiKSMapReadContents(geminiKSMapStruct.COUNTIES);
    stList     = pReadKS.getCounties();
    iCounties  = pReadKS.getNumberOfLines();
Image ImgMap = Toolkit.getDefaultToolkit().getImage(urlImg);
    pnlMap.setBorder(titledBorder4);
    pnlMap.setLayout(new BorderLayout());
    pnlMap.setBackground(new Color(255, 255, 255));
    // Clicks are compared with the county outline coordinates without any scaling, so those
    // coordinates are in this 663 by 351 pixel space, which the image is stretched to fill.
    ptCanvas = new geminiLoginPanelPlotCanvas(ImgMap,663,351);
    ptCanvas.setBackground(new Color(255, 255, 255));
    ptCanvas.addMouseListener(new geminiLoginPanelMapListener());
    pnlStatus.setLayout(new GridLayout(2,1));
    pnlStatus.setBackground(Color.white);
    lbl.setText("");
    lbl.setHorizontalTextPosition(SwingConstants.LEFT);
    lbl.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    lbl.setBackground(Color.white);
    lbl.setForeground(Color.red);
    pnlTop.add(pnlPID,    BorderLayout.EAST);
    pnlPID.add(btnLogin, null);
    pnlPID.add(btnClear, null);
    pnlTop.add(pnlLogin,  BorderLayout.CENTER);
    pnlLogin.add(txtEmail,   BorderLayout.CENTER);
    add(pnlTop, BorderLayout.NORTH);
    add(pnlButtons, BorderLayout.CENTER);
    pnlButtons.add(pnlClick,BorderLayout.NORTH);
    pnlClick.add(btnCounty, null);
    pnlClick.add(btnArea, null);
    // Exit is offered only when a host frame exists, because close() disposes that frame and ends
    // the process.
    if(parent != null)
      pnlClick.add(btnExit, null);
    pnlButtons.add(pnlMap, BorderLayout.CENTER);
    pnlMap.add(ptCanvas, BorderLayout.CENTER);
    add(pnlStatus, BorderLayout.SOUTH);
    pnlStatus.add(lbl, null);
    pnlStatus.add(pnlMemory,null);
    setButtons();
}
//******************************************************************************
public void close() 
{
  // Releases every held structure and frame; the panel must not be used afterwards, since its
  // buttons and label are nulled.
  stStruct   = null;
  stCMN      = null;
  notifier   = null;
  urlCodeBase  = null;
  iCounties  = 0;
  sCounty    = null;
  sArea      = null;
  if(stCounties != null) stCounties.delete();
  stCounties = null;
  if(stList != null) stList.delete();
  stList = null;
  if(pReadKS != null) pReadKS.close();
  pReadKS = null;
  if(stUser != null) stUser.delete();
  stUser = null;
  if(stLandGrid != null) stLandGrid.delete();
  stLandGrid = null;
  sEmail = null;
  if(pMap != null) pMap.close();
  pMap = null;
  if(pnlMemory != null) pnlMemory.close();
  pnlMemory = null;
  btnLogin   = null;
  btnClear   = null;
  btnCounty  = null;
  btnArea    = null;
  btnExit    = null;
  txtEmail   = null;
  lbl        = null;
  // With a host frame, closing ends the whole JVM; when embedded with a null parent, the process
  // keeps running.
  if(parent != null)
    {
      parent.dispose();
      parent = null;
      System.exit(0);
    }
}
//******************************************************************************
public class geminiLoginPanelMapListener extends MouseInputAdapter
{
  /**
   * Acts on single clicks only, and every outline is tested. When bounding boxes overlap, the
   * highest index wins: a click inside the boxes of counties 3 and 7 leaves sCounty set to county
   * 7.
   */
  public void mouseClicked(MouseEvent e)
    {
    int iX               = e.getX();
    int iY               = e.getY();
    // If stList is null, sTemp never changes, so no county is found.
    String sTemp               = new String("NO COUNTY");
      sCounty                  = new String("NO COUNTY");
      if(e.getClickCount() == 1)
      {
        for (int ii = 0; ii < iCounties; ii++)
        {
          if(stList != null)
            sTemp = getCounty(ii, stList.stItem[ii], iX, iY);
          if(!sTemp.equals("NO COUNTY"))
            sCounty = new String(sTemp);
        }
        // Nothing is loaded until a county is hit and login has stored a user in stCMN.stUser.
        if( !sCounty.equals("NO COUNTY") && 
             notifier != null && stCMN.stUser != null )
          notifier.notifyObservers(new String("AREA SELECTED"));
      }
    }    
}
//******************************************************************************
private void setText(String sWords)
{
 lbl.setText(sWords);
}
//******************************************************************************
private void plotMap(String sCounty)
{
 String   sTitle         = "";
 // The previous frame is closed before a new one is built, so only one map frame is open at a
 // time.
 setText("Building Plot Map");
 if(pMap != null)
 pMap.close();
 pMap = null;
     switch(iSelect)
       {
   case _COUNTY:
     // County mode titles by the upper-cased name; area mode uses sArea, which getWellList() must
     // have set first.
     sTitle = new String("COUNTY: " + sCounty.toUpperCase());
     break;
   case _AREA:
     sTitle = new String("AREA: " + sArea);
     break;
   default:
     break;
       }
// The frame gets the grid and well list loaded for this selection, plus the notifier for posting
// "Load Well Data".
pMap = new geminiAreaControlFrame(notifier, sTitle, stStruct, 
                         stLandGrid, stWells, iSelect);
}
//******************************************************************************
protected URL getURL(String filename)
{
URL url              = null;
String  sDir     = new String("");
  try
    {
      // The code base is fetched from stCMN once and cached. If stCMN is null, the exception is
      // caught and a dialog is shown.
      if(urlCodeBase == null)
        urlCodeBase = stCMN.urlDirCodeBase;
    }
  catch (Exception ex)
    {
      sDir = new String("geminiLoginPanel.getURL: URL Base Directory is null");
      JOptionPane.showMessageDialog(null, sDir, "ERROR", JOptionPane.ERROR_MESSAGE);      
    }
  try
    {      
      // A relative filename resolves against the code base; an absolute URL such as the image path
      // in jbInit() resolves to itself. On a malformed URL, null is returned after the dialog.
      url = new URL(urlCodeBase, filename);
    } 
  catch (MalformedURLException e) 
    {
      sDir = new String("geminiLoginPanel(): \n" + e.getMessage() + "\n" +
   "Couldn't create image: " + filename);
      JOptionPane.showMessageDialog(null, sDir, "ERROR", JOptionPane.ERROR_MESSAGE);     
    }
 return url;
}
//******************************************************************************
// Returns the county name when the point lies strictly inside the county's bounding box.
public String getCounty(int iCounty, 
                        geminiKSMapCountyStruct stKS, int iX, int iY)
{
  String sCounty = "NO COUNTY";
  if(stKS != null)
    {
  // The bounds start from point 0, so the outline must hold at least one point. Points lying on an
  // edge are rejected: with iX {10,40,25} and iY {5,5,30}, the box spans x 10..40 and y 5..30;
  // (20,20) matches, but (10,20) does not.
  int iMaxX = stKS.iX[0];
  int iMinX = stKS.iX[0];
  int iMaxY = stKS.iY[0];
  int iMinY = stKS.iY[0];
      for(int ii=0; ii<stKS.iTotal; ii++)
	{
	  if(iMaxX < stKS.iX[ii]) iMaxX = stKS.iX[ii];
	  if(iMinX > stKS.iX[ii]) iMinX = stKS.iX[ii];
	  if(iMaxY < stKS.iY[ii]) iMaxY = stKS.iY[ii];
	  if(iMinY > stKS.iY[ii]) iMinY = stKS.iY[ii];
	}
      if(iX < iMaxX && iX > iMinX && iY < iMaxY && iY > iMinY)
	sCounty = new String( stKS.sCounty);
    }
  return sCounty;
}
//******************************************************************************
private void getGridLines(String sCounty)
{
 int     ii                    = 0;
 int     iRecords              = 0;
 String  sAddCounty[]          = null;
 int     idArea               = -1;
 utilLandGridFile landFile = null;
 utilLandGridListStruct stLand = null;
   setText("Loading Township, Range, Section Grid Lines ...");
   // Only area mode gathers several counties. County mode, or a missing county table, leaves
   // iRecords at 0 and loads just the clicked county.
   switch(iSelect)
     {
      case _AREA:
        if(stCounties != null)
          {
 	    // The last table row naming the county supplies the area id; if no row names it, the id
 	    // stays -1.
 	    for(ii=0;ii<stCounties.iCount;ii++)
	      if(sCounty.equals(stCounties.stItem[ii].sCounty))
		idArea = stCounties.stItem[ii].idArea;
 	    // Two passes: the first counts the counties in that area to size the array, and the second
 	    // fills it with their names.
 	    for(ii=0;ii<stCounties.iCount;ii++)
	      if(idArea == stCounties.stItem[ii].idArea)
		iRecords++;
	    sAddCounty = new String[iRecords];
	    iRecords=0;
	    for(ii=0;ii<stCounties.iCount;ii++)
	      {
		if(idArea == stCounties.stItem[ii].idArea)
		  {
		    sAddCounty[iRecords] = new String(stCounties.stItem[ii].sCounty);
		    iRecords++;
		  }
	      }	      
	  }
        break;
      default:
	break;
     }
 // The previous grid is freed before loading, so stLandGrid holds only this selection.
 if(stLandGrid != null)
   stLandGrid.delete();
 stLandGrid = null;
   if(iRecords ==0)
     {
      // In the single-county path, the file name uses sCounty as given, while the area path
      // lower-cases each name.
      landFile    = new utilLandGridFile(0,
                                "http://www.geodata.example" + cmnStruct.LANDGRID,
                                sCounty + ".dat");
      stLand      = landFile.getLandGridList();
      stLandGrid  = utilLandGridUtility.transfer(stLand);
     }
   else
     {
       // addCounty merges each county's grid into stLandGrid, starting from null. An area of three
       // counties reads three files into one grid.
       for(ii=0; ii<iRecords; ii++)
	 {
	   if(landFile != null)
	     landFile.delete();
           landFile = null;
	   landFile = new utilLandGridFile(0,
                                "http://www.geodata.example" + cmnStruct.LANDGRID,
                                sAddCounty[ii].toLowerCase() + ".dat");
           stLand = landFile.getLandGridList();
 	   stLandGrid = utilLandGridUtility.addCounty(stLandGrid, stLand);
	 }
     }
 if(landFile != null)
   landFile.delete();
 landFile = null;
}
//******************************************************************************
private void getWellList(String sCounty)
{
 int ii                  = 0;
 int idArea              = -1;
   switch(iSelect)
     {
      case _COUNTY:
	// In county mode the service is queried by county name; in area mode it is queried by area id.
	stWells = ReadTypeLogWells("sCounty=" + sCounty,stCMN);
        setText("Reading Type Log Wells in County " + sCounty);
	break;	 
      case _AREA:
	if(stCounties != null)
	  {
	    // This also builds the area label used by plotMap(). If the county is not in the table,
	    // sArea keeps its previous value and the query is sent with id -1.
	    for(ii=0;ii<stCounties.iCount;ii++)
	      if(sCounty.equals(stCounties.stItem[ii].sCounty))
		{
		  idArea = stCounties.stItem[ii].idArea;
		  sArea  = new String("(" + idArea + ") " + stCounties.stItem[ii].sArea);
		  setText("Reading Type Log Wells in Area " + sArea);
		}
	  }
	stWells = ReadTypeLogWells("sArea=" + idArea,stCMN);
	break;
      default:
	break;
     }
}
//******************************************************************************
private void setButtons()
{
    if(btnCounty != null)
    {
      // Both buttons are disabled while they are recoloured. The selected mode is shown in yellow
      // and the other in gray; the black set first is always overwritten.
      btnCounty.setEnabled(false);
      btnArea.setEnabled(false);
     btnCounty.setBackground(new Color(0,0,0));
     btnArea.setBackground(new Color(0,0,0));
      switch(iSelect)
	{
	case _COUNTY:
	  btnCounty.setBackground(new Color(255,255,0));
	  btnArea.setBackground(new Color(100,100,100));
	  break;
	default:
	  btnArea.setBackground(new Color(255,255,0));
	  btnCounty.setBackground(new Color(100,100,100));
	}
        btnCounty.setEnabled(true);
        btnArea.setEnabled(true);
    }
}
//******************************************************************************
public static geminiCountyListStruct ReadAreaCounties() 
{
ReadCountyXMLFile rFile = null;
geminiCountyListStruct stList = null;
String sQuery               = null;
  // Fetches the county-to-area table once per panel, during jbInit().
  rFile = new ReadCountyXMLFile(ReadCountyXMLFile.URL);
  sQuery                = "http://db.geodata.example/ords/veltemex.veltemex_type_log_county_pkg.getCounties?";
  stList = rFile.Process(sQuery);
  return stList;
}
//******************************************************************************
private static veltemexHeadersListStruct ReadTypeLogWells(String sList, cmnStruct stCMN) 
{
veltemexHeadersListStruct stWells = null;
String sURL                  = null;
String sQuery                = null;
  sURL = "http://db.geodata.example/ords/veltemex.veltemex_type_log_wells_pkg.getWellLAS3XML?";
  // The CO2 application reads wells from a separate endpoint. sList is a ready-made parameter such
  // as "sCounty=name" or "sArea=4".
  if(stCMN.sApp.equals("CO2"))
    sURL = "http://db.geodata.example/ords/veltemex.veltemex_doe_co2_wells_pkg.getWellLAS3XML?";
  sQuery  = sURL + sList;
  stWells = veltemexIOHeaders.getData(veltemexIOHeaders.URL, sQuery);
  return stWells;
}
//*****************************************************************************
private void LoadData()
{
 int ii             = 0;
 String sTemp       = "";
 veltemexHeadersListStruct stSelected = null;
  if(pMap != null)
   {
     stSelected = pMap.getWellList();
   if(stSelected != null)
     {
        // Builds a comma list of well ids, e.g. ids A, B and C give "sLIST=A,B,C". With zero
        // wells, the query string is empty.
        for(ii=0;ii<stSelected.iCount;ii++)
          {
	    if(ii == 0)
	      sTemp = new String("sLIST=" + stSelected.stItem[ii].sWELLKID);
   	    else
	      sTemp = new String(sTemp + "," + stSelected.stItem[ii].sWELLKID);
	  }
        // As an applet the page opens through the applet context; standalone it opens in the
        // desktop browser.
        if(!stCMN.bStandalone)
	  pBrowser = new utilBrowser(stCMN.appletContext, 
			      "http://www.geodata.example/PRS/Ozark/GXSection/GXSection.html?" + sTemp);
        else
          BrowserControl.displayURL("http://www.geodata.example/PRS/Ozark/GXSection/GXSection.html?" + sTemp);
 	// The frame is closed once its selection has been sent, so a new map click is needed to pick
 	// wells again.
 	pMap.close();
 	pMap = null;
     }
   }
}
//*****************************************************************************
private void clear()
{
  sEmail        = new String("");
  txtEmail.setText(sEmail);
}
//*****************************************************************************
private void login()
{
int iError             = 0;
   sEmail        = new String(txtEmail.getText());
   stUser        = kgsIOUser.login(sEmail);
   // A null user, or a key of "0", counts as a failed login. On failure, any user already stored
   // in stCMN.stUser stays in place.
   if(stUser != null)
       {
        if(stUser.sKEY.equals("0"))
    	  iError = -1;
	else
         {
           // A copy is stored in the shared stCMN, and the map listener checks it before acting on
           // clicks.
           stCMN.stUser = kgsUserUtility.copy(stUser);
           setText("You have successfully logged in");
         }
       }
   else
       iError = -1;
   if(iError == -1)
     JOptionPane.showMessageDialog(null,
	    "NOT a Valid Type Log Committee User.\n" + 
            "Contact Jane Doe (jdoe@geodata.example) for Access.", 
	                            "WARNING", 
                                    JOptionPane.WARNING_MESSAGE);
}
//*****************************************************************************
public void actionPerformed(ActionEvent e) 
{
  // Memory is freed before and after handling. Exit is handled last, because close() nulls the
  // buttons and may end the process.
  if(pnlMemory != null)
    pnlMemory.freeMemory();
  if(e.getSource() == btnLogin)    login();
  if(e.getSource() == btnClear)   clear();
  if(e.getSource() == btnCounty)   iSelect=_COUNTY;
  if(e.getSource() == btnArea)    iSelect=_AREA;
  setButtons();
  if(pnlMemory != null)
    pnlMemory.freeMemory();
  if(e.getSource() == btnExit)  close();
}
//******************************************************************************
public void update(Observable notifier, Object ob)
{
 // Commands arrive as strings, so a non-String argument would fail this cast.
 String sArg           = new String((String)ob);
 if(pnlMemory  != null)
   pnlMemory.freeMemory();
   if(sArg.equals("Load Well Data"))               LoadData();
   // Order matters: grid lines first, then wells, which also set sArea, and then the frame that
   // uses both.
   if(sArg.equals("AREA SELECTED"))
     {
      setText("Loading Township, Range, Section Grid Lines ...");
        getGridLines(sCounty);
        getWellList(sCounty);
        plotMap(sCounty);
        setText("");
     }
 if(pnlMemory  != null)
   pnlMemory.freeMemory();
 if(sArg.equals("SHOW MEMORY"))
   { if(pnlMemory != null) pnlMemory.setMemory(); }
 if(sArg.equals("FREE MEMORY"))
   { if(pnlMemory != null) pnlMemory.freeMemory(); }
}  
}
