/*
 * Runs the Settings and CfgReader programs in-process against a fresh home folder, and the CParser
 * program in a child JVM, then checks the files they leave and the output they print. It also pins
 * the config-file rules that CfgReader and Settings rest on: key case, values, comments,
 * duplicates and fallback defaults.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Jobs 19 to 21, the programs beside the editor, and the settings rules they rest on. */
public class SideProgramsTest {
  static String read(File f) throws Exception { return new String(Files.readAllBytes(f.toPath())); }

  @Test public void settingsProgramWritesTheFileWithWhatItHeld() throws Exception {
    // The settings file sits at this path under the home folder.
    File file = new File(Gui.newHome(), "juststyle/juststyle.");
    Settings.main(new String[0]);
    assertEquals("", read(file));
    Files.write(file.toPath(), "width=300 # set by hand\r\n".getBytes());
    Settings.main(new String[0]);
    // A hand-edited file is written back with the key upper-cased, the comment dropped and a CRLF
    // line end.
    assertEquals("WIDTH=300\r\n", read(file));
  }

  @Test public void cfgReaderProgramCreatesFileAndFolders() throws Exception {
    File file = new File(Gui.newHome(), "a/b/c.cfg");
    CfgReader.main(new String[] {file.getPath()});
    assertTrue(file.isFile());
  }

  @Test public void parserProgramPrintsOneBlockPerSelector() throws Exception {
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "CParser").start();
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(0, p.waitFor());
    // Line separators between blocks are normalised to "\n"; inside each block the element text
    // still uses CRLF.
    assertEquals("P {\r\n    font: Arial; \r\n    color: z; \r\n}\nA:HREF {\r\n    color: Red; \r\n}\n", out.replace(System.lineSeparator(), "\n"));
  }

  @Test public void configLinesCommentsKeysAndRoundTrip() throws Exception {
    File file = new File(Gui.newHome(), "rules.cfg");
    Files.write(file.toPath(), "# only a comment\n\nwidth = 300\nname=a=b\nflag\ny=1 # trailing\nY=2\r\n".getBytes());
    CfgReader cfg = new CfgReader(file.getPath());
    // Keys are upper-cased and values trimmed; "name=a=b" keeps only "a", a bare "flag" is stored
    // with a null value, Y=2 replaces y=1, and comment and blank lines are skipped, giving four
    // entries.
    assertEquals("300", cfg.get("WIDTH"));
    assertEquals("a", cfg.get("NAME"));
    assertTrue(cfg.containsKey("FLAG") && cfg.get("FLAG") == null);
    assertEquals("2", cfg.get("Y"));
    assertEquals(4, cfg.size());
    cfg.write();
    // Writing the map and reading it back must give an equal map.
    assertEquals(cfg, new CfgReader(file.getPath()));
  }

  @Test public void settingsFallBackOnMissingOrBadValues() throws Exception {
    File file = new File(Gui.newHome(), "juststyle/juststyle.");
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), "WIDTH=wide\nHEIGHT=400\n".getBytes());
    Settings s = new Settings();
    // A non-numeric WIDTH falls back to the default, while HEIGHT=400 parses and a missing X takes
    // its default.
    assertEquals(680, s.getInt("WIDTH", 680));
    assertEquals(400, s.getInt("HEIGHT", 460));
    assertEquals(7, s.getInt("X", 7));
    assertEquals("none", s.getString("REGC", "none"));
  }
}
