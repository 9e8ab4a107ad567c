import java.awt.Font;
import java.awt.Label;

/**
 * Centred 14-point serif label, the plain counterpart of lLabel.
 */
class sLabel extends Label{
 public sLabel(){
  this("");
 }
 public sLabel(final String text){
  this(text,Label.CENTER);
 }
 public sLabel(final String text, final int align){
  super(text,align);
  setFont(new Font("Serif",Font.PLAIN,14));
 }
};
