/*
 * Window listener that exits with status 0 on a close request unless built with true.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public final class SplashScreenCloser extends WindowAdapter
{
	boolean ok;
	public SplashScreenCloser(boolean ok)
	{
		this.ok = ok;
	}
	public void windowClosing(WindowEvent event)
	{
		if(!ok)
			System.exit(0);
	}
};
