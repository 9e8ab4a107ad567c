import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.swing.JOptionPane;

public class FileSaver extends Thread {

	String cont;
	File f;
	IOException error;

	FileSaver(File f, String cont) {
		this.setPriority(4);
		this.f = f;
		this.cont = cont;
	}
	
	public void run() {
		try {
			// Overwrites the whole file using the platform default charset. An error is shown and
			// kept in error, so the caller can tell that the file was not saved.
			Writer out = new FileWriter(f);
			try {
				out.write(cont.toCharArray(), 0, cont.length());
			} finally {
				out.close();
			}
		} catch (IOException e) {
			error = e;
			System.err.println(e.toString());
			JOptionPane.showMessageDialog(null, e.toString(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

}
