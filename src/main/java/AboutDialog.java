/*
 * Builds a modal dialog titled "About JustStyle" that shows the given message in a read-only,
 * tinted text area above a single Ok button. Ok, Enter and Escape all dispose it. The constructor
 * only builds, packs and positions the dialog, so the caller still has to make it visible.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;

/* This dialog informs about the program. */
public class AboutDialog extends JDialog {
   JTextArea   text;
   String      msg;
   JButton     bok;

   public AboutDialog( Frame parent, String message ) {
      super( parent , "About JustStyle", true );

      msg  = message;
      text = new JTextArea( msg );
      text.setMargin( new Insets( 5, 5, 5, 5 ) );
      text.setEditable( false );
      text.setBackground( new Color( 208, 208, 255 ) );
      text.setBorder( BorderFactory.createEtchedBorder() );
      text.setMargin( new Insets( 5, 5, 5, 5 ) );
      // The JTextArea(String) constructor leaves columns at 0, so this sets 2. The preferred width
      // then becomes the larger of the text's own width and two column widths.
      text.setColumns( text.getColumns() + 2 );
      DialogTextIn.ctrlKeysForText( text );
      DialogTextIn.popupForText( text );

      // Enter and Escape both close the dialog, on key release. Keys go to the focused text,
      // not to the dialog, so the text listens too.
      KeyAdapter keys = new KeyAdapter() {
            public void keyReleased( KeyEvent e ) {
                if( e.getKeyCode() == KeyEvent.VK_ENTER ) cancel ();
                if( e.getKeyCode() == KeyEvent.VK_ESCAPE ) cancel ();
            }
        };
      addKeyListener( keys );
      text.addKeyListener( keys );

      // The content must be added before pack(), so that the packed size fits the text area and
      // the button row.
      getContentPane().add( getContent() );
      pack();
      setResizable( true );
      ComponentTools.setPos( this );
   }

   /**
    * The dialog returns no value, so closing needs no state reset.
    */
   void cancel() {
       dispose();
   }

   /**
    * BorderLayout gives extra space to the center, so resizing the dialog grows only the text
    * area.
    */
   Container getContent() {
      Container jc = new Container();
      jc.setLayout( new BorderLayout() );
      jc.add( text, "Center" );
      jc.add( setupButtons(), "South" );
      jc.doLayout();
      return jc;
   }

   Container setupButtons() {
      Container jc = new Container();
      jc.setLayout( new FlowLayout() );

      // OK
      bok = new JButton( "Ok" );
      // Ok closes the dialog the same way as Enter and Escape.
      bok.addActionListener
      ( new ActionListener() { public void actionPerformed( ActionEvent e ) {
               cancel();
               }
            }
      );
      bok.setDefaultCapable( true );

      jc.add( bok );
      jc.doLayout();
      return jc;
   }
}
