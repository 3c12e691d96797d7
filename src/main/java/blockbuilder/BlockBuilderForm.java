/*
 * Presents the main input window: one radio group for the block type, one for the buffer type, a
 * name field and a Generate button. Each radio handler passes a fixed keyword to the shared
 * BlockBuilder as soon as it is clicked. Generate hands the field's text to BlockBuilder.Generate,
 * which reads those stored keywords. setBlockBuilder must be called before the window is shown,
 * because every handler dereferences blockBuilder. The constructor builds the layout and listeners
 * once and fills the widget fields declared at the end of the class.
 */
package blockbuilder;

import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class BlockBuilderForm extends JFrame {
	
	/**
	 * Set by main to the same instance the parameter window uses. It is null until
	 * setBlockBuilder, so a click before then throws NullPointerException.
	 */
	BlockBuilder blockBuilder;

	public BlockBuilderForm() {
		initComponents();
		
	}

	/**
	 * A no-argument overload of Component.setLocation that puts the window at (200, 200) on
	 * screen. main calls it after the constructor, so it replaces the centering done in
	 * initComponents.
	 */
	public void setLocation()
	{
		this.setLocation(200, 200);
	}
	
	public void setBlockBuilder(BlockBuilder blockBuilderIn)
	{
		blockBuilder = blockBuilderIn;
	}

	/**
	 * The four block-type handlers store source, processor, term or probe, and Generate writes
	 * that keyword unchanged after type=. The Terminator button sends term, not its label.
	 */
	private void radioButtonBlockTypeSourceActionPerformed(ActionEvent e) {
		blockBuilder.setBlockType("source");
	}
	
	private void radioButtonBlockTypeProcessorActionPerformed(ActionEvent e) {
		blockBuilder.setBlockType("processor");
	}
	
	private void radioButtonBlockTypeTerminatorActionPerformed(ActionEvent e) {
		blockBuilder.setBlockType("term");
	}

	private void radioButtonBlockTypeProbeActionPerformed(ActionEvent e) {
		blockBuilder.setBlockType("probe");
	}
	
	/**
	 * The five buffer-type handlers store float, complex, int, fx or image, and Generate writes
	 * that keyword after buffer=. The labels Integer (32 bit) and Fixed Point (64 bit Variable)
	 * map to int and fx.
	 */
	private void radioButtonBufferTypeFloatActionPerformed(ActionEvent e) {
		blockBuilder.setBlockBufferType("float");
	}

	private void radioButtonBufferTypeComplexActionPerformed(ActionEvent e) {
		blockBuilder.setBlockBufferType("complex");
	}
	
	private void radioButtonBufferTypeIntegerActionPerformed(ActionEvent e) {
		blockBuilder.setBlockBufferType("int");
	}

	private void radioButtonBufferTypeFixedPointActionPerformed(ActionEvent e) {
		blockBuilder.setBlockBufferType("fx");
	}

	private void radioButtonBufferTypeImageActionPerformed(ActionEvent e) {
		blockBuilder.setBlockBufferType("image");
	}
	
	/**
	 * The text is passed as typed, with no trimming or check. An empty field gives a line reading
	 * just block= in the data file, and Generate prints its own error if either radio group is
	 * still unchosen.
	 */
	private void buttonGenerateActionPerformed(ActionEvent e) {

		blockBuilder.Generate(textFieldBlockName.getText());

	}

	/**
	 * Creates the widgets and listeners, then the layout, sizes the window, and finally groups the
	 * radio buttons. Each listener is a lambda that forwards to a private handler above, so
	 * behaviour changes belong in those handlers.
	 */
	private void initComponents() {
		label1 = new JLabel();
		label2 = new JLabel();
		radioButtonBlockTypeSource = new JRadioButton();
		radioButtonBlockTypeProcessor = new JRadioButton();
		radioButtonBlockTypeTerminator = new JRadioButton();
		radioButtonBlockTypeProbe = new JRadioButton();
		label3 = new JLabel();
		radioButtonBufferTypeFloat = new JRadioButton();
		radioButtonBufferTypeComplex = new JRadioButton();
		radioButtonBufferTypeInteger = new JRadioButton();
		radioButtonBufferTypeFixedPoint = new JRadioButton();
		radioButtonBufferTypeImage = new JRadioButton();
		label4 = new JLabel();
		textFieldBlockName = new JTextField();
		buttonGenerate = new JButton();

		//======== this ========
		Container contentPane = getContentPane();

		//---- label1 ----
		label1.setText("Simple Block Generation");
		label1.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 16));

		//---- label2 ----
		label2.setText("Block Type");
		label2.setFont(new Font("Lucida Grande", Font.BOLD, 16));

		//---- radioButtonBlockTypeSource ----
		radioButtonBlockTypeSource.setText("Source");
		// A click fires an action event even on an already selected radio button, which just
		// stores the same keyword again.
		radioButtonBlockTypeSource.addActionListener(e -> radioButtonBlockTypeSourceActionPerformed(e));
		
		//---- radioButtonBlockTypeProcessor ----
		radioButtonBlockTypeProcessor.setText("Processor");
		radioButtonBlockTypeProcessor.addActionListener(e -> radioButtonBlockTypeProcessorActionPerformed(e));
		
		//---- radioButtonBlockTypeTerminator ----
		radioButtonBlockTypeTerminator.setText("Terminator");
		radioButtonBlockTypeTerminator.addActionListener(e -> radioButtonBlockTypeTerminatorActionPerformed(e));
		
		//---- radioButtonBlockTypeProbe ----
		radioButtonBlockTypeProbe.setText("Probe");
		radioButtonBlockTypeProbe.addActionListener(e -> radioButtonBlockTypeProbeActionPerformed(e));
		
		//---- label3 ----
		label3.setText("Buffer Type");
		label3.setFont(new Font("Lucida Grande", Font.BOLD, 16));

		//---- radioButtonBufferTypeFloat ----
		radioButtonBufferTypeFloat.setText("Float");
		radioButtonBufferTypeFloat.addActionListener(e -> radioButtonBufferTypeFloatActionPerformed(e));
		
		//---- radioButtonBufferTypeComplex ----
		radioButtonBufferTypeComplex.setText("Complex");
		radioButtonBufferTypeComplex.addActionListener(e -> radioButtonBufferTypeComplexActionPerformed(e));
		
		//---- radioButtonBufferTypeInteger ----
		radioButtonBufferTypeInteger.setText("Integer (32 bit)");
		radioButtonBufferTypeInteger.addActionListener(e -> radioButtonBufferTypeIntegerActionPerformed(e));
		
		//---- radioButtonBufferTypeFixedPoint ----
		radioButtonBufferTypeFixedPoint.setText("Fixed Point (64 bit Variable)");
		radioButtonBufferTypeFixedPoint.addActionListener(e -> radioButtonBufferTypeFixedPointActionPerformed(e));
		
		//---- radioButtonBufferTypeImage ----
		radioButtonBufferTypeImage.setText("Image");
		radioButtonBufferTypeImage.addActionListener(e -> radioButtonBufferTypeImageActionPerformed(e));
		
		//---- label4 ----
		label4.setText("Enter Block Name");
		label4.setFont(new Font("Lucida Grande", Font.BOLD, 16));

		//---- buttonGenerate ----
		buttonGenerate.setText("Generate");
		buttonGenerate.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		// In this window, this listener is the only path into BlockBuilder.Generate.
		buttonGenerate.addActionListener(e -> buttonGenerateActionPerformed(e));

		// Each component must appear in both the horizontal and the vertical group below, or
		// GroupLayout throws IllegalStateException when it lays out the pane.
		GroupLayout contentPaneLayout = new GroupLayout(contentPane);
		contentPane.setLayout(contentPaneLayout);
		// Horizontally, two columns overlap inside one parallel group. The first holds the title,
		// the name field and Generate button, the buffer heading and the buffer radios. The second
		// is indented 20 pixels and holds the name heading, the block-type radios and the
		// block-type heading. Both start near the left edge, so only the vertical group keeps them
		// apart.
		contentPaneLayout.setHorizontalGroup(
				contentPaneLayout.createParallelGroup()
				.addGroup(contentPaneLayout.createSequentialGroup()
					.addGroup(contentPaneLayout.createParallelGroup()
						.addGroup(contentPaneLayout.createSequentialGroup()
							.addGap(20, 20, 20)
							.addComponent(label1, GroupLayout.PREFERRED_SIZE, 306, GroupLayout.PREFERRED_SIZE))
						.addGroup(contentPaneLayout.createSequentialGroup()
							.addContainerGap()
							.addGroup(contentPaneLayout.createParallelGroup()
								.addComponent(buttonGenerate, GroupLayout.PREFERRED_SIZE, 154, GroupLayout.PREFERRED_SIZE)
								.addComponent(textFieldBlockName, GroupLayout.PREFERRED_SIZE, 323, GroupLayout.PREFERRED_SIZE)))
						.addGroup(contentPaneLayout.createSequentialGroup()
							.addGap(20, 20, 20)
							.addComponent(label3, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE))
						.addGroup(contentPaneLayout.createSequentialGroup()
							.addContainerGap()
							.addGroup(contentPaneLayout.createParallelGroup()
								.addComponent(radioButtonBufferTypeFloat)
								.addComponent(radioButtonBufferTypeComplex)
								.addComponent(radioButtonBufferTypeInteger)
								.addComponent(radioButtonBufferTypeFixedPoint)
								.addComponent(radioButtonBufferTypeImage))))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addGroup(contentPaneLayout.createSequentialGroup()
					.addGap(20, 20, 20)
					.addGroup(contentPaneLayout.createParallelGroup()
						.addGroup(contentPaneLayout.createSequentialGroup()
							.addComponent(label4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addContainerGap(254, Short.MAX_VALUE))
						.addGroup(contentPaneLayout.createSequentialGroup()
							.addGroup(contentPaneLayout.createParallelGroup()
								.addComponent(radioButtonBlockTypeSource, GroupLayout.DEFAULT_SIZE, 214, Short.MAX_VALUE)
								.addComponent(radioButtonBlockTypeProcessor)
								.addComponent(radioButtonBlockTypeTerminator)
								.addComponent(radioButtonBlockTypeProbe))
							.addContainerGap(184, Short.MAX_VALUE))
						.addGroup(contentPaneLayout.createSequentialGroup()
							.addComponent(label2, GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
							.addContainerGap(292, Short.MAX_VALUE))))
		);
		// Vertically, all components sit in one top-to-bottom sequence: title, block-type heading
		// and radios, buffer heading and radios, name heading, field, then button. UNRELATED gaps
		// use the wider preferred spacing and RELATED the narrower.
		contentPaneLayout.setVerticalGroup(
				contentPaneLayout.createParallelGroup()
				.addGroup(contentPaneLayout.createSequentialGroup()
					.addGap(10, 10, 10)
					.addComponent(label1, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(label2)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(radioButtonBlockTypeSource)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(radioButtonBlockTypeProcessor)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(radioButtonBlockTypeTerminator)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(radioButtonBlockTypeProbe)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(label3, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(radioButtonBufferTypeFloat)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(radioButtonBufferTypeComplex)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(radioButtonBufferTypeInteger)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(radioButtonBufferTypeFixedPoint)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(radioButtonBufferTypeImage)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(label4, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(textFieldBlockName, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(buttonGenerate, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		// pack must follow the groups so their sizes set the window size. With no owner,
		// setLocationRelativeTo centers the frame, but main later moves it through setLocation().
		pack();
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// A ButtonGroup makes its buttons mutually exclusive but starts with none selected, so
		// BlockBuilder's fields stay null until a click. Calling setSelected here would not fire
		// the handler, so BlockBuilder would not learn the default.
		buttonGroup1.add(radioButtonBlockTypeSource);
		buttonGroup1.add(radioButtonBlockTypeProcessor);
		buttonGroup1.add(radioButtonBlockTypeTerminator);
		buttonGroup1.add(radioButtonBlockTypeProbe);

		//---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		// A separate group, so choosing a buffer type never clears the block-type choice.
		buttonGroup2.add(radioButtonBufferTypeFloat);
		buttonGroup2.add(radioButtonBufferTypeComplex);
		buttonGroup2.add(radioButtonBufferTypeInteger);
		buttonGroup2.add(radioButtonBufferTypeFixedPoint);
		buttonGroup2.add(radioButtonBufferTypeImage);
	}

	/**
	 * These widget fields are assigned only in initComponents, and buttonGenerateActionPerformed
	 * reads textFieldBlockName from here.
	 */
	private JLabel label1;
	private JLabel label2;
	private JRadioButton radioButtonBlockTypeSource;
	private JRadioButton radioButtonBlockTypeProcessor;
	private JRadioButton radioButtonBlockTypeTerminator;
	private JRadioButton radioButtonBlockTypeProbe;
	private JLabel label3;
	private JRadioButton radioButtonBufferTypeFloat;
	private JRadioButton radioButtonBufferTypeComplex;
	private JRadioButton radioButtonBufferTypeInteger;
	private JRadioButton radioButtonBufferTypeFixedPoint;
	private JRadioButton radioButtonBufferTypeImage;
	private JLabel label4;
	private JTextField textFieldBlockName;
	private JButton buttonGenerate;
}
