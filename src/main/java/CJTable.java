import javax.swing.JTable;

/** A CJTable is a table with 2 columns.
 *
 *  The first one describes the property (color f.ex.).
 *  The second describes the value that the property
 *  has (CSS-value f.ex.). The second table set up an
 *  editor to allow the user to select values.
 */
public class CJTable extends JTable {
	/**
	 * A single editor serves every CRule cell. CDocument attaches its change listener to this
	 * instance.
	 */
	private final CComboEditor comboeditor = new CComboEditor( new CComboBox() );

	/**
	 * Class objects are looked up once, on first use, and then reused by every table.
	 */
	static Class cRuleClass;
	static Class stringClass;

	CJTable( Propertys props ) {
		super( props );
		initEditor();
		initRendererForString();
		// Cells are edited one at a time; rows are not selectable.
		setRowSelectionAllowed( false );
		setBorder ( null );
		setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
        getTableHeader().setReorderingAllowed( false );
		setDoubleBuffered( true );
	}

	/** Get a class with a given name.
	 *
	 */
	static Class classForName( String name ) {
		// The checked exception becomes NoClassDefFoundError, so a missing class stops table setup
		// instead of being handled.
		try {
			return Class.forName( name );
		}
		catch( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
	protected void finalize() { }

	/** Returns the editor.
	 *
	 */
	public CComboEditor getCComboEditor() { return comboeditor; }

	/** Sets up the editor for table Rule elements.
	 *
	 */
	protected void initEditor() {
		super.setDefaultEditor( cRuleClass != null ? cRuleClass :
								( cRuleClass = classForName( "CRule" ) ),
								comboeditor );
	}

	/** Sets up renders for table that contains strings.
	 *
	 */
	protected void initRendererForString() {
		setDefaultRenderer( stringClass != null ? stringClass :
							( stringClass = classForName( "java.lang.String" ) ),
							new CTableRenderer() );
	}
}
