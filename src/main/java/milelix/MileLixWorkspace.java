package milelix;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Window that displays the text of a topology file.
 *
 */
public class MileLixWorkspace extends JFrame
{
   /**
    * The constructor builds this frame, frame1, with a label inside a scroll pane.
    */
   public MileLixWorkspace()
    {
     // Construct components and view layout.
     initComponents();
  
    }
    public void setText(String text)
    {
        // A JLabel breaks lines only in HTML; <pre> keeps the text's own line breaks
        label1.setText("<html><pre>" + text + "</pre></html>");
    }
    /**
     * Example: topologyNumber 2 gives (50 + 44, 50 + 44) = (94, 94), so each window is offset from
     * the one before.
     */
    public void setLocation(int  topologyNumber)
    {
        setLocation(FRAME_LOCATION_X  + topologyNumber*FRAME_OFFSET_X, FRAME_LOCATION_Y
                     + topologyNumber*FRAME_OFFSET_Y);
    }
    
    /**
     * Creates and lays out the components.
     */
    private void initComponents()
    {
        // Create all child components.
     
        //======== frame1 ========
        frame1 = this;
        scrollPane1 = new JScrollPane();
        label1 = new JLabel();
        
        

        frame1.setSize(FRAME_SIZE_H, FRAME_SIZE_V);
        
        // Set  title  for this window 
        frame1.setTitle("Topology Workspace");
        frame1.getContentPane();
        
        
        frame1.setLayout(new BorderLayout());

         //add label1 ================
        label1.setText("text");
        scrollPane1 = new JScrollPane(label1);
        // BorderLayout with no constraint puts the scroll pane in CENTER, filling the frame.
        frame1.add(scrollPane1);

    }
    
    // Programmatic constants
     private final int   FRAME_SIZE_H      = 400;
     private final int   FRAME_SIZE_V      = 400;
     private final int   FRAME_LOCATION_X  = 50;
     private final int   FRAME_LOCATION_Y  = 50;
    /**
     * Public and static so other classes can use the same step between windows.
     */
    public   static final  int       FRAME_OFFSET_X       = 22;
   public   static final  int       FRAME_OFFSET_Y       = 22;
    
    
    private JFrame   frame1;
    private JScrollPane scrollPane1;
    private JLabel   label1;
    
}
