/*
 * Editable, borderless combo box for use inside table cells.
 */
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/* Helping class for combo inside a table. */
class CComboBox extends JComboBox {
	CComboBox() {
		super();
		init();
	}

	CComboBox( ComboBoxModel bm ) {
		super( bm );
		init();
	}

	protected void finalize() { }

	private void init() {
		setEditable( true );
		setBorder( null );
		setDoubleBuffered( true );
	}

	/**
	 * Gives the selected item, or null when none is selected. A non-String selection throws
	 * ClassCastException.
	 */
	public String toString() { return (String)super.getSelectedItem(); }
}
