/*
 * Shows the given popup menu at the mouse point whenever a mouse press or release is the
 * platform's popup trigger.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

public class PopupListener extends MouseAdapter{
 JPopupMenu popup;
 public PopupListener(JPopupMenu popup){
  this.popup=popup;
 }
 private void maybeShowPopup(MouseEvent e){
  if(e.isPopupTrigger()){
   popup.show(e.getComponent(),e.getX(),e.getY());
  }
 }
 /**
  * Both press and release are checked, as platforms differ in which of the two is the popup
  * trigger.
  */
 public void mousePressed(MouseEvent e)  {maybeShowPopup(e);}
 public void mouseReleased(MouseEvent e) {maybeShowPopup(e);}
};
