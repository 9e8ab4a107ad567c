/*
 * Keeps a key=value configuration file as this map. The constructor creates the file and its
 * parent directories if they are missing, then loads it; write() saves the map back over the file.
 * Lines are split at CR, LF or FF, text from the last "#" onward is removed, keys are trimmed and
 * uppercased, and values are trimmed.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.StringTokenizer;

//Не является Singleton!
public class CfgReader extends HashMap {

	File fn;

	public CfgReader(String fileName) {
		super();
		fn = new File(fileName);
		if (!fn.exists()) {
			try {
				if (fn.getParentFile() != null) fn.getParentFile().mkdirs();
				fn.createNewFile();
			} catch (SecurityException sec){				
				System.out.println("Can't create configuration file: "+sec.toString());		
			} catch (IOException ex){		
				System.out.println("Can't create configuration file: "+ex.toString());
			}
		}		
		// If creating the file failed, run reports the missing file and the map stays empty.
		run();
	}

	public String commentOff(String str) {
		// Uses the last "#", so "A=1#x#y" keeps "A=1#x"; a line that is only "#note" becomes empty
		// and is skipped.
		int i = str.lastIndexOf('#');
		if (i!=-1) str = str.substring(0, i);
		if (str.length()>0) return str; else return null;
	}
	
	public String data() {
		StringBuffer str = new StringBuffer();
		// HashMap iteration order is unspecified, so saved lines may come out in any order.
		Object[] ar = keySet().toArray();
		for (int i = 0; i < ar.length; i++) {
			str.append(ar[i]);
			str.append("=");
			// A null value is written as "KEY=", which reads back as null again.
			if (get(ar[i])!=null) {
				str.append(get(ar[i]));
			} else str.append("");
			str.append("\r\n");
		}
		return str.toString();
	}

	public String[] getRule(String source) {
		String[] s = new String[2];
		// Empty tokens are skipped: "K=" gives value null, and "K=v=w" gives value "v". A line of
		// spaces gives key "".
		StringTokenizer tok = new StringTokenizer(source, "=");
		if (tok.hasMoreTokens()) s[0] = tok.nextToken().trim().toUpperCase();
		if (tok.hasMoreTokens()) {
			s[1] = tok.nextToken().trim();
		}
		return s;
	}

	public static void main(String argv[]) {
		new CfgReader(argv[0]);
	}

	public void run() {
		try {
			Reader fr = new FileReader(fn);
			StringBuffer sb = new StringBuffer();
			char ch[] = new char[512];
			int i = 0;
			try {
				while ((i = fr.read(ch)) != -1) {
					sb.append(new String(ch, 0, i));
				}
			} finally {
				fr.close();
			}
			StringTokenizer tok = new StringTokenizer(sb.toString(), "\n\r\f");
			while (tok.hasMoreTokens()) {
				String str = commentOff(tok.nextToken());
				if (str!=null) {
					String[] r = getRule(str);
					put(r[0], r[1]);
				}
			}
		} catch (FileNotFoundException f) {
			System.err.println();
			System.err.println(f.toString());
			System.err.println("Configuration file will be created on exit.");
			return;
		} catch (IOException e) {
			System.err.println(e.toString());
			return;
		}
	}

	public void write() {
		try {
			Writer out = new FileWriter(fn);
			String str = data();
			int l = str.length();
			try {
				out.write(str, 0, l);
			} finally {
				out.close();
			}
		} catch (FileNotFoundException f) {
			System.err.println(f.toString());
			return;
		} catch (IOException e) {
			System.err.println(e.toString());
			return;
		}
	}

}
