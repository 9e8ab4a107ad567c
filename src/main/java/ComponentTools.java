import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

public class ComponentTools {

	/**
	 * Set position of the 'c' component in the center
	 */
	public static Point setPos(Component c) {
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension prop = c.getSize();
		// Centers on the screen using the current size, so set the size first. A 400x300 window on
		// a 1024x768 screen goes to (312, 234). Anything larger than the screen gets negative
		// coordinates.
		int x = (d.width - prop.width)/2;
		int y = (d.height - prop.height)/2;
		c.setLocation(x, y);
		return new Point(x, y);
	}

}
