package obribex;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/*******************************************************************************
                                obriBex

class ObriBex	The plot area of a plot window: the IIP plot panel with the x, y
                and d fields below it. main starts the plotting package.
*/

public class ObriBex extends JPanel
{
	public IIP plotPanel;
	public JFrame plotFrame;

	/**
	 * The plot window most recently opened or brought to the front; the toolbar acts on it.
	 */
	static ObriBex currentPlot;

/*
	Builds the plot area into the frame; Init needs the panel on a displayable frame
*/
	public void Setup(JFrame frame, Image im, Image imageBuff)
	{
		plotFrame = frame;
		plotPanel = new IIP(im, imageBuff);
		plotPanel.xCoord = new JTextField();
		plotPanel.yCoord = new JTextField();
		plotPanel.status = new JTextField();
		JPanel fields = new JPanel(new GridLayout(1, 3));
		fields.add(plotPanel.xCoord);
		fields.add(plotPanel.yCoord);
		fields.add(plotPanel.status);
		setLayout(new BorderLayout());
		add(plotPanel, BorderLayout.CENTER);
		add(fields, BorderLayout.SOUTH);
		frame.getContentPane().add(this);
		plotPanel.Init();
		currentPlot = this;
		frame.addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowActivated(java.awt.event.WindowEvent e)
			{
				currentPlot = ObriBex.this;
			}
		});
	}		//	Setup

/*
	Reads whitespace-separated numbers a line, passing over blank lines and lines
	starting with '#'. Returns the number of columns.
*/
	public int ReadFile(String fileName, int plotType)
	{
		int numberOfColumns = 0;
		try {
			BufferedReader in = new BufferedReader(new FileReader(fileName));
			String str;
			while ((str = in.readLine()) != null) {
				StringTokenizer parser = new StringTokenizer(str);
				if (str.startsWith("#") || !parser.hasMoreTokens()) {
					continue;
				}
				numberOfColumns = parser.countTokens();
				double x = new Double(parser.nextToken()).doubleValue();
				if (numberOfColumns == 2) {
					plotPanel.IIPPoint(x, new Double(parser.nextToken()).doubleValue());
				} else {
					// One Double a further column; IIP draws one curve a column.
					Vector mc = new Vector();
					while (parser.hasMoreTokens()) {
						mc.addElement(new Double(parser.nextToken()));
					}
					plotPanel.v.addElement(new iipData(x, mc));
				}
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return numberOfColumns;
	}		//	ReadFile

	public void Plot()
	{
		plotPanel.MinMax();
		plotPanel.Layout();
		plotPanel.DrawCurve();
	}

/*
	A null keeps IIP's default
*/
	public void SetTitle(String title, String subTitle)
	{
		if (title != null) {
			plotPanel.SetTitle(title, subTitle);
		}
	}

	public void SetXAxis(String label, String unit)
	{
		if (label != null) {
			plotPanel.SetXAxis(label, unit);
		}
	}

	public void SetYAxis(String label, String unit)
	{
		if (label != null) {
			plotPanel.SetYAxis(label, unit);
		}
	}

	public void SetTypeTerrain()
	{
		plotPanel.setTypeTerrain();
	}

	public void ShowGrid()
	{
		plotPanel.showGrid();
	}

	public Rectangle getRect()
	{
		return plotPanel.getBounds();
	}

/*
	The toolbar window: each button acts on the current plot
*/
	static class ObriBexToolBar extends PlotToolBarFrameView
	{
		String chooseFile(boolean save)
		{
			JFileChooser chooser = new JFileChooser(".");
			int answer = save ? chooser.showSaveDialog(this) : chooser.showOpenDialog(this);
			if (answer != JFileChooser.APPROVE_OPTION) {
				return null;
			}
			return chooser.getSelectedFile().getPath();
		}

		public void OpenMousePressed(MouseEvent e)
		{
			String fileName = chooseFile(false);
			if (fileName != null) {
				new PlotFile(fileName).setVisible(true);
			}
		}

		public void SaveMousePressed(MouseEvent e)
		{
			String fileName;
			if (currentPlot != null && (fileName = chooseFile(true)) != null) {
				currentPlot.plotPanel.StorePlot(fileName);
			}
		}

		public void PostScriptMousePressed(MouseEvent e)
		{
			String fileName;
			if (currentPlot != null && (fileName = chooseFile(true)) != null) {
				currentPlot.plotPanel.CreateEPS(fileName);
			}
		}

		public void ZoomInMousePressed(MouseEvent e)
		{
			if (currentPlot != null) {
				currentPlot.plotPanel.zoomInStart();
			}
		}

		public void ZoomOutMousePressed(MouseEvent e)
		{
			if (currentPlot != null) {
				currentPlot.plotPanel.DoZoomOut();
			}
		}

		public void OptionsMousePressed(MouseEvent e)
		{
			if (currentPlot == null) {
				return;
			}
			PlotOptions plotOptions = new PlotOptions(currentPlot);
			try {
				plotOptions.initComponents();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			plotOptions.setVisible(true);
		}

		public void LabelsMousePressed(MouseEvent e)
		{
			if (currentPlot == null) {
				return;
			}
			PlotLabels plotLabels = new PlotLabels(currentPlot);
			try {
				plotLabels.initComponents();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			plotLabels.setVisible(true);
		}

		public void CursorMousePressed(MouseEvent e)
		{
			if (currentPlot != null) {
				currentPlot.plotPanel.drawLines();
			}
		}

		public void AxisMousePressed(MouseEvent e)
		{
			if (currentPlot == null) {
				return;
			}
			if (currentPlot.plotPanel.noAxes == 0) {
				currentPlot.plotPanel.HideAxis();
			} else {
				currentPlot.plotPanel.ShowAxis();
			}
			currentPlot.plotPanel.Layout();
			currentPlot.plotPanel.DrawCurve();
		}

		public void infoMousePressed(MouseEvent e)
		{
			JOptionPane.showMessageDialog(this, "Integrated Interactive Plotting Package");
		}
	}	//	ObriBexToolBar

/*
	ObriBex file ...   or   ObriBex file title subTitle xLabel xUnit yLabel yUnit
	type txHeight rxHeight frequency plotType
*/
	public static void main(String[] args)
	{
		ObriBexToolBar toolBar = new ObriBexToolBar();
		try {
			toolBar.initComponents();
		} catch (Exception e) {
			e.printStackTrace();
		}
		toolBar.setVisible(true);
		if (args.length == 12) {
			new PlotFile(args[0], args[1], args[2], args[3], args[4], args[5], args[6],
				Integer.parseInt(args[7]), Double.parseDouble(args[8]),
				Double.parseDouble(args[9]), Double.parseDouble(args[10]),
				Integer.parseInt(args[11]), 0).setVisible(true);
			return;
		}
		for (int k = 0; k < args.length; k++) {
			new PlotFile(args[k]).setVisible(true);
		}
	}
}	//	ObriBex
