/*
 * Draws freehand with a rubberband: each update stamps a 4 by 4 filled dot at the top-left of
 * bounds() and never erases earlier dots.
 */
package obribex;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class RubberbandFreeDraw extends Rubberband {
   public RubberbandFreeDraw(JComponent c) { super(c); }

   public void drawLast(Graphics g) {   }

   public void drawNext(Graphics g) {
      Rectangle r = bounds();
      g.fillOval(r.x, r.y, 4, 4);
   }
}
