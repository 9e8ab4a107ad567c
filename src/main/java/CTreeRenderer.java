/*
 * Draws tree rows with the el.gif icon for leaves. Row 0 gets the look-and-feel's open or closed
 * folder icon depending on whether it is expanded. The mouse listener only prints to the console.
 */
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class CTreeRenderer extends DefaultTreeCellRenderer {

	/**
	 * Resolved relative to this class's location, so el.gif must sit in a resources folder beside
	 * the class.
	 */
	ImageIcon icon = new ImageIcon(getClass().getResource("resources/el.gif"));
	/**
	 * Field initializers run before the constructor, so these capture the default icons before
	 * anything replaces them.
	 */
	Icon openicon = getOpenIcon();
	Icon closedicon = getClosedIcon();
	
	public CTreeRenderer() {
		this.setLeafIcon(icon);
		// Added once here: the same component is handed back for every row.
		addMouseListener(new MouseAdapter() {

			private void maybeShowPopup(MouseEvent e) {
				if (e.isPopupTrigger()) {
					System.out.println("up");
				}
			}

			public void mousePressed(MouseEvent e) {
				System.out.println("click");
				maybeShowPopup(e);
			}
		
			public void mouseReleased(MouseEvent e) {
				System.out.println("?up");
				maybeShowPopup(e);
			}
		
		} );
	} 

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) { 

		Component re = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus); 
		
		if (row==0) {
			// Set after super has chosen an icon, so it overrides the leaf or folder icon for the
			// root row whether or not it has children.
			if (expanded) setIcon(openicon); else setIcon(closedicon);
		}

		return re; 
	}

}
