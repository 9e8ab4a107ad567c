/*
 * Checks the rules the editor rests on, mostly without any window: parsing CSS text into elements,
 * each element's text, a document's element list, the MD5 digest, and the menus and toolbar built
 * from the resource bundle. CDocument and Manager are Swing objects, so they are built on the
 * event thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

import org.junit.Test;

/** The rules the jobs rest on: parsing, element text, the document's elements, the check's digest, the bundle. */
public class RulesTest {
  @Test public void parserTakesLastWordAsSelectorAndKnownProperties() {
    // Junk before P is skipped because the selector is the last word before the brace. Property
    // names are lower-cased but values keep their case; the unknown "bogus" and the bare "sss" are
    // dropped, and selector case is kept.
    Vector v = CParser.getAllCElements("s ; ;x P { Font-size: 12px; COLOR:red; bogus: 1; sss; Background-image: url(http://x/a.png)} A:HREF {Color: Red} \n");
    assertEquals(2, v.size());
    // Properties print in the fixed order of the known properties, font-size before color before
    // background-image, whatever order the source used.
    assertEquals("P {\r\n    font-size: 12px; \r\n    color: red; \r\n    background-image: url(http://x/a.png); \r\n}", ((CElement) v.get(0)).toText());
    assertEquals("A:HREF {\r\n    color: Red; \r\n}", ((CElement) v.get(1)).toText());
  }

  @Test public void elementTextSkipsEmptyValuesAndTags() {
    CElement el = new CElement("H1");
    assertEquals("H1 {\r\n}", el.toText());
    el.setStringValueAt("<x>", "Font-family");
    el.setStringValueAt("red", "color");
    // The tag-like value "<x>" prints as a blank indented line, not as a property.
    assertEquals("H1 {\r\n    \r\n    color: red; \r\n}", el.toText());
  }

  @Test public void documentAddsOnceDeletesByNameAndKeepsRoot() throws Exception {
    Gui.edt(() -> {
      // P and p count as one element, so only the first one is kept.
      CDocument doc = new CDocument(new File("a.css"), new Object[] {new CElement("P"), new CElement("p")});
      assertEquals("a.css", doc.getTree().getModel().getRoot().toString());
      assertEquals("P {\r\n}\r\n", doc.toText());
      doc.addElement(new CElement("H1"));
      assertTrue(doc.delElement("h1"));
      // A second delete of the same name finds nothing and returns false.
      assertFalse(doc.delElement("h1"));
      doc.getTree().setSelectionRows(new int[] {0, 1});
      // The count is 2 for the root-plus-P selection; afterwards no element is left, the root
      // stays and becomes the lead selection.
      assertEquals(2, doc.delSelectedElements());
      assertEquals("", doc.toText());
      assertEquals(0, doc.getTree().getLeadSelectionRow());
    });
  }

  @Test public void digestIsMd5InLowerCaseHex() {
    assertEquals("900150983cd24fb0d6963f7d28e17f72", new HashFunc("abc").asHex());
  }

  @Test public void bundleGivesEveryActionAnEnabledItemAndTheToolbarItsButtons() throws Exception {
    Gui.newHome();
    Manager[] m = new Manager[1];
    Gui.edt(() -> m[0] = new Manager(new JustStyle()));
    Set commands = new HashSet();
    Set labels = new HashSet();
    for (int i = 0; i < m[0].getMenuBar().getMenuCount(); i++) {
      JMenu menu = m[0].getMenuBar().getMenu(i);
      labels.add(menu.getText());
      for (int j = 0; j < menu.getItemCount(); j++) {
        JMenuItem item = menu.getItem(j);
        if (item == null) continue;
        // Each menu item must be enabled, and its label must be unique among all menu and item
        // labels, since Set.add returns false on a repeat.
        assertTrue(item.getText(), item.isEnabled() && labels.add(item.getText()));
        commands.add(item.getActionCommand());
      }
    }
    // One distinct action command per action proves that every action has a menu item.
    assertEquals(m[0].createActions().length, commands.size());
    for (String key : new String[] {"add", "ren", "del"}) {
      AbstractButton b = Gui.button((JToolBar) m[0].getComponent(0), key);
      assertNotNull(b.getIcon());
      assertNotNull(b.getToolTipText());
    }
  }
}
