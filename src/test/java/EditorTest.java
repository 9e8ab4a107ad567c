/*
 * Drives one editor window that JustStyle.newManager opens once for the whole class on the event
 * thread. Before each test, New gives a fresh document whose tree root is Untitled with one Body
 * child. Helpers read the tree as a comma list, add elements by typing into the Add Element
 * dialog, and fetch the toolbar. Assertions then read back the tree, the property table and the
 * text area, whose sheet text ends its lines with CRLF.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 2 to 8: working on the document of an editor window that the start class opened. */
public class EditorTest {
  /**
   * Static because it is set once in the class setup; doc and tree are instance fields that
   * newDocument refreshes for every test.
   */
  static Manager manager;
  CDocument doc;
  JTree tree;

  @BeforeClass public static void open() throws Exception {
    Gui.newHome();
    Gui.edt(() -> manager = new JustStyle().newManager());
  }

  @Before public void newDocument() throws Exception {
    // Clicking New isolates tests from elements added earlier. The references must be read again
    // afterwards because New puts a different document object in place, as the first test checks.
    Gui.edt(() -> Gui.item(manager, "New").doClick());
    doc = manager.getDocument();
    tree = doc.getTree();
  }

  String names() {
    TreeModel model = tree.getModel();
    String s = model.getRoot().toString();
    // Lists the root, then only its direct children, so a document with one added element reads
    // "Untitled,Body,H1".
    for (int i = 0; i < model.getChildCount(model.getRoot()); i++) s += "," + model.getChild(model.getRoot(), i);
    return s;
  }

  /** Adds through Edit -> Add Element..., typing the name and Enter; a null name is Escape. */
  void add(String name) throws Exception {
    // invokeLater rather than invokeAndWait, because the dialog is modal and doClick would not
    // return until it closed; Gui.window then polls for it.
    Gui.later(() -> Gui.item(manager, "Add Element...").doClick());
    AddDialog dialog = (AddDialog) Gui.window(AddDialog.class, null);
    Gui.edt(() -> {
      JTextField field = (JTextField) dialog.combo.getEditor().getEditorComponent();
      if (name != null) field.setText(name);
      int key = name == null ? KeyEvent.VK_ESCAPE : KeyEvent.VK_ENTER;
      // Only a released key is dispatched, so the dialog is driven by key release, and Enter and
      // Escape decide between adding and cancelling.
      field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    });
  }

  /**
   * The toolbar is the manager's first child component; Gui.button finds its buttons by their
   * action commands add, ren and del.
   */
  JToolBar toolbar() { return (JToolBar) manager.getComponent(0); }

  @Test public void newDocumentIsUntitledWithBody() throws Exception {
    add("H1");
    Gui.edt(() -> Gui.item(manager, "New").doClick());
    // New replaces the document object rather than emptying it, so the old H1 is gone from the
    // tree read afterwards.
    assertTrue(doc != manager.getDocument());
    doc = manager.getDocument();
    tree = doc.getTree();
    assertEquals("Untitled,Body", names());
  }

  @Test public void selectingShowsElementAndRootShowsSheet() throws Exception {
    add("H1");
    // Row 0 is the root, row 1 is Body and row 2 is the H1 just added.
    Gui.edt(() -> tree.setSelectionRow(2));
    assertEquals("H1", doc.getTable().getModel().toString());
    assertEquals("H1 {\r\n}", doc.getTextArea().getText());
    Gui.edt(() -> tree.setSelectionRow(0));
    // With the root selected, the table is empty and the text shows the whole sheet, where each
    // rule ends in CRLF; a single element's text has none after its brace.
    assertEquals(0, doc.getTable().getRowCount());
    assertEquals("Body {\r\n}\r\nH1 {\r\n}\r\n", doc.getTextArea().getText());
    // Painting every row again adds no listener to the one renderer component.
    Gui.edt(() -> tree.paintImmediately(0, 0, tree.getWidth(), tree.getHeight()));
    assertEquals(1, ((Component) tree.getCellRenderer()).getMouseListeners().length);
  }

  @Test public void pickedAndTypedValuesReachTableAndText() throws Exception {
    JTable table = doc.getTable();
    Gui.edt(() -> {
      table.editCellAt(6, 1);
      ((CComboBox) table.getEditorComponent()).setSelectedItem("blue");
      // Moving the edit to row 4 ends the open edit on row 6, and the assertions expect the picked
      // "blue" to be in the model by then; the typed size is committed by posting the field's
      // action event.
      table.editCellAt(4, 1);
      JTextField typed = (JTextField) ((CComboBox) table.getEditorComponent()).getEditor().getEditorComponent();
      typed.setText("12px");
      typed.postActionEvent();
    });
    assertEquals("blue", table.getValueAt(6, 1).toString());
    assertEquals("12px", table.getValueAt(4, 1).toString());
    // Properties print in table row order, not edit order: font-size from row 4 comes before color
    // from row 6.
    assertEquals("Body {\r\n    font-size: 12px; \r\n    color: blue; \r\n}", doc.getTextArea().getText());
  }

  @Test public void addSkipsEmptyCancelledAndDuplicateNames() throws Exception {
    add("H1");
    add("");
    add(null);
    add("BODY");
    add("h1");
    // Names are compared without regard to case, so "BODY" and "h1" are refused as duplicates of
    // Body and H1; the empty name and Escape add nothing.
    assertEquals("Untitled,Body,H1", names());
  }

  @Test public void renameByToolbarButNeverTheRoot() throws Exception {
    Gui.edt(() -> {
      // In a fresh document Body is selected, so the ren button starts in-place editing, and the
      // editor is a JTextField found inside the tree.
      Gui.button(toolbar(), "ren").doClick();
      JTextField field = (JTextField) Gui.find(tree, JTextField.class);
      field.setText("H2");
      field.postActionEvent();
    });
    assertEquals("Untitled,H2", names());
    assertEquals("H2 {\r\n}", doc.getTextArea().getText());
    assertEquals("H2", doc.getTable().getModel().toString());
    Gui.edt(() -> {
      tree.setSelectionRow(0);
      Gui.item(manager, "Rename").doClick();
    });
    // Rename with only the root selected must not start editing at all.
    assertFalse(tree.isEditing());
  }

  @Test public void deleteRemovesSelectionKeepsRootAndSwitchesButtons() throws Exception {
    add("H1");
    add("H2");
    // Rows 1 and 3 are Body and H2; H1 at row 2 is left.
    Gui.edt(() -> tree.setSelectionRows(new int[] {1, 3}));
    assertTrue(Gui.button(toolbar(), "del").isEnabled());
    Gui.edt(() -> Gui.button(toolbar(), "del").doClick());
    assertEquals("Untitled,H1", names());
    // The whole document's text ends each rule with CRLF, unlike a single element's text.
    assertEquals("H1 {\r\n}\r\n", doc.toText());
    Gui.edt(() -> tree.setSelectionRow(0));
    assertFalse(Gui.button(toolbar(), "del").isEnabled());
    assertFalse(Gui.button(toolbar(), "ren").isEnabled());
    Gui.edt(() -> {
      // Root plus Body selected: Delete removes Body and keeps the root, leaving only Untitled.
      tree.setSelectionRows(new int[] {0, 1});
      Gui.item(manager, "Delete").doClick();
    });
    assertEquals("Untitled", names());
  }

  @Test public void treePopupOnEmptyAreaSelectsAll() throws Exception {
    add("H1");
    // The popup listener is taken to be the last mouse listener added to the tree.
    TreePopupListener popups = (TreePopupListener) tree.getMouseListeners()[tree.getMouseListeners().length - 1];
    Gui.edt(() -> {
      // A press at y=300 lies below the three rows and is flagged as a popup trigger, so the
      // empty-area menu is shown.
      tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 5, 300, 1, true, MouseEvent.BUTTON3));
      assertTrue(popups.areamenu.isVisible());
      Gui.button(popups.areamenu, "Select all").doClick();
    });
    // Select all selects all three rows, the root included.
    assertEquals(3, tree.getSelectionCount());
  }
}
