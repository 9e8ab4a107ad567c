/*
 * Reads a whole file on a background thread, parses it with CParser and builds a CDocument from
 * the elements. getDoc returns null until run has finished, and it stays null if reading fails, so
 * callers must wait for the thread to end.
 */
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Vector;

public class FileLoader extends Thread {

	CDocument doc;
	File f;

	FileLoader(File f) {
		// One below Thread.NORM_PRIORITY, which is 5.
		this.setPriority(4);
		this.f = f;
	}

	public CDocument getDoc() {
		return doc;
	}

	public void run() {
		
		try {
			Reader fr = new FileReader(f);
			StringBuffer sb = new StringBuffer();
			char ch[] = new char[4096];
			int i;
			try {
				while ((i = fr.read(ch)) != -1) {
					sb.append(new String(ch, 0, i));
				}
			} finally {
				fr.close();
			}
			Vector v = CParser.getAllCElements(sb.toString());
			doc = new CDocument(f, v.toArray());
		} catch (IOException e) {
			System.err.println(e.toString());
		}
	}

}
