import java.awt.Font;
import java.awt.Label;

/**
 * Centred 14-point serif label, the plain counterpart of LinkLabel.
 */
class TextLabel extends Label{
 public TextLabel(){
  this("");
 }
 public TextLabel(final String text){
  this(text,Label.CENTER);
 }
 public TextLabel(final String text, final int align){
  super(text,align);
  setFont(new Font("Serif",Font.PLAIN,14));
 }
};
