/*
 * Modal dialog that collects a registration code and a name. The constructor builds the layout
 * from nested BorderLayout containers, sizes it with pack and places it with
 * ComponentTools.setPos. ask shows the dialog and waits until ok or cancel disposes it, then
 * returns the result. Ok copies the field texts into the names and codes fields, while Cancel and
 * Escape set both to null.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;

public class RegDialog extends JDialog{
 /**
  * These hold the confirmed results: null until Ok copies the field texts, and set back to null by
  * Cancel or Escape.
  */
 String codes=null;
 String names=null;
 JTextField code=new DialogTextIn();
 JTextField name=new DialogTextIn();

 /**
  * Left-aligned plain 16-point serif label for the dialog's captions; the dialog reference is only
  * stored.
  */
 static class BoldLabel extends Label{
  private final RegDialog dialog;
  public BoldLabel(RegDialog dialog){this(dialog,"");}
  public BoldLabel(RegDialog dialog, String arg0){this(dialog,arg0,Label.LEFT);}
  public BoldLabel(RegDialog dialog, String arg0, int arg1){
   super(arg0,arg1);
   this.dialog=dialog;
   setFont(new Font("Serif",Font.PLAIN,16));
  }
 };

 public RegDialog(Frame parent){
  super(parent,"Program registration",true);

  // Enter confirms, Escape cancels; keys go to the focused field, so both fields listen too
  KeyAdapter keys=new KeyAdapter(){
   public void keyReleased(KeyEvent e){
    if(e.getKeyCode()==KeyEvent.VK_ENTER) ok();
    if(e.getKeyCode()==KeyEvent.VK_ESCAPE) cancel();
   }
  };
  addKeyListener(keys);
  code.addKeyListener(keys);
  name.addKeyListener(keys);

  getContentPane().add(getContent());
  pack();
  setResizable(false);
  ComponentTools.setPos(this);
 }
 /**
  * Because the dialog is modal, show blocks, so getValue runs only after ok or cancel has disposed
  * it. After a cancel both entries are null.
  */
 public String[] ask(){show();return getValue();}
 void cancel(){codes=names=null;dispose();}
 Container getContent(){
  Container container = new Container();
  container.setLayout(new BorderLayout());
  container.add(setupIn(),BorderLayout.NORTH);
  container.add(setupButtons(),BorderLayout.SOUTH);
  container.doLayout();
  return container;
 }
 /**
  * The name comes first and the code second, the reverse of their order on screen.
  */
 public String[] getValue(){return new String[]{names,codes};}
 void ok(){
  try{
   codes=code.getText();
   names=name.getText();
  }catch(NullPointerException e){}
  dispose();
 }
 Container setupButtons(){
  Container container = new Container();
  container.setLayout(new FlowLayout());

  JButton button = new JButton("Ok");
  button.addActionListener(new ActionListener(){
   public void actionPerformed(ActionEvent e){ok();}
  });
  container.add(button);

  // Does the same as cancel(): clears both results and closes.
  button=new JButton("Cancel");
  button.addActionListener(new ActionListener(){
   public void actionPerformed(ActionEvent e){
    codes=names=null;
    dispose();
   }
  });
  container.add(button);

  container.doLayout();
  return container;
 }
 Container setupCodeIn(){
  Container container=new Container();
  container.setLayout(new BorderLayout());
  container.add(new BoldLabel(this,"Use a popup menu, or CTRL+Ins for a paste from clippboard."),BorderLayout.NORTH);
  container.add(new BoldLabel(this,"Registration code:"),BorderLayout.CENTER);
  container.add(code,BorderLayout.SOUTH);
  container.doLayout();
  return container;
 }
 Container setupIn(){
  Container container = new Container();
  container.setLayout(new BorderLayout());
  // The code section with its paste hint sits above the name section.
  container.add(setupCodeIn(),BorderLayout.NORTH);
  container.add(setupNameIn(),BorderLayout.SOUTH);
  container.doLayout();
  return container;
 }
 Container setupNameIn(){
  Container container=new Container();
  container.setLayout(new BorderLayout());
  container.add(new BoldLabel(this,"Name for registration:"),BorderLayout.NORTH);
  container.add(name,BorderLayout.SOUTH);
  container.doLayout();
  return container;
 }
};
