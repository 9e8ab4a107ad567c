/*
 * Tests on the Swing event thread that New Window opens a second frame titled "JustStyle -
 * Untitled" whose closing leaves the first open, and that Exit stores the frame's bounds and both
 * split-pane dividers so the next Manager restores them. Each test first calls Gui.newHome.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

import org.junit.Test;

/** Jobs 12 and 13: File -> New Window, and what Exit stores for the next start. */
public class WindowsTest {
  /**
   * The frame must be a JFrame whose content pane is the Manager.
   */
  static Manager manager(Frame f) { return (Manager) ((javax.swing.JFrame) f).getContentPane(); }

  /**
   * The Manager's second child is taken as the outer split pane; its top component is a nested
   * split pane.
   */
  static JSplitPane outer(Manager m) { return (JSplitPane) m.getComponent(1); }

  @Test public void newWindowOpensAnotherAndClosingOneLeavesTheOther() throws Exception {
    Gui.newHome();
    Manager[] first = new Manager[1];
    // A one-element array lets the lambda set the result, since captured locals must be
    // effectively final.
    Gui.edt(() -> first[0] = new JustStyle().newManager());
    Gui.edt(() -> Gui.item(first[0], "New Window").doClick());
    Frame second = null;
    // If no other frame is showing, second stays null and getTitle fails.
    for (Frame f : Frame.getFrames()) if (f.isShowing() && f != first[0].getFrame()) second = f;
    assertEquals("JustStyle - Untitled", second.getTitle());
    Frame closing = second;
    Gui.edt(() -> closing.dispatchEvent(new WindowEvent(closing, WindowEvent.WINDOW_CLOSING)));
    assertFalse(second.isDisplayable());
    assertTrue(first[0].getFrame().isShowing());
  }

  @Test public void exitStoresSizePlaceAndDividersForTheNextStart() throws Exception {
    Gui.newHome();
    JustStyle js = new JustStyle();
    Manager[] m = new Manager[2];
    Gui.edt(() -> { m[0] = js.newManager(); m[1] = js.newManager(); });
    Gui.edt(() -> m[0].getFrame().setBounds(40, 30, 600, 420));
    Thread.sleep(500); // the layout after a resize would move dividers set before it
    Gui.edt(() -> {
      outer(m[0]).setDividerLocation(120);
      ((JSplitPane) outer(m[0]).getTopComponent()).setDividerLocation(200);
    });
    Thread.sleep(300);
    // A top-level frame's bounds are in screen coordinates, so this matches getBounds after
    // reopening.
    Rectangle stored = new Rectangle(m[0].getFrame().getLocationOnScreen(), m[0].getFrame().getSize());
    Gui.edt(() -> Gui.item(m[0], "Exit").doClick());
    assertFalse(m[0].getFrame().isDisplayable());
    Gui.edt(() -> m[0] = js.newManager());
    assertEquals(stored, m[0].getFrame().getBounds());
    assertEquals(120, outer(m[0]).getDividerLocation());
    assertEquals(200, ((JSplitPane) outer(m[0]).getTopComponent()).getDividerLocation());
  }
}
