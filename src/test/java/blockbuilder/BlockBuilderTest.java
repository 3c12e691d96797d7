/*
 * Starts Block Builder through BlockBuilder.main and drives its form and parameter windows by
 * clicking their buttons and filling their text fields, reached by field name through SwingLookup.
 * The tests then check the parameter list, the lines of blockgen.dat and the block file that
 * blockgen.pl writes. Before each test, start copies blockgen.pl from the stubs folder under
 * basedir into the working directory. Afterwards tearDown closes the windows and deletes every
 * written file, so no test sees another test's output.
 */
package blockbuilder;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import obribex.SwingLookup;

/**
 * Block Builder's windows as BlockBuilder.main joins them, clicked through their real buttons.
 * Generate writes blockgen.dat and runs blockgen.pl (the stand-in) in the working directory,
 * which the build sets to target/.
 */
public class BlockBuilderTest {
	/**
	 * These are the files tearDown deletes; without gain0.s here, the count of .s files in
	 * anEmptyNameWithNoParametersWritesNoBlock would see an earlier test's block.
	 */
	static final String[] WRITTEN = { "blockgen.dat", "blockparams.dat", "blockgen.pl", "gain0.s" };

	BlockBuilderForm form;
	BlockParameterBuilder params;

	@Before
	public void start() throws Exception {
		// REPLACE_EXISTING lets a copy left by an interrupted run be overwritten instead of
		// raising FileAlreadyExistsException.
		Files.copy(Paths.get(System.getProperty("basedir"), "stubs", "blockgen.pl"), Paths.get("blockgen.pl"),
				StandardCopyOption.REPLACE_EXISTING);
		BlockBuilder.main(new String[0]);
		form = SwingLookup.shown(BlockBuilderForm.class);
		params = SwingLookup.shown(BlockParameterBuilder.class);
	}

	@After
	public void tearDown() throws Exception {
		SwingLookup.disposeAll();
		for (String name : WRITTEN) {
			Files.deleteIfExists(Paths.get(name));
		}
	}

	/**
	 * doClick runs the button's action listeners on the calling thread before returning, so the
	 * effects of a click can be asserted on the next line.
	 */
	static void click(Object window, String button) throws Exception {
		((AbstractButton) SwingLookup.field(window, button)).doClick();
	}

	static void type(Object window, String field, String text) throws Exception {
		((JTextField) SwingLookup.field(window, field)).setText(text);
	}

	/**
	 * The type button is clicked first, then the three fields are filled, then Add. Float, "Gain",
	 * "1.5", "gain" becomes the list entry "float;gain;1.5;Gain", in the order
	 * type;name;value;prompt.
	 */
	void addParameter(String typeButton, String prompt, String value, String name) throws Exception {
		click(params, typeButton);
		type(params, "textFieldPrompt", prompt);
		type(params, "textFieldDefaultValue", value);
		type(params, "textFieldName", name);
		click(params, "buttonAddParameter");
	}

	/** Clicks Generate, checks that it ran once, and waits for the blockgen.pl run it started. */
	List<String> generate(String name) throws Exception {
		type(form, "textFieldBlockName", name);
		// System.out is swapped for a buffer so the run's printout can be counted, and finally
		// puts the console back even if the click throws.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			click(form, "buttonGenerate");
		} finally {
			System.setOut(console);
		}
		// With limit -1 the split keeps trailing empty strings, so the count is exact. "Block
		// Name: gain0\n" splits into 2 pieces, giving 1, which shows that Generate ran exactly
		// once.
		assertEquals(1, printed.toString().split("Block Name:", -1).length - 1);
		// Blocks until every child process of the test JVM has exited, so the files blockgen.pl
		// writes exist before they are read. A child that never exits hangs the test.
		ProcessHandle.current().children().forEach(p -> p.onExit().join());
		return Files.readAllLines(Paths.get("blockgen.dat"));
	}

	JList list() throws Exception {
		return SwingLookup.field(params, "listParameters");
	}

	@Test
	public void startShowsAboutAndBothBuilderWindows() {
		assertTrue(form.isShowing());
		assertTrue(params.isShowing());
		Frame about = null;
		for (Frame f : Frame.getFrames()) {
			// The title has two spaces, matching the title About sets; if no such frame is
			// showing, about stays null and the click below fails.
			if (f.isShowing() && "About  Block Builder".equals(f.getTitle())) {
				about = f;
			}
		}
		SwingLookup.button(about, "Okay").doClick();
		assertFalse(about.isShowing());
	}

	@Test
	public void addAndDeleteParameters() throws Exception {
		// Delete with an empty list and nothing selected must leave the window usable.
		click(params, "buttonDelete");	// nothing added, nothing selected
		addParameter("radioButtonTypeFloat", "Gain", "1.5", "gain");
		addParameter("radioButtonTypeInt", "Taps", "4", "n");
		assertEquals("float;gain;1.5;Gain", list().getModel().getElementAt(0));
		click(params, "buttonDelete");	// nothing selected
		assertEquals(2, list().getModel().getSize());
		// Deleting index 0 removes gain, so the remaining entry n moves up to index 0.
		list().setSelectedIndex(0);
		click(params, "buttonDelete");
		assertEquals(1, list().getModel().getSize());
		assertEquals("int;n;4;Taps", list().getModel().getElementAt(0));
	}

	@Test
	public void generateWritesBlockgenDatAndTheBlock() throws Exception {
		click(form, "radioButtonBlockTypeProcessor");
		click(form, "radioButtonBufferTypeFloat");
		addParameter("radioButtonTypeFloat", "Gain", "1.5", "gain");
		addParameter("radioButtonTypeInt", "Taps", "4", "n");
		// blockgen.dat holds block=, type= and buffer= lines, then "parameters", the count and the
		// entries in the order they were added.
		assertEquals(Arrays.asList("block=gain0", "type=processor", "buffer=float", "parameters", "2",
				"float;gain;1.5;Gain", "int;n;4;Taps"), generate("gain0"));
		List<String> block = Files.readAllLines(Paths.get("gain0.s"));
		assertTrue(block.contains("block gain0"));
		assertTrue(block.contains("param float gain = 1.5 \"Gain\""));
		assertTrue(block.contains("param int n = 4 \"Taps\""));
	}

	@Test
	public void saveDeleteRestoreThenGenerate() throws Exception {
		click(form, "radioButtonBlockTypeSource");
		click(form, "radioButtonBufferTypeComplex");
		addParameter("radioButtonTypeString", "Name", "a", "label");
		addParameter("radioButtonTypeFile", "Input", "in.dat", "file");
		click(params, "buttonSave");
		for (int i = 0; i < 2; i++) {
			list().setSelectedIndex(0);
			click(params, "buttonDelete");
		}
		addParameter("radioButtonTypeArray", "Taps", "1 2", "taps");
		click(params, "buttonRestore");
		assertEquals(Arrays.asList("block=gain0", "type=source", "buffer=complex", "parameters", "2",
				"string;label;a;Name", "file;file;in.dat;Input"), generate("gain0"));
	}

	@Test
	public void generateWaitsForABlockTypeAndABufferType() throws Exception {
		type(form, "textFieldBlockName", "gain0");
		click(form, "buttonGenerate");
		click(form, "radioButtonBlockTypeProcessor");
		click(form, "buttonGenerate");
		// tearDown deleted blockgen.dat, so its absence shows that neither click, with no types or
		// with only a block type, wrote it.
		assertFalse(new File("blockgen.dat").exists());
	}

	@Test
	public void anEmptyNameWithNoParametersWritesNoBlock() throws Exception {
		click(form, "radioButtonBlockTypeTerminator");
		click(form, "radioButtonBufferTypeInteger");
		// The terminator button maps to "term" and the integer button to "int". With no
		// parameters, nothing follows the "parameters" line.
		assertEquals(Arrays.asList("block=", "type=term", "buffer=int", "parameters"), generate(""));
		// An empty block name leaves no .s file in the working directory.
		assertEquals(0, new File(".").list((dir, name) -> name.endsWith(".s")).length);
	}
}
