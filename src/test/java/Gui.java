import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/** Test helpers: a temporary home, work on the event thread, and finding windows and controls. */
public class Gui {
  /** Points user.home at a new temporary folder, so no test writes the real settings file. */
  static File newHome() throws Exception {
    File home = Files.createTempDirectory("home").toFile();
    System.setProperty("user.home", home.getPath());
    return home;
  }

  static void edt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** Runs r on the event thread without waiting, as a modal dialog blocks until it closes. */
  static void later(Runnable r) { SwingUtilities.invokeLater(r); }

  /** Waits for a showing window of the type, with the title unless it is null. */
  static Window window(Class type, String title) throws Exception {
    for (int i = 0; i < 100; i++) {
      for (Window w : Window.getWindows()) {
        String t = w instanceof Frame ? ((Frame) w).getTitle() : w instanceof Dialog ? ((Dialog) w).getTitle() : null;
        if (type.isInstance(w) && w.isShowing() && (title == null || title.equals(t))) return w;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no " + type.getName() + " " + title);
  }

  /** The first component of the type inside c, searched depth first. */
  static Component find(Container c, Class type) {
    for (Component k : c.getComponents()) {
      if (type.isInstance(k)) return k;
      Component inner = k instanceof Container ? find((Container) k, type) : null;
      if (inner != null) return inner;
    }
    return null;
  }

  /** The menu item of the window's menu bar with this label. */
  static JMenuItem item(Manager m, String label) {
    for (int i = 0; i < m.getMenuBar().getMenuCount(); i++) {
      JMenu menu = m.getMenuBar().getMenu(i);
      for (int j = 0; j < menu.getItemCount(); j++)
        if (menu.getItem(j) != null && label.equals(menu.getItem(j).getText())) return menu.getItem(j);
    }
    throw new AssertionError("no menu item " + label);
  }

  /** The button or menu item inside c that runs the action of this name or has this label. */
  static AbstractButton button(Container c, String name) {
    for (Component k : c.getComponents()) {
      if (k instanceof AbstractButton && (name.equals(((AbstractButton) k).getActionCommand()) || name.equals(((AbstractButton) k).getText())))
        return (AbstractButton) k;
      AbstractButton inner = k instanceof Container ? button((Container) k, name) : null;
      if (inner != null) return inner;
    }
    return null;
  }
}
