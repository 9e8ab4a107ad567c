import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class FileSaver extends Thread {

	String cont;
	File f;

	FileSaver(File f, String cont) {
		this.setPriority(4);
		this.f = f;
		this.cont = cont;
	}
	
	public void run() {
		try {
			// Overwrites the whole file using the platform default charset. Errors are only
			// printed, and the caller is not told.
			Writer out = new FileWriter(f);
			out.write(cont.toCharArray(), 0, cont.length());
			out.close();
		} catch (IOException e) {
			System.err.println(e.toString());
		}
	}

}
