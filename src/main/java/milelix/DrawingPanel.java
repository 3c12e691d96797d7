/*
 * Draws a block diagram of the topology held by a MileLix object: each Block becomes a box with
 * port arrows, then each output connection becomes a wire routed to the input port it names.
 * paintComponent makes two passes over the same topology vector. The first lays out blocks and
 * records port positions in each block's outCoordinates and inCoordinates. The second reads those
 * lists to route wires, so it depends on the first pass having run in the same paint. setMileLix
 * must be called before the first paint, because topology is null until then.
 */
package milelix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class DrawingPanel extends JPanel {
	/**
	 * Blocks to draw, in left-to-right layout order; set by setMileLix.
	 */
	public Vector topology;
	/**
	 * Resolves connection target names to blocks and supplies FindBBOX for wire routing.
	 */
	public MileLix mileLix;

	public DrawingPanel() {
        setBorder(BorderFactory.createLineBorder(Color.black));
	}

	public void paintComponent(Graphics g) {
  		super.paintComponent(g);
  		// Layout cursor: the first block's top-left corner is at (10,100), and xcur moves right
  		// after each block.
  		int xcur = 10;
  		int ycur = 100;
  		int xcur2 = 10;
  		int width = 100;
  		int height = 50;
  		// Shared point buffers for every arrow and wire polyline; the longest one drawn uses 6
  		// points.
  		int x[] = new int [10];
  		int y[] = new int [10];
  		for (int k = 0; k < topology.size(); k++ ) {
  			height = 50;
			Block theBlock = (Block)(topology.elementAt(k));
			// Each paint records the ports anew.
			theBlock.outCoordinates.clear();
			theBlock.inCoordinates.clear();
			String blockName = theBlock.getBlockName();
			Vector inputConnections = theBlock.getInputConnections();
			Vector outputConnections = theBlock.getOutputConnections();
			int numberOutputConnections = outputConnections.size();
			int numberInputConnections = inputConnections.size( );
			int maxNumberConnections;
			if (numberOutputConnections > numberInputConnections) {
				maxNumberConnections = numberOutputConnections;
			}
			else {
				maxNumberConnections = numberInputConnections;
			}
			// Determine how high to make rectangle based on number of inputs and outputs
			height += 10 * (maxNumberConnections - 1);
			// With height 60 and one output, delta is 60/3 = 20, so the port sits at ycur+20.
			int delta = (int) (((double) height)/(numberOutputConnections + 2));
			// Determine how wide to make rectangle based on number of characters in name
			// Present an estimate based on 4 pixels per character
			int txtLength = blockName.length( ) * 4;
			// A name of 5 characters gives 5*4 + 35 = 55 px.
			int widthBlk = txtLength + 35;
			for (int i = 1; i < (numberOutputConnections + 1); i++ ) {
				if ( (theBlock.getBlockLibName().equals("inputTerminal")) || (theBlock.getBlockLibName().equals("outputTerminal")))
				{
				}
				else {
					x[0] = xcur + widthBlk - 10;
					y[0] = ycur + delta * i-5;
					x[1] = xcur + widthBlk;
					y[1] = ycur + delta * i;
					x[2] = xcur + widthBlk - 10;
					y[2] = ycur + delta * i + 5;
					x[3] = xcur + widthBlk - 10;
					y[3] = ycur + delta * i - 5;
					g.drawPolyline(x,y,4);
				}
                // Save coordinate for later reference
                Coordinate ocCoordinate = new Coordinate();
                // The right edge is recorded even when no arrow is drawn, so terminals also get
                // wire end points.
                ocCoordinate.x = xcur + widthBlk;
                ocCoordinate.y = ycur + delta * i;
                theBlock.outCoordinates.add(ocCoordinate);
			}
			// Input spacing is 2 px larger than an even split; height 60 with two inputs gives
			// 60/4 + 2 = 17, so the ports are at ycur+17 and ycur+34.
			delta = (int) (((double) height)/(numberInputConnections + 2)+2);
			xcur2 =  xcur+10;
			for (int i = 1; i < (numberInputConnections + 1); i++ ) {
				if ( (theBlock.getBlockLibName().equals("inputTerminal")) || (theBlock.getBlockLibName().equals("outputTerminal")))
				{
					} else {
						x[0] = xcur2 - 10;
						y[0] = ycur + delta * i-5;
						x[1] = xcur2;
						y[1] = ycur + delta * i;
						x[2] = xcur2 - 10;
						y[2] = ycur + delta * i + 5;
						x[3] = xcur2 - 10;
						y[3] = ycur + delta * i - 5;
						g.drawPolyline(x,y,4);
					}
					Coordinate icCoordinate = new Coordinate();
					// Input ports are recorded at the left edge, and the list index is the input
					// buffer number that connections refer to.
					icCoordinate.x = xcur;
					icCoordinate.y = ycur + delta * i;
					theBlock.inCoordinates.add(icCoordinate);
			}
			// Terminals get a 20x30 hit rectangle whatever the computed width and height.
			if ((theBlock.getBlockLibName( ).equals("inputTerminal")) ) {
				x[0] = xcur + 20+17;
				y[0] = ycur;
				x[1] = xcur + 20+17;
				y[1] = ycur + 30;
				x[2] = xcur + 20 + 20+17;
				y[2] = ycur + 15;
				x[3] = xcur + 20+17;
				y[3] = ycur;
				g.drawPolyline(x,y,4);
				theBlock.setRectangle(new Rectangle(xcur, ycur, 20, 30));
			}
			else if ( (theBlock.getBlockLibName().equals("outputTerminal"))) {
				x[0] = xcur;
				y[0] = ycur + 2;
				x[1] = xcur;
				y[1] = ycur + 30 + 2;
				x[2] = xcur + 20 + 2;
				y[2] = ycur + 15;
				x[3] = xcur;
				y[3] = ycur + 2;
				g.drawPolyline(x,y,4);				
				theBlock.setRectangle(new Rectangle(xcur, ycur, 20, 30));
			}
			else {
				theBlock.setRectangle(new Rectangle(xcur, ycur, widthBlk, height));
				g.drawRect(xcur, ycur, widthBlk, height);
				if (theBlock.isHBlock()) {
					g.drawRect(xcur+2, ycur+2, widthBlk-2, height-2);
				}
                g.drawString(blockName,xcur + widthBlk/2 - widthBlk/3 - 2, ycur+height/2);
			}
			// Blocks sit 40 px apart; past x 2,000,000 the cursor wraps to x 10 on the row at y
			// 200.
			xcur = xcur + widthBlk + 40;
			if (xcur > 200*10000) {
				xcur = 10;
				ycur = 200;
			}
		}
		// These counters span all wires of one paint, so each detour lies 5 px further out than
		// the one before it.
		int yindexp = 0;
		int yindexm = 0;
  		for (int k = 0; k < topology.size(); k++ ) {
			Block theBlock = (Block)(topology.elementAt(k));
			Vector outputConnections = theBlock.getOutputConnections();
			int numberOutputConnections = outputConnections.size( );
			for (int i = 0; i < numberOutputConnections; i++) {
				Connection outConnection = (Connection)(outputConnections.elementAt(i));
				// Index i matches the i-th output connection because the first pass added one
				// coordinate per connection in the same order.
				Coordinate outputCoordinate = (Coordinate)theBlock.outCoordinates.elementAt(i);
				int xbeg = outputCoordinate.x;
				int ybeg = outputCoordinate.y;
				String BlockTo = outConnection.getBlockName();
				int bufferNumber = outConnection.getInputBuffer();
				Block blockToBlk = mileLix.SearchForBlock(BlockTo);
				// The buffer number must be below the target block's input count.
				Coordinate inCoord = (Coordinate) (blockToBlk.inCoordinates.elementAt(bufferNumber));
				int xend = inCoord.x;
				int yend = inCoord.y;
				int delx = 5;
				int delx2 = 15;
				int ymid=0;
				int xend2;
				int xbeg2;
				if (xend < xbeg)
				{
					xend2 = xbeg;
					xbeg2 = xend;
				}
				else
				{
					xend2 = xend;
					xbeg2 = xbeg;
				}
				// The last vertical leg sits 15 px plus 4 px per buffer number left of the target,
				// so wires into different inputs of one block turn at different x.
				int xenddel = (4*bufferNumber);
				// Each output's first vertical leg is 5 px further right than the previous one: 5,
				// 10, 15 for the first three.
				int dx = delx*(i+1);
				// The search spans the x range between the ends, ordered low to high and shrunk by
				// dx on each side, over y 0 to 10000.
				BBOX theBounds = mileLix.FindBBOX(xbeg2+dx,xend2-dx,0,10000);
				if (theBounds.numberBlocks == 0) {
					// With no blocks found, the horizontal leg runs at the larger of the two y
					// values.
					if (ybeg < yend) {
						ymid = yend;
					}
					else {
						ymid = ybeg;
					}
					x[0] = xbeg;
					y[0] = ybeg;
					x[1] = xbeg+dx;
					y[1] = ybeg;
					x[2] = xbeg+dx;
					y[2] = ymid;
					x[3] = (xend - delx2 - xenddel);
					y[3] = ymid;
					x[4] = (xend - delx2 - xenddel);
					y[4] = ymid;
					g.drawPolyline(x,y,5);
				}
				else {
					if (ybeg < yend) {
						ymid = theBounds.ybmax+5+5*yindexp;
						yindexp++;
					}
					else {
						ymid = theBounds.ytmin-5-5*yindexm;
						yindexm++;
					}
				}
				// The wire goes right by dx, vertically to ymid, across to the turn column,
				// vertically to the target's y, then into the port.
				x[0] = xbeg;
				y[0] = ybeg;
				x[1] = xbeg+dx;
				y[1] = ybeg;
				x[2] = xbeg+dx;
				y[2] = ymid;
				x[3] = (xend - delx2 - xenddel);
				y[3] = ymid;
				x[4] = (xend - delx2 - xenddel);
				y[4] = yend;
				x[5] = (xend);
				y[5] = yend;
				g.drawPolyline(x,y,6);
				for (int j = 0; j < 6 ; j++ ) {
				}
			}
 		}
	}
	
	public void setMileLix(MileLix drawTop) {
		mileLix = drawTop;
	    topology = mileLix.getTopology();
	}
  	public void setPreferredSize(Dimension preferredSize) {
  		// The argument is ignored; the stored preferred size is always 2000x2000.
  		super.setPreferredSize(new Dimension(2000,2000));
	}
	public Dimension getPreferredSize() {
 		// Let super calculate the preferred size
  		Dimension d = super.getPreferredSize();
  		// and then add 2000 to each of the sizes
  		d.width += 2000;
  		// With the stored 2000x2000 size, this returns 4000x4000, which sets the scrollable area.
  		d.height += 2000;
  		return d; 
	}
}
