/*
 * Runs main on a thread of its own, since main does not return until the reminder closes. The test
 * waits for the reminder and the editor frame, checks the first document and that the splash
 * window is hidden, then disposes the reminder and expects main to finish within five seconds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTree;

import org.junit.Test;

/** Job 1: the start class shows the splash, the editor window, then the reminder. */
public class StartTest {
  @Test public void startShowsSplashThenEditorThenReminder() throws Exception {
    Gui.newHome();
    Thread main = new Thread(() -> JustStyle.main(new String[0]));
    main.start();
    JDialog reminder = (JDialog) Gui.window(JDialog.class, "Reminder");
    assertTrue(((JOptionPane) Gui.find(reminder, JOptionPane.class)).getMessage().toString().startsWith("Program is UNREGISTERED!"));
    JFrame frame = (JFrame) Gui.window(JFrame.class, "JustStyle - Untitled");
    CDocument doc = ((Manager) frame.getContentPane()).getDocument();
    JTree tree = doc.getTree();
    assertEquals("Untitled", tree.getModel().getRoot().toString());
    assertEquals("Body", tree.getLastSelectedPathComponent().toString());
    assertEquals("Body", doc.getTable().getModel().toString());
    assertEquals("Body {\r\n}", doc.getTextArea().getText());
    boolean splashHidden = false;
    // The splash is a plain Window, whose class is exactly Window, so no frame or dialog can
    // match.
    for (Window w : Window.getWindows()) splashHidden |= w.getClass() == Window.class && !w.isShowing();
    assertTrue(splashHidden);
    Gui.edt(() -> reminder.dispose());
    main.join(5000);
    // main ends only after the reminder is disposed and sheckReg returns.
    assertFalse(main.isAlive());
  }
}
