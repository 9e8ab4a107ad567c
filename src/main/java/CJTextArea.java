/*
 * Read-only, word-wrapped text area in a 12-point Serif font. Its popup menu offers Copy, Select
 * all and Copy all, plus Paste and Cut entries that are shown but disabled, matching text that
 * cannot be edited. The menu is passed to a PopupListener, which is added as the area's mouse
 * listener.
 */
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;

/** Displays the element in text form. */
public class CJTextArea extends JTextArea {
   CJTextArea() {
      super();
      setFont( new Font("Serif", Font.PLAIN, 12) );
      setLineWrap( true );
      setWrapStyleWord( true );
      setMargin( new Insets( 2, 5, 2, 5 ) );
      setEditable( false );
      setDoubleBuffered( true );
      // init() runs last, after the font, wrapping and margins are configured.
      init();
   }

   /**
    * Delegates to JTextArea, which copies the current selection to the system clipboard.
    */
   public void copy() {
      super.copy();
   }

   protected void finalize() { }

   private void init() {
      JPopupMenu popup = new JPopupMenu();

      JMenuItem edititem = new JMenuItem( "Copy" );
      edititem.addActionListener
      (
         new ActionListener() { public void actionPerformed( ActionEvent e ) {
               copy();
               }
            }
      );
      popup.add( edititem );

      edititem = new JMenuItem( "Paste" );
      edititem.setEnabled( false );
      popup.add( edititem );

      edititem = new JMenuItem( "Cut" );
      edititem.setEnabled( false );
      popup.add( edititem );

      popup.addSeparator();

      JMenuItem selectitem = new JMenuItem( "Select all" );
      selectitem.addActionListener
      ( new ActionListener() { public void actionPerformed( ActionEvent e ) {
               // Focus is requested before selecting, so the selection belongs to this area.
               requestFocus();
               selectAll();
               }
            }
      );
      popup.add( selectitem );

      selectitem = new JMenuItem( "Copy all" );
      selectitem.addActionListener
      (
         new ActionListener() { public void actionPerformed( ActionEvent e ) {
               // Selects everything and copies it, then select(0, 0) clears the selection so the
               // text looks as it did before.
               requestFocus();
               selectAll();
               copy();
               select( 0, 0 );
               }
            }
      );
      popup.add( selectitem );
      addMouseListener( new PopupListener( popup ) );
   }
}
