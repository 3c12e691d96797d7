/*
 * Opens the iipForms settings frame and, through SwingLookup, checks its tab count, that Cancel
 * disposes it, and that each margin caption on the Style panel lines up with its field.
 */
import static org.junit.Assert.*;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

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
		JTabbedPane tabs = SwingLookup.field(forms, "tabbedPaneSettings");
		assertEquals(10, tabs.getTabCount());
		assertEquals("Style", tabs.getTitleAt(9));
		SwingLookup.button(forms, "Cancel").doClick();
		assertFalse(forms.isShowing());
		// Not displayable means Cancel disposed the frame rather than only hiding it.
		assertFalse(forms.isDisplayable());
	}

	@Test
	public void eachMarginCaptionSitsBesideItsField() throws Exception {
		iipForms forms = new iipForms();
		forms.setVisible(true);
		JPanel style = SwingLookup.field(forms, "panel5");
		for (Component c : style.getComponents()) {
			if (c instanceof JLabel && ((JLabel) c).getText().endsWith(" Margin")) {
				// "Top Margin" gives the side "Top" and the field textFieldStyleTopMargin. The
				// vertical centres must agree within 4 pixels, and side names the failure.
				String side = ((JLabel) c).getText().split(" ")[0];
				JTextField field = SwingLookup.field(forms, "textFieldStyle" + side + "Margin");
				assertEquals(side, field.getY() + field.getHeight() / 2, c.getY() + c.getHeight() / 2, 4);
			}
		}
		forms.dispose();
	}
}
