/*
 * Collects the choices for one block, writes them to a text data file and starts an external Perl
 * script on it. The form's radio buttons fill blockTypeStr and bufferType through the setters, and
 * main wires in the parameter window and its list. When the Generate button fires, Generate reads
 * all of this state, writes blockgen.dat in the working directory, then starts perl blockgen.pl
 * without waiting for it. main builds the three windows, connects them to one shared BlockBuilder
 * and shows them.
 */
package blockbuilder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import javax.swing.DefaultListModel;
import javax.swing.JList;

public class BlockBuilder {

	/**
	 * These fields are written through the setters and read by Generate. blockTypeStr and
	 * bufferType stay null until a radio button in each group is clicked.
	 */
	public String currentParamType;
	public String blockTypeStr;
	public String bufferType;
	public String blockName;
	BlockParameterBuilder blockParameterBuilder;
	private JList listParameters;
	
	
    
    public void setListParameters(JList listParams)
    {
    	 listParameters = listParams;
    }
    
    public void setBlockType(String blockType)
    {
    		// A null argument throws NullPointerException in the String constructor rather than
    		// clearing the field.
    		blockTypeStr = new String(blockType);
    }

    public void setBlockBufferType(String blockBufferType)
    {
    		bufferType = new String(blockBufferType);
    }
    
    public void setParameterType(String parameterType)
    {
    	    currentParamType = new String(parameterType);
    }
	
    public String getCurrentParameterType()
    {
    	    return currentParamType;
    }

    public void setBlockParameterBuilder(BlockParameterBuilder blockParameterBuilderIn)
    {
    	    blockParameterBuilder = blockParameterBuilderIn;
    }
    
    /**
     * Until a block type and a buffer type are chosen, nothing is written. setBlockParameterBuilder
     * must have been called.
     */
    public void Generate(String name)
    {
      int i;
      
      // The values are echoed before the null check, so an unchosen group shows up as null on the
      // console.
      System.out.println("Block Name:" + name);
      System.out.println("Block  Type:" + blockTypeStr);
      System.out.println("Block Buffer Type:" + bufferType);
      if (blockTypeStr == null || bufferType == null)
      {
    	      System.err.println("Choose a block type and a buffer type first.");
    	      return;
      }
      Charset charset = Charset.forName("US-ASCII");
      // The result is built as key=value lines. For name gain, type processor, buffer float and
      // list entries a and b, the lines are block=gain, type=processor, buffer=float, parameters,
      // 2, a, b, each ending in a newline.
      String content = "block=";
      content = content.concat(name);
      content = content.concat("\n");
      content = content.concat("type=");
      content = content.concat(blockTypeStr);
      content = content.concat("\n");
      content = content.concat("buffer=");
      content = content.concat(bufferType);
      content = content.concat("\n");
      content = content.concat("parameters\n");
     
      // The count and entries are added only when parametersSet equals 1; otherwise the file ends
      // at the parameters line. The list model must be a DefaultListModel holding Strings, or the
      // casts throw ClassCastException.
      if (blockParameterBuilder.parametersSet == 1)
      {
    	      int numberParameters = ((DefaultListModel) (listParameters.getModel())).size();
    	      content = content.concat(new Integer(numberParameters).toString());
    	      content = content.concat("\n");
    	      for (i = 0; i < numberParameters; i++)
    	      {
    	    	      String parameter = (String) ((DefaultListModel) (listParameters.getModel())).getElementAt(i);
    	    	      content = content.concat(parameter);
    	    	      content = content.concat("\n");
    	      }
      }
          
      Runtime runtime = Runtime.getRuntime();
      try {
    	      // exec returns without waiting for touch. If it cannot start, the error is printed
    	      // and generation goes on, because the writer below creates the file itself with
    	      // CREATE.
    	      runtime.exec("touch blockgen.dat");
      } catch (IOException x) {
		      System.err.format("IOException: %s%n", x);
      }
      
      Path blockDataFile = Paths.get("blockgen.dat");     
        
      // TRUNCATE_EXISTING discards earlier contents, and the path resolves against the working
      // directory. A non-ASCII character makes the US-ASCII encoder throw an IOException, which is
      // printed, and the script is not started.
      try (BufferedWriter writer = Files.newBufferedWriter(blockDataFile, charset, StandardOpenOption.CREATE,
    		  StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE)) {         
    	      writer.write(content, 0, content.length());
      } catch (IOException x) {
		      // Some sort of failure - e.g., can't write to the directory
		      System.err.format("IOException: %s%n", x);
		      // Returning here keeps the script from running when the data file could not be
		      // written.
		      return;
      }
      
      try {
    	      // This runs after try-with-resources has closed the writer, so the data is on disk
    	      // before the script starts. start returns without waiting for the script.
    	      // The script's messages go to this program's console.
    	      new ProcessBuilder("perl", "blockgen.pl").inheritIO().start();
      } catch (IOException x) {
	      System.err.format("IOException: %s%n", x);
      }
 
      // This hint prints after any successful write, even when the script failed to start.
      System.out.println("Generated blockgen.dat: use the perl script blockgen.pl "+
    		             "to generate block.\n" +
    		             "perl blockgen.pl \n" +
    		             "Note blockgen.pl is provided and is also in the $CAPSIM/TOOLS directory.");
      
    }
    
   
    
	/**
	 * The BlockBuilder must receive the parameter list and the parameter builder before the
	 * windows become visible, because Generate dereferences both. The About window is shown first,
	 * as a separate frame.
	 */
	public static void main(String[] args) {
	
		System.out.println("Block Builder\n(c)2003-2017  Acme Labs");
		System.out.println("This program comes with ABSOLUTELY NO WARRANTY");
		System.out.println("This is free software, and you are welcome to redistribute it");
		System.out.println("under certain conditions.");
		System.out.println("See the  GNU GENERAL PUBLIC LICENSE GPLv3 supplied with this program.");
		
		
		About about;
		about = new About();
		about.ShowIt();
		
		BlockBuilder blockBuilder = new BlockBuilder();
		BlockBuilderForm blockBuilderForm = new BlockBuilderForm();
		blockBuilderForm.setLocation();
		blockBuilderForm.setBlockBuilder(blockBuilder);
		
		
		BlockParameterBuilder blockParameterBuilder = new BlockParameterBuilder();
		blockParameterBuilder.setLocation();
		blockParameterBuilder.setBlockBuilder(blockBuilder);
		
		JList listParams = blockParameterBuilder.getParameterList();
		blockBuilder.setListParameters(listParams);
		
		blockBuilder.setBlockParameterBuilder(blockParameterBuilder);

		blockBuilderForm.setVisible(true);
		blockParameterBuilder.setVisible(true);
	
	}
}
