/*
 * Starts ExitCheck in a child JVM with this JVM's java binary, class path and a fresh home, merges
 * its error stream into its output, and asserts exit status 0, reporting the output on failure.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 12 and 22: what ends the program, run in a JVM of its own. */
public class ExitTest {
  static String run(String job) throws Exception {
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.home=" + Gui.newHome(),
        "-cp", System.getProperty("java.class.path"), "ExitCheck", job).redirectErrorStream(true).start();
    // All output is read before waitFor, so the child never stalls on a full pipe.
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(out, 0, p.waitFor());
    return out;
  }

  @Test public void closingTheLastWindowEndsTheProgram() throws Exception {
    assertTrue(run("windows").contains("one window left"));
  }

  @Test public void oldJavaGetsTheDownloadLinksAndClosingExits() throws Exception {
    String out = run("old-java");
    // Both download links must be printed one per line, in this order.
    assertTrue(out, out.contains("http://java.sun.com/products/jdk/1.2/jre\nhttp://java.sun.com/j2se/1.3/jre\n"));
  }
}
