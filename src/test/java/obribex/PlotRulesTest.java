/*
 * Checks the rules the plot windows rest on by calling panel and window methods directly: reading
 * data files and counting columns, data ranges, polar and pole-zero handling, storing and
 * reopening a plot, and the Labels and Options windows. Each test writes its input to a fresh
 * temporary file and usually opens it in a PlotFile, then reaches the ObriBex through the field
 * cp. Labels and Options are built with initComponents and driven by calling their mouse hooks
 * with null events. All windows are disposed after each test.
 */
package obribex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules the plot windows rest on: reading data files, storing and reopening a plot, and the
 * Labels and Options windows.
 */
public class PlotRulesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void tearDown() {
		SwingLookup.disposeAll();
	}

	String file(String text) throws Exception {
		// newFile with no name creates a new, uniquely named file on each call, so one test can
		// write several inputs.
		File f = folder.newFile();
		Files.write(f.toPath(), text.getBytes());
		return f.getPath();
	}

	ObriBex open(String text) throws Exception {
		PlotFile plotFile = new PlotFile(file(text));
		plotFile.setVisible(true);
		return SwingLookup.field(plotFile, "cp");
	}

	@Test
	public void readFileCountsColumnsAndPassesOverCommentsAndBlankLines() throws Exception {
		JFrame frame = new JFrame();
		// addNotify makes the frame displayable without showing it, before the frame is passed to
		// Setup.
		frame.addNotify();
		ObriBex cp = new ObriBex();
		cp.Setup(frame, null, null);
		// Lines starting with # and blank or space-only lines are passed over; "#3 0 0" is a
		// comment, so only two rows load, and ReadFile returns the column count, 3.
		assertEquals(3, cp.ReadFile(file("# x a b\n\n1 2 3\n  \n2 4 6\n#3 0 0\n"), 0));
		assertEquals(2, cp.plotPanel.v.size());
		iipData second = (iipData) cp.plotPanel.v.elementAt(1);
		assertEquals(2.0, second.getx(), 0.0);
		// With three columns, each point keeps x and the further columns in mc: the row "2 4 6"
		// gives x 2 and mc [4, 6].
		assertEquals(new Vector<Double>(java.util.Arrays.asList(4.0, 6.0)), second.mc);

		// v is cleared so the second read is checked on its own; with two columns, the second
		// value becomes y.
		cp.plotPanel.v.clear();
		assertEquals(2, cp.ReadFile(file("# x y\n5 7\n"), 0));
		assertEquals(7.0, ((iipData) cp.plotPanel.v.elementAt(0)).gety(), 0.0);
	}

	@Test
	public void theRangeOfNegativeDataEndsAtItsLargestValues() throws Exception {
		// Every value is negative: x runs from -4 to -2 and y takes the values -5, -1 and -3.
		IIP p = open("-4 -5\n-3 -1\n-2 -3\n").plotPanel;
		// minMax_A[1] and minMax_A[3] are the largest x and y, so they should be -2 and -1, not
		// zero.
		assertEquals(-2.0, p.minMax_A[1], 0.0);
		assertEquals(-1.0, p.minMax_A[3], 0.0);
	}

	@Test
	public void aPolarPlotMeasuresFromItsCentre() throws Exception {
		// Plot type 5 is opened as a polar plot through PlotFile's full constructor.
		PlotFile f = new PlotFile(file("1 0\n2 1\n"), "Polar", "", "x", "", "y", "", 0, 0, 0, 0, 5, 0);
		f.setVisible(true);
		IIP p = ((ObriBex) SwingLookup.field(f, "cp")).plotPanel;
		// Device centre of the plot area: the left offset plus half the width left after both y
		// offsets, and the same vertically with the x offsets.
		int xc = p.yOffsetLeft + (p.width - p.yOffsetLeft - p.yOffsetRight) / 2;
		int yc = p.xOffsetTop + (p.height - p.xOffsetTop - p.xOffsetBottom) / 2;
		iipData rtheta = new iipData(0, 0);
		// A point 100 pixels straight right of the centre should give an angle near 0 degrees.
		p.IIPDevTowPolar(rtheta, xc + 100, yc);
		assertEquals(0.0, rtheta.y, 1.0);	// degrees: straight right of the centre
		// The two-argument form leaves its radius in polarDevToW_R, which should be near zero at
		// the centre.
		p.IIPDevTowPolar(xc, yc);
		assertEquals(0.0, p.polarDevToW_R, 0.02);
	}

	@Test
	public void poleZeroFilesPassOverBlankLinesAndAShortHeaderLoadsNothing() throws Exception {
		PoleZeroGraph graph = new PoleZeroGraph();
		// The header "1 2" gives three entries, one plus two, and the blank lines are passed over.
		graph.ReadPoleZero(file("# zeros poles\n\n1 2\n0.5 0.5\n\n-0.5 0\n0.2 0\n"));
		assertEquals(3, graph.pz.size());
		// A header with a single number loads nothing, even though a value line follows, and the
		// three entries from the earlier read are gone.
		graph.ReadPoleZero(file("1\n0.5 0.5\n"));
		assertEquals(0, graph.pz.size());
	}

	@Test
	public void storePlotThenOpenPlotGivesTheSamePoints() throws Exception {
		ObriBex stored = open("0 1.5\n1 -2\n2 3.25\n");
		stored.plotPanel.setTitle("Stored");
		String saved = new File(folder.getRoot(), "saved.dat").getPath();
		// StorePlot is expected to write the points to the given path and the labels to path +
		// ".prm", including the line title=Stored.
		stored.plotPanel.StorePlot(saved);
		assertTrue(Files.readAllLines(new File(saved + ".prm").toPath()).contains("title=Stored"));

		// An empty file gives a fresh panel to load the stored plot into.
		ObriBex reopened = open("");
		reopened.plotPanel.OpenPlot(saved);
		assertEquals(3, reopened.plotPanel.v.size());
		for (int i = 0; i < 3; i++) {
			iipData a = (iipData) stored.plotPanel.v.elementAt(i);
			iipData b = (iipData) reopened.plotPanel.v.elementAt(i);
			// Exact comparison: x and y values such as -2 and 3.25 should come back unchanged.
			assertEquals(a.getx(), b.getx(), 0.0);
			assertEquals(a.gety(), b.gety(), 0.0);
		}
	}

	@Test
	public void labelsOkayCopiesTheFieldsAndCancelDropsThem() throws Exception {
		ObriBex cp = open("0 1\n1 2\n");
		PlotLabels labels = new PlotLabels(cp);
		labels.initComponents();
		// A plain data file gets the title PATH GRAPH.
		assertEquals("PATH GRAPH", labels.jTextFieldTitle.getText());
		labels.jTextFieldTitle.setText("Loss");
		labels.jTextFieldUnitsY.setText("dB");
		// Cancel should leave the plot's title as it was.
		labels.CancelMousePressed(null);
		assertEquals("PATH GRAPH", cp.plotPanel.getTitle());

		labels = new PlotLabels(cp);
		labels.initComponents();
		labels.jTextFieldTitle.setText("Loss");
		labels.jTextFieldUnitsY.setText("dB");
		// Okay copies every field: the changed title and y unit, and the x label "x", which was
		// left as it was.
		labels.OkayMousePressed(null);
		assertEquals("Loss", cp.plotPanel.getTitle());
		assertEquals("dB", cp.plotPanel.getYUnit());
		assertEquals("x", cp.plotPanel.getXLabel());
	}

	@Test
	public void optionsApplyRewritesTheSubtitle() throws Exception {
		ObriBex cp = open("0 1\n1 2\n");
		// Only the part before "|" survives Apply, which writes the transmitter height, receiver
		// height and frequency after it.
		cp.SetTitle("Path", "Link A|old");
		PlotOptions options = new PlotOptions(cp);
		options.initComponents();
		options.jTextFieldTxHeight.setText("30");
		options.jTextFieldRxHeight.setText("20");
		options.jTextFieldFreq.setText("900");
		options.ApplyMousePressed(null);
		assertEquals("Link A | tx=30.0 rx=20.0 f=900.0", cp.plotPanel.getSubTitle());
		assertEquals(900.0, cp.plotPanel.getFrequency(), 0.0);

		// Okay with an empty field applies nothing and keeps the window open.
		options.setVisible(true);
		options.jTextFieldTxHeight.setText("40");
		options.jTextFieldFreq.setText("");
		// Okay parses the fields and lets the NumberFormatException from the empty frequency
		// escape, so the transmitter height of 40 is not applied and the window stays showing.
		try {
			options.okayMousePressed(null);
			fail("an empty frequency was taken");
		} catch (NumberFormatException e) {
		}
		assertTrue(options.isShowing());
		assertEquals(30.0, cp.plotPanel.getTxHeight(), 0.0);
	}

	@Test
	public void optionsStyleAndMarkerReachTheDrawing() throws Exception {
		ObriBex cp = open("0 1\n1 2\n2 0\n");
		PlotOptions options = new PlotOptions(cp);
		options.initComponents();
		// doClick fires each button's own listeners, just as a user's click would.
		options.jRadioButtonMarker.doClick();
		options.jRadioButtonMarkerStar.doClick();
		options.ApplyMousePressed(null);	// redraws the markers without a fault
		assertEquals(IIP.IIP_PLOT_MARKER, cp.plotPanel.plotStyle);

		options.jRadioButtonBar.doClick();
		// The bar button is expected to set plotStyle at once, before Apply is called.
		assertEquals(IIP.IIP_PLOT_BAR_CHART, cp.plotPanel.plotStyle);
		options.ApplyMousePressed(null);
	}
}
