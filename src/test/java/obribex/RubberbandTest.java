/*
 * Sends synthetic mouse events to a plot panel holding the line y = 2x for x from 0 to 100, and
 * checks what the active rubber band does with them: measuring, zooming on linear and log axes,
 * the bounds of a drag, and the shapes in each drawing mode. Points are placed with the panel's
 * own world-to-device conversions, so assertions are in data units. Screen captures taken before,
 * during and after a drag show whether a shape appears and whether it is erased.
 */
package obribex;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drags on an open plot: the measuring line, the zoom box and IIP's drawing modes.
 */
public class RubberbandTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	IIP p;

	@Before
	public void openPlot() throws Exception {
		File f = folder.newFile("line.dat");
		PrintStream out = new PrintStream(f);
		// 101 points on y = 2x, with x from 0 to 100.
		for (int i = 0; i <= 100; i++) {
			out.println(i + " " + (i * 2));
		}
		out.close();
		new PlotFile(f.getPath()).setVisible(true);
		p = ObriBexTest.newestPlot();
		ObriBexTest.capture(p);	// waits until the plot is painted
	}

	@After
	public void tearDown() {
		SwingLookup.disposeAll();
	}

	static void mouse(IIP p, int id, Point at) {
		// Events go straight to the panel through dispatchEvent, so no real mouse is needed;
		// button 1 is set both as held and as the event's button.
		p.dispatchEvent(new MouseEvent(p, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
				at.x, at.y, 1, false, MouseEvent.BUTTON1));
	}

	/** Press at from, drag in two steps to to, release there. */
	static void drag(IIP p, Point from, Point to) {
		mouse(p, MouseEvent.MOUSE_PRESSED, from);
		// The midpoint step gives the rubber band one position in between to erase before it
		// reaches the end point.
		mouse(p, MouseEvent.MOUSE_DRAGGED, new Point((from.x + to.x) / 2, (from.y + to.y) / 2));
		mouse(p, MouseEvent.MOUSE_DRAGGED, to);
		mouse(p, MouseEvent.MOUSE_RELEASED, to);
	}

	@Test
	public void measuringFillsTheFields() {
		// Drag from (10, 20) to (40, 60) in data units: the fields show the end point, and the
		// status text after its first two characters shows the length, sqrt(30² + 40²) = 50.
		drag(p, new Point(p.IIPwToDevx(10), p.IIPwToDevy(20)), new Point(p.IIPwToDevx(40), p.IIPwToDevy(60)));
		assertEquals(40.0, Double.parseDouble(p.xCoord.getText()), 0.5);
		assertEquals(60.0, Double.parseDouble(p.yCoord.getText()), 0.5);
		assertEquals(50.0, Double.parseDouble(p.status.getText().substring(2)), 1.0);
	}

	@Test
	public void zoomThroughADraggedRectangle() {
		p.zoomInStart();
		// The drag runs from (60, 40) leftward and up to (20, 160), yet the new range is expected
		// lowest first: x from 20 to 60 and y from 40 to 160, with the measuring line restored
		// afterwards.
		drag(p, new Point(p.IIPwToDevx(60), p.IIPwToDevy(40)), new Point(p.IIPwToDevx(20), p.IIPwToDevy(160)));
		assertEquals(20.0, p.minMaxAdj_A[0], 0.5);
		assertEquals(60.0, p.minMaxAdj_A[1], 0.5);
		assertEquals(40.0, p.minMaxAdj_A[2], 1.0);
		assertEquals(160.0, p.minMaxAdj_A[3], 1.0);
		assertTrue(p.getRubberband() instanceof RubberbandLine);
	}

	@Test
	public void zoomOnLogAxesKeepsTheDecadesDragged() {
		// Replaces the data with 31 points from 10^0 to 10^3, a tenth of a decade apart.
		p.v.clear();
		for (int i = 0; i <= 30; i++) {
			p.IIPPoint(Math.pow(10, i / 10.0), Math.pow(10, i / 10.0));
		}
		p.xlogAxis();
		p.ylogAxis();
		// MinMax and then Layout recompute the ranges and layout after the switch to log axes, so
		// the conversions below use log scales.
		p.MinMax();
		p.Layout();
		p.zoomInStart();
		drag(p, new Point(p.IIPwToDevx(20), p.IIPwToDevy(20)), new Point(p.IIPwToDevx(50), p.IIPwToDevy(50)));
		// minMaxZoom_A[0] keeps the dragged value 20, while minMaxAdj_A holds exponents: 20 and 50
		// both lie between 10^1 and 10^2.
		assertEquals(20.0, p.minMaxZoom_A[0], 1.0);
		for (int i = 0; i < 4; i++) {
			assertEquals(1.0 + i % 2, p.minMaxAdj_A[i], 0.0);	// exponents 1 to 2 on both axes
		}
	}

	@Test
	public void boundsOfADragUpAndToTheLeft() {
		p.drawRectangles();
		// Dragged up and to the left, the bounds still come out normalised: corner (100, 80),
		// width 300 - 100 = 200, height 200 - 80 = 120.
		drag(p, new Point(300, 200), new Point(100, 80));
		assertEquals(new Rectangle(100, 80, 200, 120), p.getRubberband().bounds());
	}

	static boolean same(BufferedImage a, BufferedImage b) {
		for (int x = 0; x < a.getWidth(); x++) {
			for (int y = 0; y < a.getHeight(); y++) {
				if (a.getRGB(x, y) != b.getRGB(x, y)) {
					return false;
				}
			}
		}
		return true;
	}

	@Test
	public void eachShapeFollowsTheMouseAndLeavesNoTrail() throws Exception {
		// Lines, rectangles, ellipses and texts each act as a rubber shape: each should show while
		// dragging and be gone after release.
		Runnable[] modes = { p::drawLines, p::drawRectangles, p::drawEllipses, p::drawTexts };
		Point from = new Point(150, 150);
		for (Runnable mode : modes) {
			mode.run();
			BufferedImage before = ObriBexTest.capture(p);
			mouse(p, MouseEvent.MOUSE_PRESSED, from);
			mouse(p, MouseEvent.MOUSE_DRAGGED, new Point(250, 200));
			mouse(p, MouseEvent.MOUSE_DRAGGED, new Point(300, 230));
			BufferedImage dragging = ObriBexTest.capture(p);
			mouse(p, MouseEvent.MOUSE_RELEASED, new Point(300, 230));
			assertFalse(same(before, dragging));
			assertTrue(same(before, ObriBexTest.capture(p)));
		}
		// Free drawing is expected to leave its stroke on the panel.
		p.drawFreeDraw();
		BufferedImage before = ObriBexTest.capture(p);
		drag(p, from, new Point(300, 230));
		assertFalse(same(before, ObriBexTest.capture(p)));
	}
}
