/*
 * Builds one editor window from a resource bundle and a table of named actions, and swaps the
 * document shown in it. The constructor first registers every action by its name, then builds the
 * menu bar and toolbar from bundle keys that point back to those names, then installs a blank
 * document. Each document's tree, table and text area are laid out in nested split panes, and tree
 * selection switches the delete and rename buttons on or off. Window size, position and divider
 * locations go to Settings on exit and are read back when the frame is made. Registration data
 * lives in the same Settings under REGN and REGC.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class Manager extends JPanel {

  /**
   * Maps each action's NAME value, such as "open", to its Action; filled once by setupAction and
   * read by getAction.
   */
  private Hashtable commands    = new Hashtable(); // Actions
  /**
   * Keyed by the menu key from the bundle, not by the action command.
   */
  private Hashtable menuitems   = new Hashtable(); // MenuItems
  /**
   * Keyed by the resolved action command, which is the key toolStateChanged looks up.
   */
  private Hashtable toolitems   = new Hashtable(); // ToolButtons

  private JToolBar            toolbar;	     // main toolbar
  private JMenuBar            menubar;       // main menu
  private JSplitPane          splitpane;	 // outer vertical split pane
  private JSplitPane		  intsplitpane;
  private JDialog						aboutdialog;
  private javax.swing.JOptionPane aboutpane;
  /**
   * Shared by all instances and loaded once in the static block below.
   */
  private static ResourceBundle	resources;
  private CDocument document; 	     // current document
  /**
   * Shared by OpenAction and SaveasAction, created on first use and switched between LOAD and SAVE
   * mode each time.
   */
  protected FileDialog fileDialog;
  private Settings settings;
  
  /**
   * The four suffixes are added to a menu or tool key to form bundle keys; for key "open" they
   * give "openImage", "openLabel", "openAction" and "openTooltip".
   */
  public static final String imageSuffix = "Image";
  public static final String labelSuffix = "Label";
  public static final String actionSuffix = "Action";
  public static final String tipSuffix = "Tooltip";
  JustStyle js;
  static {
    // Without this bundle no menu or toolbar can be built, so a missing bundle ends the process
    // with status 1.
    try {
      resources = ResourceBundle.getBundle("resources.Manager", Locale.getDefault());
    } catch (MissingResourceException mre) {
      System.err.println("resources/Manager.properties not found");
      System.exit(1);
    }
  }

  public Manager(JustStyle js) {
    this.js = js;
    settings = new Settings();
    setLayout(new BorderLayout());
    // Must run before the menu and toolbar are built, since both look their actions up in
    // commands; an item whose action is not yet registered would be left disabled.
    setupAction();
    setupMenu();
    add(getToolBar(), BorderLayout.NORTH);
    setDoubleBuffered(true);
    // Runs last because setDocument enables toolbar buttons through toolitems and adds the split
    // pane, so the toolbar must already exist.
    setupDocument();
  }

  /**
   * Returns the stored name padded with nine spaces for the About text, but only while the stored
   * code passes check.
   */
  public String RegistredTo()
  {	   if (check(getSettings().getString("REGC","")))
			return new StringBuffer("         ").append(getSettings().getString("REGN","")).toString();
	   return "UNREGISTERED";	 
  }
  /**
   * Returns "" when the stored code fails check, so the About text then shows no serial.
   */
  public String Serial()
  {	   if (check(getSettings().getString("REGC","")))
			return new StringBuffer("         ").append(getSettings().getString("REGC","")).append(" (1 license)").toString();
	   return "";	 
  }

  /**
   * A code is accepted when the hex string from HashFunc for it is one of the entries in
   * CHeap.hashes.
   */
  private boolean check(String ser)
  {
	return Arrays.asList(CHeap.hashes).contains((new HashFunc(ser)).asHex());
  }
  protected PropertyChangeListener createActionChangeListener(JMenuItem b) {
    return new ActionChangedListener(b);
  }

  /**
   * Each action's constructor name becomes its key in commands, and the bundle's Action entries
   * must use these same names to reach them.
   */
  public Action[] createActions() {
        return new Action[] {
              new OpenAction(this),
			  new AddAction(this),
              new ExitAction(this),
              new AboutAction(this),
			  new DelAction(this),
              new NewDocAction(this),
			  new GcAction(this),
			  new RenAction(this),			  
			  new SaveAction(this),
			  new SaveasAction(this),
			  new RegAction(this),
			  new HelpAction(this),			  
			  new NewWindowAction(this)			  
      };
  }

  public CDocument createDocument() {
   return new CDocument();
  }

  /**
   * The bundle value for the key is a whitespace-separated list of item keys, where "-" adds a
   * separator; the menu title comes from key plus "Label".
   */
  protected JMenu createMenu(String key) {

    String[] itemKeys = tokenize(getResourceString(key));
    JMenu menu = new JMenu(getResourceString(key + labelSuffix));
    for (int i = 0; i < itemKeys.length; i++) {
      if (itemKeys[i].equals("-")) {
        menu.addSeparator();
      } else {
        JMenuItem mi = createMenuItem(itemKeys[i]);
        menu.add(mi);
      }
    }
    return menu;
  }

  /**
   * An item with no icon key gets no icon, and with no Action key its command falls back to the
   * item key itself.
   */
  protected JMenuItem createMenuItem(String cmd) {

    JMenuItem mi = new JMenuItem(getResourceString(cmd + labelSuffix));
    URL url = getResource(cmd + imageSuffix);

    if (url != null) {
      mi.setHorizontalTextPosition(JButton.RIGHT);
      mi.setIcon(new ImageIcon(url));
    }

    String astr = getResourceString(cmd + actionSuffix);
    if (astr == null) {
      astr = cmd;
    }
    mi.setActionCommand(astr);
    // Items are enabled only when their action exists; the listener then keeps the item's text and
    // enabled state in step with the action.
    Action a = getAction(astr);
    if (a != null) {
      mi.addActionListener(a);
      a.addPropertyChangeListener(createActionChangeListener(mi));
      mi.setEnabled(a.isEnabled());
    } else {
      mi.setEnabled(false);
    }
    menuitems.put(cmd, mi);
    return mi;

  }

  /**
   * The "menubar" bundle entry lists the menu keys in order, each expanded by createMenu.
   */
  protected JMenuBar createMenubar() {

    JMenuBar mb = new JMenuBar();
    String[] menuKeys = tokenize(getResourceString("menubar"));
    for (int i = 0; i < menuKeys.length; i++) {
      JMenu m = createMenu(menuKeys[i]);
      if (m != null) {
        mb.add(m);
      }
    }
    return mb;

  }

  protected Component createTool(String key) {
    return createToolbarButton(key);
  }

  /**
   * Rebuilds the toolbar field each time it is called; "-" entries become 5-pixel struts, and a
   * last strut pads the right end.
   */
  private Component createToolbar() {
    toolbar = new JToolBar();
    String[] toolKeys = tokenize(getResourceString("toolbar"));
    for (int i = 0; i < toolKeys.length; i++) {
      if (toolKeys[i].equals("-")) {
        toolbar.add(Box.createHorizontalStrut(5));
      } else {
        Component c = createTool(toolKeys[i]);
        toolbar.add(c);
      }
    }
    toolbar.add(Box.createHorizontalStrut(5));
    return toolbar;
  }

  /**
   * Centres the button vertically inside the toolbar by fixing its Y alignment at 0.5.
   */
  protected JButton createToolbarButton(String key) {
    URL url = getResource(key + imageSuffix);
    JButton b = new JButton(new ImageIcon(url)) {
      public float getAlignmentY() {
        return 0.5f;
      }
    };
    b.setRequestFocusEnabled(false);
    b.setMargin(new Insets(1,1,1,1));

    String astr = getResourceString(key + actionSuffix);
    if (astr == null) {
      astr = key;
    }
    // A button whose key maps to no registered action is shown but disabled.
    Action a = getAction(astr);
    if (a != null) {
      b.setActionCommand(astr);
      b.addActionListener(a);
    } else {
      b.setEnabled(false);
    }

    String tip = getResourceString(key + tipSuffix);
    if (tip != null) {
      b.setToolTipText(tip);
    }
    toolitems.put(astr, b);
    return b;
  }

  /**
   * Lays the current document out as tree on the left, table on the right and text area below, and
   * replaces any earlier layout in the centre.
   */
  protected void documentChanged() {

  JSplitPane horizontal = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(document.getTree()), new JScrollPane(document.getTable()));
    JSplitPane vertical  = new JSplitPane(JSplitPane.VERTICAL_SPLIT,   horizontal, new JScrollPane(document.getTextArea()));

    // Divider positions come from Settings, with 250 pixels for the inner split and 150 for the
    // outer one when none are stored; exit writes them back under D2 and D1.
    horizontal.setDividerLocation(getSettings().getInt("D2",250));
    horizontal.setDividerSize(3);
    horizontal.setBorder(null);

    vertical.setDividerLocation(getSettings().getInt("D1",150));
    vertical.setDividerSize(3);
    vertical.setBorder(null);

    // Removes the earlier split pane so that only one document view stays in the centre.
    if (splitpane != null) {
      remove(splitpane);
    }
    splitpane = vertical;
    intsplitpane = horizontal;
    add(splitpane, BorderLayout.CENTER);
    revalidate();

  }

  /**
   * Stores window size, position and both divider locations before closing, so createFrame can
   * restore them later. The frame must be showing and documentChanged must have run, since the
   * frame position and both split panes are read.
   */
  void exit(int status) {
	getSettings().put("WIDTH",String.valueOf(getFrame().getWidth()));
	getSettings().put("HEIGHT",String.valueOf(getFrame().getHeight()));
	getSettings().put("X",String.valueOf(getFrame().getLocationOnScreen().x));
	getSettings().put("Y",String.valueOf(getFrame().getLocationOnScreen().y));
	getSettings().put("D1",String.valueOf(splitpane.getDividerLocation()));
	getSettings().put("D2",String.valueOf(intsplitpane.getDividerLocation()));
	getSettings().write();
		 
	// Disposes the frame kept by createFrame rather than the one found by getFrame.
	frame.dispose();
	// Lets the owning JustStyle drop this window from its list.
	js.managerRemoved();
  }

  public ResourceBundle getResources() {
    return resources;
  }

  /**
   * Returns null for an unknown command, which callers treat as a reason to disable the item or
   * button.
   */
  protected Action getAction(String cmd) {
    if ((commands.get(cmd) != null)) {
      return (Action)commands.get(cmd);
    }
    return null;
  }

  public CDocument getDocument() {
    return document;
  }

  /**
   * Walks up the parent chain to the nearest Frame and returns null when this panel is not inside
   * one.
   */
  protected Frame getFrame() {
    for (Component c = getParent(); c != null; c = c.getParent()) {
      if (c instanceof Frame) {
        return (Frame)c;
      }
    }
    return null;
  }

  public JMenuBar getMenuBar() {
    return menubar;
  }

  /**
   * Resolves the bundle value as a resource path relative to this class; returns null when the key
   * is absent.
   */
  protected URL getResource(String key) {
    String name = getResourceString(key);
    if (name != null) {
      return this.getClass().getResource(name);
    }
    return null;
  }

  /**
   * Turns a missing bundle key into null, so callers can test for it rather than catch the
   * exception.
   */
  protected String getResourceString(String nm) {
    String str;
    try {
      str = resources.getString(nm);
    } catch (MissingResourceException mre) {
      str = null;
    }
    return str;
  }

  public Settings getSettings() {
    return settings;
  }

  JToolBar getToolBar() {
    return (JToolBar)createToolbar();
  }

  /**
   * Shows a modal warning that the program is not registered.
   */
  private void oh()
  {
       JOptionPane.showMessageDialog(null, "Program is UNREGISTERED!\nPlease read 'How to Register' section in the 'Help -> Help Topics'.", "Reminder", JOptionPane.WARNING_MESSAGE);
  }
  
  public Component parentComponent() {
    return this;
  }
  
  /**
   * Set by createFrame; until then updateTitle does nothing.
   */
  JFrame frame;
  public JFrame createFrame() {

	JFrame frame;
	frame = new JFrame(getResources().getString("Title"));
	// Restores the last saved size, or 680 by 460 when none is stored.
	frame.setSize(getSettings().getInt("WIDTH",680),getSettings().getInt("HEIGHT",460));
	Point p = ComponentTools.setPos(frame);
	// The position computed by ComponentTools.setPos is used only when no X or Y is stored.
	frame.setLocation(getSettings().getInt("X",p.x),getSettings().getInt("Y",p.y));   
	frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        exit(0);
      }
    });
    frame.setJMenuBar(getMenuBar());
    frame.setContentPane(this);
    // Selects the input method for the US locale.
    frame.getInputContext().selectInputMethod(java.util.Locale.US);
	// The local variable hides this field, so this assignment is what lets exit and updateTitle
	// reach the window.
	this.frame = frame;
	updateTitle();
    return frame;
  }

  /**
   * Each call adds a new selection listener to the new document's tree, then picks an initial row
   * and rebuilds the layout.
   */
  public void setDocument(CDocument doc) {
    document = doc;
    // Delete and rename are enabled only while a non-root node is selected; selecting the root or
    // nothing turns both off.
    document.getTree().addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)(document.getTree().getLastSelectedPathComponent());
		if (node!=null) {
		  if (!(node.isRoot())) {
			toolStateChanged("del",true);
			toolStateChanged("ren",true);
		  } else {
			toolStateChanged("del",false);
			toolStateChanged("ren",false);
		  }
		} else {
		  toolStateChanged("del",false);
		  toolStateChanged("ren",false);		
		}
	  }
	});
	// With more than one row, row 1, the first node under the root, is selected so delete and
	// rename start enabled; otherwise only the root can be selected.
	if (document.getTree().getRowCount()>1) {
  	  document.getTree().setSelectionRow(1);
	  toolStateChanged("del",true);
	  toolStateChanged("ren",true);	  
	} else {
  	  document.getTree().setSelectionRow(0);	
	  toolStateChanged("del",false);
	  toolStateChanged("ren",false);
	}
	updateTitle();
    documentChanged();
  }

  protected void setupAction() {
    Action[] defaultActions = createActions();
    for (int i = 0; i < defaultActions.length; i++) {
      Action a = defaultActions[i];
      // Two actions with the same NAME would leave only the later one reachable.
      commands.put(a.getValue(Action.NAME), a);
    }
  }

  protected void setupDocument() {
    setDocument(createDocument());
  }

  protected void setupMenu() {
    menubar = createMenubar();
  }

  /**
   * Shows the reminder when the stored code is absent or fails check.
   */
  public void sheckReg()
  {
       if (!check(getSettings().getString("REGC","")))
          oh();
  }	   

  /**
   * Splits on whitespace into an array in order; a blank string gives an empty array.
   */
  protected String[] tokenize(String input) {
    Vector v = new Vector();
    StringTokenizer t = new StringTokenizer(input);
    String cmd[];
    while (t.hasMoreTokens()) {
      v.addElement(t.nextToken());
    }
    cmd = new String[v.size()];
    for (int i = 0; i < cmd.length; i++) {
      cmd[i] = (String)v.elementAt(i);
    }
      
    return cmd;
  }
  /**
   * Does nothing when no toolbar button is stored under that command.
   */
  public void toolStateChanged(String cmd, boolean enabled) {
    JButton button = (JButton)toolitems.get(cmd);
    if (button != null) {
      button.setEnabled(enabled);
    }
  }

  /**
   * The title is the bundle's "Title" followed by " - " and the document's string form.
   */
  public void updateTitle()
  {	       if (frame!=null)	 
               frame.setTitle(getResources().getString("Title")+" - "+getDocument().toString());
  }

  /* Actions */
  private class ActionChangedListener implements PropertyChangeListener {
    JMenuItem menuItem;
    ActionChangedListener(JMenuItem mi) {
      super();
      this.menuItem = mi;
    }
    /**
     * Copies a change of the action's NAME to the item's text, and of "enabled" to the item's
     * enabled state.
     */
    public void propertyChange(PropertyChangeEvent e) {
      String propertyName = e.getPropertyName();
      if (e.getPropertyName().equals(Action.NAME)) {
        String text = (String) e.getNewValue();
        menuItem.setText(text);
      } else if (propertyName.equals("enabled")) {
        Boolean enabledState = (Boolean) e.getNewValue();
        menuItem.setEnabled(enabledState.booleanValue());
      }
    }
  }
  
  static class OpenAction extends AbstractAction
  {	   private final  Manager manager;
	   OpenAction (Manager manager)
	   {
	   	          super("open");
				  this.manager = manager;
	   }

	   public void actionPerformed(ActionEvent ev) {
	   if (manager.fileDialog == null) {
        manager.fileDialog  = new FileDialog(manager.getFrame());
       }
        // show file dialog and create new CDocument if approved
       manager.fileDialog.setMode(FileDialog.LOAD);
       manager.fileDialog.show();
       // getFile returns null when the dialog is cancelled, and the method then returns with
       // nothing changed.
       String fFile = manager.fileDialog.getFile();
       String fDir = manager.fileDialog.getDirectory();
       if (fFile == null) {
        return;
       }
       // Loading runs on the calling thread, so the window waits until the file is read.
       FileLoader fileLoader = new FileLoader(new File(fDir,fFile));
	   fileLoader.run();
	   // The current document is replaced only when the loader produced one.
	   if (fileLoader.getDoc()!=null)
       manager.setDocument(fileLoader.getDoc());
       manager.updateTitle();
	  }
  }
   
  static class SaveasAction extends AbstractAction
  {
	   private final  Manager manager;
	   SaveasAction (Manager manager)
	   {
	   	          super("saveas");
				  this.manager = manager;
	   }

	   public void actionPerformed(ActionEvent ev)
	   {
        if (manager.fileDialog == null) {
         manager.fileDialog  = new FileDialog(manager.getFrame());
        }

        manager.fileDialog.setMode(FileDialog.SAVE);
        manager.fileDialog.show();
        String fFile = manager.fileDialog.getFile();
        String fDir = manager.fileDialog.getDirectory();
        if (fFile == null) {
         return;
        }
        // The document is serialised to text and written before the file is taken on as its
        // target.
        FileSaver saver = new FileSaver(new File(fDir,fFile), manager.getDocument().toText());
        saver.run();
        // A file that could not be written is not taken on.
        if (saver.error!=null) return;
        manager.getDocument().setAssocFile(new File(fDir,fFile));
		manager.updateTitle(); 
        return;
	   }
  }

  static class SaveAction extends AbstractAction {
   private final  Manager manager;
        SaveAction (Manager manager)
	    {
	   	          super("save");
				  this.manager = manager;
	    }

        public void actionPerformed(ActionEvent ev)
		{
        String fName = null;
        File f = manager.getDocument().getAssocFile();
        // A document without an associated file goes through the Save As dialog; otherwise it is
        // written straight back to that file.
        if (f!=null)
		{ fName = f.getName();
		}		
	    if (fName==null){
         (new SaveasAction(manager)).actionPerformed(ev);
        } else {
         new FileSaver(f,manager.getDocument().toText()).run();
    	}
		manager.updateTitle(); 
        return;
        }
  }

  static class ExitAction extends AbstractAction {
   private final  Manager manager;
        ExitAction (Manager manager)
	    {
	   	          super("exit");
				  this.manager = manager;
	    }

	      public void actionPerformed(ActionEvent ev) {
          manager.exit(0);
        }
  }
  
  static class NewWindowAction extends AbstractAction {
   private final  Manager manager;
        NewWindowAction (Manager manager)
	    {
	   	          super("ni");
				  this.manager = manager;
	    }

	      public void actionPerformed(ActionEvent ev) {
          // Asks the owning JustStyle to open another editor window.
          manager.js.newManager();
        }
  }

  static class GcAction extends AbstractAction {
   private final  Manager manager;
        GcAction (Manager manager)
	    {
	   	          super("gc");
				  this.manager = manager;
	    }

	      public void actionPerformed(ActionEvent ev) {
          // Only asks the JVM to run garbage collection.
          System.gc();
        }
  }
  
  static class NewDocAction extends AbstractAction {
   private final  Manager manager;
        NewDocAction (Manager manager)
	    {
	   	          super("new");
				  this.manager = manager;
	    }

	      public void actionPerformed(ActionEvent ev) {
          // Replaces the current document with a blank one, which also resets the layout and
          // selection.
          manager.setDocument(manager.createDocument());
        }
  }
    
   static class AddAction extends AbstractAction {
        private final  Manager manager;
        AddAction (Manager manager)
	    {
	   	          super("add");
				  this.manager = manager;
	    }

	      public void actionPerformed(ActionEvent ev){
		  String s;
          s = manager.document.askElValue(manager.getFrame());
		  // A cancelled or empty entry adds nothing.
		  if ((s!=null)&&(s.length()>0))
          manager.document.addElement(new CElement(s));
        }
  }  

    static class RenAction extends AbstractAction {
        private final  Manager manager;
        RenAction (Manager manager)
	    {
	   	          super("ren");
				  this.manager = manager;
	    }

	      public void actionPerformed(ActionEvent ev){
			manager.document.renameSelectedElement();
        }
  }

  static class DelAction extends AbstractAction {
        private final  Manager manager;
        DelAction (Manager manager)
	    {
	   	          super("del");
				  this.manager = manager;
	    }

          public void actionPerformed(ActionEvent ev) {
  		  manager.document.delSelectedElements();
        }
  }

  static class AboutAction extends AbstractAction {
       private final  Manager manager;
       AboutAction(Manager manager)
       {
                                                super("about");
                                this.manager = manager;
       }

       public void actionPerformed(ActionEvent ev) {
           // The text shows the registration name and serial from RegistredTo and Serial, the
           // configuration path under the user's home directory and the running Java version.
           String about = "\n" +
		   "JustStyle Cascade Style Sheets Editor\nVersion 1.0\n" +
		   "Copyright (c) Sample Vendor, 2001\n\n" +
		   "Web:\n         http://www.product.example  \n" +
		   "Support:\n         support@product.example\n\n" +	 
		   "Registred to: \n" + manager.RegistredTo() + "\n" +
		   "S/N: \n" + manager.Serial() + "\n\n" +	 
		   "Configuration file:\n"+"         " + System.getProperties().getProperty("user.home") + System.getProperties().getProperty("file.separator") +"juststyle\\juststyle  \n" +
		   "JRE Version:\n"+"         " + System.getProperties().getProperty("java.version") + " " + System.getProperties().getProperty("java.vendor") + "\n";
		   AboutDialog aboutDialog = new AboutDialog(manager.getFrame(),about);
		   aboutDialog.show();
       }
  }
  static class RegAction extends AbstractAction {
       private final  Manager manager;
       RegAction(Manager manager)
       {
                                                super("reg");
                                this.manager = manager;
       }

       public void actionPerformed(ActionEvent ev) {

			   // The dialog returns the name in slot 0 and the code in slot 1; both null means it
			   // was cancelled.
			   String[] sr = new RegDialog(manager.getFrame()).ask();
				if ((sr[0] == null)&&(sr[1]==null))
					return;
				// Only a code that passes check is stored, after which the About box is shown with
				// the new details; otherwise the reminder appears.
				if (manager.check(sr[1]))
				{	
		    	   manager.getSettings().put("REGN",sr[0]);
		    	   manager.getSettings().put("REGC",sr[1]);
				   manager.aboutpane = null;
				   (new AboutAction(manager)).actionPerformed(null);							 
				} else
				  manager.oh();
       }
  }
  static class HelpAction extends AbstractAction {
    private final  Manager manager;
    HelpAction(Manager manager)
	    {
	   	      super("help");
			  this.manager = manager;
	    }
    public void actionPerformed(ActionEvent ev){
	   // Opens help in its own window sized 310 by 400 and placed by ComponentTools.
	   HtmlHelp prog = new HtmlHelp("index.htm");
	   JFrame frame = new JFrame("JustStyle Help");
	   frame.getContentPane().add(prog);
	   frame.pack();
	   frame.setSize(310,400);
	   // Disposing on close shuts only the help window, not the editor.
	   frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	   ComponentTools.setPos(frame);
	   frame.show();
      }
  }
}
