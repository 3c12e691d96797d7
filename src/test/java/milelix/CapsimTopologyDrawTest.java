/*
 * Runs CapsimTopologyDraw.main on topology files written to a temporary folder and finds the
 * resulting frames by title. It checks the text window, the diagram's placement and the block
 * count. Other tests parse text directly with MileLix, calling its read and populate steps in
 * order, then check blocks, terminals and the connections stored on both ends. The last test
 * paints a DrawingPanel into an image. Each test closes its windows in tearDown.
 */
package milelix;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import obribex.SwingLookup;

/**
 * The topology drawer as CapsimTopologyDraw.main and MileLix join it, the parsing rules and the
 * diagram's paint.
 */
public class CapsimTopologyDrawTest {
	/**
	 * "input 0" and "output 0", "output 1" and "output 2" in connect lines become terminals input0
	 * to output2. Parsing therefore yields the 4 blocks, 3 output terminals and 1 input terminal,
	 * 8 in all.
	 */
	static final String TOPOLOGY = "block gen0 sine\n"
			+ "block split0 node\n"
			+ "block amp0 gain\n"
			+ "hblock sub0 filterbank\n"
			+ "connect input 0 amp0 0\n"
			+ "connect gen0 0 split0 0\n"
			+ "connect split0 0 output 0\n"
			+ "connect split0 1 sub0 0\n"
			+ "connect sub0 0 output 1\n"
			+ "connect amp0 0 output 2\n";

	/**
	 * Each test gets a fresh folder, deleted afterwards, so files made by one test never reach
	 * another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void tearDown() {
		SwingLookup.disposeAll();
	}

	/**
	 * The diagram frame is titled with this path, so the returned path is also what frame(file)
	 * searches for.
	 */
	String topology(String name) throws Exception {
		File f = folder.newFile(name);
		Files.write(f.toPath(), TOPOLOGY.getBytes());
		return f.getPath();
	}

	/**
	 * Returns the first showing frame with that exact title, or null when none is showing.
	 */
	static JFrame frame(String title) {
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && title.equals(f.getTitle())) {
				return (JFrame) f;
			}
		}
		return null;
	}

	MileLix parsed() throws Exception {
		return parsed(TOPOLOGY);
	}

	/**
	 * Each call gets a new unnamed file, so one test can parse several texts. The four steps run
	 * in the same order in every test.
	 */
	MileLix parsed(String text) throws Exception {
		File f = folder.newFile();
		Files.write(f.toPath(), text.getBytes());
		MileLix mileLix = new MileLix();
		mileLix.ReadTopology(f.getPath());
		mileLix.PopulateTopologyBlocks();
		mileLix.PopulateInputOutputTerminals();
		mileLix.PopulateConnections();
		return mileLix;
	}

	@Test
	public void startWithNoFileShowsAboutAndOkayClosesIt() {
		CapsimTopologyDraw.main(new String[0]);
		JFrame about = frame("About Capsim Topology Draw");
		SwingLookup.button(about, "Okay").doClick();
		assertFalse(about.isShowing());
	}

	@Test
	public void drawingAFileShowsItsTextAndItsDiagram() throws Exception {
		String file = topology("a.t");
		CapsimTopologyDraw.main(new String[] { file });
		JFrame text = frame("Topology Workspace");
		// The text window is 400 pixels wide, and its label holds every topology line followed by
		// a newline.
		assertEquals(400, text.getWidth());
		String shown = SwingLookup.find(text, JLabel.class).getText();
		for (String line : TOPOLOGY.split("\n")) {
			assertTrue(line, shown.contains(line + "\n"));
		}
		DrawingPanel diagram = SwingLookup.find(frame(file), DrawingPanel.class);
		assertEquals(8, diagram.topology.size());	// 4 blocks, 3 outputs, 1 input
	}

	@Test
	public void severalFilesOffsetTheirDiagrams() throws Exception {
		String a = topology("a.t");
		String b = topology("b.t");
		CapsimTopologyDraw.main(new String[] { a, b });
		// The first diagram sits at x 50, and the second is moved 22 pixels further in both
		// directions, to x 72 and y 72.
		assertEquals(50, frame(a).getX());
		assertEquals(72, frame(b).getX());
		assertEquals(72, frame(b).getY());
	}

	@Test
	public void aMissingFileOpensAnEmptyDiagram() throws Exception {
		// The file is never created, yet a diagram frame still opens, with an empty topology.
		String missing = new File(folder.getRoot(), "none.t").getPath();
		CapsimTopologyDraw.main(new String[] { missing });
		assertEquals(0, SwingLookup.find(frame(missing), DrawingPanel.class).topology.size());
	}

	@Test
	public void blocksTerminalsAndConnectionsOnBothEnds() throws Exception {
		MileLix mileLix = parsed();
		assertEquals("sine", mileLix.SearchForBlock("gen0").getBlockLibName());
		assertFalse(mileLix.SearchForBlock("gen0").isHBlock());
		assertTrue(mileLix.SearchForBlock("sub0").isHBlock());
		for (String terminal : new String[] { "output0", "output1", "output2" }) {
			assertEquals("outputTerminal", mileLix.SearchForBlock(terminal).getBlockLibName());
		}
		assertEquals("inputTerminal", mileLix.SearchForBlock("input0").getBlockLibName());

		// Element 1 is split0's second outgoing wire, from "connect split0 1 sub0 0";
		// getOutputBuffer gives the 1 from that line.
		Connection out = (Connection) mileLix.SearchForBlock("split0").getOutputConnections().elementAt(1);
		assertEquals("sub0", out.getBlockName());
		assertEquals(1, out.getOutputBuffer());
		// sub0 holds the same wire as an input connection, naming split0 and its input buffer 0.
		Connection in = (Connection) mileLix.SearchForBlock("sub0").getInputConnections().elementAt(0);
		assertEquals("split0", in.getBlockName());
		assertEquals(0, in.getInputBuffer());

		// A wire to output N ends at the terminal's one port.
		Connection toTerminal = (Connection) mileLix.SearchForBlock("amp0").getOutputConnections().elementAt(0);
		assertEquals("output2", toTerminal.getBlockName());
		assertEquals(0, toTerminal.getInputBuffer());
		assertEquals("input0", ((Connection) mileLix.SearchForBlock("amp0").getInputConnections().elementAt(0)).getBlockName());
	}

	@Test
	public void readingKeepsLongLinesAndALastLineWithoutABreak() throws Exception {
		// The line is over 1500 characters and the text ends without a newline. Both lines must
		// come back whole, giving the gen0 block plus the output0 terminal.
		String longLine = "block gen0 " + "x".repeat(1500);
		MileLix mileLix = parsed(longLine + "\nconnect gen0 0 output 0");
		assertEquals(java.util.Arrays.asList(longLine, "connect gen0 0 output 0"), mileLix.topologyLines);
		assertEquals(2, mileLix.topology.size());
	}

	@Test
	public void onlyConnectLinesNameTerminals() throws Exception {
		// Block names that begin with output or input are plain blocks. Only the connect field
		// "output 0" creates output0, placed after the two blocks at index 2.
		MileLix mileLix = parsed("block output_mux gain\nblock input_buf node\n"
				+ "connect input_buf 0 output_mux 0\nconnect output_mux 0 output 0\n");
		assertEquals(3, mileLix.topology.size());	// the two blocks and output0
		assertEquals("output0", ((Block) mileLix.topology.elementAt(2)).getBlockName());
	}

	@Test
	public void theDiagramPaintsEveryBlockTerminalAndWire() throws Exception {
		// The panel is sized and painted into an offscreen image, so no window is needed. After
		// paint, each block has a rectangle and one input coordinate for each input connection.
		DrawingPanel diagram = new DrawingPanel();
		diagram.setMileLix(parsed());
		diagram.setSize(1200, 400);
		BufferedImage image = new BufferedImage(1200, 400, BufferedImage.TYPE_INT_RGB);
		diagram.paint(image.getGraphics());
		for (Object o : diagram.topology) {
			Block block = (Block) o;
			assertNotNull(block.getBlockName(), block.getRectangle());
			assertEquals(block.getInputConnections().size(), block.inCoordinates.size());
		}
	}
}
