/*
 * Serves a fixed table of style properties built from CTemplate, one row per template entry.
 * Column 0 holds the property name, and column 1 holds a CRule made from that entry's value data.
 * Only the column CTemplate marks as last can be edited, and setStringValueAt finds rows by
 * lower-cased name through CTemplate's map.
 */
import java.util.HashMap;

import javax.swing.table.AbstractTableModel;

public class Propertys extends AbstractTableModel {

  private Object[][] rows;

  private Object[][] createObjects() {
    int l = CTemplate.template.length;
    Object[][] res = new Object[l][CTemplate.COL_COUNT];
    for (int i=0; i<l; i++) {
     res[i][0] = CTemplate.template[i][0][0];
     // The CRule receives both the entry's value data and the name just stored in column 0.
     res[i][1]=new CRule(CTemplate.template[i][1],res[i][0].toString());
    }
    return res;
  }

  Propertys() {
  	Debug.jslinit();
    rows = createObjects();
  }

  /**
   * Column classes are read from row 0, so the template needs at least one row.
   */
  public Class getColumnClass(int column) {

    return rows[0][column].getClass();

  }

  public int getColumnCount() {
  	return CTemplate.COL_COUNT;
  }

  public String getColumnName(int column) {
    return CTemplate.columnname[column];
  }

  public int getRowCount() {
    return rows.length;
  }

  public Object getValueAt(int row, int column) {
     return rows[row][column];
  }

  public boolean isCellEditable(int row,int column) {
    if (column == CTemplate.LAST_COL) {

      return true;

    } else {
      return false;
    }
  }

  public void setStringValueAt(String aValue, String rul) {
   HashMap map = CTemplate.getHashMap();
   // A name missing from the map yields a null row index, and the caught exception makes the call
   // a silent no-op.
   try {
    ((CRule)getValueAt(((Integer)map.get(rul.toLowerCase())).intValue(),1)).setSelectedItem(aValue);
   } catch (NullPointerException e) {
    // Not present
   }
  }

  public void setValueAt(Object value, int row, int column) {
    rows[row][column] = value;
  }
}
