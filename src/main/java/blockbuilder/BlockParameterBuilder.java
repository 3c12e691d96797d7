/*
 * Collects block parameter definitions in a Swing window, each stored as one semicolon-separated
 * string in a shared list model that the user can add to, delete from, save to a text file and
 * restore from it. The type radio buttons do not keep the type here; they pass it to blockBuilder,
 * and Add Parameter reads it back from there. For that reason setBlockBuilder must be called
 * before any type button or Add is clicked, or those handlers throw NullPointerException.
 * parametersSet moves from 0 to 1 when a parameter is added or a saved list is restored.
 */
package blockbuilder;

import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * Dialog class to assist user in building block parameters
 *
 */
public class BlockParameterBuilder extends JFrame
{
	/**
	 * Null until setBlockBuilder is called; it holds the currently chosen parameter type between a
	 * radio button click and the next Add.
	 */
	BlockBuilder blockBuilder; //point back to main and feedback information there

	/**
	 * Starts at 0 and is set to 1 only by Add Parameter and a successful Restore; Delete never
	 * sets it back, even when the list becomes empty.
	 */
	public int parametersSet;	//do any buttons get pressed?	
	/**
	 * Public and shared: Save reads this model directly rather than whatever model the JList
	 * shows, and Add and Restore install it into the JList.
	 */
	public DefaultListModel parameterListModel = new DefaultListModel();
	
	
    /**
     * initComponents must run first because it creates listParameters, which the next step
     * configures; single selection means Delete always acts on one index.
     */
    public BlockParameterBuilder() {
        initComponents();
        //set list selection to one type only
        listParameters.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        //Set buttons NOT pressed
        parametersSet = 0;
        
    }
    
    
    /**
     * A no-argument overload that moves the window to screen point 250,250, replacing the position
     * set by setLocationRelativeTo in initComponents.
     */
    public void setLocation()
    {
    	
    	this.setLocation(250,250);
    }
    
    /**
     * Links this window to the object that stores the selected parameter type.
     */
    public void setBlockBuilder(BlockBuilder blockBuilderIn)
    {
		blockBuilder = blockBuilderIn;
		
    }
    
    /**
     * Returns the live JList, so callers see additions and deletions made here.
     */
    public JList getParameterList()
    {
    	
    	
    	return listParameters;
    }
    
    
    
    /**
     * Create parameter string then add to parameter list.
     */
    private void buttonAddParameterActionPerformed(ActionEvent e) {
        //Add parameter
    	
    	parametersSet = 1; //we're adding a parameter so we're be finishing BB
    	
    	// Uses whatever type blockBuilder currently holds, so the value depends on the last type
    	// button clicked.
    	String currentParameterType = blockBuilder.getCurrentParameterType();
    	
    	// Console trace of the four inputs before they are joined.
    	System.out.println("Parameter Type:"+currentParameterType);
    	System.out.println("Prompt:"+textFieldPrompt.getText());
    	System.out.println("Default Value:"+textFieldDefaultValue.getText());
    	System.out.println("ParameterName:"+textFieldName.getText());
    	
    	//Formulate Parameter String: type;name;default value;prompt
    	String parameter = new String(currentParameterType);
    	parameter = parameter.concat(";");  //separator
    	parameter = parameter.concat(textFieldName.getText());  //name
    	parameter = parameter.concat(";"); //seperator
    	parameter = parameter.concat(textFieldDefaultValue.getText());  //default value
    	parameter = parameter.concat(";"); //seperator  	
    	parameter = parameter.concat(textFieldPrompt.getText()); //prompt
    	System.out.println("PAREMETER:"+parameter);
  	    	
    	// Swaps in parameterListModel on every add. A new JList starts with a model that is not a
    	// DefaultListModel, so the cast in buttonDeleteActionPerformed only holds after the first
    	// add has installed parameterListModel. Later calls set the same model again and keep
    	// earlier entries.
    	listParameters.setModel(parameterListModel);  //we should set the second list model the first time here
    	parameterListModel.addElement(parameter);  //add parameter string to the list model (this will display on screen)

    }

    /**
     * Each type handler sends its own lowercase name (float, int, string, file, array) to
     * blockBuilder; the ButtonGroup in initComponents keeps only one button selected.
     */
    private void radioButtonTypeFloatActionPerformed(ActionEvent e) {

		//Save value of button
		blockBuilder.setParameterType("float");

    }


    private void radioButtonTypeIntActionPerformed(ActionEvent e) {

		//Save value of button
		blockBuilder.setParameterType("int");

    }


    private void radioButtonTypeStringActionPerformed(ActionEvent e) {

		//Save value of button
		blockBuilder.setParameterType("string");

    }


    private void radioButtonTypeFileActionPerformed(ActionEvent e) {

		//Save value of button
		blockBuilder.setParameterType("file");
    }


    /**
     * No button starts selected, so until one is clicked the type used by Add is whatever
     * blockBuilder held before.
     */
    private void radioButtonTypeArrayActionPerformed(ActionEvent e) {

		//Save value of button
		blockBuilder.setParameterType("array");

    }
    
    /**
     * Delete entry from Parameters List
     */
    private void buttonDeleteActionPerformed(ActionEvent e) {
    	
    	System.out.println("List Delete selected");
    	// getSelectedIndex returns -1 when nothing is selected. Before the first Add or Restore
    	// the JList's default model is empty, so no index can be selected and the cast below is
    	// never reached.
    	int index = listParameters.getSelectedIndex();
    	System.out.println("Item selected Index="+index);
    	if (index >= 0) {  //nothing selected, nothing to delete
    		((DefaultListModel)listParameters.getModel()).remove(index);
    	}

    }


    private void listParametersValueChanged(ListSelectionEvent e) {

		// Runs on every selection change, including the ones a Delete or model swap triggers.
		System.out.println("List item selected");

		listParameters.getSelectedIndex();

    }

    
    /**
     * Save the parameter list, one entry a line, to blockparams.dat beside blockgen.dat.
     */
    private void buttonSaveActionPerformed(ActionEvent e) {
    	// Copies every entry in list order; an empty list writes an empty file.
    	List<String> lines = new ArrayList<String>();
    	for (int i = 0; i < parameterListModel.size(); i++) {
    		lines.add((String) parameterListModel.getElementAt(i));
    	}
    	try {
    		// The relative name resolves against the process working directory. With no options,
    		// Files.write creates the file or truncates an existing one, writes UTF-8 and ends
    		// each entry with the platform line separator.
    		Files.write(Paths.get("blockparams.dat"), lines);
    	} catch (IOException x) {
    		// Any write failure is only printed; the list is left unchanged.
    		System.err.format("IOException: %s%n", x);
    	}
    }

    /**
     * Restore the saved list in place of the current one, as Add Parameter fills it, so the next
     * Generate writes those parameters.
     */
    private void buttonRestoreActionPerformed(ActionEvent e) {
    	try {
    		// Reads the file before clearing the list, so a missing or unreadable file throws here
    		// and leaves the current entries untouched.
    		List<String> lines = Files.readAllLines(Paths.get("blockparams.dat"));
    		parameterListModel.clear();
    		// Each line, blank ones included, becomes one entry exactly as written by Save.
    		for (String line : lines) {
    			parameterListModel.addElement(line);
    		}
    		// Installing the model here means Delete's cast also holds after a Restore with no
    		// earlier Add.
    		listParameters.setModel(parameterListModel);
    		parametersSet = 1;
    	} catch (IOException x) {
    		System.err.format("IOException: %s%n", x);
    	}
    }
    
    
    

    /**
     * Creates every component, attaches handlers, lays out the content pane and sizes the window;
     * all fields below are assigned only here, so they must not be used before the constructor
     * calls this.
     */
    private void initComponents() {
        label1 = new JLabel();
        scrollPane1 = new JScrollPane();
        listParameters = new JList();
        buttonAddParameter = new JButton();
        label2 = new JLabel();
        textFieldPrompt = new JTextField();
        label3 = new JLabel();
        textFieldDefaultValue = new JTextField();
        label4 = new JLabel();
        textFieldName = new JTextField();
        label5 = new JLabel();
        radioButtonTypeFloat = new JRadioButton();
        radioButtonTypeInt = new JRadioButton();
        radioButtonTypeString = new JRadioButton();
        radioButtonTypeFile = new JRadioButton();
        radioButtonTypeArray = new JRadioButton();
        buttonDelete = new JButton();
        buttonSave = new JButton();
        buttonRestore = new JButton();

        //======== this ========
        Container contentPane = getContentPane();

        //---- label1 ----
        label1.setText("Block Parameter Builder");
        label1.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 16));

        //======== scrollPane1 ========
        {
			// Listeners are lambdas forwarding to the private handlers, so each handler runs on
			// the Swing event thread.
			listParameters.addListSelectionListener(e -> listParametersValueChanged(e));
            scrollPane1.setViewportView(listParameters);
        }

        //---- buttonAddParameter ----
        buttonAddParameter.setText("Add Parameter");
        buttonAddParameter.addActionListener(e -> buttonAddParameterActionPerformed(e));

        //---- label2 ----
        label2.setText("Enter Parameter Prompt");

        //---- label3 ----
        label3.setText("Enter Default Parameter Value");

        //---- label4 ----
        label4.setText("Enter Parameter Name");

        //---- label5 ----
        label5.setText("Parameter Type");

        //---- radioButtonTypeFloat ----
        radioButtonTypeFloat.setText("float");
        radioButtonTypeFloat.addActionListener(e -> radioButtonTypeFloatActionPerformed(e));

        //---- radioButtonTypeInt ----
        radioButtonTypeInt.setText("int");
        radioButtonTypeInt.addActionListener(e -> radioButtonTypeIntActionPerformed(e));

        //---- radioButtonTypeString ----
        radioButtonTypeString.setText("string");
        radioButtonTypeString.addActionListener(e -> radioButtonTypeStringActionPerformed(e));

        //---- radioButtonTypeFile ----
        radioButtonTypeFile.setText("file");
        radioButtonTypeFile.addActionListener(e -> radioButtonTypeFileActionPerformed(e));

        //---- radioButtonTypeArray ----
        radioButtonTypeArray.setText("array");
        radioButtonTypeArray.addActionListener(e -> radioButtonTypeArrayActionPerformed(e));

        //---- buttonDelete ----
        buttonDelete.setText("Delete");
        buttonDelete.addActionListener(e -> buttonDeleteActionPerformed(e));

        //---- buttonSave ----
        buttonSave.setText("Save");
        buttonSave.addActionListener(e -> buttonSaveActionPerformed(e));

        //---- buttonRestore ----
        buttonRestore.setText("Restore");
        buttonRestore.addActionListener(e -> buttonRestoreActionPerformed(e));

        // GroupLayout needs both a horizontal and a vertical group; each component appears in
        // both, otherwise the layout throws when the window is packed.
        GroupLayout contentPaneLayout = new GroupLayout(contentPane);
        contentPane.setLayout(contentPaneLayout);
        // Horizontal group: the numeric widths are fixed preferred sizes in pixels, e.g. the
        // list's scroll pane is 396 wide, and the trailing container gap grows up to
        // Short.MAX_VALUE to take extra width.
        contentPaneLayout.setHorizontalGroup(
            contentPaneLayout.createParallelGroup()
                .addGroup(contentPaneLayout.createSequentialGroup()
                    .addGroup(contentPaneLayout.createParallelGroup()
                        .addGroup(contentPaneLayout.createSequentialGroup()
                            .addContainerGap()
                            .addGroup(contentPaneLayout.createParallelGroup()
                                .addComponent(label1, GroupLayout.PREFERRED_SIZE, 362, GroupLayout.PREFERRED_SIZE)
                                .addComponent(scrollPane1, GroupLayout.PREFERRED_SIZE, 396, GroupLayout.PREFERRED_SIZE)
                                .addGroup(contentPaneLayout.createSequentialGroup()
                                    .addComponent(buttonAddParameter)
                                    .addGap(31, 31, 31)
                                    .addComponent(buttonDelete, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE))))
                        .addGroup(contentPaneLayout.createSequentialGroup()
                            .addGap(29, 29, 29)
                            .addGroup(contentPaneLayout.createParallelGroup()
                                .addComponent(textFieldPrompt)
                                .addGroup(contentPaneLayout.createSequentialGroup()
                                    .addGroup(contentPaneLayout.createParallelGroup()
                                        .addComponent(label2, GroupLayout.PREFERRED_SIZE, 166, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(textFieldDefaultValue, GroupLayout.PREFERRED_SIZE, 185, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label4, GroupLayout.PREFERRED_SIZE, 287, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label3, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(label5, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                        .addGroup(contentPaneLayout.createSequentialGroup()
                                            .addGroup(contentPaneLayout.createParallelGroup()
                                                .addComponent(radioButtonTypeFloat, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(radioButtonTypeString)
                                                .addComponent(radioButtonTypeInt)
                                                .addComponent(buttonSave))
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                            .addGroup(contentPaneLayout.createParallelGroup()
                                                .addComponent(radioButtonTypeArray)
                                                .addComponent(radioButtonTypeFile)
                                                .addComponent(buttonRestore)))
                                        .addComponent(textFieldName, GroupLayout.PREFERRED_SIZE, 269, GroupLayout.PREFERRED_SIZE))
                                    .addGap(0, 0, Short.MAX_VALUE)))))
                        .addContainerGap(17, Short.MAX_VALUE))
        );
        // Vertical group: the list gets a fixed 222-pixel height, and the flexible gap before Save
        // and Restore absorbs any extra height so those buttons stay at the bottom.
        contentPaneLayout.setVerticalGroup(
            contentPaneLayout.createParallelGroup()
                .addGroup(contentPaneLayout.createSequentialGroup()
                    .addGap(10, 10, 10)
                    .addComponent(label1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(scrollPane1, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(contentPaneLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(buttonAddParameter)
                        .addComponent(buttonDelete))
                    .addGap(1, 1, 1)
                    .addComponent(label2)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(textFieldPrompt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(label3, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(textFieldDefaultValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(label4)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(textFieldName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(label5)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(contentPaneLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(radioButtonTypeFloat)
                        .addComponent(radioButtonTypeFile))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(contentPaneLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(radioButtonTypeArray)
                        .addComponent(radioButtonTypeInt))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(radioButtonTypeString)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(contentPaneLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(buttonSave)
                        .addComponent(buttonRestore))
                    .addContainerGap())
        );
        // pack sizes the window from the preferred sizes above, so it must follow both
        // setHorizontalGroup and setVerticalGroup.
        pack();
        // A JFrame has no owner, so getOwner returns null here and the window is centred on the
        // screen.
        setLocationRelativeTo(getOwner());

        //---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(radioButtonTypeFloat);
        buttonGroup1.add(radioButtonTypeInt);
        buttonGroup1.add(radioButtonTypeString);
        buttonGroup1.add(radioButtonTypeFile);
        buttonGroup1.add(radioButtonTypeArray);
    }

    /**
     * Component fields created in initComponents; listParameters and the three text fields are the
     * ones read by the handlers above.
     */
    private JLabel label1;
    private JScrollPane scrollPane1;
    private JList listParameters;
    private JButton buttonAddParameter;
    private JLabel label2;
    private JTextField textFieldPrompt;
    private JLabel label3;
    private JTextField textFieldDefaultValue;
    private JLabel label4;
    private JTextField textFieldName;
    private JLabel label5;
    private JRadioButton radioButtonTypeFloat;
    private JRadioButton radioButtonTypeInt;
    private JRadioButton radioButtonTypeString;
    private JRadioButton radioButtonTypeFile;
    private JRadioButton radioButtonTypeArray;
    private JButton buttonDelete;
    private JButton buttonSave;
    private JButton buttonRestore;
}
