package obribex;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * IIP's imageBuff scaled into bounds(), or the bare box while IIP has no image.
 */
public class RubberbandImageBuff extends Rubberband {
   public RubberbandImageBuff(JComponent c) { super(c); }

   public void drawLast(Graphics g) { drawImage(g, lastBounds()); }

   public void drawNext(Graphics g) { drawImage(g, bounds()); }

   private void drawImage(Graphics g, Rectangle r) {
      Image im = ((IIP) component).imageBuff;
      if (im != null)
         g.drawImage(im, r.x, r.y, r.width, r.height, null);
      else
         g.drawRect(r.x, r.y, r.width, r.height);
   }
}
