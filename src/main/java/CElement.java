/* A table model describing a (CSS-) element. */
public class CElement extends Propertys {
	private String elementname;
	CElement( String name ) {
		super();
		elementname = name;
	}
	protected void finalize() { }

	/** Sets a new name and returns the old one.
	 *
	 */
	public String rename( String newname ) {
		String oldname = toString();
		elementname = newname;
		return oldname;
	}

	public void setStringValueAt( String s, String s1 ) {
		super.setStringValueAt( s, s1 );
	}

	public String toString() { return elementname; }

	/** Converts the element into a text representation.
	 *
	 */
	public String toText() {
		// Example: "Body" with color=red gives "Body {\r\n    color: red; \r\n}". Empty values are
		// skipped. A value starting with '<' adds a line break but no declaration. Property names
		// are lowercased.
		StringBuffer buffer = new StringBuffer();
		int          rows   = super.getRowCount();

		buffer.append( toString() + " {" );
		for( int i = 0; i < rows; i++ ) {
			if( getValueAt( i, 1 ).toString().equals( "" ) ) continue;
			buffer.append( "\r\n    " );
			String value = getValueAt( i, 1 ).toString();

			if( value.charAt( 0 ) != '<' ) {
				buffer.append( getValueAt( i, 0 ).toString().toLowerCase() + ": " );
				buffer.append( value );
				buffer.append( "; " );
			}
		}
		buffer.append( "\r\n}" );
		return buffer.toString();
	}

}
