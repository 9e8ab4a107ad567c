/**
 * Holds a debug flag set to false and an empty hook.
 */
public class Debug  {
  public static final boolean DEBUG = false;

  public static void jslinit() {
  }
}
