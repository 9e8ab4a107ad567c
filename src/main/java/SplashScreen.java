/*
 * Builds small centered AWT windows for program startup. The constructor checks the Java version
 * at once and, below 1.2.2, shows an error dialog with two download links. loading shows an
 * undecorated window with a loading message that stays until hide is called. Both paths fill one
 * shared panel laid out as a single-column grid, add it to myCloser, pack, center it, and attach a
 * SplashScreenCloser; only the error dialog ends the program when closed.
 */
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.Window;

public class SplashScreen
{
	private Window myCloser;
	private Frame frame;
	private Panel panel;
	private int screenHeight;
	private int screenWidth;

	public SplashScreen(Dimension screenSize)
	{
		frame = new Frame();
		panel = new Panel();
		screenHeight = screenSize.height;
		screenWidth = screenSize.width;
		run();
	}

	private void appendlink(String value)
	{
		panel.add(new LinkLabel(value));
	}
	private void appendtext(String value)
	{
		panel.add(new TextLabel(value));
	}
	public void error()
	{
		setupDialog("Error...");
		setupLayout(5,1);
		appendtext("");
		appendtext("JustStyle must be run with a 1.2.2 or higher version of Java Runtime Environment!");
		appendlink("http://java.sun.com/products/jdk/1.2/jre");
		appendlink("http://java.sun.com/j2se/1.3/jre");
		appendtext("");
		show(false);
	}
	public void hide()
	{
		if(myCloser != null)
			myCloser.hide();
	}
	public void loading()
	{
		setupWindow();
		setupLayout(3,1);
		appendtext("");
		appendtext("Loading JustStyle...");
		appendtext("");
		show(true);
	}
	/**
	 * Centers the component on the screen. For a 1024x768 screen and a 300x100 window it goes to
	 * (362, 334).
	 */
	void locate(Component component)
	{
		Dimension size = component.getSize();
		component.setLocation((screenWidth - size.width) / 2,(screenHeight - size.height) / 2);
	}
	public void run()
	{
		// The check is a string comparison: "1.1.8" sorts below "1.2.2", so the error dialog is
		// shown.
		if( System.getProperty("java.version").compareTo("1.2.2") < 0 )
		{
			error();
		} 
	}
	private void setupDialog(String title)
	{
		myCloser = new Dialog(frame,title);
	}
	private void setupLayout(int h,int w)
	{
		panel.setLayout(new GridLayout(h,w));
	}
	private void setupWindow()
	{
		myCloser = new Window(frame);
	}
	/**
	 * use goes to the closer. loading passes true, so a close request does nothing; error passes
	 * false, so a close request exits.
	 */
	private void show(boolean use)
	{
		myCloser.add(panel);
		myCloser.pack();
		locate(myCloser);
		myCloser.addWindowListener(new SplashScreenCloser(use));
		myCloser.show();
	}
};
