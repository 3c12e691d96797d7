package obribex;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * A shape that follows the mouse from the anchor while dragging. Each step draws in XOR mode on
 * the component: drawLast rubs out the shape at the previous point and drawNext draws it at the
 * new one, so the drag leaves no trail. end rubs out the last shape and keeps the points, so
 * bounds() still gives the dragged box.
 */
abstract public class Rubberband {
   protected Point anchor = new Point(0, 0);
   protected Point stretched = new Point(0, 0);
   protected Point last = new Point(0, 0);
   protected JComponent component;
   private boolean shown = false;

   public Rubberband(JComponent c) { component = c; }

   abstract public void drawLast(Graphics g);
   abstract public void drawNext(Graphics g);

   public Point getAnchor() { return anchor; }

   public void anchor(Point p) {
      anchor = new Point(p);
      stretched = new Point(p);
      last = new Point(p);
      shown = false;
   }

   public void stretch(Point p) { step(p, true); }

   public void end(Point p) { step(p, false); }

   private void step(Point p, boolean drawNew) {
      last = stretched;
      stretched = new Point(p);
      Graphics g = component.getGraphics();
      g.setXORMode(component.getBackground());
      if (shown) drawLast(g);
      if (drawNew) drawNext(g);
      shown = drawNew;
      g.dispose();
   }

   /**
    * The rectangle from the anchor to the last point, whichever way it was dragged: a drag from
    * (100,100) up and left to (40,30) gives x 40, y 30, width 60, height 70.
    */
   public Rectangle bounds() { return box(stretched); }

   protected Rectangle lastBounds() { return box(last); }

   private Rectangle box(Point p) {
      return new Rectangle(Math.min(anchor.x, p.x), Math.min(anchor.y, p.y),
                           Math.abs(p.x - anchor.x), Math.abs(p.y - anchor.y));
   }
}
