/*
 * A 32-column text field with Shift+Insert paste and a right-click menu offering Copy, Paste, Cut,
 * Select all and Copy all. Both static helpers can attach the same behaviour to any text
 * component.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class DialogTextIn extends JTextField {

	public DialogTextIn() {
		super(32);
		this.setDoubleBuffered(true);
		ctrlKeysForText(this);
		popupForText(this);
	}

	public static void ctrlKeysForText(final JTextComponent c) {
		c.addKeyListener(new KeyAdapter() {

			private void ins() {
				// Checked at key time, so a read-only component ignores the shortcut.
				if (c.isEditable()) c.paste();
			}

			public void keyPressed(KeyEvent e) {
				if (e.isShiftDown()) {
					switch (e.getKeyCode()) {
						// Consumed, so the text component's own Shift+Insert binding does not paste again.
						case KeyEvent.VK_INSERT: ins(); e.consume();
					}
				}
			}

		});
	}

	protected void finalize() {

	}

	public static void popupForText(JTextComponent c) {
		JPopupMenu pm = new JPopupMenu();

		JMenuItem it;

		it = new JMenuItem("Copy");
		// Anonymous listeners can only read final locals, hence this copy of the parameter.
		final JTextComponent cc = c;
		it.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				cc.copy();
			}
		});
		pm.add(it);

		it = new JMenuItem("Paste");
		// Editability is read once, when the menu is built, so Paste and Cut stay disabled even if
		// the component becomes editable later.
		if (c.isEditable()) {
			it.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					cc.paste();
				}
			});
		} else it.setEnabled(false);
		pm.add(it);

		it = new JMenuItem("Cut");
		if (c.isEditable()) {
			it.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					cc.cut();
				}
			});
		} else it.setEnabled(false);
		pm.add(it);

		pm.addSeparator();

		it = new JMenuItem("Select all");
		it.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Focus is requested first so the selection becomes visible in the component.
				cc.requestFocus();
				cc.selectAll();
			}
		});
		pm.add(it);

		it = new JMenuItem("Copy all");
		it.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				cc.requestFocus();
				cc.selectAll();
				cc.copy();
				// Clears the selection again, so the text is copied without leaving it all
				// highlighted.
				cc.select(0, 0);
			}
		});
		pm.add(it);

		// The menu is handed to PopupListener, registered as a mouse listener on the component.
		c.addMouseListener(new PopupListener(pm));
	}


}
