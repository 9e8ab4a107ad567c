/*
 * Holds fixed data for a two-column property editor: the column titles, a table of style
 * properties with the choices offered for each, and a list of pseudo-class selector names.
 * getHashMap builds a lookup from lowercased property name to the property's index in the
 * template.
 */
import java.util.HashMap;

public final class CTemplate {

	public static final String[] columnname = { "Property", "Value" };

	/**
	 * Derived from columnname, so with two titles COL_COUNT is 2 and LAST_COL is 1; both follow if
	 * titles are added.
	 */
	public static final int COL_COUNT = columnname.length;
	public static final int LAST_COL = columnname.length - 1;

	/**
	 * Each entry has the shape {{name}, {choices}}: entry[0][0] is the property name and entry[1]
	 * its choice list. Every list starts with "", so a blank value is always selectable, and
	 * entries such as "Font" or "Border" offer nothing but that blank. Strings containing "?" are
	 * stored as plain text; nothing in this class treats "?" specially. An entry's position is its
	 * index in getHashMap, so reordering entries changes the indexes that callers get back.
	 */
	public static final String[][][] template = { 
		{{"Font-family"}, {"", "serif", "sans-serif", "cursive", "fantasy", "monospace"}},
		{{"Font-style"}, {"", "normal", "italic", "oblique"}},
		{{"Font-variant"}, {"", "normal", "small-caps"}},
		{{"Font-weight"}, {"", "normal", "bold", "bolder", "lighter", "100", "200", "300", "400", "500", "600", "700", "800", "900"}},
		{{"Font-size"}, {"", "xx-large", "x-large", "large", "medium", "small", "x-small", "xx-small", "smaller", "larger", "?em", "?ex", "?px", "?in", "?cm", "?mm", "?pt", "?pc", "?%"}},
		{{"Font"}, {""}},
		{{"Color"}, {"", "aqua", "black", "blue", "fuchsia", "gray", "green", "lime", "maroon", "navy", "olive", "purple", "red", "silver", "teal", "white", "yellow", "#??????", "rgb(?,?,?)"}},
		{{"Background-color"}, {"", "transparent", "aqua", "black", "blue", "fuchsia", "gray", "green", "lime", "maroon", "navy", "olive", "purple", "red", "silver", "teal", "white", "yellow", "#??????", "rgb(?,?,?)"}},
		{{"Background-image"}, {"", "none", "url(?)"}},
		{{"Background-repeat"}, {"", "repeat", "repeat-x", "repeat-y", "no-repeat"}},
		{{"Background-attachment"}, {"", "scroll", "fixed"}},
		{{"Background-position"}, {"", "top center", "top left", "top right", "center left", "center center", "center right", "bottom left", "bottom center", "bottom right", "?em", "?ex", "?px", "?%"}},
		{{"Background"}, {""}},
		{{"Word-spacing"}, {"", "normal", "?em", "?ex", "?px"}},
		{{"Letter-spacing"}, {"", "normal", "?em", "?ex", "?px"}},
		{{"Text-decoration"}, {"", "none", "underline", "overline", "line-through", "blink"}},
		{{"Vertical-align"}, {"", "baseline", "sub", "super", "top", "text-top", "middle", "bottom", "text-bottom", "?%"}},
		{{"Text-transform"}, {"", "capitalize", "uppercase", "lowercase", "none"}},
		{{"Text-align"}, {"", "left", "right", "center", "justify"}},
		{{"Text-indent"}, {"", "?em", "?ex", "?px", "?%"}},
		{{"Line-height"}, {"", "normal", "?em", "?ex", "?px", "?%"}},
		{{"Margin-top"}, {"", "auto", "?em", "?ex", "?px", "?%"}},
		{{"Margin-right"}, {"", "auto", "?em", "?ex", "?px", "?%"}},
		{{"Margin-bottom"}, {"", "auto", "?em", "?ex", "?px", "?%"}},
		{{"Margin-left"}, {"", "auto", "?em", "?ex", "?px", "?%"}},
		{{"Margin"}, {"", "auto", "?em", "?ex", "?px", "?%"}},
		{{"Padding-top"}, {"", "?em", "?ex", "?px", "?%"}},
		{{"Padding-right"}, {"", "?em", "?ex", "?px", "?%"}},
		{{"Padding-bottom"}, {"", "?em", "?ex", "?px", "?%"}},
		{{"Padding-left"}, {"", "?em", "?ex", "?px", "?%"}},
		{{"Padding"}, {"", "?em", "?ex", "?px", "?%"}},
		{{"Border-top-width"}, {"", "thin", "medium", "thick", "?em", "?ex", "?px"}},
		{{"Border-right-width"}, {"", "thin", "medium", "thick", "?em", "?ex", "?px"}},
		{{"Border-bottom-width"}, {"", "thin", "medium", "thick", "?em", "?ex", "?px"}},
		{{"Border-left-width"}, {"", "thin", "medium", "thick", "?em", "?ex", "?px"}},
		{{"Border-width"}, {"", "?em", "?ex", "?px"}},
		{{"Border-color"}, {"", "aqua", "black", "blue", "fuchsia", "gray", "green", "lime", "maroon", "navy", "olive", "purple", "red", "silver", "teal", "white", "yellow", "#??????", "rgb(?,?,?)"}},
		{{"Border-style"}, {"", "none", "dotted", "dashed", "solid", "double", "groove", "ridge", "inset", "outset"}},
		{{"Border-top"}, {""}},
		{{"Border-right"}, {""}},
		{{"Border-bottom"}, {""}},
		{{"Border-left"}, {""}},
		{{"Border"}, {""}},
		{{"Width"}, {"", "auto", "?em", "?ex", "?px", "?%"}},
		{{"Height"}, {"", "auto", "?em", "?ex", "?px"}},
		{{"Float"}, {"", "left", "right", "none"}},
		{{"Clear"}, {"", "none", "left", "right", "both"}},
		{{"Display"}, {"", "block", "inline", "list-item", "none"}},
		{{"White-space"}, {"", "normal", "pre", "nowrap"}},
		{{"List-style-type"}, {"", "disc", "circle", "square", "decimal", "lower-roman", "upper-roman", "lower-alpha", "upper-alpha", "none"}},
		{{"List-style-image"}, {"", "none", "url(?)"}},
		{{"List-style-position"}, {"", "inside", "outside"}},
		{{"List-style"}, {""}}
	};

	/**
	 * Each name holds a colon but no space, so CParser's last-word rule keeps it whole as a
	 * selector.
	 */
	public static final String[] pseudo = {"A:link", "A:visited", "A:active", "A:hover", "P:first-line", "P:first-letter"};

	/**
	 * Builds a new map on every call. For example, "Font-family" maps to 0 and "Color" maps to 6.
	 * Keys are lowercased, so lookups must lowercase the name first. The names in the table are
	 * distinct, so no index is overwritten.
	 */
	public static HashMap getHashMap() {
		HashMap hm = new HashMap();
		for (int i = 0, l = template.length ; i<l; ++i) {
			hm.put(template[i][0][0].toLowerCase(), new Integer(i));
		}
		return hm;
	}


}
