/*
 * Table cell editor that reuses one CComboBox for every cell. Each edit installs that cell's own
 * ComboBoxModel in the combo, and the same model object is handed back as the edited value. Any
 * combo action ends editing, then notifies the one optional change listener.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CComboEditor extends DefaultCellEditor {
    private CComboBox      current;
    private ChangeListener cl = null;
    private ActionListener al;

    public CComboEditor( CComboBox comboBox ) {
        super( comboBox );
        current = comboBox;

        // fireEditingStopped runs first so the table stores the model before the listener reacts.
        // The event's source is this listener object.
        al = new ActionListener() { public void actionPerformed( ActionEvent evt ) {
        								fireEditingStopped();
        								if( cl != null ) cl.stateChanged( new ChangeEvent( this ) );
        }};
        current.addActionListener( al );
        // A single click starts editing.
        setClickCountToStart( 1 );
    }

    protected void finalize() { }

    protected void fireEditingStopped() {
        super.fireEditingStopped();
    }

    public Object getCellEditorValue() {
       // The model must be a CRule, or this cast throws ClassCastException.
       return (CRule)current.getModel();
    }

    public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int row, int column ) {
        // The selection is read before the model is swapped and set again afterwards.
        ComboBoxModel bm = (ComboBoxModel)value;
        Object        s  = bm.getSelectedItem();
        current.setModel( bm );
        current.setSelectedItem( s );
        return current;
    }

    void setChangeListener( ChangeListener cl ) {
        this.cl = cl;
    }
}
