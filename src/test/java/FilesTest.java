/*
 * Tests File -> Open..., Save and Save As... against one editor window opened for the whole class.
 * choose swaps the manager's fileDialog for a subclass whose show returns at once and reports a
 * preset file, so no native chooser blocks. Files are written under a temporary home, and each
 * test compares the document, the window title and the bytes on disk.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.FileDialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 9 to 11: File -> Open..., Save and Save As... with the file chooser answered at once. */
public class FilesTest {
  static Manager manager;
  /**
   * Kept so that each test creates its files inside the temporary home.
   */
  static File home;

  @BeforeClass public static void open() throws Exception {
    home = Gui.newHome();
    Gui.edt(() -> manager = new JustStyle().newManager());
  }

  /** Stands in for the native file chooser, which would block: it picks the file (null: cancel). */
  static void choose(File file) {
    // Name and directory are split the way the real dialog reports them; null for both is what a
    // cancelled dialog reports.
    manager.fileDialog = new FileDialog(manager.getFrame()) {
      public void show() { }
      public String getFile() { return file == null ? null : file.getName(); }
      public String getDirectory() { return file == null ? null : file.getParent(); }
    };
  }

  static void click(String label) throws Exception { Gui.edt(() -> Gui.item(manager, label).doClick()); }

  static String read(File f) throws Exception { return new String(Files.readAllBytes(f.toPath())); }

  @Test public void openMakesOneElementPerSelectorAndKeepsDocumentOnError() throws Exception {
    File css = new File(home, "site.css");
    Files.write(css.toPath(), "P { color: red; font-size: 12px }\nA:hover { text-decoration: underline }\n".getBytes());
    choose(css);
    click("Open...");
    CDocument doc = manager.getDocument();
    assertEquals("site.css", doc.getTree().getModel().getRoot().toString());
    // Two rules give two children, one per selector, including A:hover.
    assertEquals(2, doc.getTree().getModel().getChildCount(doc.getTree().getModel().getRoot()));
    JTable table = doc.getTable();
    // Row 6 of the table holds color, as in the editor tests.
    assertEquals("red", table.getValueAt(6, 1).toString());
    assertEquals("P {\r\n    font-size: 12px; \r\n    color: red; \r\n}", doc.getTextArea().getText());
    assertEquals("JustStyle - site.css", manager.getFrame().getTitle());
    // A missing file and then a cancel must both leave the same document object in place.
    choose(new File(home, "missing.css"));
    click("Open...");
    choose(null);
    click("Open...");
    assertSame(doc, manager.getDocument());
  }

  @Test public void saveGoesThroughSaveAsOnceThenWritesTheSameFile() throws Exception {
    click("New");
    File css = new File(home, "first.css");
    choose(css);
    // An unsaved document's Save goes through Save As, which writes to the chosen file.
    click("Save");
    assertEquals("Body {\r\n}\r\n", read(css));
    // From here the dialog would report a cancel, so the second write shows that Save goes
    // straight to the associated file without asking again.
    choose(null);
    Gui.edt(() -> manager.getDocument().addElement(new CElement("H1")));
    click("Save");
    assertEquals("Body {\r\n}\r\nH1 {\r\n}\r\n", read(css));
  }

  @Test public void saveAsWritesAndRenamesRootAndTitle() throws Exception {
    click("New");
    File css = new File(home, "other.css");
    choose(css);
    click("Save As...");
    assertEquals("Body {\r\n}\r\n", read(css));
    JTree tree = manager.getDocument().getTree();
    assertEquals("other.css", tree.getModel().getRoot().toString());
    // The root row is laid out again for its new name.
    assertEquals(tree.getCellRenderer().getTreeCellRendererComponent(tree, tree.getModel().getRoot(), true, true, false, 0, false).getPreferredSize().width, tree.getRowBounds(0).width);
    assertEquals(css, manager.getDocument().getAssocFile());
    assertEquals("JustStyle - other.css", manager.getFrame().getTitle());
    // Choosing the home folder itself makes the write fail; invokeLater is used because the error
    // dialog is modal.
    choose(home);
    Gui.later(() -> Gui.item(manager, "Save As...").doClick());
    Window error = Gui.window(JDialog.class, "Error");
    Gui.edt(error::dispose);
    // After the failure, the associated file and the title still name other.css.
    Gui.edt(() -> assertEquals(css, manager.getDocument().getAssocFile()));
    assertEquals("JustStyle - other.css", manager.getFrame().getTitle());
  }
}
