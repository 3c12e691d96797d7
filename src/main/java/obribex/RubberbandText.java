package obribex;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * The box a line of text would fill: one font height above the anchor's baseline, as wide as
 * the drag.
 */
public class RubberbandText extends Rubberband {
   public RubberbandText(JComponent c) { super(c); }

   public void drawLast(Graphics g) { drawBox(g, lastBounds()); }

   public void drawNext(Graphics g) { drawBox(g, bounds()); }

   private void drawBox(Graphics g, Rectangle r) {
      int h = g.getFontMetrics().getHeight();
      g.drawRect(r.x, anchor.y - h, r.width, h);
   }
}
