/*
 * Builds the control window for an area map: filter and label choices for the map, four well slots
 * with header cards and Clear buttons, and a button that gathers the filled slots into a list. The
 * constructor builds the widgets, then opens a geminiAreaMapFrame wired to this frame's own
 * notifier, so wells picked in the map come back through update and land in the slot chosen by the
 * slot radio buttons. Button, menu and radio events arrive in actionPerformed and are either
 * forwarded to the map or change slot data. Every handled event recounts the filled slots and
 * sends FREE MEMORY to the owner's Observable, and the Load Well Data message tells the owner that
 * the gathered list is ready.
 */
package gemini.gui;

import cmn.cmnStruct;

import veltemex.veltemexHeadersListStruct;
import veltemex.veltemexHeadersStruct;
import veltemex.veltemexHeadersUtility;
import veltemex.veltemexStruct;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import plot.plotWellSymbolFrame;

import util.utilLandGridListStruct;

public class geminiAreaControlFrame extends JFrame implements ActionListener, Observer
{
   // DECLARATION: System
   private Observable                  pNotifier      = null;
   private String                      sTitle         = "";
   private veltemexStruct               stStruct       = null;
   private cmnStruct                   stCMN          = null;
   private utilLandGridListStruct      stGrid         = null;
   private veltemexHeadersListStruct    stWells        = null;
   private int                         iGrid          = -1;
   /**
    * Private Observable created in jbInit with this frame as its observer; it is handed to the map
    * frame so the map's messages reach update.
    */
   private Observable                  notifier       = null;
   private geminiAreaMapFrame          plot           = null;
   /**
    * Symbol legend window; each time the menu item is chosen, the old one is disposed and a new
    * one is opened.
    */
   private plotWellSymbolFrame         pSymbols       = null;   
   /**
    * Wells gathered from the slots when the load button is pressed; null until then, and null
    * after a press when every slot was empty.
    */
   private veltemexHeadersListStruct    stList         = null;
   /**
    * One header per slot, indexed like rb, btn and the lbl columns; null marks an empty slot.
    * Entries are released with delete before they are replaced or cleared.
    */
   private veltemexHeadersStruct []     stData         = null;
   
   // DECLARATION: Log Selection
   private int                         iControlWidth  = 400;
   private int                         iScreenWidth   = 0;
   private int                         iScreenHigh    = 0;   
   private JRadioButton                rbALL          = new JRadioButton();
   private JRadioButton                rbLAS          = new JRadioButton();
   private JRadioButton                rbLITHO        = new JRadioButton();
   private JRadioButton                rbGEO          = new JRadioButton();
   
   // DECLARATION: Well Labels 
   private static final int            _SYMBOL        = 0;
   private static final int            _WELL_NAME     = 1;
   private static final int            _API_NUMBER    = 2;
   /**
    * Label mode last sent to the map, one of the three constants above; setText updates it.
    */
   private int                         iADD           = _SYMBOL;
   private JRadioButton                rbSymbol       = new JRadioButton();
   private JRadioButton                rbName         = new JRadioButton();
   private JRadioButton                rbAPI          = new JRadioButton();
   
   // DECLARATION: Wells
   public int                          iWells         = 0;
   /**
    * Number of well slots. The Clear Well Data messages handled in update name slots 0 to 3, which
    * matches this count.
    */
   public static final int             _TOTAL_WELLS   = 4;
   
   // DECLARATION: Well Header Information
   private int                         iSelected      = 0;
   /**
    * Row indices into lbl, one row per header field; _TOTAL is the row count.
    */
   private static final int            _NAME          = 0;
   private static final int            _API           = 1;
   private static final int            _STATUS        = 2;
   private static final int            _LAT           = 3;
   private static final int            _LONG          = 4;
   private static final int            _TRS           = 5;
   private static final int            _GL            = 6;
   private static final int            _KB            = 7;
   private static final int            _DF            = 8;
   private static final int            _TD            = 9;
   private static final int            _TOTAL         = 10;
   /**
    * Holds the slot radio buttons so that only one slot is active at a time.
    */
   private ButtonGroup                 group          = new ButtonGroup();
   private JRadioButton []             rb             = null;
   private JButton []                  btn            = null;
   /**
    * Header labels stored as lbl[field][slot]; buildHeaderPanel places column p and
    * setWellHeaderLabels rewrites it.
    */
   private JLabel [][]                 lbl            = null;

   // DECLARATION: Data Load Button
   private JButton                     btnContinue    = new JButton();

   // DECLARATION: Menu Items
   private JMenuItem mExit = null;
   private JMenuItem mStatus = null;

   /**
    * Any exception during setup, for example a null stStruct at the stCMN read, is printed and
    * shown in an error dialog, and the frame is left partly built.
    */
   public geminiAreaControlFrame(Observable      pNotifier,
                                 String          sTitle,
                                 veltemexStruct   stStruct,
                                 utilLandGridListStruct stGrid,
                                 veltemexHeadersListStruct stWells,
                                 int             iGrid)
   {
      try
      {
         this.pNotifier = pNotifier;
         this.sTitle = sTitle;
         this.stStruct = stStruct;
         this.stGrid = stGrid;
         this.stWells = stWells;
         this.iGrid = iGrid;
         stCMN = stStruct.stCMN;

         // Must run before the map is opened, because it creates notifier; without it the map
         // would get null and could not report selections back.
         this.jbInit();

         // CALL: Plot
         plot = new geminiAreaMapFrame(iControlWidth,
                                  notifier,
                                  sTitle,
                                  stCMN,
                                  stGrid,
                                  stWells,
                                  iGrid);
         // All slots are still empty at this point, so iWells starts at 0.
         this.setButtons();
         // Closing this window from the title bar runs close, which also shuts the map.
         this.addWindowListener(new geminiAreaControlFrame_WindowListener());
      }
      
      catch(Exception e)
      {
         e.printStackTrace();
         String s = new String("geminiAreaControlFrame(): " + e.getMessage());
         JOptionPane.showMessageDialog(null,s,"ERROR",JOptionPane.ERROR_MESSAGE);
      }                   
   }

   /**
    * Builds the menus, the filter and label radio groups, the slot selector, one header card per
    * slot and the load button, then sizes the window to 400 by 700 and shows it.
    */
   private void jbInit() throws Exception
   {
      // DECLARATION
      JPanel    panelMain   = new JPanel();
      JPanel    panelLeft   = new JPanel();
      JPanel    panelLeft1  = new JPanel();
      JPanel    panelLeft2  = new JPanel();
      JPanel    panelCenter = new JPanel();
      JPanel    panelWells  = new JPanel();
      JPanel    panelTemp   = new JPanel();
      JPanel []   panel     = null;

      // DECLARATION
      ButtonGroup topGroup = new ButtonGroup();
      ButtonGroup wellGroup = new ButtonGroup();
      TitledBorder tb = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,Color.white,new Color(165, 163, 151)),"Filter Wells By:");
      tb.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 14));

      TitledBorder tb1 = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,Color.white,new Color(165, 163, 151)),"Step 1: Select Wells in Map");
      tb1.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 14));
      tb1.setTitleColor(Color.blue);

      // ADD: Menu Bar
      JMenuBar mb = new JMenuBar();
      JMenu mFile = new JMenu("File");      
      mExit = new JMenuItem("Exit");
      mExit.addActionListener(this);
      mFile.add(mExit);
      mb.add(mFile);

      JMenu mInformation = new JMenu("Well Status Symbols");
      mStatus = new JMenuItem("Display Well Symbols");
      mStatus.addActionListener(this);
      mInformation.add(mStatus);
      mb.add(mInformation);

      this.setJMenuBar(mb);

      // SETUP: Observer
      notifier = new geminiAreaControlFrameObservable();
      notifier.addObserver(this);

      // ADD: Main Title
      this.setTitle("Control");
      this.getContentPane().setLayout(new BorderLayout());

      // ADD: Log Selection
      panelMain.setLayout(new BorderLayout());
      panelMain.setBorder(tb);

      panelLeft.setLayout(new GridLayout(4,1));
      // The first choice in each group starts selected; setSelected fires no action event, so
      // nothing is sent to the map for these defaults.
      rbALL.setSelected(true);
      rbALL.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbALL.setText("Show All Wells");
      rbALL.addActionListener(this);
      rbLAS.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbLAS.setText("Show Wells with LAS Files");
      rbLAS.addActionListener(this);
      rbLITHO.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbLITHO.setText("Show Litho-Density Wells");
      rbLITHO.addActionListener(this);
      rbGEO.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbGEO.setText("Show Geologist Reports");
      rbGEO.addActionListener(this);

      // ADD: Well Names
      panelLeft1.setLayout(new GridLayout(3,1));
      rbSymbol.setSelected(true);
      rbSymbol.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbSymbol.setText("Show Well Symbols Only");
      rbSymbol.addActionListener(this);
      rbName.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbName.setText("Show Well Name");
      rbName.addActionListener(this);
      rbAPI.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
      rbAPI.setText("Show API-Number");
      rbAPI.addActionListener(this);

      // ADD: Wells
      panelCenter.setLayout(new BorderLayout());

      panelWells.setLayout(new GridLayout());
      panelWells.setBorder(tb1);

      // SETUP: Well Data
      stData = new veltemexHeadersStruct[_TOTAL_WELLS];      

      // ADD: Well Information
      rb = new JRadioButton[_TOTAL_WELLS];
      btn = new JButton[_TOTAL_WELLS];
      // btn and lbl must be allocated, and the labels created, before the cards are built, because
      // buildHeaderPanel fills btn[p] and sets text on lbl[..][p].
      lbl = new JLabel[_TOTAL][_TOTAL_WELLS];
      
      for(int i = 0; i < _TOTAL_WELLS; i++)
      {
         rb[i] = new JRadioButton();
         
         // Pre-selects slot 0 to match the initial iSelected.
         if(i == 0) rb[i].setSelected(true);
         
         rb[i].setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
         rb[i].setText("Well (" + i + ")");
         rb[i].addActionListener(this);
         panelWells.add(rb[i],null);
         group.add(rb[i]);
      }

      // SETUP: Labels
      for(int i = 0; i < _TOTAL; i++)
      {
         for(int j = 0; j < _TOTAL_WELLS; j++)
            lbl[i][j] = new JLabel();
      }
      
      // SETUP: Panels
      panelTemp.setLayout(new GridLayout(4,1));      
      panel = new JPanel[_TOTAL_WELLS];
      for(int i = 0; i < _TOTAL_WELLS; i++)
      {
         // Card p owns btn[p] and column p of lbl; its title matches the slot radio button text.
         panel[i] = this.buildHeaderPanel(i,"Well (" + i + ")");
         panelTemp.add(panel[i],null);     
      }

      // ADD: Data Load Button
      panelLeft2.setLayout(new BorderLayout());
      
      btnContinue.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
      btnContinue.setText("Step 2: Load Type Log Data");
      btnContinue.setForeground(Color.blue);
      btnContinue.addActionListener(this);

      // ADD: Main
      this.getContentPane().add(panelMain, BorderLayout.NORTH);

         // ADD: Left
         panelMain.add(panelLeft,BorderLayout.WEST);
         panelLeft.add(rbALL,null);
         panelLeft.add(rbLAS,null);
         panelLeft.add(rbLITHO,null);
         panelLeft.add(rbGEO,null);

         topGroup.add(rbALL);
         topGroup.add(rbLAS);
         topGroup.add(rbLITHO);         
         topGroup.add(rbGEO);         

         // ADD: Center
         panelMain.add(panelLeft1,BorderLayout.CENTER);
         panelLeft1.add(rbSymbol,null);
         panelLeft1.add(rbName,null);
         panelLeft1.add(rbAPI,null);
         
         wellGroup.add(rbSymbol);               
         wellGroup.add(rbName);         
         wellGroup.add(rbAPI);
         
      // ADD: Wells
      this.getContentPane().add(panelCenter, BorderLayout.CENTER);      
      
         // ADD: Summary
         panelCenter.add(panelWells,BorderLayout.NORTH);
         
         // ADD: Headers
         panelCenter.add(panelTemp,BorderLayout.CENTER);

      // ADD: Data Load Button
      this.getContentPane().add(panelLeft2, BorderLayout.SOUTH);
      panelLeft2.add(btnContinue,BorderLayout.CENTER);         
                  
      // ADD: Misc. GUI Settings
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      iScreenWidth = screenSize.width;
      iScreenHigh = screenSize.height - 50;
      this.setSize(new Dimension(iControlWidth,700));

      // Top-left corner; the map frame places itself at x = iControlWidth + 1, just to the right.
      this.setLocation(1,1);
      this.setVisible(true);                         
   }

   /**
    * Builds the header card for slot p, titled s: name with a Clear button, API and status,
    * latitude and longitude, then depth, GL, KB and DF. It creates btn[p] with this frame as
    * listener, so actionPerformed can match a click to slot p, and gives the labels placeholder
    * text.
    */
   private JPanel buildHeaderPanel(int p,String s)
   {
      // DECLARATION
      JPanel   panel    = new JPanel();
      JPanel   panel1   = new JPanel();
      JPanel   panel2   = new JPanel();
      JPanel   panelNorth = new JPanel();
      JPanel   panelName  = new JPanel();
      JPanel   panelName1 = new JPanel();
      JPanel   panelName2 = new JPanel();
      JPanel   panelCenter  = new JPanel();
      JPanel   panelCenter1 = new JPanel();
      JPanel   panelSouth   = new JPanel();

      // DECLARATION: Project Title
      TitledBorder tb = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,Color.white,new Color(165, 163, 151)),s);
      tb.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 13));

      // SETUP: Form
      panel.setLayout(new BorderLayout());
      panel1.setLayout(new BorderLayout());
      panel2.setLayout(new BorderLayout());

          // SETUP
          btn[p] = new JButton();
          btn[p].setText("Clear");
          btn[p].setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
          btn[p].addActionListener(this);
                              
          // ADD: Title
          panelNorth.setBorder(tb);
          panelNorth.setLayout(new BorderLayout());      
      
            // ADD
            panelName.setLayout(new GridLayout(2,1));
      
               // ADD: Name
               panelName1.setLayout(new BorderLayout());         
               lbl[_NAME][p].setText("Name: ");
      
               // ADD: API-Number
               panelName2.setLayout(new GridLayout());
               lbl[_API][p].setText("API: ");
               lbl[_STATUS][p].setText("Status:");
            
            // ADD: Status
            panelCenter.setLayout(new BorderLayout());
            
                // ADD: Latitude and Longitude
                panelCenter1.setLayout(new GridLayout());

                    // ADD: Latitude                      
                    lbl[_LAT][p].setText("Lat: ");

                    // ADD: Longitude
                    lbl[_LONG][p].setText("Long: ");

                // ADD: Total
                panelSouth.setLayout(new GridLayout());

                    // ADD:
                    lbl[_TD][p].setText("Depth:");
                    lbl[_GL][p].setText("GL:");   
                    lbl[_KB][p].setText("KB:"); 
                    lbl[_DF][p].setText("DF:");                                            

          // ADD: Main
          panel.add(panel1,BorderLayout.CENTER);
          panel1.add(panelNorth,BorderLayout.NORTH);
          
              // ADD
              panelNorth.add(panelName,BorderLayout.NORTH);
              
                  // ADD:Name
                  panelName.add(panelName1,null);
                  
                      // ADD
                      panelName1.add(lbl[_NAME][p],BorderLayout.WEST);
                      panelName1.add(btn[p],BorderLayout.EAST);
                        
                  // ADD: API-Number
                  panelName.add(panelName2,null);
                  panelName2.add(lbl[_API][p],BorderLayout.WEST);
                  panelName2.add(lbl[_STATUS][p],BorderLayout.CENTER);

              // ADD:
              panelNorth.add(panelCenter,BorderLayout.CENTER);

                  // ADD: Latitude and Longitude
                  panelCenter.add(panelCenter1,BorderLayout.NORTH);

                      // ADD: Latitude
                      panelCenter1.add(lbl[_LAT][p],null);
                      
                      // ADD: Longitude
                      panelCenter1.add(lbl[_LONG][p],null);
                  
                  // ADD: Total
                  panelCenter.add(panelSouth,BorderLayout.CENTER);

                      // ADD:
                      panelSouth.add(lbl[_TD][p],null);    
                      panelSouth.add(lbl[_GL][p],null);    
                      panelSouth.add(lbl[_KB][p],null);    
                      panelSouth.add(lbl[_DF][p],null);    
          
      return panel;
   }
   
   /**
    * Closing through the title bar runs the same cleanup as the Exit menu item.
    */
   public class geminiAreaControlFrame_WindowListener extends WindowAdapter
   {
      public void windowClosing(WindowEvent e)
      {
         close();
      }
   }
   
   /**
    * Drops the references, closes the map and any legend window, nulls the widgets, then disposes
    * this frame. With pNotifier null, the owner receives no further messages from this frame.
    */
   public void close()
   {
      pNotifier = null;
      sTitle = null;
      stStruct = null;
      stCMN = null;
      stGrid = null;
      stWells = null;
      notifier = null;                  

      // The map's close shuts its plot panel and disposes the map window; when the map window
      // itself is closed, it first sends Close Map Area Plot, which leads back here through
      // update.
      if(plot != null) plot.close();
      plot = null;
      if(pSymbols != null) pSymbols.dispose();
      
      // RELEASE: Widgets
      rbALL = null;
      rbLAS = null;
      rbLITHO = null;
      rbGEO = null;
      rbSymbol = null;
      rbName = null;
      rbAPI = null;
      group = null;
      rb = null;
      btn = null;
      lbl = null;      

      btnContinue = null;
      // RELEASE: Menu Items
      mExit = null;
      mStatus = null;

      this.dispose();
   }

   /**
    * Number of filled slots, as counted by setButtons after the last handled event.
    */
   public int getWellCount()
   {
      return iWells;
   }

   /**
    * List built by the last load-button press; slot changes made after that press do not change it
    * until the button is pressed again.
    */
   public veltemexHeadersListStruct getWellList()
   {
      return stList;
   }

   /**
    * Shows st in card p, or placeholders when st is null. GL, KB and DF are first reset to bare
    * labels and then filled only when positive: a KB of 0 shows "KB:" while 1250.5 shows "KB:
    * 1250.5". The reset also clears values left from the slot's previous well.
    */
   private void setWellHeaderLabels(int p,veltemexHeadersStruct st) 
   {
      if(st!= null)
      {
         lbl[_NAME][p].setText("Name: " + st.sName);
         // The API number replaces the "API: " placeholder instead of following it.
         lbl[_API][p].setText(st.sAPI + " ");            
         lbl[_STATUS][p].setText("Status: " + st.status);
         lbl[_LAT][p].setText("Lat: " + st.dLatitude);
         lbl[_LONG][p].setText("Long: " + st.dLongitude);
         lbl[_TD][p].setText("Depth: " + st.depth);         
         lbl[_GL][p].setText("GL:"); 
         lbl[_KB][p].setText("KB:"); 
         lbl[_DF][p].setText("DF:");           
         
         if(st.dGL > 0) lbl[_GL][p].setText("GL: " + st.dGL);           
         if(st.dKB > 0) lbl[_KB][p].setText("KB: " + st.dKB);           
         if(st.dDF > 0) lbl[_DF][p].setText("DF: " + st.dDF);
      }
      else
      {
         lbl[_NAME][p].setText("Name: ");
         lbl[_API][p].setText(" ");            
         lbl[_STATUS][p].setText("Status: ");
         lbl[_LAT][p].setText("Lat: ");
         lbl[_LONG][p].setText("Long: ");
         lbl[_TD][p].setText("Depth:");
         lbl[_GL][p].setText("GL:"); 
         lbl[_KB][p].setText("KB:"); 
         lbl[_DF][p].setText("DF:");         
      }      
   }   

   /**
    * Forwards a filter code to the map; actionPerformed sends ALL, L, LITHO or GEO. It needs an
    * open map, because close sets plot to null.
    */
   public void setLogType(String s) 
   {
      plot.setLogType(s);
   }   

   /**
    * Records the mode in iADD and forwards it: 0 shows symbols only, 1 the well name, 2 the API
    * number.
    */
   public void setText(int p)
   {
      iADD = p;
      plot.setText(p);
   }   

   /**
    * Recounts the filled slots into iWells and changes no buttons; with slots 0 and 2 filled and 1
    * and 3 empty, iWells becomes 2.
    */
   private void setButtons()
   {
      // DECLARATION
      int iTotal = 0;

      for(int i = 0; i < _TOTAL_WELLS; i++)
      {
         if(stData[i] != null) iTotal += 1;
      }

      iWells = iTotal;      
   }   

   /**
    * Each check compares the event source by identity and runs on its own; a given source matches
    * at most one of them. After any event the slot count is refreshed and FREE MEMORY is sent to
    * the owner.
    */
   public void actionPerformed(ActionEvent e) 
   {
      // CHECK: All Wells
      if(e.getSource() == rbALL) setLogType("ALL");

      // CHECK: LAS Wells Only
      if(e.getSource() == rbLAS) setLogType("L");
      
      // CHECK: Litho-Density Wells
      if(e.getSource() == rbLITHO) setLogType("LITHO");
      
      // CHECK: Well Reports Wells
      if(e.getSource() == rbGEO) setLogType("GEO");      
      
      // CHECK: Symbol Only
      if(e.getSource() == rbSymbol) setText(_SYMBOL);
      
      // CHECK: Well Name
      if(e.getSource() == rbName) setText(_WELL_NAME);
      
      // CHECK: API-Number
      if(e.getSource() == rbAPI) setText(_API_NUMBER);

      for(int i = 0; i  < _TOTAL_WELLS; i++)
      {
         // CHECK: Reset Button
         if(e.getSource() == btn[i])
         {
            // Releases the slot's header before dropping it, then blanks card i and tells the map
            // to clear slot i.
            if(stData[i] != null) stData[i].delete();
            stData[i] = null;
            this.setWellHeaderLabels(i,stData[i]);
            plot.clearWell(i);
         }

         // CHECK: Radio Button Selection
         if(e.getSource() == rb[i]) 
         {
            // Later map selections go to this slot, and the map is told which slot is now active.
            iSelected = i;
            plot.setWell(iSelected);
         }
      }

      // CHECK: Data Load
      if(e.getSource() == btnContinue) 
      {
         // Releases the previous list and rebuilds it from null by adding the filled slots in slot
         // order; with slots 1 and 3 filled, the calls add slot 1 and then slot 3.
         if(stList != null) stList.delete();
         stList = null;
                                    
         for(int i = 0; i < _TOTAL_WELLS; i++) if(stData[i] != null) stList = veltemexHeadersUtility.add(stList,stData[i]);
                                    
         // The owner can then read the list through getWellList.
         if(pNotifier != null) pNotifier.notifyObservers(new String("Load Well Data"));
      }           

      // CHECK: Status Symbols
      if(e.getSource() == mStatus) 
      {         
         // Disposing any open legend first keeps only one legend window open.
         if(pSymbols != null) pSymbols.dispose();
         pSymbols = new plotWellSymbolFrame(320,470);
      }           

      // Runs for every event, including events that changed nothing.
      this.setButtons();
      if(pNotifier != null) pNotifier.notifyObservers(new String("FREE MEMORY"));

      // Checked last, because close nulls btn, rb and pNotifier, which the steps above read.
      if(e.getSource() == mExit) 
      {
         this.close();
      }
   }

   /**
    * Handles messages from the map through notifier. obj must be a String; any other object throws
    * ClassCastException at the cast. Well Selected copies the map's current well into the active
    * slot, Close Map Area Plot closes this frame, and Clear Well Data 0 to 3 empties the named
    * slot.
    */
   public void update(Observable o,Object obj) 
   {      
      // DECLARATION
      int p = -1;
      String s = new String((String)obj);
      
      // CHECK: Close
      if(s.equals("Close Map Area Plot")) 
      {
         // None of the later checks match this message, and because close has set pNotifier to
         // null, the final FREE MEMORY is not sent.
         this.close();
      }

      // CHECK: Selection
      if(s.equals("Well Selected"))
      {         
         // The old header is released and the card blanked first, so if the copy below is null the
         // slot ends up empty with placeholder labels.
         if(stData[iSelected] != null) stData[iSelected].delete();
         stData[iSelected] = null;
         this.setWellHeaderLabels(iSelected,stData[iSelected]);
                  
         // Stores the result of veltemexHeadersUtility.copy rather than the map's own reference,
         // because this slot later calls delete on whatever it holds.
         stData[iSelected] = veltemexHeadersUtility.copy(plot.getWell());
         this.setWellHeaderLabels(iSelected,stData[iSelected]);
      }

      // CHECK: Clear Well Data (0)
      if(s.equals("Clear Well Data 0")) p = 0;

      // CHECK: Clear Well Data (1)
      if(s.equals("Clear Well Data 1")) p = 1;

      // CHECK: Clear Well Data (2)
      if(s.equals("Clear Well Data 2")) p = 2;      
      // CHECK: Clear Well Data (3)
      if(s.equals("Clear Well Data 3")) p = 3;
                  
      // p stays -1 for any other message, so nothing is cleared.
      if(p > -1)
      {
         if(stData[p] != null) stData[p].delete();
         stData[p] = null;
         this.setWellHeaderLabels(p,stData[p]);
         plot.clearWell(p);

      }

      // SET: Well Count
      this.setButtons();

      if(pNotifier != null) pNotifier.notifyObservers(new String("FREE MEMORY"));      
   }
}
