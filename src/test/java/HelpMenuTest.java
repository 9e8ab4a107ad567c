/*
 * Tests the About, Register..., Help Topics and Free Memory items and the text popups on one
 * editor window opened for the whole class. open clicks a menu item through invokeLater, because
 * most items open modal dialogs that Gui.window then waits for. key and rightClick dispatch
 * synthetic events on the event thread. Assertions read the dialogs' fields, the PopupListener's
 * popup, the settings map and the system clipboard.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.ref.WeakReference;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 14 to 18: About, Register..., Help Topics, Free Memory and the text popups. */
public class HelpMenuTest {
  static Manager manager;

  @BeforeClass public static void open() throws Exception {
    Gui.newHome();
    Gui.edt(() -> manager = new JustStyle().newManager());
  }

  static void open(String label) { Gui.later(() -> Gui.item(manager, label).doClick()); }

  /**
   * Dispatches one key event with no key character; callers choose press or release and the
   * modifiers.
   */
  static void key(JComponent c, int id, int modifiers, int code) throws Exception {
    Gui.edt(() -> c.dispatchEvent(new KeyEvent(c, id, 0, modifiers, code, KeyEvent.CHAR_UNDEFINED)));
  }

  /** Right-clicks c and returns the popup that its PopupListener shows. */
  static JPopupMenu rightClick(JComponent c) throws Exception {
    // A release flagged as a popup trigger is enough, because PopupListener checks both press and
    // release.
    Gui.edt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3)));
    // Finds the PopupListener among the component's mouse listeners and requires that its popup is
    // now visible.
    for (Object l : c.getMouseListeners())
      if (l instanceof PopupListener) { assertTrue(((PopupListener) l).popup.isVisible()); return ((PopupListener) l).popup; }
    throw new AssertionError("no popup");
  }

  @Test public void aboutShowsUnregisteredAndClosesByOkEnterOrEscape() throws Exception {
    open("About");
    AboutDialog about = (AboutDialog) Gui.window(AboutDialog.class, null);
    // Unregistered state prints an empty name line and an empty S/N around UNREGISTERED; the
    // user's home folder and the Java version are shown too.
    assertTrue(about.text.getText().contains("Registred to: \nUNREGISTERED\nS/N: \n\n"));
    assertTrue(about.text.getText().contains(System.getProperty("user.home")));
    assertTrue(about.text.getText().contains(System.getProperty("java.version")));
    Gui.edt(() -> about.bok.doClick());
    assertFalse(about.isDisplayable());
    // Pressing OK, then releasing Enter, then releasing Escape must each dispose the About dialog.
    for (int code : new int[] {KeyEvent.VK_ENTER, KeyEvent.VK_ESCAPE}) {
      open("About");
      AboutDialog again = (AboutDialog) Gui.window(AboutDialog.class, null);
      key(again.text, KeyEvent.KEY_RELEASED, 0, code);
      assertFalse(again.isDisplayable());
    }
  }

  @Test public void failingCodeBringsReminderAndCancelDoesNothing() throws Exception {
    open("Register...");
    RegDialog reg = (RegDialog) Gui.window(RegDialog.class, null);
    Gui.edt(() -> { reg.name.setText("Tester"); reg.code.setText("1234-5678"); });
    // The code is expected to fail the check, so a Reminder appears and neither the REGC setting
    // nor the registered name changes.
    key(reg.code, KeyEvent.KEY_RELEASED, 0, KeyEvent.VK_ENTER);
    JDialog reminder = (JDialog) Gui.window(JDialog.class, "Reminder");
    assertTrue(((JOptionPane) Gui.find(reminder, JOptionPane.class)).getMessage().toString().startsWith("Program is UNREGISTERED!"));
    Gui.edt(() -> reminder.dispose());
    assertEquals(null, manager.getSettings().get("REGC"));
    assertEquals("UNREGISTERED", manager.RegistredTo());
    open("Register...");
    RegDialog cancelled = (RegDialog) Gui.window(RegDialog.class, null);
    Gui.edt(() -> { cancelled.code.setText("1234-5678"); Gui.button(cancelled, "Cancel").doClick(); });
    // The sleep gives the event queue time to show any dialog that Cancel might wrongly open.
    Thread.sleep(300);
    for (Window w : Window.getWindows()) assertFalse(w instanceof JDialog && w.isShowing());
    // A cancelled dialog stores no name, even though a code was typed.
    assertEquals(null, manager.getSettings().get("REGN"));
  }

  @Test public void helpShowsPageAndFollowsSectionLinks() throws Exception {
    open("Help Topics");
    JFrame help = (JFrame) Gui.window(JFrame.class, "JustStyle Help");
    JEditorPane page = (JEditorPane) ((HtmlHelp) help.getContentPane().getComponent(0)).getViewport().getView();
    // The page loads asynchronously, so this polls for up to five seconds before checking the link
    // text.
    for (int i = 0; i < 100 && !page.getText().contains("How to Register"); i++) Thread.sleep(50);
    assertTrue(page.getText().contains("<a href=\"#register\">How to Register</a>"));
    assertEquals(0, page.getVisibleRect().y);
    // The link is resolved against the page's own URL, so it points to an anchor on the same page,
    // which HtmlHelp's listener scrolls to.
    URL link = new URL(page.getPage(), "#register");
    Gui.edt(() -> page.fireHyperlinkUpdate(new HyperlinkEvent(page, HyperlinkEvent.EventType.ACTIVATED, link)));
    // Scrolling may happen after the event returns, so this polls for up to two seconds.
    for (int i = 0; i < 40 && page.getVisibleRect().y == 0; i++) Thread.sleep(50);
    assertTrue(page.getVisibleRect().y > 0);
  }

  @Test public void freeMemoryRunsTheCollector() throws Exception {
    // The array is only weakly reachable, and the test expects Free Memory to have it collected by
    // the time the click returns.
    WeakReference garbage = new WeakReference(new Object[100000]);
    Gui.edt(() -> Gui.item(manager, "Free Memory").doClick());
    assertEquals(null, garbage.get());
  }

  @Test public void textPopupsCopyAllAndPasteIntoFieldsOnly() throws Exception {
    JTextComponent sheet = manager.getDocument().getTextArea();
    JPopupMenu popup = rightClick(sheet);
    // The sheet's popup keeps Paste and Cut disabled, while Copy all copies the whole text.
    assertFalse(Gui.button(popup, "Paste").isEnabled());
    assertFalse(Gui.button(popup, "Cut").isEnabled());
    Gui.edt(() -> { Gui.button(popup, "Copy all").doClick(); popup.setVisible(false); });
    assertEquals("Body {\r\n}", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

    open("Register...");
    RegDialog reg = (RegDialog) Gui.window(RegDialog.class, null);
    Gui.edt(() -> Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("AB"), null));
    JPopupMenu fieldPopup = rightClick(reg.code);
    Gui.edt(() -> Gui.button(fieldPopup, "Paste").doClick());
    // The popup's Paste adds "AB" once and Shift+Insert adds it again, hence "ABAB".
    key(reg.code, KeyEvent.KEY_PRESSED, InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_INSERT);
    assertEquals("ABAB", reg.code.getText());
    // Cancelling closes the modal dialog so it stays open in no later test.
    Gui.edt(() -> reg.cancel());
  }
}
