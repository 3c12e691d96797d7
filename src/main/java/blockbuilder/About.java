/*
 * Builds and shows a small information window with product text, a license image and an Okay
 * button. The constructor lays out all widgets at once through initComponents, so the frame exists
 * but stays hidden until ShowIt is called. Pressing Okay sends a window-closing event to the same
 * frame. The class holds its own JFrame rather than extending one, so callers reach it only
 * through the constructor and ShowIt.
 */
package blockbuilder;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

public class About {
	
	/**
	 * Created in initComponents and used by both ShowIt and the Okay handler.
	 */
	private JFrame aboutFrame;
	private JLabel label2;
	private JLabel label3;
	private JLabel label5;
	private JButton buttonOkay;
	private JLabel label6;
	private JLabel label1;

	public About() {
		initComponents();
	}

	/**
	 * Posting WINDOW_CLOSING makes Okay act like the title-bar close button. The frame's default
	 * close operation, HIDE_ON_CLOSE unless changed, decides the outcome, so the frame is hidden
	 * and ShowIt can show it again.
	 */
	private void buttonOkayActionPerformed(ActionEvent e) {
		aboutFrame.dispatchEvent(new WindowEvent(aboutFrame, WindowEvent.WINDOW_CLOSING));
	}

	/**
	 * Only makes the already built frame visible, so calling it again re-shows the same instance.
	 */
	public void ShowIt() {
		aboutFrame.setVisible(true);
	}

	/**
	 * Creates the widgets and sets their text, attaches the Okay listener, then lays out and sizes
	 * the frame. The license image is loaded with getResource relative to this class's package, so
	 * the PNG must sit beside About on the class path.
	 */
	private void initComponents() {
		aboutFrame = new JFrame();
		label2 = new JLabel();
		label3 = new JLabel();
		label5 = new JLabel();
		buttonOkay = new JButton();
		label6 = new JLabel();
		label1 = new JLabel();

		//======== About ========
		{
			aboutFrame.setTitle("About  Block Builder");
			Container AboutContentPane = aboutFrame.getContentPane();

			//---- label2 ----
			label2.setText("Block Builder Application");

			//---- label3 ----
			label3.setText("This  progarm   creates block source code. ");

			//---- label5 ----
			label5.setText("(c) 2003-2017 Acme Labs");

			//---- buttonOkay ----
			buttonOkay.setText("Okay");
			buttonOkay.addActionListener(e -> buttonOkayActionPerformed(e));

			//---- label6 ----
			label6.setIcon(new ImageIcon(getClass().getResource("gplv3-127x51.png")));

			//---- label1 ----
			label1.setText("http://www.acmelabs.example");

			GroupLayout AboutContentPaneLayout = new GroupLayout(AboutContentPane);
			AboutContentPane.setLayout(AboutContentPaneLayout);
			// GroupLayout needs each component in both the horizontal and the vertical group, or
			// layout fails with an IllegalStateException. The top row pairs the title with the
			// image, and the gap between them can stretch.
			AboutContentPaneLayout.setHorizontalGroup(
					AboutContentPaneLayout.createParallelGroup()
					.addGroup(AboutContentPaneLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(AboutContentPaneLayout.createParallelGroup()
							.addGroup(AboutContentPaneLayout.createSequentialGroup()
								.addComponent(label2, GroupLayout.PREFERRED_SIZE, 256, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 40, Short.MAX_VALUE)
								.addComponent(label6, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)
								.addGap(25, 25, 25))
							.addGroup(AboutContentPaneLayout.createSequentialGroup()
								.addGroup(AboutContentPaneLayout.createParallelGroup()
									.addComponent(label5, GroupLayout.PREFERRED_SIZE, 299, GroupLayout.PREFERRED_SIZE)
									.addComponent(label1, GroupLayout.PREFERRED_SIZE, 256, GroupLayout.PREFERRED_SIZE))
								.addGap(144, 144, 144))))
					.addGroup(AboutContentPaneLayout.createSequentialGroup()
						.addGap(8, 8, 8)
						.addComponent(buttonOkay)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addGroup(AboutContentPaneLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(label3, GroupLayout.DEFAULT_SIZE, 451, Short.MAX_VALUE)
						.addContainerGap())
			);
			AboutContentPaneLayout.setVerticalGroup(
					AboutContentPaneLayout.createParallelGroup()
					.addGroup(AboutContentPaneLayout.createSequentialGroup()
						.addGroup(AboutContentPaneLayout.createParallelGroup()
							.addComponent(label6, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
							.addComponent(label2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(label3, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
						.addGap(88, 88, 88)
						.addComponent(label5, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(label1)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(buttonOkay)
						.addContainerGap(9, Short.MAX_VALUE))
			);
			// pack must follow both group definitions so the preferred sizes above set the frame
			// size. The frame has no owner, so setLocationRelativeTo receives null and centers the
			// window on the screen.
			aboutFrame.pack();
			aboutFrame.setLocationRelativeTo(aboutFrame.getOwner());
		}
	}
	
}
