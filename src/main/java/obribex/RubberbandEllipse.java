/*
 * Draws the rubber band as the oval inscribed in the dragged box, rubbing out the previous oval
 * and drawing the new one under XOR.
 */
package obribex;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * The ellipse inside bounds().
 */
public class RubberbandEllipse extends Rubberband {
   public RubberbandEllipse(JComponent c) { super(c); }

   public void drawLast(Graphics g) {
      Rectangle r = lastBounds();
      g.drawOval(r.x, r.y, r.width, r.height);
   }

   public void drawNext(Graphics g) {
      Rectangle r = bounds();
      g.drawOval(r.x, r.y, r.width, r.height);
   }
}
