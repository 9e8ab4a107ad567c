/*
 * Renders table cells on a fixed light-gray background with a "Property" tooltip, and always draws
 * them as unselected and unfocused by passing false for both flags.
 */
import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class CTableRenderer extends DefaultTableCellRenderer {

	public CTableRenderer() {
		setBackground(new Color(225, 225, 225));
		setToolTipText("Property");
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		return super.getTableCellRendererComponent(table, value, false, false, row, column);
	}

}
