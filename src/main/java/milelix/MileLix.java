package milelix;

import java.awt.Rectangle;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class  MileLix
{
     /**
      * On an IOException the trace is printed and topologyLines stays empty, so the later steps
      * find nothing. frameTitle is set before the read either way.
      */
     public void  ReadTopology(String topology)
     {
       ReadTopologyFile readFile = new  ReadTopologyFile();
       MileLixWorkspace  workspace;
       int         numberLines;
       String      theText;
       int    i;
       
       // Save file name to use for frame title
       frameTitle = topology;

        theText = new String();

       try
       
       {
          // A missing file raises FileNotFoundException, which is an IOException and is caught
          // below.
          readFile.ReadFile(new FileInputStream(topology));

          topologyLines  = readFile.getTopologyLinesVector();

          // Debug code to display topology
          numberLines =  topologyLines.size();
          for(i=0;  i<numberLines ; i++)
          {
              // Joins the lines with newlines for the text window.
              theText  =  theText + (String)  topologyLines.elementAt(i);
              theText   =  theText + "\n"; 
          }

          workspace = new  MileLixWorkspace();
          

          workspace.setText(theText);
          workspace.setVisible(true);
                // Rebuild the topology text
         theText = new String();
         for(i=0;  i<topologyLines.size() ; i++)
         {
             theText  =  theText + (String)  topologyLines.elementAt(i);
              theText   =  theText + "\n"; 
         }
       }
       catch(IOException ex)
       { ex.printStackTrace();
       }

     }

     // Builds  topology by  storing name and library name of each block or HBlock

    public void PopulateTopologyBlocks()
    {

        Pattern pattern;
        Matcher matcher;
        String theText;
        boolean found;
        int    i, k;
        boolean   hblockFlag = false;
        Block     blockObj;
        String    blockName;
        String    blockLibName;


        for( i=0;  i<topologyLines.size() ; i++)
        {
            // Without the MULTILINE flag, ^ matches only at the start of the line, so the loop
            // below runs at most once per line.
            pattern = Pattern.compile("^block|^hblock");
            theText = (String)  topologyLines.elementAt(i);
            matcher = pattern.matcher(theText);

            found = false;
            while (matcher.find())
            {

                found = true;
                String block;
                // Splits on each single whitespace character. Two spaces in a row yield an empty
                // field, and fewer than three fields throws an index error. Example: "block fir0
                // lf_fir" gives ["block", "fir0", "lf_fir"].
                String[] elements = theText.split("\\s");
                for ( k = 0; k < elements.length; k++)
                {
                }
                block = elements[0];
                blockName = elements[1];
                blockLibName = elements[2];

                 // "block" does not contain "hblock", so only hblock lines set the flag.
                 if (block.contains("hblock"))
                {
                    hblockFlag = true;
                }
                else
                {
                    hblockFlag = false;
                }
                blockObj = new Block();
                blockObj.setBlockName(blockName);
                blockObj.setBlockLibName(blockLibName);
                blockObj.setBlockFlag(hblockFlag);
                // Blocks are kept in file order. SearchForBlock relies on this order when names
                // repeat.
                topology.add(blockObj);

            }
        }
    }
    // Search the topology for a block by name
    public Block  SearchForBlock(String name)
    {
        int            k;
        Block          block;
        String         blockName;
        for (k=0; k<topology.size(); k++)
        {
              block = (Block)  topology.elementAt(k);
              blockName = block.getBlockName();
              if(blockName.equals(name))
              {
                return block;
              }
        }
        return null;
    }
    
    // Find  Bounding Box for blocks within this  graphical area
    private  boolean  inBox(int xmin, int xmax, int x)
    {
         // Strict bounds: an edge exactly on xmin or xmax does not count as inside.
         if((x>xmin) && (x<xmax))
         {
             return true;
         }
         else
         {
             return false;
         }
    }
    /**
     * A block counts when its left or right edge lies strictly inside (xmin, xmax). Every block
     * must already have a rectangle. Example: x=10, y=20, w=30, h=40 gives xl=10, xr=40, yt=20,
     * yb=60, which counts for xmin=0, xmax=50.
     */
    public BBOX  FindBBOX(  int xmin, int xmax, int ymin, int ymax)
             
    {
        BBOX  theBBOX = new BBOX();
        int k;
        Block block;
        Rectangle  drawRect;
        int  xl;
        int  xr;
        int  yt;
        int  yb;
        int  ytmin = 100000;
        int  ybmax = 0;
        int  numberBlocks = 0;
        
        for (k=0; k<topology.size(); k++)
        {
              block = (Block)  topology.elementAt(k);
              drawRect =  block.getRectangle();

              // Bounding box for block
              xl =  drawRect.x;
              yt =  drawRect.y;
              yb =  yt + drawRect.height;
              xr =  xl + drawRect.width;

              // Check if it is in the graphical X range of bounding box
              if(inBox(xmin,xmax,xl) || inBox(xmin,xmax,xr))
              {
                  // Find Vertical extents of bounding box
                  if(yb>ybmax)
                  {
                      ybmax = yb;
                  }
                  if(ytmin > yt)
                  {
                      ytmin = yt;
                  }
                 numberBlocks++;
              }
                  // Written on every pass, so the result holds the values after the last block.
                  theBBOX.numberBlocks = numberBlocks;
                  theBBOX.ybmax        = ybmax;
                  theBBOX.ytmin        = ytmin;


        }
        return  theBBOX;

    }
    public void  PopulateConnections()
    {
        Pattern        pattern;
        Matcher        matcher;
        String         theText;
        boolean        found;
        int            i, k;
        String[]       elements;
        String         blockCF;
        String         blockCT;

        int            cfBuffer;
        int            ctBuffer;

        Connection    connectionInput ;
        Connection    connectionOutput ;

        Block          cfBlock;

        
        for( i=0;  i<topologyLines.size() ; i++)
        {
            pattern = Pattern.compile("^connect");
            theText = (String)  topologyLines.elementAt(i);
            matcher = pattern.matcher(theText);

            found = false;
            while (matcher.find())
            {

                found = true;

                // Expects "connect from fromBuf to toBuf". Example: "connect input 0 fir0 1" gives
                // blockCF "input0", cfBuffer 0, ctBuffer 1.
                elements = theText.split("\\s");
                for ( k = 0; k < elements.length; k++)
                {
                }

                // Populate connections from  this connection
                String  cfBufferStr;
                String  ctBufferStr;
                blockCF             = elements[1];
                cfBufferStr         = elements[2];
                blockCT             = elements[3];
               ctBufferStr          = elements[4];
               
               // A non-numeric buffer field throws NumberFormatException. The value is unboxed to
               // int.
               cfBuffer = new Integer(cfBufferStr);
               ctBuffer = new Integer(ctBufferStr);
               
               // Construct Connection  from this to that
               if(blockCF.equals("input"))
               {
                   blockCF = blockCF + cfBufferStr;
               }
                if(blockCT.equals("output"))
               {
                   blockCT = blockCT + ctBufferStr;
                   // An output terminal has one input port, at index 0
                   ctBuffer = 0;
               }
               
               // Construct input  connection information for this block
               connectionInput  = new Connection();
               connectionOutput = new Connection();
               
               connectionOutput.setBlockName(blockCT);
               connectionOutput.setInputBuffer(ctBuffer);
               connectionOutput.setOutputBuffer(cfBuffer);
               
               connectionInput.setBlockName(blockCF);
               connectionInput.setInputBuffer(ctBuffer);
               connectionInput.setOutputBuffer(cfBuffer);
 
               // Find  "From" Block and store Connection information in block
               cfBlock  =  SearchForBlock(blockCF);
               cfBlock.addOutputConnection(connectionOutput);

               // Find  "To" Block and store Connection information in block
              
               cfBlock  =  SearchForBlock(blockCT);
               cfBlock.addInputConnection(connectionInput);

            }
        }


    }
    // Dump Topology Blocks for testing
    public void DumpTopologyBlocks()
    {
            int  k;
            Block blockObj;

            for (k = 0; k < topology.size(); k++)
            {
                  blockObj = (Block) topology.elementAt(k);
                 blockObj.PrintInfo();
            }
            
    }
    // Dump Topology Connections  after populating for testing
    public void DumpTopologyConnections()
    {
            int  k;
            Block blockObj;

            for (k = 0; k < topology.size(); k++)
            {
                  blockObj = (Block) topology.elementAt(k);
                  blockObj.PrintInfo();
                  blockObj.PrintInputConnections();
                  blockObj.PrintOutputConnections();
            }
    }

    // Get Topology Vector
    public Vector  getTopology()
    {
        return topology;
    }
   /**
    * Must run after PopulateTopologyBlocks and before PopulateConnections. Output terminals are
    * added before input terminals.
    */
   public void  PopulateInputOutputTerminals()
   {
        Pattern        pattern;
        Matcher        matcher;
        String         theText;
        boolean        found;
        Block          block;
        int            i, k;
        String         bufferNumber;
        String[]       elements;
        String         outBlock;
        String         inBlock;


        // Get all the output terminal names for the topology
        for( i=0;  i<topologyLines.size() ; i++)
        {
            // Only a connect line whose to-block is "output" names an output terminal.
            pattern = Pattern.compile("^connect\\s\\S*\\s\\S*\\soutput\\s");
            theText = (String)  topologyLines.elementAt(i);
            matcher = pattern.matcher(theText);

            found = false;
            while (matcher.find())
            {

                found = true;

                elements = theText.split("\\s");
                for ( k = 0; k < elements.length; k++)
                {
                }
                // On "connect fir0 0 output 3", field 4 is 3, giving "output3".
                bufferNumber = elements[4];
                outBlock  = "output" + bufferNumber;
                if (!outputTerminals.contains(outBlock))
                    outputTerminals.add(outBlock);

            }
        }

        // Get all the input terminal names for the topology

           for( i=0;  i<topologyLines.size() ; i++)
        {
            // Only a connect line whose from-block is "input" names an input terminal: "input"
            // plus field 2 of the line.
            pattern = Pattern.compile("^connect\\sinput\\s");
            theText = (String)  topologyLines.elementAt(i);
            matcher = pattern.matcher(theText);

            found = false;
            while (matcher.find())
            {

                found = true;

                elements = theText.split("\\s");
                for ( k = 0; k < elements.length; k++)
                {
                }
                bufferNumber = elements[2];
                inBlock      = "input" + bufferNumber;
                if (!inputTerminals.contains(inBlock))
                    inputTerminals.add(inBlock );

            }
        }
            
        // Add all of the output  terminals to the topology
        for(i = 0;  i<outputTerminals.size(); i++)
        {
            // Terminal blocks keep hblockFlag false and get no rectangle here.
            block = new Block();
            block.setBlockName((String)outputTerminals.elementAt(i));
            block.setBlockLibName("outputTerminal");
            topology.add(block);
        }
        // Add all of the input  terminals to the topology
         for(i = 0;  i<inputTerminals.size(); i++)
            {
                block = new Block();
                block.setBlockName((String)inputTerminals.elementAt(i));
                block.setBlockLibName("inputTerminal");
                topology.add(block);
              }

   }


   
    /**
     * Filled by ReadTopology, one string per file line.
     */
    public Vector topologyLines   = new Vector(10 );
 
    // Vector to store the topology
    public Vector  topology = new Vector(100 );
     
    // Terminal names found in the topology
    Vector    inputTerminals  = new Vector(100 );
    /**
     * Each name is kept once and becomes its own Block.
     */
    Vector    outputTerminals = new Vector(100 );
    
    // Frame title is the file name
    public String  frameTitle;
}
