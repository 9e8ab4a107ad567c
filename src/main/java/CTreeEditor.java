/*
 * Edits tree labels in place, only for nodes one level below the root. getTreeCellEditorComponent
 * must run first, because it remembers the node's user object. getCellEditorValue then renames
 * that object to the typed text and returns it when it is a CElement; any other object is left
 * alone and the plain text is returned.
 */
import java.awt.Component;
import java.util.EventObject;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;

public class CTreeEditor extends DefaultTreeCellEditor {
	
	private Object currentvalue = null;
	
	public CTreeEditor(JTree tree, DefaultTreeCellRenderer renderer) {
		super(tree, renderer);
	}

	public Object getCellEditorValue() {
		String s = super.getCellEditorValue().toString(); 
		try {
			((CElement)currentvalue).rename(s);
			return currentvalue;
		} catch (ClassCastException e) {
			return s;
		}
	}
    
	public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) 
	{
		currentvalue = ((DefaultMutableTreeNode)value).getUserObject();
		return super.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);
	}

	public boolean isCellEditable(EventObject e) {
		// A path count of 2 means root plus one child, so the root and any deeper node are never
		// editable.
		if (tree.isSelectionEmpty() || 
			tree.getPathForRow(tree.getLeadSelectionRow()).getPathCount()!=2) {
			 return false;
		} else {
			return super.isCellEditable(e);
		}
	}

}
