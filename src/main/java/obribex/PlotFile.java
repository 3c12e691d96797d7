/*
 * Opens a window that reads a data file and draws it through an ObriBex panel. The long
 * constructor sizes the frame, staggers its position by plot number and builds the panel through
 * plotArea. It then hands the panel the type, heights, frequency, grid, title and axis bounds, and
 * picks a drawing mode from plotType before ReadFile and Plot run. paint hands drawing to the
 * panel's Layout and DrawCurve, update is left empty, and a resize listener passes the panel's
 * rectangle on to SetPlotSize.
 */
package obribex;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;

/*******************************************************************************
                                obriBex
                            
class PlotFile	The class for Plot of data from file based on
                    defined parameters.
*/

public class PlotFile extends JFrame
{

	private Image im;
	private Image imageBuff;
	private ObriBex cp;
	private int x;
	private int y;
	private boolean theFirst;

	/**
	 * Values for the constructor's plotType; they share numbers with PLOT_TYPE_SCATTER and
	 * PLOT_TYPE_EYE, so plotType 1 and 2 reach the loss and path cases of the switch.
	 */
	public static final short PLOT_LOSS = 1;
	public static final short PLOT_PATH = 2;

    public static final short PLOT_TYPE_REGULAR = 0;
	public static final short PLOT_TYPE_SCATTER = 1;
	public static final short PLOT_TYPE_EYE     = 2;
	public static final short PLOT_TYPE_BAR     = 3;
	public static final short PLOT_TYPE_POLE_ZERO     = 4;
	public static final short PLOT_TYPE_POLAR         = 5;
	public static final short PLOT_TYPE_POLAR_DB      = 6;

	public static final short PLOT_FLAG_TYPE_NONE    = 0;
	public static final short PLOT_FLAG_TYPE_TITLE   = 1;
	public static final short PLOT_FLAG_TYPE_X_AXIS  = 2;
	public static final short PLOT_FLAG_TYPE_Y_AXIS  = 3;


	/**
	 * Pixels each further plot window is shifted right and down; numberOfPlot 3 puts the frame at
	 * 50+3*22 = 116 on both axes.
	 */
	public static final int FRAME_OFFSET_X  = 22;
	public static final int FRAME_OFFSET_Y  = 22;


/*
	Constructor
*/
	public PlotFile() 
	{
		super();
		setSize(400,300);
		theFirst = false;
		setTitle
			("Integrated Interactive Plotting Package");
		setLocation(500,500);
	}
/*
Constructor for plotting from a file
*/
public PlotFile(String fileName)
{
	// Nulls and zeros mean no title, type 0, plotType 0 (the default case) and the first window
	// position.
	this(fileName,null,null,null,null,null,null,0,0,0,0,0,0);
}
/*
Constructor for plotting from a file with title, axes and plot type
*/
public PlotFile(String fileName,String title,String subTitle,
		String xl,String xu,String yl,String yu,
		int type,
		double txHeight,double rxHeight,double freq,
		int  plotType,
		int numberOfPlot)
{
	super();

	im = null;
	imageBuff = null;
	// Creates the native peer first so insets() returns real border sizes, keeping the 550 by 400
	// area clear of the borders.
	addNotify();
	Insets insets = insets();
	resize(insets.left + insets.right+550,
			insets.top + insets.bottom+400);
	
	this.setTitle(fileName);
	this.setLocation(50+(numberOfPlot*FRAME_OFFSET_X),
					 50+(numberOfPlot*FRAME_OFFSET_Y));
/*
	Get the panel
*/
	cp = (ObriBex) plotArea(this,im,imageBuff);
	cp.plotPanel.setType( type );
	cp.plotPanel.setTxHeight( txHeight );
	cp.plotPanel.setRxHeight( rxHeight );
	cp.plotPanel.setFrequency( freq );
	if( type == 2 )
	{
		cp.SetTypeTerrain();
	}
	cp.ShowGrid();
	if(title != null)
	{
		cp.SetTitle(title,subTitle);
	}
	cp.SetXAxis(xl,xu);
	cp.SetYAxis(yl,yu);
	switch(plotType)
	{
/*
	Loss plot
*/
		case PLOT_LOSS:
			cp.plotPanel.setMarkerDot();
			cp.plotPanel.setTypeMarker(IIP.IIP_MARKER_DOT);
			// Overrides the value set from the type argument with 0 for loss plots.
			cp.plotPanel.setType(0);
			cp.ReadFile(fileName, plotType);
			cp.Plot();
			break;
/*
	Path plot
*/
		case PLOT_PATH:
			cp.ReadFile(fileName, plotType);
			cp.Plot();
			break;
/*
	Bar plot
*/
		case PLOT_TYPE_BAR:
			cp.plotPanel.setTypeBar();
			cp.ReadFile(fileName, plotType);
			cp.Plot();
			break;
		// Pole-zero data skips ReadFile and Plot; PoleZeroGraph reads the file itself and is
		// linked to the panel in both directions.
		case PLOT_TYPE_POLE_ZERO:
		{
			PoleZeroGraph pzGraph = new PoleZeroGraph();
			pzGraph.ReadPoleZero(fileName);
			cp.plotPanel.setPoleZeroGraph(pzGraph);
			pzGraph.setIIP(cp.plotPanel);
			break;
		}
		case PLOT_TYPE_POLAR:
			cp.plotPanel.setTypePolar();
			cp.ReadFile(fileName, plotType);
			cp.Plot();
			break;
		case PLOT_TYPE_POLAR_DB:
			cp.plotPanel.setTypePolarDB();
			cp.ReadFile(fileName, plotType);
			cp.Plot();
			break;

		default:
			cp.plotPanel.setType(0);
			int  numberOfColumns = cp.ReadFile(fileName,plotType);
			// More than two columns are taken as several curves; a file with 4 columns calls
			// setPlotOverlay(4).
			if(numberOfColumns > 2)
			{
				cp.plotPanel.setPlotOverlay(numberOfColumns);
			}
			cp.Plot();
	}

	this.repaint();
	SymComponent aSymComponent = new SymComponent();
	this.addComponentListener(aSymComponent);

}		// Constructor
/*
	Showing the frame moves it to the upper left
*/
public void setVisible(boolean b) 
{
    if (b) 
	{
		// Every showing puts the frame at 50,50, replacing the per-plot offset chosen in the
		// constructor.
		setLocation(50, 50);
    }
    super.setVisible(b);
}
/*
	Paint routine
*/
	public void paint(Graphics g) 
	{
	// Before the panel exists (the no-argument constructor never creates one) another repaint is
	// queued instead of drawing.
	if(cp!=null)
	{
		cp.paintComponents(g);
		cp.plotPanel.Layout();
		cp.plotPanel.DrawCurve();
	}
	else
	{
		this.repaint();
	}
	return;
	}		//	paint method
/*
	The update method does nothing; drawing is done in paint
*/
	public void update(Graphics g) 
	{
	}		//	update method
/*
	This instantiates the plotArea
*/
	public JPanel plotArea(PlotFile theFrame,
		Image im,Image imageBuff)
	{
		// The image arguments are the null fields from the constructor, passed on to Setup.
		ObriBex	cp = new ObriBex();
		cp.Setup(theFrame,im,imageBuff);
		return cp;
	}		//	plotArea method

	class SymComponent extends java.awt.event.ComponentAdapter 
	{
		public void componentResized(java.awt.event.ComponentEvent event) 
		{
			PlotFile.this.JPanel1_componentResized(event);
		}		//	componentResized
	}		//	SymComponent
/*********************************************************************
	The correct response to a resize
*/
	void JPanel1_componentResized(java.awt.event.ComponentEvent event) 
	{
	// Only the panel's rectangle is read, so the plot size follows the panel rather than the outer
	// frame.
	Rectangle rect = cp.getRect();
	cp.plotPanel.SetPlotSize(rect.width,rect.height);
	}		//JPanel1_componentResized

}	//	PlotFile
