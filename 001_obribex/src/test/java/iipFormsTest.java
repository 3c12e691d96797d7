import static org.junit.Assert.*;

import javax.swing.JTabbedPane;

import org.junit.Test;

import obribex.SwingLookup;

/**
 * iipForms, the settings frame other programs open: its ten tabs, and Cancel closes it.
 */
public class iipFormsTest {
	@Test
	public void cancelClosesTheFrame() throws Exception {
		iipForms forms = new iipForms();
		forms.setVisible(true);
		JTabbedPane tabs = SwingLookup.field(forms, "tabbedPaneCamera");
		assertEquals(10, tabs.getTabCount());
		assertEquals("Style", tabs.getTitleAt(9));
		SwingLookup.button(forms, "Cancel").doClick();
		assertFalse(forms.isShowing());
		assertFalse(forms.isDisplayable());
	}
}
