package milelix;

import java.awt.Rectangle;
import java.util.Vector;

//
//  Class to store Block information
//
public class Block
{
    
   // Set basic block information
   public void  setBlockLibName(String name)
   {
       blockLibName = name;
   }
    public void  setBlockName(String name)
    {
        blockName = name;
    }
   public  void  setBlockFlag(boolean flag)
   {
       hblockFlag = flag;
   }

   // Get basic block information
    
   public  String  getBlockName()
    {
        return blockName;
    }
   public String getBlockLibName()
   {
       return blockLibName;
   }
    /**
     * True only for topology lines starting with "hblock". Terminal blocks keep the default false.
     */
    public  boolean isHBlock()
    {
        return hblockFlag;
    }

   // Print out basic information for testing.
   public void PrintInfo()
   {
       System.out.println("Block Name:"  + blockName);
       System.out.println("Block Lib  Name:"  + blockLibName);
       if(hblockFlag) System.out.println("Block is HBlock");

   }

   // Set input and output connection information for a  block.
   
   public void   addInputConnection(Connection inConn)
   {
        // For an input, the stored Connection names the block the signal comes from. No check is
        // made for duplicates.
        inputConnections.add(inConn);
   }
   public void   addOutputConnection(Connection outConn)
   {
        outputConnections.add(outConn);
   }

    // Get input and output connection information for a  block.

   public Vector  getInputConnections()
   {
       return  inputConnections;
   }
   public Vector  getOutputConnections()
   {
        return  outputConnections;
   }
   // Dump input and output conneciton information for testing.
   public void PrintInputConnections()
   {
       int k;
       Connection inputConnection ;
       int numberInputs = inputConnections.size();
        if(numberInputs != 0)
        {
            for(k = 0; k<numberInputs; k++)
            {
                // Elements are expected to come from addInputConnection, so each cast assumes a
                // Connection.
                inputConnection = (Connection)  inputConnections.elementAt(k);
                inputConnection.PrintInfo();
            }
        }
   }
    public void PrintOutputConnections()
    {
        int k;
        Connection outputConnection ;
        int numberOutputs = outputConnections.size();
        if(numberOutputs != 0)
        {
            for(k = 0; k<numberOutputs; k++)
            {
                // Elements are expected to come from addOutputConnection, so each cast assumes a
                // Connection.
                outputConnection = (Connection)  outputConnections.elementAt(k);
                outputConnection.PrintInfo();
            }
        }
    }

         // Vectors to store connection information

    Vector inputConnections  = new Vector(10 );
    Vector outputConnections = new Vector(10 );

    // Vector to store number of output connections
    public  Vector  outCoordinates = new Vector(10 );
    // Vector to store number of use input connections
    public  Vector  inCoordinates = new Vector(10 );
    
    // Default rectangle in which to draw block
    public Rectangle drawRect;

    // Store basic Block information
    String          blockName;                 // Name of block e.g. lf_fir
    String          blockLibName ;             // Library name of block e.g. be_lf_fir
    /**
     * Defaults to false until setBlockFlag is called.
     */
    boolean         hblockFlag   ;             // True if the block is an HBlock
    
    /**
     * drawRect stays null until this is called. FindBBOX reads it for every block in the topology.
     */
    public  void setRectangle(Rectangle drawRectangleIn)
    {
        drawRect = drawRectangleIn;
    }
    public  Rectangle getRectangle()
    {
        return drawRect;
    }



}
