/*
 * Asks for a selector name in a modal dialog with an editable combo box. The combo is pre-filled
 * with an empty entry, ".classname", "#IDname" and then every entry of CTemplate.pseudo. ask()
 * shows the dialog and blocks until it is disposed. It returns the editor's text after Ok or
 * Enter, or null after Cancel, Escape or a window close. Building the content is what creates the
 * combo, so it must run before the combo's editor can get the key listener.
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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

/* Adds selectors. */
public class AddDialog extends JDialog {
   /**
    * Stays null unless ok() reads the editor text, so closing the window by any other route yields
    * null.
    */
   String name    = null;
   JComboBox combo;

   public AddDialog (Frame parent ) {
      super( parent , "Add element", true );

      // Enter confirms the typed name and Escape discards it, on key release. Keys go to the
      // focused name field, not to the dialog, so the field listens too.
      KeyAdapter keys = new KeyAdapter() {
                public void keyReleased( KeyEvent e ) {
                	if( e.getKeyCode() == KeyEvent.VK_ENTER ) ok ();
                	if( e.getKeyCode() == KeyEvent.VK_ESCAPE ) cancel ();
                }
            };
      addKeyListener( keys );
      getContentPane().add( getContent() );
      // This needs combo, which getContent() creates through setupNameIn() and setupCombo().
      // Swapping this line with the one above would throw a NullPointerException.
      combo.getEditor().getEditorComponent().addKeyListener( keys );
      pack();
      setResizable( false );
      ComponentTools.setPos( this );
   }

   public String ask() {
      // show() on a modal dialog blocks until dispose(), so getValue() reads whatever result the
      // buttons or keys left behind.
      show();
      return getValue();
   }

   void cancel() {
      name = null;
      dispose();
   }

   Container getContent() {
      Container jc = new Container();
      jc.setLayout( new BorderLayout() );
      jc.add( setupIn(),      "North" );
      jc.add( setupButtons(), "South" );
      jc.doLayout();
      return jc;
   }

   public String getValue() { return name; }

   void ok() {
      try {
         // Reads the typed text rather than the selected item, so a name typed but not yet
         // committed is still taken. An empty string can come back, and callers must reject it
         // themselves.
         name = ((JTextField) combo.getEditor().getEditorComponent()).getText();
      }
      catch( NullPointerException e ) {
      }
      dispose();
   }

   Container setupButtons() {
      Container jc = new Container();
      jc.setLayout( new FlowLayout() );

      // OK
      JButton button = new JButton( "Ok" );
      button.addActionListener
      ( new ActionListener() { public void actionPerformed( ActionEvent e ) {
               ok();
               }
            }
      );
      button.setDefaultCapable( true );

      jc.add( button );

      // Cancel
      AbstractButton button2  = new JButton( "Cancel" );
      button2.addActionListener
      ( new ActionListener() { public void actionPerformed( ActionEvent e ) { name = null; dispose(); }} );
      jc.add( button2 );
      jc.doLayout();

      return jc;
   }

   JComboBox setupCombo() {
      Object[] objs =
      {
          "",
          ".classname",
          "#IDname"
      };
      combo = new JComboBox( objs );

      // Pseudo entries are appended after the three fixed items, in array order.
      for( int i = 0; i < CTemplate.pseudo.length; i++ )
      	combo.addItem( CTemplate.pseudo[ i ] );
      combo.setEditable( true );
      combo.setLightWeightPopupEnabled( true );
      // The editor is set up only when it is a JTextField. A null or other editor component is
      // skipped, and the combo keeps its default editing.
      try {
         JTextField tf = (JTextField) combo.getEditor().getEditorComponent();
         tf.setColumns( 25 );
         DialogTextIn.ctrlKeysForText( tf );
         DialogTextIn.popupForText( tf );
      }
      catch( NullPointerException e ) {
      }
      catch( ClassCastException e ) {
      }
      return combo;
   }

   Container setupIn() {
      Container jc = new Container();
      jc.setLayout( new BorderLayout() );
      jc.add( setupNameIn(),      "North" );
      jc.doLayout();
      return jc;
   }

   Container setupNameIn() {
      Container jc = new Container();
      jc.setLayout( new BorderLayout() );
      jc.add( new BoldLabel( this, "Enter element name to be added:" ), "North" );
      jc.add( setupCombo(),    "South" );
      jc.doLayout();
      return jc;
   }

   /**
    * A Label with a plain 16-point Serif font, left-aligned unless an alignment is given. The two
    * shorter constructors default to empty text and LEFT.
    */
   static class BoldLabel extends Label {
		private final AddDialog owner;

		public BoldLabel(final AddDialog owner) {
			this(owner, "");
		}

		public BoldLabel(final AddDialog owner, final String text) {
			this(owner, text, LEFT);
		}

		public BoldLabel(final AddDialog owner, final String text,
				final int alignment) {
			super(text, alignment);
			this.owner = owner;
			setFont(new Font("Serif", Font.PLAIN, 16));
		}
	}
}
