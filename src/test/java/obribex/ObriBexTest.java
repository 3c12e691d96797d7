/*
 * Drives the plotting program end to end through real windows: each test runs ObriBex.main or
 * builds a PlotFile, finds the newest plot panel through SwingLookup, then checks panel fields,
 * screen captures of the panel, or files written through the toolbar's dialogs. Data files are
 * generated in a JUnit temporary folder. All windows are disposed after each test, so the
 * newest-window lookups see only windows the current test opened. newestPlot and capture are also
 * used by RubberbandTest, and they depend on the Swing event queue having drained before they read
 * the panel or the screen.
 */
package obribex;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The plotting program as ObriBex.main and PlotFile join it: its start, a plot of each type and
 * the toolbar's buttons on an open plot.
 */
public class ObriBexTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void tearDown() {
		// Disposing every window keeps a plot or dialog from one test from being found by
		// SwingLookup.shown in the next.
		SwingLookup.disposeAll();
	}

	/** A data file of 50 rows: x, then the given number of further columns. */
	String dataFile(String name, int columns) throws Exception {
		File f = folder.newFile(name);
		PrintStream out = new PrintStream(f);
		for (int i = 0; i < 50; i++) {
			out.print(i);
			for (int c = 1; c < columns; c++) {
				// Column c of row i holds c*10 plus a sine of amplitude 5, so each column stays in
				// its own band: row 0, column 1 is 10 + 5*sin(1), about 14.21, and column 2 always
				// lies between 15 and 25.
				out.print(" " + (c * 10 + 5 * Math.sin(i / 5.0 + c)));
			}
			out.println();
		}
		out.close();
		// Returns the path as a string because ObriBex.main and PlotFile take file names.
		return f.getPath();
	}

	/** The plot panel of the newest plot window. */
	static IIP newestPlot() throws Exception {
		// PlotFile keeps its ObriBex in the field cp, which is read here by reflection; shown
		// returns the last showing PlotFile in Window.getWindows, which is the one the caller just
		// opened.
		ObriBex cp = SwingLookup.field(SwingLookup.shown(PlotFile.class), "cp");
		return cp.plotPanel;
	}

	static BufferedImage capture(IIP p) throws Exception {
		// Robot.waitForIdle would wait out the caret's blinking: let the event queue drain instead.
		SwingUtilities.invokeAndWait(() -> { });
		// The sleep between two empty invokeAndWait calls lets repaints posted during the first
		// drain be queued and then run by the second, so the capture shows finished painting.
		Thread.sleep(300);
		SwingUtilities.invokeAndWait(() -> { });
		// Robot captures the desktop, so the panel's screen position is needed, and the panel must
		// be showing or getLocationOnScreen throws.
		Point at = p.getLocationOnScreen();
		return new Robot().createScreenCapture(new Rectangle(at.x, at.y, p.getWidth(), p.getHeight()));
	}

	/**
	 * Scans column by column and stops at the first pixel whose RGB equals the colour exactly, so
	 * pixels blended toward the colour do not count.
	 */
	static boolean shows(BufferedImage image, Color color) {
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				if (image.getRGB(x, y) == color.getRGB()) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void startOpensTheToolbarAndAPlotWindowPerFile() throws Exception {
		// Two file arguments are expected to give two plot windows besides the toolbar.
		ObriBex.main(new String[] { dataFile("a.dat", 2), dataFile("b.dat", 4) });
		ObriBex.ObriBexToolBar toolBar = SwingLookup.shown(ObriBex.ObriBexToolBar.class);
		assertEquals("Integrated Interactive Plotting Package", toolBar.getTitle());
		assertEquals(10, toolBar.jToolBar1.getComponentCount());
		int plots = 0;
		// Counts showing PlotFile windows directly, because shown returns only one window.
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (w instanceof PlotFile && w.isShowing()) {
				plots++;
			}
		}
		assertEquals(2, plots);
	}

	@Test
	public void twoColumnsDrawOneCurveAndMoreColumnsOverlaidCurves() throws Exception {
		// A two-column file holds x and one y per row, so all 50 rows should become points in v.
		new PlotFile(dataFile("two.dat", 2)).setVisible(true);
		IIP two = newestPlot();
		assertEquals(50, two.v.size());
		BufferedImage image = capture(two);
		assertTrue(shows(image, two.curveRGB));
		assertTrue(shows(image, two.axisRGB));

		new PlotFile(dataFile("four.dat", 4)).setVisible(true);
		IIP four = newestPlot();
		// More than two columns switch the panel to overlay mode, and columns 1 to 3 are expected
		// in colors[1] to colors[3].
		assertTrue(four.overlayFlag);
		assertEquals(4, four.numberOfColumns);
		image = capture(four);
		for (int c = 1; c <= 3; c++) {
			assertTrue("curve " + c, shows(image, four.colors[c]));
		}
		File eps = new File(folder.getRoot(), "four.eps");
		// CreateEPS runs on the event thread; the output is expected to hold the [2 2] and [4 2]
		// dash patterns, the first right after a stroke.
		SwingUtilities.invokeAndWait(() -> four.CreateEPS(eps.getPath()));
		String ps = new String(Files.readAllBytes(eps.toPath()));
		assertTrue(ps.contains("stroke\n[2 2] 0 setdash"));
		assertTrue(ps.contains("[4 2] 0 setdash"));
	}

	@Test
	public void fullFormDrawsEachPlotType() throws Exception {
		String two = dataFile("two.dat", 2);
		File pz = folder.newFile("pz.dat");
		// Pole-zero file: a comment line, a header of 1 and 2, then three value pairs, which the
		// test expects as three entries in pz.
		Files.write(pz.toPath(), "# zeros poles\n1 2\n0.5 0.5\n-0.5 0\n0.2 0\n".getBytes());
		// Index 0 is unused, so files[plotType] and iipTypes[plotType] line up with plot types 1
		// to 6; plot type 4 reads the pole-zero file.
		String[] files = { null, two, two, two, pz.getPath(), two, two };
		// Expected IIP type per plot type: 1 and 3 give 0, 2 gives 11, 4 gives 1, 5 gives 7, 6
		// gives 8.
		int[] iipTypes = { 0, 0, 11, 0, 1, 7, 8 };
		IIP[] plots = new IIP[7];
		for (int plotType = 1; plotType <= 6; plotType++) {
			// Twelve arguments end with the plot type; the ninth, 30, is read back below as the
			// transmitter height of plot type 2.
			ObriBex.main(new String[] { files[plotType], "Title", "Sub", "x", "m", "y", "dB",
					plotType == 2 ? "2" : "0", "30", "20", "900", "" + plotType });
			plots[plotType] = newestPlot();
			assertEquals("plot type " + plotType, iipTypes[plotType], plots[plotType].getType());
			assertEquals("Title", plots[plotType].getTitle());
		}
		assertEquals(IIP.IIP_PLOT_MARKER, plots[1].plotStyle);
		assertEquals(30.0, plots[2].getTxHeight(), 0.0);
		assertEquals(IIP.IIP_PLOT_BAR_CHART, plots[3].plotStyle);
		assertEquals(3, plots[4].poleZeroGraph.pz.size());
		assertEquals(50, plots[6].v.size());
	}

	@Test
	public void aMissingFileStillOpensItsWindow() throws Exception {
		// This path lies in the temporary folder but was never created; the window should still
		// open, with no points.
		ObriBex.main(new String[] { new File(folder.getRoot(), "none.dat").getPath() });
		assertEquals(0, newestPlot().v.size());
	}

	/** Runs a toolbar hook that opens a modal dialog, and hands the dialog on once it shows. */
	static JDialog whileOpen(Runnable hook) throws Exception {
		// invokeLater rather than invokeAndWait: the modal dialog blocks the hook on the event
		// thread until it closes, so the test thread has to poll for it instead.
		SwingUtilities.invokeLater(hook);
		// Polls up to 100 times at 100 ms, about ten seconds, before failing.
		for (int i = 0; i < 100; i++) {
			JDialog dialog = SwingLookup.shown(JDialog.class);
			if (dialog != null) {
				return dialog;
			}
			Thread.sleep(100);
		}
		fail("no dialog opened");
		// Never reached because fail throws; the compiler still needs a return.
		return null;
	}

	static void choose(JDialog dialog, File file) throws Exception {
		// The chooser dialog's content pane holds the JFileChooser as its first component;
		// approving it on the event thread closes the dialog, so the hook can go on to write the
		// file.
		JFileChooser chooser = (JFileChooser) dialog.getContentPane().getComponent(0);
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		// This empty invokeAndWait returns only after the event thread has finished the resumed
		// hook, so the file is complete before the test reads it.
		SwingUtilities.invokeAndWait(() -> { });
	}

	@Test
	public void toolbarButtonsActOnTheCurrentPlot() throws Exception {
		// The toolbar is built without ObriBex.main; its hooks act on ObriBex.currentPlot, which
		// the PlotFile opened next is expected to set.
		ObriBex.ObriBexToolBar toolBar = new ObriBex.ObriBexToolBar();
		toolBar.initComponents();

		new PlotFile(dataFile("two.dat", 2)).setVisible(true);
		IIP p = ObriBex.currentPlot.plotPanel;

		// Hooks are called with a null event, so they must not read their event argument.
		toolBar.ZoomInMousePressed(null);
		assertTrue(p.getRubberband() instanceof RubberbandRectangle);
		RubberbandTest.drag(p, new Point(150, 100), new Point(300, 200));
		// A drag while zooming should set zoomFlag, and Zoom Out should clear it.
		assertTrue(p.zoomFlag);
		toolBar.ZoomOutMousePressed(null);
		assertFalse(p.zoomFlag);

		// Each press of Axis toggles noAxes between 1 and 0.
		toolBar.AxisMousePressed(null);
		assertEquals(1, p.noAxes);
		toolBar.AxisMousePressed(null);
		assertEquals(0, p.noAxes);

		// Ellipse mode is set first so the test can see Cursor bring back the measuring line.
		p.drawEllipses();
		toolBar.CursorMousePressed(null);
		assertTrue(p.getRubberband() instanceof RubberbandLine);

		toolBar.OptionsMousePressed(null);
		assertNotNull(SwingLookup.shown(PlotOptions.class));
		toolBar.LabelsMousePressed(null);
		assertEquals(p.getTitle(), SwingLookup.shown(PlotLabels.class).jTextFieldTitle.getText());

		File saved = new File(folder.getRoot(), "saved.dat");
		// Save is expected to write the 50 data lines and a .prm file beside them.
		choose(whileOpen(() -> toolBar.SaveMousePressed(null)), saved);
		assertEquals(50, Files.readAllLines(saved.toPath()).size());
		assertTrue(new File(saved.getPath() + ".prm").exists());

		File eps = new File(folder.getRoot(), "plot.eps");
		choose(whileOpen(() -> toolBar.PostScriptMousePressed(null)), eps);
		String ps = new String(Files.readAllBytes(eps.toPath()));
		assertTrue(ps.contains("showpage"));
		assertTrue(ps.startsWith("%!PS-Adobe-2.0 EPSF-1.2\n"));
		// The bounding box is expected to use the panel's width and height, with two spaces
		// between them.
		assertTrue(ps.contains("\n%%BoundingBox: 0 0 " + p.width + "  " + p.height + "\n"));
		assertTrue(ps.contains("\n%%Trailer\n"));

		JDialog info = whileOpen(() -> toolBar.infoMousePressed(null));
		JOptionPane pane = (JOptionPane) info.getContentPane().getComponent(0);
		assertEquals("Integrated Interactive Plotting Package", pane.getMessage());
		info.dispose();
	}
}
