import java.awt.Toolkit;

/**
 * Start class. Shows the loading splash, opens the first editor window and ends the program once
 * the last window has closed.
 */
public class JustStyle {
  private int managers = 0; // open editor windows

  public static void main(String[] args) {
    SplashScreen splash = new SplashScreen(Toolkit.getDefaultToolkit().getScreenSize());
    splash.loading();
    Manager first = new JustStyle().newManager();
    splash.hide();
    first.sheckReg();
  }

  public Manager newManager() {
    Manager manager = new Manager(this);
    manager.createFrame().show();
    managers++;
    return manager;
  }

  public void managerRemoved() {
    // The hidden splash window would otherwise keep Java running.
    if (--managers == 0)
      System.exit(0);
  }
}
