/*
 * Shows context menus on a JTree. On the platform's popup trigger it selects the row under the
 * pointer and shows either the node menu or the area menu.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JTree;

public class TreePopupListener extends MouseAdapter{
 JPopupMenu nodemenu;
 JPopupMenu areamenu;
 JTree tree;
 public TreePopupListener(JPopupMenu nodemenu,JPopupMenu areamenu,JTree tree){
  this.nodemenu=nodemenu;
  this.areamenu=areamenu;
  this.tree=tree;
 }
 private void maybeShowPopup(MouseEvent e){
  if(e.isPopupTrigger()){
   int r=tree.getRowForLocation(e.getX(),e.getY());
   // Row 0 and -1, which means no row under the pointer, both go to the area menu.
   if(r>0){
    tree.setSelectionRow(r);
    nodemenu.show(e.getComponent(),e.getX(),e.getY());
   }else{
    tree.setSelectionRow(r);
    areamenu.show(e.getComponent(),e.getX(),e.getY());
   }
  }
 }
 /**
  * Checked on both press and release, since platforms differ in which of the two is the popup
  * trigger.
  */
 public void mousePressed(MouseEvent e)  {maybeShowPopup(e);}
 public void mouseReleased(MouseEvent e) {maybeShowPopup(e);}
};
