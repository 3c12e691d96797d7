/*
 * Opens a window that shows a DrawingPanel for the given MileLix object inside a scroll pane whose
 * scroll bars are always shown. The constructor does all the work. Frames are offset by 22 px per
 * topologyNumber so several windows cascade, and closing any one of them exits the application.
 */
package milelix;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

public class Workspace {
JLabel label1;
DrawingPanel drawingPanel;
private Vector topology;
private MileLix mileLix;
public final static int FRAME_OFFSET_X = 22;
public final static int FRAME_OFFSET_Y = 22;
	  	public Workspace(MileLix drawTop, int topologyNumber) {
	  		mileLix = drawTop;
	  		JFrame frame = new JFrame(mileLix.frameTitle);
	  	    label1   = new JLabel("Test");
	  	    drawingPanel   = new DrawingPanel();
	  	    drawingPanel.setLayout(new BorderLayout( ));
	  	    // This BoxLayout replaces the BorderLayout set on the line before.
	  	    drawingPanel.setLayout(new BoxLayout(drawingPanel, BoxLayout.PAGE_AXIS));
	  	    drawingPanel.setMileLix(mileLix);
	  	    drawingPanel.setSize(new Dimension(2000, 2000));
  	    	label1.setSize(2000,2000);
	  	    // DrawingPanel ignores this argument and stores 2000x2000.
	  	    drawingPanel.setPreferredSize(new Dimension(1000, 1000));
	  	    JScrollPane scroll = new JScrollPane(drawingPanel,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	  	    scroll.setViewportView(drawingPanel);
	  	    scroll.setPreferredSize(new Dimension(400, 400));
	  	    scroll.setAutoscrolls(true);
	  	    scroll.setMinimumSize(new Dimension(400, 400));
	  	    frame.add(scroll);
	  	    frame.setSize(600, 300);
	  	    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	  	    // topologyNumber 2 puts the frame at (94, 94).
	  	    frame.setLocation(50+topologyNumber*FRAME_OFFSET_X, 50+topologyNumber*FRAME_OFFSET_Y);
	  	    frame.setVisible(true); 
	  	}
	  	public void setText(String text) {
	  		label1.setText(text);
	  	}
	  	public JLabel getWorkspace( ) {
	  		return label1;
	  	}
}
