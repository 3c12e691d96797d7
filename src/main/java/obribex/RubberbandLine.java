package obribex;

import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * The line from the anchor to the mouse.
 */
public class RubberbandLine extends Rubberband {
   public RubberbandLine(JComponent c) { super(c); }

   public void drawLast(Graphics g) { g.drawLine(anchor.x, anchor.y, last.x, last.y); }

   public void drawNext(Graphics g) { g.drawLine(anchor.x, anchor.y, stretched.x, stretched.y); }
}
