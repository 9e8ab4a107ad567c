/*
 * Runs in a child JVM that ExitTest starts with the job name "old-java" or another name. Each
 * branch closes windows as a user would, then waits three seconds and exits with status 3; the
 * parent demands status 0, so it passes only if the program ends itself before then.
 */
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;

/** Run by ExitTest in a JVM of its own: closes windows as a user does; exits 3 if the program stays. */
public class ExitCheck {
  public static void main(String[] args) throws Exception {
    if (args[0].equals("old-java")) {
      // An old version string makes SplashScreen show its error dialog; the link labels' texts are
      // printed for the parent process to check.
      System.setProperty("java.version", "1.1.8");
      new SplashScreen(new Dimension(800, 600));
      Dialog error = (Dialog) Gui.window(Dialog.class, "Error...");
      for (java.awt.Component c : ((java.awt.Container) error.getComponent(0)).getComponents())
        if (c instanceof LinkLabel) System.out.println(((LinkLabel) c).getText());
      close(error);
    } else {
      JustStyle js = new JustStyle();
      Frame[] frames = new Frame[2];
      Gui.edt(() -> { frames[0] = js.newManager().getFrame(); frames[1] = js.newManager().getFrame(); });
      close(frames[0]);
      // The pause lets the first close finish; the printed line proves the program survived with
      // one window still open.
      Thread.sleep(500);
      System.out.println("one window left");
      close(frames[1]);
    }
    Thread.sleep(3000);
    System.exit(3);
  }

  static void close(Window w) throws Exception {
    Gui.edt(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
  }
}
