/*
 * A combo-box model of choices tied to a rule name; its text form is the selected item, or "" when
 * nothing is selected.
 */
import javax.swing.DefaultComboBoxModel;

class CRule extends DefaultComboBoxModel {

	String rule = null;

	public CRule(Object[] a, String rule) {
		super(a);
		this.rule = rule.toString();
	}

	protected void finalize() {

	}

	public String getRule() {
		return rule;
	}

	public String toString() {
		try { return getSelectedItem().toString(); }
		catch (NullPointerException e) { return ""; }
	}
}
