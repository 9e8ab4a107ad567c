/*
 * Turns stylesheet text into a Vector of CElement objects by splitting on delimiter characters
 * alone. getAllCElements cuts the source at each "}" and hands every piece to getCElement.
 * getCElement takes the text before "{" and keeps its last space-separated word as the selector.
 * getAllRules then cuts the text after "{" at ";", and getRule splits each piece at its first ":"
 * into a name and a value. Pieces that yield no selector word are dropped.
 */
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class CParser {

	public static Vector getAllCElements(String source) {
		Vector v = new Vector();
		// StringTokenizer skips empty tokens, so "}}" or a trailing "}" adds no extra element.
		StringTokenizer tok = new StringTokenizer(source, "}");
		while (tok.hasMoreTokens()) {
			CElement ce = getCElement(tok.nextToken());
			if (ce!=null) v.add(ce);
		}
		return v;
	}

	private static void getAllRules(String source, CElement ce) {
		StringTokenizer tok = new StringTokenizer(source, ";");
		while (tok.hasMoreTokens()) {
			String r[] = getRule(tok.nextToken());
			// Passes the value first and the name second; a piece without ":" such as " sss" gives
			// name "sss" and value "".
			ce.setStringValueAt(r[1], r[0]);
		}
	}

	private static CElement getCElement(String source) {
		StringTokenizer tok = new StringTokenizer(source, "{");
		while (tok.hasMoreTokens()) {
			// Only the space character splits words, so "s ; ;x P" gives " P", which trims to "P",
			// while "A:HREF" stays whole.
			String s = getSelector(tok.nextToken().trim());
			if (s.length()>0) {
				CElement ce = new CElement(s);
				if (tok.hasMoreTokens()) {
					getAllRules(tok.nextToken(), ce);
				}
				return ce;
			}
		}
		// return null if no non-empty selector was found
		return null;
	}

	private static String[] getRule(String source) {
		String[] s = {"", ""};
		StringTokenizer tok = new StringTokenizer(source, ":");
		// The name ends at the first ":" and the value keeps the rest, so "a:b:c" gives name "a",
		// value "b:c".
		if (tok.hasMoreTokens()) s[0] = tok.nextToken().trim();
		// Setting the delimiters to "" returns the rest of the piece from the current position,
		// which begins with the ":" itself, hence substring(1).
		if (tok.hasMoreTokens()) s[1] = tok.nextToken("").substring(1).trim();
		return s;
	}

	private static String getSelector(String source) {
		return lastWord(source).trim();
	}

	public static String lastWord(String str) {
		int i = str.lastIndexOf(" ");
		if (i!=-1) return str.substring(i);
		else return str;
	}

	public static void main(String[] args) {
		// Expected to print two elements, "P" and "A:HREF"; the text before "P" is discarded by
		// the last-word rule.
		String buf = "s ; ;x P { Font: Arial; \n\r Color:z; sss} A:HREF {Color: Red}";

		Vector v = CParser.getAllCElements(buf);

		for (Enumeration e = v.elements(); e.hasMoreElements(); ) {
			System.out.println(((CElement) e.nextElement()).toText());
		}

		System.exit(0);
	}

}
