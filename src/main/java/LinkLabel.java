/*
 * Shows a centered AWT label styled as a hyperlink: blue serif text turns red with a hand cursor
 * while hovered. A press hands the text to the desktop browser as a URI.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

class LinkLabel extends Label{
 public LinkLabel(){
  this("");
 }
 public LinkLabel(final String text){
  this(text,Label.CENTER);
 }
 public LinkLabel(final String text, final int align){
  super(text,align);
  setFont(new Font("Serif", Font.PLAIN, 14));
  setForeground(new Color(0,0,255));
  addMouseListener(new MouseAdapter(){
   public void mouseEntered(MouseEvent evt){
    setForeground(new Color(255,0,0));
    setCursor(new Cursor(Cursor.HAND_CURSOR));
    repaint();
   }
   public void mouseExited(MouseEvent evt){
    setForeground(new Color(0,0,255));
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    repaint();
   }
   // Uses the text given to the constructor, not the label's current text, so a later setText does
   // not change the target. A bad URI, or a desktop without browse support, is only printed to
   // stderr.
   public void mousePressed(MouseEvent evt){
    // Opens the label text, a web address, in the desktop's browser.
    try{Desktop.getDesktop().browse(new URI(text));}
    catch(Exception e){System.err.println(e.toString());}
   }
   public void mouseReleased(MouseEvent evt){;}
  });
 }
};
