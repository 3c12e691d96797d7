/*
 * Builds a plot settings window: a JFrame whose content pane holds one tab pane with ten pages for
 * title and axis text, X and Y axis number formats, fixed plot bounds, decimation, curve
 * modification, histogram, FFT, an about page and curve style. The constructor runs initComponents
 * once. That method creates every component into private fields, gives each page its own
 * GroupLayout, drops the root tab pane into a FormLayout grid, packs and positions the frame, and
 * finally ties the radio buttons into mutually exclusive groups. The Cancel button's listener
 * hides and disposes the frame.
 */
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Extends JFrame, so the window and its state are this object. Every widget sits in an instance
 * field that stays null until initComponents assigns it, and the constructor calls initComponents
 * before doing anything else.
 */
public class iipForms extends JFrame {
	/**
	 * Returns with the frame fully built, laid out and sized by pack, but not visible, so a caller
	 * must call setVisible(true). Each instance starts from the same defaults set in
	 * initComponents: "2" in both precision fields, "0" in both tic-mark fields, and no radio
	 * button selected.
	 */
	public iipForms() {
		initComponents();
	}

	private void sendCurrentBRATActionPerformed(ActionEvent e) {
	}

	private void appendFileActionPerformed(ActionEvent e) {
	}

	private void sendSequenceActionPerformed(ActionEvent e) {
	}

	private void all_1500_BRATActionPerformed(ActionEvent e) {
	}

	private void allOffActionPerformed(ActionEvent e) {
	}

	private void sequencePropertyChange(PropertyChangeEvent e) {
	}

	private void saveSequenceActionPerformed(ActionEvent e) {
	}

	private void loadSequenceActionPerformed(ActionEvent e) {
	}

	private void deleteRowActionPerformed(ActionEvent e) {
	}

	private void seqPlayActionPerformed(ActionEvent e) {
	}

	private void seqStopActionPerformed(ActionEvent e) {
	}

	private void seqPlayOnceActionPerformed(ActionEvent e) {
	}

	private void standButtonActionPerformed(ActionEvent e) {
	}

	private void lowEnergyButtonActionPerformed(ActionEvent e) {
	}

	private void cylonCheckBoxActionPerformed(ActionEvent e) {
	}

	private void getUpFromBackActionPerformed(ActionEvent e) {
	}

	private void bratAutonomous_1ActionPerformed(ActionEvent e) {
	}

	private void bratAutonomous_2ActionPerformed(ActionEvent e) {
	}

	private void buttonTakePictureActionPerformed(ActionEvent e) {
	}

	private void buttonStorePictureActionPerformed(ActionEvent e) {
	}

	/**
	 * Runs when the Cancel button on the Style page fires, through the lambda registered in
	 * initComponents. Hiding first takes the window off screen, and the dispose call that follows
	 * then frees its native screen resources.
	 */
	private void buttonCancelActionPerformed(ActionEvent e) {
		// Cancel closes the frame.
		setVisible(false);
		// Disposing releases the native window but leaves this object and its component fields
		// intact. The same instance can be shown again with setVisible(true), which rebuilds the
		// native resources, and since nothing here resets the field texts they reappear as the
		// user left them.
		dispose();
	}

	/**
	 * Works in fixed phases: construct every component, set texts and layouts page by page, attach
	 * the root tab pane to the content pane, pack and position the frame, then build the button
	 * groups. Construction comes first because each GroupLayout call names components through
	 * their fields, and a field still null at that point would make the layout call fail. Button
	 * grouping comes after pack since it changes only selection behaviour, not sizes.
	 */
	private void initComponents() {
		// Root container of the window and the one component added to the content pane. Every page
		// below becomes one of its tabs in call order, so Text gets index 0 and Style index 9.
		tabbedPaneSettings = new JTabbedPane();
		// Inner pane for the Text page. It holds panel8, which in turn centres panel2, the panel
		// that carries the title and axis text fields.
		tabbedPane6 = new JTabbedPane();
		panel8 = new JPanel();
		panel2 = new JPanel();
		label21 = new JLabel();
		textFieldTextTitle = new JTextField();
		label22 = new JLabel();
		textFieldtextSubTitle = new JTextField();
		label23 = new JLabel();
		textFieldText_X_Axis_Label = new JTextField();
		label24 = new JLabel();
		textFieldText_X_Axis_Unit = new JTextField();
		label25 = new JLabel();
		label26 = new JLabel();
		textFieldtext_Y_Axis_Label = new JTextField();
		label27 = new JLabel();
		textFieldText_Y_Axis_Unit = new JTextField();
		buttonTextApply = new JButton();
		tabbedPane4 = new JTabbedPane();
		panel6 = new JPanel();
		radioButtonXAxisFixedPoint = new JRadioButton();
		radioButtonXAxisScientific = new JRadioButton();
		radioButtonXAxisLinear = new JRadioButton();
		radioButtonXAxisLogarithmic = new JRadioButton();
		label32 = new JLabel();
		textFieldXAxisPrecision = new JTextField();
		label33 = new JLabel();
		textFieldXAxisNumberTicMarks = new JTextField();
		buttonXAxisApply = new JButton();
		tabbedPane5 = new JTabbedPane();
		panel7 = new JPanel();
		panel11 = new JPanel();
		radioButtonYAxisFixedPoint = new JRadioButton();
		radioButtonYAxisLinear = new JRadioButton();
		radioButtonYAxisScientific = new JRadioButton();
		radioButtonYAxisLogarithmic = new JRadioButton();
		label35 = new JLabel();
		textFieldYAxisPrecision = new JTextField();
		label36 = new JLabel();
		textFieldYAxisNumberTicMarks = new JTextField();
		buttonYAxisApply = new JButton();
		tabbedPane7 = new JTabbedPane();
		panel3 = new JPanel();
		label28 = new JLabel();
		textFieldFixedBoundsMinX = new JTextField();
		label29 = new JLabel();
		textFieldFixedBoundMaxX = new JTextField();
		label30 = new JLabel();
		textFieldFixedBoundsMinY = new JTextField();
		label31 = new JLabel();
		textFieldFixeBoundMaxY = new JTextField();
		buttonFixeBoundApply = new JButton();
		buttonFixedBoundsUseCurrent = new JButton();
		panel9 = new JPanel();
		label76 = new JLabel();
		textFieldDecimate = new JTextField();
		label34 = new JLabel();
		tabbedPane1 = new JTabbedPane();
		panel10 = new JPanel();
		label37 = new JLabel();
		panelHistogram = new JPanel();
		label60 = new JLabel();
		label38 = new JLabel();
		tabbedPaneFFT = new JTabbedPane();
		panel1 = new JPanel();
		label8 = new JLabel();
		tabbedPane3 = new JTabbedPane();
		panel4 = new JPanel();
		label88 = new JLabel();
		label90 = new JLabel();
		tabbedPane2 = new JTabbedPane();
		panel5 = new JPanel();
		label7 = new JLabel();
		label9 = new JLabel();
		textFieldStyleLegend = new JTextField();
		label10 = new JLabel();
		textFieldStyleLegendx = new JTextField();
		label12 = new JLabel();
		textFieldStyleLegendy = new JTextField();
		label13 = new JLabel();
		textFieldStyleBarWidth = new JTextField();
		label14 = new JLabel();
		textFieldStyleCurveThickness = new JTextField();
		label15 = new JLabel();
		textFieldStyleLeftMargin = new JTextField();
		label16 = new JLabel();
		textFieldStyleRightMargin = new JTextField();
		label17 = new JLabel();
		textFieldStyleTopMargin = new JTextField();
		label18 = new JLabel();
		textFieldStyleBottomMargin = new JTextField();
		checkBoxStyleEnableLegend = new JCheckBox();
		buttonStyleApply = new JButton();
		label19 = new JLabel();
		radioButtonStyleNone = new JRadioButton();
		radioButtonStyleLine = new JRadioButton();
		radioButtonStyleMarker = new JRadioButton();
		radioButtonStyleLinePlusMarker = new JRadioButton();
		radioButtonStyleSameLine = new JRadioButton();
		radioButtonStyleBar = new JRadioButton();
		radioButtonStyleLinePlusBar = new JRadioButton();
		label20 = new JLabel();
		radioButtonStyleMarkerDot = new JRadioButton();
		radioButtonStyleMarker_O = new JRadioButton();
		radioButtonStyleMarkerPlus = new JRadioButton();
		radioButtonStyleMarker_X = new JRadioButton();
		radioButtonStyleMarker_Star = new JRadioButton();
		radioButtonStyleMarkerSquare = new JRadioButton();
		radioButtonStyleMarkerDiamond = new JRadioButton();
		radioButtonMarkerTriangle = new JRadioButton();
		radioButtonMarkerInvTriangle = new JRadioButton();
		// Created last but placed on the Style page, in the same row as that page's Apply button.
		buttonCancel = new JButton();

		//======== this ========
		Container contentPane = getContentPane();
		// The column spec expands to ten pairs of a default-width column and a label-component
		// gap, plus one closing default column, 21 columns in all. The row spec expands the same
		// way to eight pairs plus one row, 17 rows. Only cell (1, 1) receives a component, so the
		// window's content is the root tab pane in the first column and first row.
		contentPane.setLayout(new FormLayout(
				"10*(default, $lcgap), default",
				"8*(default, $lgap), default"));

		//======== tabbedPaneSettings ========
		{

			//======== tabbedPane6 ========
			{

				//======== panel8 ========
				{

					//======== panel2 ========
					{

						//---- label21 ----
						label21.setText("Title");

						//---- label22 ----
						label22.setText("Sub Title");

						//---- label23 ----
						label23.setText("X Axis Lable");

						//---- label24 ----
						label24.setText("X Axis Units");

						//---- label25 ----
						label25.setText("Y Axis Label");

						//---- label27 ----
						label27.setText("Y Axis Unit");

						//---- buttonTextApply ----
						buttonTextApply.setText("Apply");

						// A GroupLayout takes the container it manages at construction and must
						// then be installed on that same panel. Every component placed below must
						// appear in both the horizontal and the vertical group, or GroupLayout
						// raises an error when the panel is laid out.
						GroupLayout panel2Layout = new GroupLayout(panel2);
						panel2.setLayout(panel2Layout);
						// Horizontally the page is one sequence: a column of form rows, a fixed
						// 155-pixel gap, label26, and a trailing container gap that prefers 660
						// pixels and can grow without limit. Sizes written as PREFERRED_SIZE, n,
						// PREFERRED_SIZE pin a component to n pixels, which holds the title field
						// at 312 wide and the subtitle field at 277. The X-label, subtitle and
						// unit rows share a non-resizable trailing group; it takes the width of
						// its widest row, so the rows inside line up against one right edge.
						panel2Layout.setHorizontalGroup(
							panel2Layout.createParallelGroup()
								.addGroup(panel2Layout.createSequentialGroup()
									.addGroup(panel2Layout.createParallelGroup()
										.addComponent(buttonTextApply)
										.addGroup(panel2Layout.createSequentialGroup()
											.addComponent(label21)
											.addGap(18, 18, 18)
											.addComponent(textFieldTextTitle, GroupLayout.PREFERRED_SIZE, 312, GroupLayout.PREFERRED_SIZE))
										.addGroup(panel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
											.addGroup(GroupLayout.Alignment.LEADING, panel2Layout.createSequentialGroup()
												.addComponent(label23, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)
												.addGap(18, 18, 18)
												.addComponent(textFieldText_X_Axis_Label))
											.addGroup(panel2Layout.createSequentialGroup()
												.addComponent(label22)
												.addGap(18, 18, 18)
												.addComponent(textFieldtextSubTitle, GroupLayout.PREFERRED_SIZE, 277, GroupLayout.PREFERRED_SIZE))
											.addGroup(GroupLayout.Alignment.LEADING, panel2Layout.createSequentialGroup()
												.addGroup(panel2Layout.createParallelGroup()
													.addComponent(label24, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
													.addComponent(label25, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addGroup(panel2Layout.createParallelGroup()
													.addGroup(panel2Layout.createSequentialGroup()
														.addComponent(textFieldtext_Y_Axis_Label, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE)
														.addGap(10, 10, 10))
													.addComponent(textFieldText_X_Axis_Unit))))
										.addGroup(panel2Layout.createSequentialGroup()
											.addComponent(label27, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addComponent(textFieldText_Y_Axis_Unit, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)))
									.addGap(155, 155, 155)
									.addComponent(label26)
									.addContainerGap(660, Short.MAX_VALUE))
						);
						// Vertically, label26 sits in its own branch 190 pixels below the top,
						// independent of the form rows, while the form starts after a container
						// gap. Each label and its field share a baseline-aligned row, spaced by
						// the platform's related or unrelated gaps or by fixed 18-pixel gaps.
						// Labels pinned at 27, 26 and 32 pixels set a floor on their rows'
						// heights. The bottom container gap prefers 336 pixels and absorbs extra
						// height, so the form stays at the top.
						panel2Layout.setVerticalGroup(
							panel2Layout.createParallelGroup()
								.addGroup(panel2Layout.createSequentialGroup()
									.addGroup(panel2Layout.createParallelGroup()
										.addGroup(panel2Layout.createSequentialGroup()
											.addGap(190, 190, 190)
											.addComponent(label26))
										.addGroup(panel2Layout.createSequentialGroup()
											.addContainerGap()
											.addGroup(panel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(textFieldTextTitle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
												.addComponent(label21))
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
											.addGroup(panel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(label22)
												.addComponent(textFieldtextSubTitle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
											.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
											.addGroup(panel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(label23, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
												.addComponent(textFieldText_X_Axis_Label, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
											.addGap(18, 18, 18)
											.addGroup(panel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(label24, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
												.addComponent(textFieldText_X_Axis_Unit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
											.addGap(18, 18, 18)
											.addGroup(panel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(label25)
												.addComponent(textFieldtext_Y_Axis_Label, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
											.addGap(18, 18, 18)
											.addGroup(panel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(label27, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
												.addComponent(textFieldText_Y_Axis_Unit, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
											.addGap(18, 18, 18)
											.addComponent(buttonTextApply)))
									.addContainerGap(336, Short.MAX_VALUE))
						);
					}

					// panel8 only wraps panel2, so that panel2 can be centred on the page.
					GroupLayout panel8Layout = new GroupLayout(panel8);
					panel8.setLayout(panel8Layout);
					// Two springs with minimum 0, preferred 0 and no maximum flank panel2, which
					// is held at its preferred width. Extra width is split between them, which
					// keeps panel2 centred: for example, 200 spare pixels give about 100 on each
					// side. The sibling gap with a preferred size of 1173 makes the panel prefer
					// at least 1173 pixels, because a parallel group prefers the largest of its
					// children.
					panel8Layout.setHorizontalGroup(
						panel8Layout.createParallelGroup()
							.addGroup(panel8Layout.createParallelGroup()
								.addGroup(panel8Layout.createSequentialGroup()
									.addGap(0, 0, Short.MAX_VALUE)
									.addComponent(panel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
									.addGap(0, 0, Short.MAX_VALUE)))
							.addGap(0, 1173, Short.MAX_VALUE)
					);
					// The vertical axis repeats the same pattern: panel2 is held at its preferred
					// height between two zero-preferred springs, and a sibling 705-pixel gap makes
					// the panel prefer at least 705 pixels of height.
					panel8Layout.setVerticalGroup(
						panel8Layout.createParallelGroup()
							.addGroup(panel8Layout.createParallelGroup()
								.addGroup(panel8Layout.createSequentialGroup()
									.addGap(0, 0, Short.MAX_VALUE)
									.addComponent(panel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
									.addGap(0, 0, Short.MAX_VALUE)))
							.addGap(0, 705, Short.MAX_VALUE)
					);
				}
				// The inner pane holds this single page, and the root tab pane then shows that
				// inner pane under the same title, so two "Text" tab headers appear, one nested
				// inside the other.
				tabbedPane6.addTab("Text", panel8);
			}
			// Root tab index 0.
			tabbedPaneSettings.addTab("Text", tabbedPane6);

			//======== tabbedPane4 ========
			{

				//======== panel6 ========
				{

					//---- radioButtonXAxisFixedPoint ----
					radioButtonXAxisFixedPoint.setText("Fixed Point");

					//---- radioButtonXAxisScientific ----
					radioButtonXAxisScientific.setText("Scientific");

					//---- radioButtonXAxisLinear ----
					radioButtonXAxisLinear.setText("Linear");

					//---- radioButtonXAxisLogarithmic ----
					radioButtonXAxisLogarithmic.setText("Logarithmic");

					//---- label32 ----
					label32.setText("Precision to Right of Decimal");

					//---- textFieldXAxisPrecision ----
					textFieldXAxisPrecision.setText("2");

					//---- label33 ----
					label33.setText("Number of Tic Marks");

					//---- textFieldXAxisNumberTicMarks ----
					textFieldXAxisNumberTicMarks.setText("0");

					//---- buttonXAxisApply ----
					buttonXAxisApply.setText("Apply");

					// X-axis page: two radio pairs, one for number format and one for scale, plus
					// precision and tic-mark fields and an Apply button.
					GroupLayout panel6Layout = new GroupLayout(panel6);
					panel6.setLayout(panel6Layout);
					// A non-resizable leading group sizes the first radio column to its widest
					// member. Fixed Point may stretch to that width while Scientific is pinned at
					// 102 pixels, so the column is max(Fixed Point preferred, 102) wide and the
					// Linear/Logarithmic column starts 57 pixels after it. The precision row is a
					// 256-pixel label, a related gap and a 38-pixel field; the tic-mark row is a
					// 189-pixel label and a 105-pixel field. A final gap preferring 873 pixels
					// pads the right side and takes spare width.
					panel6Layout.setHorizontalGroup(
						panel6Layout.createParallelGroup()
							.addGroup(panel6Layout.createSequentialGroup()
								.addGroup(panel6Layout.createParallelGroup()
									.addComponent(buttonXAxisApply)
									.addGroup(panel6Layout.createSequentialGroup()
										.addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
											.addComponent(radioButtonXAxisFixedPoint, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addComponent(radioButtonXAxisScientific, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE))
										.addGap(57, 57, 57)
										.addGroup(panel6Layout.createParallelGroup()
											.addComponent(radioButtonXAxisLinear)
											.addComponent(radioButtonXAxisLogarithmic)))
									.addGroup(panel6Layout.createSequentialGroup()
										.addComponent(label32, GroupLayout.PREFERRED_SIZE, 256, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(textFieldXAxisPrecision, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE))
									.addGroup(panel6Layout.createSequentialGroup()
										.addComponent(label33, GroupLayout.PREFERRED_SIZE, 189, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(textFieldXAxisNumberTicMarks, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)))
								.addGap(0, 873, Short.MAX_VALUE))
					);
					// Rows run top to bottom after a container gap: Fixed Point beside Linear,
					// Scientific beside Logarithmic, precision, tic marks, then Apply 31 pixels
					// lower. Baseline groups keep each pair's text on one line, and the 32- and
					// 25-pixel label heights set a floor for those rows. The bottom gap prefers
					// 491 pixels and grows with the window, so the content stays anchored at the
					// top.
					panel6Layout.setVerticalGroup(
						panel6Layout.createParallelGroup()
							.addGroup(panel6Layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(radioButtonXAxisFixedPoint)
									.addComponent(radioButtonXAxisLinear))
								.addGap(18, 18, 18)
								.addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(radioButtonXAxisScientific)
									.addComponent(radioButtonXAxisLogarithmic))
								.addGap(18, 18, 18)
								.addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(label32, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
									.addComponent(textFieldXAxisPrecision, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(panel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(label33, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
									.addComponent(textFieldXAxisNumberTicMarks, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addGap(31, 31, 31)
								.addComponent(buttonXAxisApply)
								.addContainerGap(491, Short.MAX_VALUE))
					);
				}
				// Single page inside the X Axis inner pane.
				tabbedPane4.addTab("X Axis", panel6);
			}
			// Root tab index 1.
			tabbedPaneSettings.addTab("X Axis", tabbedPane4);

			//======== tabbedPane5 ========
			{

				//======== panel7 ========
				{

					// panel11 has no child components. Its layout holds only gaps of 753 by 491
					// preferred pixels, so it renders as blank space of that size that can also
					// grow.
					GroupLayout panel11Layout = new GroupLayout(panel11);
					panel11.setLayout(panel11Layout);
					panel11Layout.setHorizontalGroup(
						panel11Layout.createParallelGroup()
							.addGap(0, 753, Short.MAX_VALUE)
					);
					panel11Layout.setVerticalGroup(
						panel11Layout.createParallelGroup()
							.addGap(0, 491, Short.MAX_VALUE)
					);

					//---- radioButtonYAxisFixedPoint ----
					radioButtonYAxisFixedPoint.setText("Fixed Point");

					//---- radioButtonYAxisLinear ----
					radioButtonYAxisLinear.setText("Linear");

					//---- radioButtonYAxisScientific ----
					radioButtonYAxisScientific.setText("Scientific");

					//---- radioButtonYAxisLogarithmic ----
					radioButtonYAxisLogarithmic.setText("Logarithmic");

					//---- label35 ----
					label35.setText("Precision to Right of Decimal");

					//---- textFieldYAxisPrecision ----
					textFieldYAxisPrecision.setText("2");

					//---- label36 ----
					label36.setText("Number of Tic Marks");

					//---- textFieldYAxisNumberTicMarks ----
					textFieldYAxisNumberTicMarks.setText("0");

					//---- buttonYAxisApply ----
					buttonYAxisApply.setText("Apply");

					// Y-axis page: the same controls as the X-axis page with the same pinned
					// sizes, plus the empty panel11 beneath them.
					GroupLayout panel7Layout = new GroupLayout(panel7);
					panel7.setLayout(panel7Layout);
					// Two parallel branches. The first centres panel11 between flexible gaps
					// preferring 210 pixels, so that branch alone prefers 210 + 753 + 210 = 1173
					// pixels. The second holds the form rows, laid out exactly as on the X-axis
					// page and closed by an 873-pixel trailing gap. The page prefers the wider of
					// the two branches.
					panel7Layout.setHorizontalGroup(
						panel7Layout.createParallelGroup()
							.addGroup(panel7Layout.createSequentialGroup()
								.addGap(0, 210, Short.MAX_VALUE)
								.addComponent(panel11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addGap(0, 210, Short.MAX_VALUE))
							.addGroup(panel7Layout.createSequentialGroup()
								.addGroup(panel7Layout.createParallelGroup()
									.addComponent(buttonYAxisApply)
									.addGroup(panel7Layout.createSequentialGroup()
										.addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
											.addComponent(radioButtonYAxisFixedPoint, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addComponent(radioButtonYAxisScientific, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE))
										.addGap(57, 57, 57)
										.addGroup(panel7Layout.createParallelGroup()
											.addComponent(radioButtonYAxisLinear)
											.addComponent(radioButtonYAxisLogarithmic)))
									.addGroup(panel7Layout.createSequentialGroup()
										.addComponent(label35, GroupLayout.PREFERRED_SIZE, 256, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(textFieldYAxisPrecision, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE))
									.addGroup(panel7Layout.createSequentialGroup()
										.addComponent(label36, GroupLayout.PREFERRED_SIZE, 189, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(textFieldYAxisNumberTicMarks, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)))
								.addGap(0, 873, Short.MAX_VALUE))
					);
					// Unlike the X-axis page, this stack starts and ends with zero-preferred,
					// unbounded gaps, so extra height is split above and below and the controls
					// sit centred vertically rather than at the top. panel11 follows the Apply
					// button after a related gap, held at its preferred 491-pixel height.
					panel7Layout.setVerticalGroup(
						panel7Layout.createParallelGroup()
							.addGroup(panel7Layout.createSequentialGroup()
								.addGap(0, 0, Short.MAX_VALUE)
								.addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(radioButtonYAxisFixedPoint)
									.addComponent(radioButtonYAxisLinear))
								.addGap(18, 18, 18)
								.addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(radioButtonYAxisScientific)
									.addComponent(radioButtonYAxisLogarithmic))
								.addGap(18, 18, 18)
								.addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(label35, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
									.addComponent(textFieldYAxisPrecision, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(panel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(label36, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
									.addComponent(textFieldYAxisNumberTicMarks, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addGap(31, 31, 31)
								.addComponent(buttonYAxisApply)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(panel11, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addGap(0, 0, Short.MAX_VALUE))
					);
				}
				// Single page inside the Y Axis inner pane.
				tabbedPane5.addTab("Y Axis", panel7);
			}
			// Root tab index 2.
			tabbedPaneSettings.addTab("Y Axis", tabbedPane5);

			//======== tabbedPane7 ========
			{

				//======== panel3 ========
				{

					//---- label28 ----
					label28.setText("Min X");

					//---- label29 ----
					label29.setText("Max X");

					//---- label30 ----
					label30.setText("Min Y");

					//---- label31 ----
					label31.setText("Max Y");

					//---- buttonFixeBoundApply ----
					buttonFixeBoundApply.setText("Apply");

					//---- buttonFixedBoundsUseCurrent ----
					buttonFixedBoundsUseCurrent.setText("Use Current Bounds");

					// Fixed Bounds page: four labelled bound fields plus the Apply and Use Current
					// Bounds buttons.
					GroupLayout panel3Layout = new GroupLayout(panel3);
					panel3.setLayout(panel3Layout);
					// The button row puts Apply, a fixed 35-pixel gap and the 181-pixel Use
					// Current Bounds button side by side. The X rows sit in a non-resizable
					// leading group: the Min X row's 139-pixel field fixes one row's width, and
					// the unpinned Max X field can stretch to match it. The Y rows do the same in
					// a trailing group built around a 130-pixel Min Y field. An 877-pixel trailing
					// gap takes the spare width.
					panel3Layout.setHorizontalGroup(
						panel3Layout.createParallelGroup()
							.addGroup(panel3Layout.createSequentialGroup()
								.addGroup(panel3Layout.createParallelGroup()
									.addGroup(panel3Layout.createSequentialGroup()
										.addComponent(buttonFixeBoundApply)
										.addGap(35, 35, 35)
										.addComponent(buttonFixedBoundsUseCurrent, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE))
									.addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
										.addGroup(panel3Layout.createSequentialGroup()
											.addComponent(label29)
											.addGap(18, 18, 18)
											.addComponent(textFieldFixedBoundMaxX))
										.addGroup(panel3Layout.createSequentialGroup()
											.addComponent(label28)
											.addGap(18, 18, 18)
											.addComponent(textFieldFixedBoundsMinX, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)))
									.addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
										.addGroup(panel3Layout.createSequentialGroup()
											.addComponent(label31)
											.addGap(18, 18, 18)
											.addComponent(textFieldFixeBoundMaxY))
										.addGroup(panel3Layout.createSequentialGroup()
											.addComponent(label30)
											.addGap(18, 18, 18)
											.addComponent(textFieldFixedBoundsMinY, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE))))
								.addGap(0, 877, Short.MAX_VALUE))
					);
					// Rows run Min X, Max X, Min Y, Max Y, separated by fixed gaps of 18, 24, 26
					// and 18 pixels, then both buttons share one baseline. The horizontal code
					// lists Max before Min, but the vertical order decides what the user sees from
					// top to bottom. A container gap preferring 472 pixels takes extra height at
					// the bottom.
					panel3Layout.setVerticalGroup(
						panel3Layout.createParallelGroup()
							.addGroup(panel3Layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(label28)
									.addComponent(textFieldFixedBoundsMinX, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addGap(18, 18, 18)
								.addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(label29)
									.addComponent(textFieldFixedBoundMaxX, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addGap(24, 24, 24)
								.addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(label30)
									.addComponent(textFieldFixedBoundsMinY, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addGap(26, 26, 26)
								.addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(label31)
									.addComponent(textFieldFixeBoundMaxY, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addGap(18, 18, 18)
								.addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(buttonFixeBoundApply)
									.addComponent(buttonFixedBoundsUseCurrent))
								.addContainerGap(472, Short.MAX_VALUE))
					);
				}
				// Single page inside the Fixed Bounds inner pane.
				tabbedPane7.addTab("Fixed Bounds", panel3);
			}
			// Root tab index 3.
			tabbedPaneSettings.addTab("Fixed Bounds", tabbedPane7);

			//======== panel9 ========
			{

				//---- label76 ----
				label76.setText("    ");

				//---- label34 ----
				label34.setText("Work in Progress");

				// Decimate page: a 251-pixel label, a spacer label made of spaces, and a
				// 16-pixel-wide text field.
				GroupLayout panel9Layout = new GroupLayout(panel9);
				panel9.setLayout(panel9Layout);
				// label76 and the decimate field share a column 154 pixels from the left edge,
				// while label34 starts at 51 pixels. The row closes with a fixed 892-pixel gap
				// rather than a growing one.
				panel9Layout.setHorizontalGroup(
					panel9Layout.createParallelGroup()
						.addGroup(panel9Layout.createSequentialGroup()
							.addGroup(panel9Layout.createParallelGroup()
								.addGroup(panel9Layout.createSequentialGroup()
									.addGap(154, 154, 154)
									.addGroup(panel9Layout.createParallelGroup()
										.addComponent(label76)
										.addComponent(textFieldDecimate, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)))
								.addGroup(panel9Layout.createSequentialGroup()
									.addGap(51, 51, 51)
									.addComponent(label34, GroupLayout.PREFERRED_SIZE, 251, GroupLayout.PREFERRED_SIZE)))
							.addGap(892, 892, 892))
				);
				// Vertical positions come only from fixed gaps: label34 sits 56 pixels down at 60
				// tall, then 192 pixels to the spacer label, then 57 pixels to the field. The
				// field's top edge is therefore at 56 + 60 + 192 + the spacer's height + 57
				// pixels. No container gap closes the sequence.
				panel9Layout.setVerticalGroup(
					panel9Layout.createParallelGroup()
						.addGroup(panel9Layout.createSequentialGroup()
							.addGap(56, 56, 56)
							.addComponent(label34, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
							.addGap(192, 192, 192)
							.addComponent(label76)
							.addGap(57, 57, 57)
							.addComponent(textFieldDecimate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				);
			}
			// Added to the root tab pane directly, without an inner tab pane, as index 4.
			tabbedPaneSettings.addTab("Decimate", panel9);

			//======== tabbedPane1 ========
			{

				//======== panel10 ========
				{

					//---- label37 ----
					label37.setText("Work in Progress");

					// Modify page: a single label pinned at 251 by 60 pixels.
					GroupLayout panel10Layout = new GroupLayout(panel10);
					panel10.setLayout(panel10Layout);
					// Container gaps sit on both sides of the label; the right one prefers 916
					// pixels and can grow.
					panel10Layout.setHorizontalGroup(
						panel10Layout.createParallelGroup()
							.addGroup(panel10Layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(label37, GroupLayout.PREFERRED_SIZE, 251, GroupLayout.PREFERRED_SIZE)
								.addContainerGap(916, Short.MAX_VALUE))
					);
					// The label sits 49 pixels from the top, and the bottom container gap prefers
					// 596 pixels and takes spare height.
					panel10Layout.setVerticalGroup(
						panel10Layout.createParallelGroup()
							.addGroup(panel10Layout.createSequentialGroup()
								.addGap(49, 49, 49)
								.addComponent(label37, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
								.addContainerGap(596, Short.MAX_VALUE))
					);
				}
				// The inner title "Modify Curve" differs from the root tab's title "Modify", so
				// code that finds a tab by title must use the title at the level it searches.
				tabbedPane1.addTab("Modify Curve", panel10);
			}
			// Root tab index 5.
			tabbedPaneSettings.addTab("Modify", tabbedPane1);

			//======== panelHistogram ========
			{

				//---- label38 ----
				label38.setText("Work in Progress");

				// Histogram page, added directly to the root tab pane like the Decimate page.
				// label60 gets no text, so it contributes only its empty-text size plus the
				// unrelated gap above label38.
				GroupLayout panelHistogramLayout = new GroupLayout(panelHistogram);
				panelHistogram.setLayout(panelHistogramLayout);
				// label60 starts 125 pixels in and label38 at 28, and the trailing container gap
				// prefers 915 pixels.
				panelHistogramLayout.setHorizontalGroup(
					panelHistogramLayout.createParallelGroup()
						.addGroup(panelHistogramLayout.createSequentialGroup()
							.addGroup(panelHistogramLayout.createParallelGroup()
								.addGroup(panelHistogramLayout.createSequentialGroup()
									.addGap(125, 125, 125)
									.addComponent(label60))
								.addGroup(panelHistogramLayout.createSequentialGroup()
									.addGap(28, 28, 28)
									.addComponent(label38, GroupLayout.PREFERRED_SIZE, 251, GroupLayout.PREFERRED_SIZE)))
							.addContainerGap(915, Short.MAX_VALUE))
				);
				// Stacked top to bottom after a container gap: label60, an unrelated gap, the
				// 60-pixel-tall label38, and a gap preferring 673 pixels that grows.
				panelHistogramLayout.setVerticalGroup(
					panelHistogramLayout.createParallelGroup()
						.addGroup(panelHistogramLayout.createSequentialGroup()
							.addContainerGap()
							.addComponent(label60)
							.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
							.addComponent(label38, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
							.addGap(0, 673, Short.MAX_VALUE))
				);
			}
			// Root tab index 6.
			tabbedPaneSettings.addTab("Histogram", panelHistogram);

			//======== tabbedPaneFFT ========
			{

				//======== panel1 ========
				{

					//---- label8 ----
					label8.setText("Work in Progress");

					// FFT page: one label pinned at 141 by 53 pixels.
					GroupLayout panel1Layout = new GroupLayout(panel1);
					panel1.setLayout(panel1Layout);
					// A fixed 125-pixel gap on the left; the right container gap prefers 907
					// pixels.
					panel1Layout.setHorizontalGroup(
						panel1Layout.createParallelGroup()
							.addGroup(panel1Layout.createSequentialGroup()
								.addGap(125, 125, 125)
								.addComponent(label8, GroupLayout.PREFERRED_SIZE, 141, GroupLayout.PREFERRED_SIZE)
								.addContainerGap(907, Short.MAX_VALUE))
					);
					// The label sits 44 pixels from the top; the bottom container gap prefers 608
					// pixels.
					panel1Layout.setVerticalGroup(
						panel1Layout.createParallelGroup()
							.addGroup(panel1Layout.createSequentialGroup()
								.addGap(44, 44, 44)
								.addComponent(label8, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
								.addContainerGap(608, Short.MAX_VALUE))
					);
				}
				// Single page inside the FFT inner pane.
				tabbedPaneFFT.addTab("FFT", panel1);
			}
			// Root tab index 7.
			tabbedPaneSettings.addTab("FFT", tabbedPaneFFT);

			//======== tabbedPane3 ========
			{

				//======== panel4 ========
				{

					//---- label88 ----
					label88.setText("Integrated Interactive Plotting Package");
					// Sets a bold 28-point font on this heading only; the 74-pixel height fixed
					// for it in the vertical group below leaves room for the larger text.
					label88.setFont(new Font("Tahoma", Font.BOLD, 28));

					//---- label90 ----
					label90.setText("(c) 1992-2017 Acme Plotting Ltd., Anytown");

					// About page: a heading and a second label, both left-aligned 42 pixels from
					// the edge.
					GroupLayout panel4Layout = new GroupLayout(panel4);
					panel4.setLayout(panel4Layout);
					// The trailing container gap prefers 564 pixels and takes spare width.
					panel4Layout.setHorizontalGroup(
						panel4Layout.createParallelGroup()
							.addGroup(panel4Layout.createSequentialGroup()
								.addGap(42, 42, 42)
								.addGroup(panel4Layout.createParallelGroup()
									.addComponent(label90)
									.addComponent(label88))
								.addContainerGap(564, Short.MAX_VALUE))
					);
					// The heading sits 11 pixels from the top at a fixed 74-pixel height, followed
					// by a related gap and the second label at 27 pixels; the bottom container gap
					// prefers 587 pixels.
					panel4Layout.setVerticalGroup(
						panel4Layout.createParallelGroup()
							.addGroup(panel4Layout.createSequentialGroup()
								.addGap(11, 11, 11)
								.addComponent(label88, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(label90, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
								.addContainerGap(587, Short.MAX_VALUE))
					);
				}
				// Single page inside the About inner pane.
				tabbedPane3.addTab("About", panel4);
			}
			// Root tab index 8.
			tabbedPaneSettings.addTab("About", tabbedPane3);

			//======== tabbedPane2 ========
			{

				//======== panel5 ========
				{

					//---- label7 ----
					label7.setText("                ");

					//---- label9 ----
					label9.setText("Legend Text");

					//---- label10 ----
					label10.setText("Legend x");

					//---- label12 ----
					label12.setText("Legend y");

					//---- label13 ----
					label13.setText("Bar Width Pixels");

					//---- label14 ----
					label14.setText("Curve Thickness");

					//---- label15 ----
					label15.setText("Left Margin");

					//---- label16 ----
					label16.setText("Top Margin");

					//---- label17 ----
					label17.setText("Right Margin");

					//---- label18 ----
					label18.setText("Bottom Margin");

					//---- checkBoxStyleEnableLegend ----
					checkBoxStyleEnableLegend.setText("Enable Legend");

					//---- buttonStyleApply ----
					buttonStyleApply.setText("Apply");

					//---- label19 ----
					label19.setText("Style");

					//---- radioButtonStyleNone ----
					radioButtonStyleNone.setText("None");

					//---- radioButtonStyleLine ----
					radioButtonStyleLine.setText("Line");

					//---- radioButtonStyleMarker ----
					radioButtonStyleMarker.setText("Marker");

					//---- radioButtonStyleLinePlusMarker ----
					radioButtonStyleLinePlusMarker.setText("Line+Marker");

					//---- radioButtonStyleSameLine ----
					radioButtonStyleSameLine.setText("Same Line");

					//---- radioButtonStyleBar ----
					radioButtonStyleBar.setText("Bar");

					//---- radioButtonStyleLinePlusBar ----
					radioButtonStyleLinePlusBar.setText("Line+Bar");

					//---- label20 ----
					label20.setText("Markers");

					//---- radioButtonStyleMarkerDot ----
					radioButtonStyleMarkerDot.setText("dot");

					//---- radioButtonStyleMarker_O ----
					radioButtonStyleMarker_O.setText("O");

					//---- radioButtonStyleMarkerPlus ----
					radioButtonStyleMarkerPlus.setText("+");

					//---- radioButtonStyleMarker_X ----
					radioButtonStyleMarker_X.setText("X");

					//---- radioButtonStyleMarker_Star ----
					radioButtonStyleMarker_Star.setText("*");

					//---- radioButtonStyleMarkerSquare ----
					radioButtonStyleMarkerSquare.setText("Square");

					//---- radioButtonStyleMarkerDiamond ----
					radioButtonStyleMarkerDiamond.setText("Diamond");

					//---- radioButtonMarkerTriangle ----
					radioButtonMarkerTriangle.setText("Triangle");

					//---- radioButtonMarkerInvTriangle ----
					radioButtonMarkerInvTriangle.setText("Inv Triangle");

					//---- buttonCancel ----
					buttonCancel.setText("Cancel");
					// The lambda forwards the ActionEvent to buttonCancelActionPerformed, so
					// clicking Cancel hides the window and releases its resources. Registering
					// before the layout is built is fine, since listeners and layout do not depend
					// on each other.
					buttonCancel.addActionListener(e -> buttonCancelActionPerformed(e));

					// Style page, the densest layout here, with three columns. The first holds
					// labelled fields for legend text, legend position, bar width, curve thickness
					// and the four margins; the second the seven style radio buttons; the third
					// the nine marker radio buttons. The Apply and Cancel buttons share a
					// non-resizable group with the 144-pixel legend check box, and the gap between
					// the buttons can grow, so Apply stays at the group's left and Cancel at its
					// right.
					GroupLayout panel5Layout = new GroupLayout(panel5);
					panel5.setLayout(panel5Layout);
					// Spacer label7 is in its own parallel branch with a left gap of at least 322
					// and preferably 810 pixels, so it floats over the form without sharing rows.
					// The field column starts 40 pixels in, and its trailing group right-aligns
					// every row. The Right Margin field sits after a plain 120-pixel gap because
					// its label, label17, is placed in a separate 100-pixel column rather than in
					// that row. A related gap preferring 7 pixels leads to the style column, then
					// a fixed 104-pixel gap to the marker column.
					panel5Layout.setHorizontalGroup(
						panel5Layout.createParallelGroup()
							.addGroup(panel5Layout.createParallelGroup()
								.addGroup(panel5Layout.createSequentialGroup()
									.addGap(322, 810, Short.MAX_VALUE)
									.addComponent(label7, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
									.addGap(0, 282, Short.MAX_VALUE)))
							.addGroup(panel5Layout.createSequentialGroup()
								.addGap(40, 40, 40)
								.addGroup(panel5Layout.createParallelGroup()
									.addGroup(panel5Layout.createSequentialGroup()
										.addGroup(panel5Layout.createParallelGroup()
											.addComponent(label17, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
											.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
												.addGroup(panel5Layout.createSequentialGroup()
													.addComponent(label9)
													.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 31, Short.MAX_VALUE)
													.addComponent(textFieldStyleLegend, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE))
												.addGroup(panel5Layout.createSequentialGroup()
													.addComponent(label10, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE)
													.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
													.addComponent(textFieldStyleLegendx))
												.addGroup(panel5Layout.createSequentialGroup()
													.addGap(120, 120, 120)
													.addComponent(textFieldStyleRightMargin, GroupLayout.DEFAULT_SIZE, 112, Short.MAX_VALUE))
												.addGroup(panel5Layout.createSequentialGroup()
													.addComponent(label16, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
													.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
													.addComponent(textFieldStyleTopMargin, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE))
												.addGroup(panel5Layout.createSequentialGroup()
													.addComponent(label15, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
													.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
													.addComponent(textFieldStyleLeftMargin, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE))
												.addGroup(panel5Layout.createSequentialGroup()
													.addComponent(label14, GroupLayout.DEFAULT_SIZE, 116, Short.MAX_VALUE)
													.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
													.addComponent(textFieldStyleCurveThickness, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE))
												.addGroup(panel5Layout.createSequentialGroup()
													.addComponent(label13, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
													.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
													.addComponent(textFieldStyleBarWidth))
												.addGroup(panel5Layout.createSequentialGroup()
													.addComponent(label12, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE)
													.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
													.addComponent(textFieldStyleLegendy))
												.addGroup(panel5Layout.createSequentialGroup()
													.addComponent(label18, GroupLayout.DEFAULT_SIZE, 116, Short.MAX_VALUE)
													.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
													.addComponent(textFieldStyleBottomMargin, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE))))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 7, Short.MAX_VALUE)
										.addGroup(panel5Layout.createParallelGroup()
											.addComponent(label19)
											.addComponent(radioButtonStyleNone)
											.addComponent(radioButtonStyleLine)
											.addComponent(radioButtonStyleMarker)
											.addComponent(radioButtonStyleLinePlusMarker, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
											.addComponent(radioButtonStyleSameLine)
											.addComponent(radioButtonStyleBar)
											.addComponent(radioButtonStyleLinePlusBar))
										.addGap(104, 104, 104)
										.addGroup(panel5Layout.createParallelGroup()
											.addComponent(radioButtonStyleMarkerDot)
											.addComponent(radioButtonStyleMarker_O)
											.addComponent(radioButtonStyleMarkerPlus)
											.addComponent(radioButtonStyleMarker_X)
											.addComponent(radioButtonStyleMarker_Star)
											.addComponent(radioButtonStyleMarkerSquare)
											.addComponent(radioButtonMarkerTriangle)
											.addComponent(label20)
											.addComponent(radioButtonMarkerInvTriangle)
											.addComponent(radioButtonStyleMarkerDiamond))
										.addContainerGap(562, Short.MAX_VALUE))
									.addGroup(panel5Layout.createSequentialGroup()
										.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
											.addGroup(GroupLayout.Alignment.LEADING, panel5Layout.createSequentialGroup()
												.addComponent(buttonStyleApply)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(buttonCancel))
											.addComponent(checkBoxStyleEnableLegend, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
										.addContainerGap(961, Short.MAX_VALUE))))
					);
					// Vertically, label7 sits in its own branch below a gap preferring 431 pixels,
					// with a fixed 258 pixels under it. The marker column overlays two branches:
					// Square alone 220 pixels down, and the Markers label with dot, O, +, X and *
					// stacked beneath it. Diamond, Triangle and Inv Triangle then follow 17 pixels
					// below whichever branch is taller. Style buttons share baseline rows with
					// form fields, such as None with Legend x and Line with Legend y, so changing
					// one row's spacing moves both columns.
					panel5Layout.setVerticalGroup(
						panel5Layout.createParallelGroup()
							.addGroup(panel5Layout.createParallelGroup()
								.addGroup(panel5Layout.createSequentialGroup()
									.addGap(0, 431, Short.MAX_VALUE)
									.addComponent(label7)
									.addGap(258, 258, 258)))
							.addGroup(panel5Layout.createSequentialGroup()
								.addGap(18, 18, 18)
								.addGroup(panel5Layout.createParallelGroup()
									.addGroup(panel5Layout.createSequentialGroup()
										.addGroup(panel5Layout.createParallelGroup()
											.addGroup(panel5Layout.createSequentialGroup()
												.addGap(220, 220, 220)
												.addComponent(radioButtonStyleMarkerSquare))
											.addGroup(panel5Layout.createSequentialGroup()
												.addComponent(label20)
												.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
												.addComponent(radioButtonStyleMarkerDot)
												.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
												.addComponent(radioButtonStyleMarker_O)
												.addGap(20, 20, 20)
												.addComponent(radioButtonStyleMarkerPlus)
												.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
												.addComponent(radioButtonStyleMarker_X)
												.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
												.addComponent(radioButtonStyleMarker_Star)))
										.addGap(17, 17, 17)
										.addComponent(radioButtonStyleMarkerDiamond)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(radioButtonMarkerTriangle)
										.addGap(18, 18, 18)
										.addComponent(radioButtonMarkerInvTriangle))
									.addGroup(panel5Layout.createSequentialGroup()
										.addGroup(panel5Layout.createParallelGroup()
											.addGroup(panel5Layout.createSequentialGroup()
												.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
													.addComponent(label9)
													.addComponent(textFieldStyleLegend, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
													.addComponent(label10)
													.addComponent(textFieldStyleLegendx, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
													.addComponent(radioButtonStyleNone))
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
													.addComponent(label12)
													.addComponent(textFieldStyleLegendy, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
													.addComponent(radioButtonStyleLine))
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
													.addComponent(label13)
													.addComponent(textFieldStyleBarWidth, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
													.addComponent(radioButtonStyleMarker))
												.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
												.addComponent(radioButtonStyleLinePlusMarker)
												.addGap(21, 21, 21)
												.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
													.addComponent(label14)
													.addComponent(textFieldStyleCurveThickness, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
													.addComponent(radioButtonStyleSameLine))
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
													.addComponent(label15)
													.addComponent(textFieldStyleLeftMargin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
											.addComponent(label19))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(panel5Layout.createParallelGroup()
											.addGroup(panel5Layout.createSequentialGroup()
												.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
													.addComponent(radioButtonStyleBar)
													.addComponent(textFieldStyleRightMargin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
													.addComponent(radioButtonStyleLinePlusBar)
													.addComponent(label16)
													.addComponent(textFieldStyleTopMargin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
											.addComponent(label17))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
											.addComponent(label18, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
											.addComponent(textFieldStyleBottomMargin, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(checkBoxStyleEnableLegend)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
											.addComponent(buttonStyleApply)
											.addComponent(buttonCancel))))
								.addContainerGap(285, Short.MAX_VALUE))
					);
				}
				// Single page inside the Style inner pane.
				tabbedPane2.addTab("Style", panel5);
			}
			// The last tab added, so root tab index 9.
			tabbedPaneSettings.addTab("Style", tabbedPane2);
		}
		// CC.xy(1, 1, CC.RIGHT, CC.DEFAULT) places the tab pane in column 1, row 1, aligned to the
		// right edge of that column, with its vertical alignment left to the row spec's default.
		contentPane.add(tabbedPaneSettings, CC.xy(1, 1, CC.RIGHT, CC.DEFAULT));
		// pack sizes the frame to its layout's preferred size. A JTabbedPane prefers a size large
		// enough for its largest page, so the large preferred gaps used above, such as the Text
		// page's 1173-pixel width, set the window's starting size.
		pack();
		// A JFrame created without an owner gets null from getOwner(), and passing null centres
		// the window on the screen. This call follows pack so the centring uses the final size.
		setLocationRelativeTo(getOwner());

		//---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		// The X-axis format pair gets its own group, separate from the scale pair below, so Fixed
		// Point or Scientific is chosen independently of Linear or Logarithmic. No button starts
		// selected; once the user picks one, the group keeps exactly one member selected, and
		// clicking the selected one again does not clear it.
		buttonGroup3.add(radioButtonXAxisFixedPoint);
		buttonGroup3.add(radioButtonXAxisScientific);

		//---- buttonGroup4 ----
		ButtonGroup buttonGroup4 = new ButtonGroup();
		// X-axis scale pair: Linear and Logarithmic exclude each other but not the format buttons.
		buttonGroup4.add(radioButtonXAxisLinear);
		buttonGroup4.add(radioButtonXAxisLogarithmic);

		//---- buttonGroup5 ----
		ButtonGroup buttonGroup5 = new ButtonGroup();
		// The Y axis mirrors the X axis, with this format pair and a scale pair next. These groups
		// share no buttons with the X-axis groups, so each axis keeps its own choices.
		buttonGroup5.add(radioButtonYAxisFixedPoint);
		buttonGroup5.add(radioButtonYAxisScientific);

		//---- buttonGroup6 ----
		ButtonGroup buttonGroup6 = new ButtonGroup();
		// Y-axis scale pair, independent of the Y-axis format pair above.
		buttonGroup6.add(radioButtonYAxisLinear);
		buttonGroup6.add(radioButtonYAxisLogarithmic);

		//---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		// The seven curve style buttons form one group, so at most one style is active. Adding an
		// already selected button to a group that has a selection would deselect it, which cannot
		// happen here because none is selected yet.
		buttonGroup2.add(radioButtonStyleNone);
		buttonGroup2.add(radioButtonStyleLine);
		buttonGroup2.add(radioButtonStyleMarker);
		buttonGroup2.add(radioButtonStyleLinePlusMarker);
		buttonGroup2.add(radioButtonStyleSameLine);
		buttonGroup2.add(radioButtonStyleBar);
		buttonGroup2.add(radioButtonStyleLinePlusBar);

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// The nine marker shape buttons form a separate group from the style buttons, so one style
		// and one marker can be selected together.
		buttonGroup1.add(radioButtonStyleMarkerDot);
		buttonGroup1.add(radioButtonStyleMarker_O);
		buttonGroup1.add(radioButtonStyleMarkerPlus);
		buttonGroup1.add(radioButtonStyleMarker_X);
		buttonGroup1.add(radioButtonStyleMarker_Star);
		buttonGroup1.add(radioButtonStyleMarkerSquare);
		buttonGroup1.add(radioButtonStyleMarkerDiamond);
		buttonGroup1.add(radioButtonMarkerTriangle);
		buttonGroup1.add(radioButtonMarkerInvTriangle);
	}

	/**
	 * Root tab pane, with its ten tabs indexed from 0 (Text) to 9 (Style) in the order addTab
	 * runs.
	 */
	private JTabbedPane tabbedPaneSettings;
	private JTabbedPane tabbedPane6;
	private JPanel panel8;
	/**
	 * Holds the title, subtitle and axis label and unit fields; panel8 wraps it for centring.
	 */
	private JPanel panel2;
	private JLabel label21;
	private JTextField textFieldTextTitle;
	private JLabel label22;
	private JTextField textFieldtextSubTitle;
	private JLabel label23;
	private JTextField textFieldText_X_Axis_Label;
	private JLabel label24;
	private JTextField textFieldText_X_Axis_Unit;
	private JLabel label25;
	/**
	 * Never given text; it is placed 155 pixels right of the Text form and 190 pixels from the
	 * top.
	 */
	private JLabel label26;
	private JTextField textFieldtext_Y_Axis_Label;
	private JLabel label27;
	private JTextField textFieldText_Y_Axis_Unit;
	private JButton buttonTextApply;
	private JTabbedPane tabbedPane4;
	private JPanel panel6;
	private JRadioButton radioButtonXAxisFixedPoint;
	private JRadioButton radioButtonXAxisScientific;
	private JRadioButton radioButtonXAxisLinear;
	private JRadioButton radioButtonXAxisLogarithmic;
	private JLabel label32;
	/**
	 * Starts with the text "2"; the Y-axis page has its own field with the same starting text.
	 */
	private JTextField textFieldXAxisPrecision;
	private JLabel label33;
	/**
	 * Starts with the text "0", as does its Y-axis counterpart.
	 */
	private JTextField textFieldXAxisNumberTicMarks;
	private JButton buttonXAxisApply;
	private JTabbedPane tabbedPane5;
	private JPanel panel7;
	/**
	 * Childless filler panel under the Y-axis controls, preferring 753 by 491 pixels.
	 */
	private JPanel panel11;
	private JRadioButton radioButtonYAxisFixedPoint;
	private JRadioButton radioButtonYAxisLinear;
	private JRadioButton radioButtonYAxisScientific;
	private JRadioButton radioButtonYAxisLogarithmic;
	private JLabel label35;
	private JTextField textFieldYAxisPrecision;
	private JLabel label36;
	private JTextField textFieldYAxisNumberTicMarks;
	private JButton buttonYAxisApply;
	private JTabbedPane tabbedPane7;
	private JPanel panel3;
	private JLabel label28;
	private JTextField textFieldFixedBoundsMinX;
	private JLabel label29;
	private JTextField textFieldFixedBoundMaxX;
	private JLabel label30;
	private JTextField textFieldFixedBoundsMinY;
	private JLabel label31;
	private JTextField textFieldFixeBoundMaxY;
	private JButton buttonFixeBoundApply;
	private JButton buttonFixedBoundsUseCurrent;
	private JPanel panel9;
	/**
	 * Holds only spaces, so it takes up room without showing visible text.
	 */
	private JLabel label76;
	/**
	 * Held at 16 pixels wide by its layout on the Decimate page.
	 */
	private JTextField textFieldDecimate;
	private JLabel label34;
	private JTabbedPane tabbedPane1;
	private JPanel panel10;
	private JLabel label37;
	private JPanel panelHistogram;
	/**
	 * Never given text; it sits above label38 on the Histogram page.
	 */
	private JLabel label60;
	private JLabel label38;
	private JTabbedPane tabbedPaneFFT;
	private JPanel panel1;
	private JLabel label8;
	private JTabbedPane tabbedPane3;
	private JPanel panel4;
	/**
	 * Heading label, the one component here given its own font.
	 */
	private JLabel label88;
	private JLabel label90;
	private JTabbedPane tabbedPane2;
	private JPanel panel5;
	/**
	 * Holds only spaces and floats in its own branch of the Style layout, away from the form rows.
	 */
	private JLabel label7;
	private JLabel label9;
	private JTextField textFieldStyleLegend;
	private JLabel label10;
	private JTextField textFieldStyleLegendx;
	private JLabel label12;
	private JTextField textFieldStyleLegendy;
	private JLabel label13;
	private JTextField textFieldStyleBarWidth;
	private JLabel label14;
	private JTextField textFieldStyleCurveThickness;
	private JLabel label15;
	private JTextField textFieldStyleLeftMargin;
	private JLabel label16;
	/**
	 * Has no label in its own row; label17 lines up beside it through the vertical grouping.
	 */
	private JTextField textFieldStyleRightMargin;
	private JLabel label17;
	private JTextField textFieldStyleTopMargin;
	private JLabel label18;
	private JTextField textFieldStyleBottomMargin;
	/**
	 * Belongs to no ButtonGroup, so it toggles on its own.
	 */
	private JCheckBox checkBoxStyleEnableLegend;
	private JButton buttonStyleApply;
	private JLabel label19;
	private JRadioButton radioButtonStyleNone;
	private JRadioButton radioButtonStyleLine;
	private JRadioButton radioButtonStyleMarker;
	private JRadioButton radioButtonStyleLinePlusMarker;
	private JRadioButton radioButtonStyleSameLine;
	private JRadioButton radioButtonStyleBar;
	private JRadioButton radioButtonStyleLinePlusBar;
	private JLabel label20;
	private JRadioButton radioButtonStyleMarkerDot;
	private JRadioButton radioButtonStyleMarker_O;
	private JRadioButton radioButtonStyleMarkerPlus;
	private JRadioButton radioButtonStyleMarker_X;
	private JRadioButton radioButtonStyleMarker_Star;
	private JRadioButton radioButtonStyleMarkerSquare;
	private JRadioButton radioButtonStyleMarkerDiamond;
	private JRadioButton radioButtonMarkerTriangle;
	private JRadioButton radioButtonMarkerInvTriangle;
	/**
	 * Wired to buttonCancelActionPerformed by the lambda registered in initComponents.
	 */
	private JButton buttonCancel;
}
