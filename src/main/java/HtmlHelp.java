import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** Shows an HTML page from the program's resources and follows the links on it. */
public class HtmlHelp extends JScrollPane {
	private final JEditorPane html = new JEditorPane();

	public HtmlHelp(String name) {
		html.setEditable(false);
		html.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) openPage(e.getURL());
			}
		});
		setViewportView(html);
		// Resolves relative to this class, like the bundle's images.
		openPage(getClass().getResource("resources/" + name));
	}

	/** A link to an anchor of the page shown scrolls to it without reloading. */
	void openPage(URL url) {
		try {
			html.setPage(url);
		} catch (IOException e) {
			System.err.println(e.toString());
		}
	}
}
