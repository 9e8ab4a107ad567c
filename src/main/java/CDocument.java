/*
 * Holds one style document. Its tree has a root labelled with the file name (or "Untitled"), and
 * each child carries one CElement; a property table and a read-only text area show that content.
 * Selecting, adding or renaming a node all lead to treeSelectionChanged(). That method shows the
 * chosen element's properties and text, or, for the root, an empty table and the text of every
 * element. Finishing an edit in the table's combo editor re-renders the current element's text.
 * Popup menus on the tree call the rename, delete and add methods.
 */
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/** This class describes the basic object of the editor.
 *
 *  Each document has a tree (JTree), that the user
 *  can see. And a table structure (JTable) with the
 *  selected elements properties.
 */
public class CDocument {
	private JTable                 table;
	private JTextArea              textarea;
	private JTree                  tree;
	private DefaultTreeModel       treemodel;
	private DefaultMutableTreeNode top;
	/**
	 * The element whose properties the table shows. It also supplies the text that is refreshed
	 * after each combo edit.
	 */
	private CElement               currentelement;
	private DefaultMutableTreeNode currentnode;
	/**
	 * Empty model that the table shows while the root is selected.
	 */
	private final TableModel       cleartable = new DefaultTableModel();
	/**
	 * Never shown; it only serves as the owner of the Add dialog.
	 */
	private final Frame            hiddenframe = new Frame();
	private JOptionPane            elnamepanel;
	private JDialog                elnamedialog;
	private File                   file;

	public CDocument() {
		this ( null, null );
	}

	public CDocument( File f, Object obs[] ) {
		file = f;
		// file must be set first, because the tree's root label comes from toString().
		createTree( toString() );

		if( obs == null ) {
			currentelement = new CElement( "Body" );
		}
		// When obs is given, currentelement is still null here. The model is replaced by the empty
		// table on the next line anyway.
		table = new CJTable( currentelement );
		table.setModel( cleartable );
		textarea = new CJTextArea();

		if( obs == null )   addElement( currentelement );

		if( obs != null ) {
			int len = obs.length;
			// Each entry must be a CElement. currentelement is set before each insertion, so the
			// insert event shows that entry in the table, and the last entry stays current. An
			// entry whose name repeats an earlier one, ignoring case, is dropped.
			for( int i = 0; i < len; i++ ) {
				currentelement = (CElement)obs[ i ];
				addElement( currentelement );
			}
		}
		// Row 0 is the root; expanding it reveals the element rows.
		tree.expandRow( 0 );
		tree.revalidate();
		((CJTable)table).getCComboEditor().setChangeListener( new ChangeListener() {
			public void stateChanged( ChangeEvent e ) {
				updateTextArea( currentelement.toText() );
			}
		});
	}

	/** Initialize object from a template.
	 *
	 */
	public CDocument( Object obs[] ) {
		this( null, obs );
	}

	/** Appends a new element to the document.
	 *
	 */
	public void addElement( CElement el ) {   // Adds a new child node below 'top'.
		// Names are compared ignoring case, so with "Body" present, adding "body" does nothing.
		// New nodes go last, and the insertion event refreshes the table and text.
		Enumeration kids = top.children();
		boolean duplicate = false;
		// check for duplicates.
		while( kids.hasMoreElements() ) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)kids.nextElement();

			CElement e2 = (CElement)node.getUserObject();
			if( el.toString().compareToIgnoreCase( e2.toString()) == 0 )
			{       duplicate = true; break; }
		}
		if ( !duplicate )
			treemodel.insertNodeInto( new DefaultMutableTreeNode( el ), top, treemodel.getChildCount( top ) );
	}

	/** Dialog to ask user to add a new element.
	 *
	 */
	String askElValue( Frame hiddenframe ) {
		AddDialog dia = new AddDialog( hiddenframe );

		return dia.ask();
	}

	/** Create the tree structure.
	 *
	 */
	void createTree( String name ) {
		top  = new DefaultMutableTreeNode( toString() );

		treemodel = new DefaultTreeModel( top );
		tree      = new JTree( treemodel );

		// Discontiguous selection lets several elements be picked and deleted together.
		tree.getSelectionModel().setSelectionMode( TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION );
		tree.addTreeSelectionListener( new TreeSelectionListener() {
			public void valueChanged( TreeSelectionEvent e ) {
				// A cleared selection gives null, and the display then keeps its last content.
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
				if( node != null ) {
					currentnode = node;
					treeSelectionChanged();
				}
			}
		}
									   );

		// Change and insert events refresh the display, so a renamed or added element shows at
		// once.
		treemodel.addTreeModelListener( new TreeModelListener() {
			public void treeNodesChanged( TreeModelEvent e )    {
				treeSelectionChanged();
			}
			public void treeNodesInserted( TreeModelEvent e )   {
				treeSelectionChanged();
			}
			public void treeNodesRemoved( TreeModelEvent e )    {
			}
			public void treeStructureChanged( TreeModelEvent e ) {
			}
		}
									  );

		tree.setCellRenderer( new CTreeRenderer() );
		tree.setCellEditor( new CTreeEditor( tree, (DefaultTreeCellRenderer)tree.getCellRenderer() ) );
		tree.setEditable( true );
		setupPopupMenu();
	}

	/** Deletes an element from the document.
	 *
	 */
	public boolean delElement( String name ) {
		DefaultMutableTreeNode node;
		Enumeration kids = top.children();

		// Search for node with this name.
		while( kids.hasMoreElements() ) {
			node = (DefaultMutableTreeNode)kids.nextElement();
			// Only the first child that matches, ignoring case, is removed. The result tells
			// whether one was found.
			if( name.compareToIgnoreCase( ( ( CElement ) node.getUserObject() ).toString() ) == 0 ) {
				deleteNode( node );
				return true;
			}
		}
		return false;
	}
	/** Delete the selected elements from the document.
	 * returns the number of selected paths.
	 *
	 */
	public int delSelectedElements() {
		// getSelectionPaths() returns null when nothing is selected, which is treated as zero
		// deletions.
		TreePath[]             paths  = tree.getSelectionPaths();
		int                    i, len = -1;
		MutableTreeNode        node;

		if( paths == null )      return 0;
		len = paths.length;
		for( i = 0; i < len; i++ ) {
			// Non-leaf nodes and the root are passed along but left in place. They are still
			// counted in the returned number.
			node = (MutableTreeNode)paths[ i ].getLastPathComponent();
			deleteNode( node );
		}

		// Row 1 is the first element after the root. With no element left, the root is selected,
		// so the display shows the whole document.
		if( tree.getRowCount() > 1 ) tree.setSelectionRow( 1 );
		else tree.setSelectionRow( 0 );

		return len;
	}

	/** Delete a specific node from the treemodel.
	 *
	 */
	void deleteNode( MutableTreeNode node ) {
		if( node.isLeaf() && (node != top) ) treemodel.removeNodeFromParent( node );
	}
	protected void finalize() {	}
	public File getAssocFile() { return file; }

	/** Returns the displayed table.
	 *
	 */
	public JTable getTable() { return table; }
	/** Returns the document displayed as a text area.
	 *
	 */
	public JTextArea getTextArea() { return textarea; }
	/** Returns the JTree.
	 *
	 */
	public JTree getTree() {
        tree.setBorder( null );
		return tree;
	}

	/** Renames an element.
	 *
	 */
	public void renameSelectedElement() {
		// Opens the tree's cell editor, set in createTree(), on the first selected path.
		TreePath path = tree.getSelectionPath();
		tree.startEditingAtPath( path );
	}

	public void setAssocFile( File f ) {
		file = f;
		// f must not be null. The root's label becomes the bare file name, the same value
		// toString() now returns.
		top.setUserObject( f.getName() );
		// Tells the tree, so the root row shows the new name at once.
		treemodel.nodeChanged( top );
	}

	/** Setup a popup menu.
	 *
	 */
	private void setupPopupMenu() {
		// itempopup acts on the selected rows and areapopup on the tree as a whole. Both are
		// handed, with the tree, to TreePopupListener.
		JPopupMenu itempopup = new JPopupMenu();
		JPopupMenu areapopup = new JPopupMenu();

		JMenuItem renameitem = new JMenuItem( "Rename" );
		renameitem.addActionListener
		( new ActionListener() { public void actionPerformed( ActionEvent e ) {
				renameSelectedElement(); }});
		itempopup.add( renameitem );

		JMenuItem deleteitem = new JMenuItem( "Delete" );
		deleteitem.addActionListener
		( new ActionListener() { public void actionPerformed( ActionEvent e ) {
				delSelectedElements(); }});
		itempopup.add( deleteitem );

		// Popup menu when clicking on empty space in tree.

		JMenuItem additem = new JMenuItem( "Add Element" );
		additem.addActionListener
		( new ActionListener() { public void actionPerformed( ActionEvent e ) {
				String             name = askElValue( hiddenframe );
				// A cancelled dialog gives null and an empty name is skipped, so neither adds an
				// element.
				if( name != null && name.length() > 0 ) addElement( new CElement( name ) );
				}});
		areapopup.add( additem );

		JMenuItem selectallitem = new JMenuItem( "Select all" );
		selectallitem.addActionListener
		( new ActionListener() { public void actionPerformed( ActionEvent e ) {
				// Selects the rows from the root through the last row.
				tree.setSelectionInterval( 0, tree.getRowCount() );
				}});
		areapopup.add( selectallitem );

		tree.addMouseListener( new TreePopupListener( itempopup, areapopup, tree ) );
	}

	public String toString() {
		try {
			// Without a file, getName() on null throws, and the catch returns "Untitled" instead.
			return file.getName();
		} catch( NullPointerException e ) {
			return "Untitled";
		}
	}

	/** Converts all elements of the document into text, one after another.
	 *
	 */
	public String toText() {
		Enumeration             kids = top.children();
		String                  s    = "";
		DefaultMutableTreeNode  node;
		CElement                el;

		while( kids.hasMoreElements() ) {
			node = (DefaultMutableTreeNode)kids.nextElement();
			el = (CElement)node.getUserObject();
			// Each element's text is followed by CRLF. With elements A and B, the result is A's
			// text, CRLF, B's text, CRLF; with no elements it is "".
			s += el.toText();
			s += "\r\n";
		}
		return s;
	}

	/** Called when a treeselection has been done, or similar.
	 *
	 */
	void treeSelectionChanged() {
		CElement el = currentelement;
		// currentnode is null before any selection, and in that case the current element keeps
		// being shown.
		if( currentnode != top ) {
			if( currentnode != null )  el = (CElement)currentnode.getUserObject();
			table.setModel( el );
			// -1 means no single column is being resized, so all columns are fitted to the table
			// width.
			table.sizeColumnsToFit( -1 );
			currentelement = el;
			updateTextArea( currentelement.toText() );
		} else {
			table.setModel( cleartable );
			updateTextArea( toText() );
		}
	}

	public void updateTextArea( String text ) {
		textarea.setText( text );
		// Putting the caret at 0 keeps the view at the start of the new text.
		textarea.setCaretPosition( 0 );
	}
}
