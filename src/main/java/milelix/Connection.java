package milelix;

//
//  Class to store topology  connection information for an individual block (input and output).
//

public class Connection
{
     public Connection()
     {
         // The name reads "unknown" until setBlockName is called.
         block  = new String("unknown");;
     }

    
    // Populate connection information for a block
    
    public  void setBlockName(String name)
    {
        block = name;
    }
    
    /**
     * PopulateConnections puts the to-block's buffer number here on both ends of a link, 0 for an
     * output terminal, which has one port.
     */
    public void setInputBuffer(int buffer)
    {
        inputBuffer = buffer;
    }
    
    /**
     * PopulateConnections puts the from-block's buffer number here on both ends of a link.
     */
    public void setOutputBuffer(int buffer)
    {
        outputBuffer = buffer;
    }

    // Return connection information for a block 
    
    public  String getBlockName()
    {
        return block;
    }
    
    public int getInputBuffer()
    {
       return inputBuffer;
    }
    
    public int getOutputBuffer()
    {
       return outputBuffer;
    }
  
    // Print information for testing.
    
    public void  PrintInfo()
    {
        System.out.println("Connection Block:"  + block+ "  Input Buffer:" +inputBuffer+ " Output Buffer: " + outputBuffer);
    }
    
    private String block ;
    /**
     * Buffer numbers default to 0 when never set.
     */
    private int  inputBuffer    = 0;
    private int  outputBuffer   = 0;
}
