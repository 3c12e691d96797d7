package obribex;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * The rectangle of bounds(); IIP zooms to it after zoomInStart.
 */
public class RubberbandRectangle extends Rubberband {
   public RubberbandRectangle(JComponent c) { super(c); }

   public void drawLast(Graphics g) {
      Rectangle r = lastBounds();
      g.drawRect(r.x, r.y, r.width, r.height);
   }

   public void drawNext(Graphics g) {
      Rectangle r = bounds();
      g.drawRect(r.x, r.y, r.width, r.height);
   }
}
