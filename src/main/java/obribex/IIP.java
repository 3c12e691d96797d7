/*
 * Plots a Vector of iipData points on a Swing panel. It draws line, marker or bar graphs, terrain
 * profiles with a Fresnel zone, polar and polar-dB charts, or a pole-zero view drawn by
 * PoleZeroGraph, and can write the same picture as PostScript. MinMax turns the points into a data
 * range. Layout picks the zoom, fixed or data range, draws text, ticks and grid, and stores the
 * rounded range in minMaxAdj_A and the pixel frame in devRange_A. DrawCurve maps each point
 * through IIPwToDevx and IIPwToDevy, which read those arrays, so Init and then Layout must come
 * before it. Mouse listeners drive a swappable rubber band, and an armed rectangle becomes the
 * zoom range.
 */
package obribex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

/**
 * All plot state lives in mutable fields shared by Layout, DrawCurve, the coordinate converters
 * and the mouse handlers. Drawing goes straight through getGraphics and the class overrides no
 * paint method, so callers rerun Layout and DrawCurve whenever the picture must reappear.
 */
public class IIP extends JPanel {
	final short TRUE = 1;
	final short FALSE = 0;
	/**
	 * Plot kinds stored in type; Layout and DrawCurve switch on them. IIP_TYPE_TERRAIN is 11,
	 * outside the 0 to 10 run of the others.
	 */
	final int IIP_TYPE_REGULAR = 0;
	final int IIP_TYPE_TERRAIN = 11;
	final int IIP_TYPE_PZ = 1;
	final int IIP_TYPE_IMAGE = 2;
	final int IIP_TYPE_STACK = 3;
	final int IIP_TYPE_GRAPHIC = 4;
	final int IIP_TYPE_NETWORK = 5;
	final int IIP_TYPE_USER = 6;
	final int IIP_TYPE_POLAR = 7;
	final int IIP_TYPE_POLAR_DB = 8;
	final int IIP_TYPE_DRAWING = 9;
	final int IIP_TYPE_MAP = 10;

	/**
	 * Length of the colors palette built by Init. DrawCurve picks overlay colours with index (jj +
	 * 1) % IIP_MAX_COLORS, and slots 20 and 21 hold the two theme backgrounds.
	 */
	final int IIP_MAX_COLORS = 22;

	final int IIP_WINDOW_WIDTH = 500;
	final int IIP_WINDOW_HEIGHT = 300;
	final int IIP_AXIS_OFFSET = 50;

	// /// Plots
	final static int IIP_PLOT_NONE = 0x0;
	/**
	 * Compared by equality, never as bit masks, so IIP_PLOT_LINE_PLUS_MARKER (0x3) is its own case
	 * even though it equals LINE | MARKER.
	 */
	final static int IIP_PLOT_LINE = 0x1; // connect points
	final static int IIP_PLOT_MARKER = 0x2;
	final static int IIP_PLOT_LINE_PLUS_MARKER = 0x3;
	final static int IIP_PLOT_ALL_LINE = 0x4;
	public final static int IIP_PLOT_BAR_CHART = 0x5; // bar chart
	final static int IIP_PLOT_BAR_CHART_PLUS_LINE = 0x6; // bar chart with single line

	final static int IIP_LINETYPE_SOLID = 0x0;
	final static int IIP_LINETYPE_DOTTED = 0x1;
	final static int IIP_LINETYPE_DASHED = 0x2;
	final static int IIP_LINETYPE_DASHED_DOTTED = 0x3;
	// ///

	// marker styles
	public final static int IIP_MARKER_DOT = 0x0;
	final static int IIP_MARKER_O = 0x1;
	final static int IIP_MARKER_PLUS = 0x2;
	final static int IIP_MARKER_X = 0x3;
	final static int IIP_MARKER_ASTERISK = 0x4;
	final static int IIP_MARKER_SQUARE = 0x5;
	final static int IIP_MARKER_DIAMOND = 0x6;
	final static int IIP_MARKER_TRIANGLE = 0x7;
	final static int IIP_MARKER_TRIANGLE_INVERTED = 0x8;
	// ////

	// axis styles
	final static int IIP_AXIS_NONE = 0x0;
	/**
	 * Only IIP_AXIS_LOG changes behaviour in this class; every other value, IIP_AXIS_NONE and
	 * IIP_AXIS_DB included, is laid out as a linear axis.
	 */
	final static int IIP_AXIS_LINEAR = 0x1;
	final static int IIP_AXIS_LOG = 0x2;
	final static int IIP_AXIS_DB = 0x3;

	// number format styles
	final static int IIP_FORMAT_NONE = 0x0;
	/**
	 * Layout prints two-place fixed tick labels only for IIP_FORMAT_FIX. Any other format value,
	 * including the zero that xAxisFormat and yAxisFormat start with, gives "%6.3e" labels such as
	 * 2.500e+01.
	 */
	final static int IIP_FORMAT_FIX = 0x1;
	final static int IIP_FORMAT_SCI = 0x2;
	// ////

	// tick styles
	final static int IIP_TICK_NONE = 0x0;
	final static int IIP_TICK_THRU = 0x1;
	final static int IIP_TICK_OUTER = 0x2;
	final static int IIP_TICK_INNER = 0x3;
	// ////

	// reticle styles
	final int IIP_RETICLE_NONE = 0x0;
	final int IIP_RETICLE_GRID = 0x1;
	final int IIP_RETICLE_CROSSHAIR = 0x2;
	final int IIP_RETICLE_XYAXIS = 0x3;
	final int IIP_RETICLE_XAXIS = 0x4;
	// ////

	// decimation styles
	final static int IIP_DECIM_NONE = 0x0;
	final static int IIP_DECIM_OVERLAY = 0x1;
	final static int IIP_DECIM_3D = 0x2;
	// ////

	// lock styles
	final int IIP_LOCK_FREE = 0x0;
	final int IIP_LOCK_MAJDIV = 0x1;
	final int IIP_LOCK_MINDIV = 0x2;
	final int IIP_LOCK_TERTDIV = 0x3;
	// ////

	// alignment styles
	final int IIP_ALIGN_LEFT = 0x0;
	final int IIP_ALIGN_CENTER = 0x1;
	final int IIP_ALIGN_RIGHT = 0x2;
	// ////

	final short COLOR_BLACK = 0;
	final short COLOR_BLUE = 1;
	final short COLOR_GREEN = 2;
	final short COLOR_CYAN = 3;
	final short COLOR_RED = 4;
	final short COLOR_MAGENTA = 5;
	final short COLOR_BROWN = 6;
	final short COLOR_WHITE = 7;
	final short COLOR_LIGHT_GRAY = 8;
	final short COLOR_STEEL_BLUE = 9;
	final short COLOR_ORANGE = 10;
	final short COLOR_PINK = 11;
	final short COLOR_KHAKI = 12;
	final short COLOR_TURQUOISE = 13;
	final short COLOR_YELLOW = 14;
	final short COLOR_WHEAT = 15;
	final short COLOR_SKY_BLUE = 16;
	final short COLOR_MAROON = 17;
	final short COLOR_VIOLET = 18;
	final short COLOR_GOLD = 19;
	final short COLOR_AQUAMARINE = 20;

	final short DX = 4;
	final short DY = 4;
	final short WX = 4;
	final short WY = 4;
	/**
	 * IIPAxisEndPoints treats an axis range no wider than this as flat and widens it before
	 * rounding.
	 */
	final double DR_GKS_ZERO_LEVEL = (1.e-14);
	final short DR_GKS_DENSE_LOG = 15;
	final short MAXPTS = 5;
	/**
	 * Major and minor tick lengths in pixels, drawn inward from the frame except on image plots.
	 */
	final int TICKSIZE = 8; // size of major axis tick
	final int TACSIZE = 4; // size of minor axis tick
	/**
	 * A seven-digit approximation rather than Math.PI, used by the polar code for degree and
	 * radian conversions.
	 */
	final double PI = 3.1415926;

	final int POLE = 1;
	final int ZERO = 2;

	/**
	 * Keys passed to IIPCalcAlignFont for screen placement and to PsSetFont and PsTextPlacement
	 * for PostScript placement.
	 */
	final short TEXT_ITEM_TITLE = 0;
	final short TEXT_ITEM_SUB_TITLE = 1;
	final short TEXT_ITEM_INFO = 2;
	final short TEXT_ITEM_LEGEND = 3;
	final short TEXT_ITEM_X_AXIS_LABEL = 4;
	final short TEXT_ITEM_X_AXIS_UNIT = 5;
	final short TEXT_ITEM_X_AXIS_MAJOR = 6;
	final short TEXT_ITEM_X_AXIS_MINOR = 7;
	final short TEXT_ITEM_Y_AXIS_LABEL = 8;
	final short TEXT_ITEM_Y_AXIS_UNIT = 9;
	final short TEXT_ITEM_Y_AXIS_MAJOR = 10;
	final short TEXT_ITEM_Y_AXIS_MINOR = 11;
	final short TEXT_ITEM_Z_AXIS_LABEL = 12;
	final short TEXT_ITEM_Z_AXIS_UNIT = 13;
	final short TEXT_ITEM_Z_AXIS_MAJOR = 14;
	final short TEXT_ITEM_Z_AXIS_MINOR = 15;

	final short TITLE_COLOR = 0;
	final short SUB_TITLE_COLOR = 1;
	final short X_LABEL_COLOR = 2;
	final short Y_LABEL_COLOR = 3;
	final short Z_LABEL_COLOR = 4;
	final short LINE_COLOR = 5;
	final short MARKER_COLOR = 6;
	final short FILL_COLOR = 7;
	final short ARROW_COLOR = 8;
	final short X_AXIS_COLOR = 9;
	final short Y_AXIS_COLOR = 10;
	final short Z_AXIS_COLOR = 11;
	final short GRID_COLOR = 12;
	final short TOP_COLOR = 13;
	final short BOTTOM_COLOR = 14;
	final short BACKGROUND_COLOR = 15;

	final short LEGEND_TEXT_LENGTH = 50;
	final short LEGEND_LINE_LENGTH = 30;
	final short LEGEND_OFFSET = 20;
	final short LEGEND_Y_OFFSET = 2;

	final double IIP_ARROW_LENGTH = 12.0;
	final double IIP_ARROW_ANGLE = 0.35;

	/**
	 * Palette indexed by the COLOR_ constants. It is null until Init, and setToTheme1, setToTheme2
	 * and overlay drawing read it.
	 */
	protected Color colors[];
	private Rubberband rubberband;
	/**
	 * Every data point as an iipData. In overlay mode each element also carries a Vector mc of
	 * Double y values, one per overlay column. MinMax, Layout, DrawCurve and StorePlot all read
	 * this list, and nothing in this class removes from it.
	 */
	public Vector v = new Vector(100);
	public Graphics giip;
	public PoleZeroGraph poleZeroGraph;
	/**
	 * Results of IIPAxisEndPoints that Layout reads back right after each call. The x axis values
	 * are consumed before the y call overwrites them, so the order of the two calls in Layout
	 * matters.
	 */
	int tackFlag, tickNum;
	double adjust, offset;
	public Color backGroundColor;
	Point[] point_P;
	Rectangle[] rect_P;
	public boolean isTheme1;
	protected int type;
	/**
	 * Radial range of the three-argument IIPwToDevPolarDB and of IIPDevTowPolar; Init sets both to
	 * zero.
	 */
	protected double xPlotMin, xPlotMax;
	/**
	 * Radial range, in dB, of the two-argument IIPwToDevPolarDB: polarPlotMin lands on the first
	 * ring and polarPlotMax on the outer ring. Init sets -100 and 10, and DrawCurve raises radii
	 * below polarPlotMin to it.
	 */
	protected double polarPlotMin, polarPlotMax;
	protected int titleColor, subTitleColor, notesColor;
	protected short titleDetailhAlign, subTitleDetailhAlign, xlabelhAlign,
			unithAlign, xmajValhAlign;
	protected short ylabelhAlign, ymajValhAlign, yunithAlign, infoDetailhAlign;
	protected short xmajFWidth, ymajFWidth, legendEntries, curveNumber;
	protected boolean showFresnel;
	/**
	 * Data range {xmin, xmax, ymin, ymax} from MinMax or SetMinMax; only the first four slots are
	 * used here.
	 */
	protected double[] minMax_A = new double[6]; // {xmin, xmax, ymin, ymax, ...}
	/**
	 * Range Layout uses when fixedFlag is set and no zoom is active; the terrain branch of Layout
	 * rewrites it on every call.
	 */
	protected double[] minMaxFixed_A = new double[6];
	/**
	 * Zoom window in data units, never as exponents, even on log axes, because Layout takes the
	 * log10 itself.
	 */
	protected double[] minMaxZoom_A = new double[6];
	/**
	 * Rounded axis ends written by Layout, as base-10 exponents on log axes. The world-to-device
	 * converters read only this array, so their results follow the last Layout, not the current
	 * flags.
	 */
	protected double[] minMaxAdj_A = new double[6]; // adjusted in Layout
	protected double barWidth;
	protected double[] dataInset_A = new double[6];
	/**
	 * Equal values mean no user range, so IIPAxisEndPoints rounds the data range outward to whole
	 * tick steps. Different values are taken as the exact axis ends.
	 */
	protected double[] userEndPts_A = new double[2]; // {begin, end}
	protected int dataType;
	protected StringBuffer title;
	protected StringBuffer subTitle;

	protected StringBuffer xlabel;
	protected StringBuffer xunit;
	protected short xtype;
	protected short xticNum;
	protected StringBuffer ylabel, yunit;
	protected short ytype;
	protected short yticNum;
	protected StringBuffer zlabel, zunit;
	protected short ztype; // for Z axis
	protected short zticNum; // for Z axis
	protected short xaxisColor;
	protected short yaxisColor;
	protected short zaxisColor;
	protected short xlabelColor;
	protected short ylabelColor;
	protected short zlabelColor;
	protected double decimInterval, decimStart, decimWidth, decimOffset;
	protected int objPoints;
	protected int points; // total number of points

	protected int xPoints;
	protected int yPoints;
	protected int zPoints; // Z points

	// graph style attributes
	protected int plotStyle;
	protected int reticleStyle;
	/**
	 * Only plotStyle decides how Layout and DrawCurve draw; lineStyle is written by the setters
	 * but never read in this class.
	 */
	protected int lineStyle;
	protected int markerStyle;
	protected int fillStyle;
	protected int lineColor;
	protected int markerColor;
	protected int fillColor;
	protected int decimStyle;
	protected short legendColor;
	protected short gridColor;
	protected short bottomColor;
	protected short topColor;
	protected short backgroundColor;
	protected StringBuffer legendString;
	protected double legendx, legendy;

	// graph state attributes
	protected boolean qpCurveFlag;
	protected boolean displayFlag;
	protected boolean gridFlag;
	protected boolean legendFlag;
	/**
	 * Set by setFixedFlag and forced on by each terrain Layout; an active zoom still takes
	 * precedence over it.
	 */
	protected boolean fixedFlag;
	/**
	 * Set by DoZoomIn and cleared by DoZoomOut or Init. While it is set, Layout, IIPDevToWx and
	 * IIPDevToWy use minMaxZoom_A.
	 */
	protected boolean zoomFlag;
	protected boolean modifiedFlag;
	protected boolean decimFlag;
	protected boolean groupFlag;
	protected boolean pzCadFlag;
	protected boolean userFlag;
	protected boolean sentFlag;
	/**
	 * Armed by zoomInStart. The next rectangle released with the mouse becomes a zoom, after which
	 * DoZoomIn clears this flag.
	 */
	protected boolean zoomMode;
	// axis control
	protected int xOffsetTop, xOffsetBottom;
	protected int yOffsetLeft, yOffsetRight;
	protected int xOffsetTop1, xOffsetBottom1;
	protected int yOffsetLeft1, yOffsetRight1;
	// title control
	protected int titleStyle, titleFont, titleAlignment, titlePosition;
	protected int subTitleStyle, subTitleFont, subTitleAlignment,
			subTitlePosition;

	// image control
	protected int samplingRateFixed;
	protected double samplingRate;
	protected int bits;
	protected int numberChannels;
	protected int compressionType;
	protected int state;
	protected int companding;
	protected int imageFormat;

	protected int imageWidth;
	protected int imageHeight;

	protected int funcType;
	protected int viewType;
	/**
	 * Zero draws titles, labels, ticks and frame. Any other value hides them along with every grid
	 * line, since the grid is drawn inside the same tick loops.
	 */
	protected int noAxes; // don't display axes

	protected int noHide;
	protected int box3D;
	protected int sclfix;
	protected int tickOut;
	protected int isBase;
	protected int yRight;
	protected int rotate;
	protected int isCross;
	protected int cropMode;
	protected int stacked;
	protected int scatter;
	protected int multiStyle;
	protected int multiColumnFlag;
	protected int numberColumns;
	protected int aux1;
	protected int aux2;
	protected int aux3;
	protected int aux4;
	protected boolean plane;
	protected double position;

	protected int hide;
	protected int barMode;
	protected int barType;
	protected boolean overlayFlag;

	/**
	 * Overlay mode draws numberOfColumns - 1 curves, reading mc entries 0 to numberOfColumns - 2
	 * of each point; zero or one draws none.
	 */
	protected int numberOfColumns = 0; // number of columns to overlay

	// Size of Plot in Pixels
	protected int width;
	/**
	 * Plot size in pixels used by all layout arithmetic instead of the component's own size. Init
	 * sets 500 by 300, and SetPlotSize changes it.
	 */
	protected int height;

	// axis range control
	protected int[] devRange_A = new int[6]; // {xmin, xlen, ymin, ylen, y2min,
	// y2len}

	// the following are set in Init()
	protected Color curveRGB; // curves
	/**
	 * The Color fields Layout and DrawCurve actually paint curves, axes, text, markers and fills
	 * with; the two themes swap them.
	 */
	protected Color axisRGB; // axes
	protected Color subRGB; // subtitles
	protected Color titleRGB; // titles
	protected Color markerRGB; // markers
	protected Color fillRGB; // fill
	protected Color backgroundRGB;

	/**
	 * Layout sets numPoints to v.size() on each call. DrawCurve and StorePlot loop over this
	 * count, so points added after the last Layout are neither drawn nor stored.
	 */
	protected int numPoints, beginPoint, endPoint;
	/**
	 * Decimation results computed by Layout: decimPoints is how many samples fall in one
	 * decimWidth of x, and numOverlays how many such windows follow the first.
	 */
	protected int decimPoints;
	protected int numOverlays;
	/**
	 * Public widgets the caller assigns. The mouse handlers write into xCoord, yCoord and status,
	 * so those three must be set before the first press or drag.
	 */
	public JScrollBar sbVert, sbHorz;
	public JTextField xCoord;
	public JTextField yCoord;
	public JTextField status;

	/**
	 * While drawEPS is true, Layout and DrawCurve send frame, tick, grid and label output to
	 * outEPS as PostScript. CreateEPS sets both fields and clears the flag when done.
	 */
	private PrintStream outEPS;
	private boolean drawEPS;

	/**
	 * Changes only the live margin. IIPShowLayout(1) and Init put back the saved margins, so a
	 * value set here is lost after either call; the same holds for the other three margin setters.
	 */
	public void setLeftMargin(int margin) {
		yOffsetLeft = margin;
	}

	public void setRightMargin(int margin) {
		yOffsetRight = margin;
	}

	public void setTopMargin(int margin) {
		xOffsetTop = margin;
	}

	public void setBottomMargin(int margin) {
		xOffsetBottom = margin;
	}

	/**
	 * The two heights are added to the y of the first and last data points when a terrain Layout
	 * sizes its y range and when the Fresnel zone is drawn. updateSubtitle also prints them.
	 */
	public void setTxHeight(double h) {
		txHeight = h;
	}

	public void setRxHeight(double h) {
		rxHeight = h;
	}

	/**
	 * Layout computes the Fresnel wavelength as 3.0e8 / (frequency * 1.0e6), so the value is taken
	 * in MHz: 100 gives 3.0. The constructor starts it at zero, which makes the wavelength
	 * infinite.
	 */
	public void setFrequency(double f) {
		frequency = f;
	}

	public double getTxHeight() {
		return txHeight;
	}

	public double getRxHeight() {
		return rxHeight;
	}

	public double getFrequency() {
		return frequency;
	}

	/**
	 * Besides storing the graph, switches type to IIP_TYPE_PZ, so Layout draws the unit circle and
	 * DrawCurve hands drawing to PzDraw.
	 */
	public void setPoleZeroGraph(PoleZeroGraph pzGraph) {
		poleZeroGraph = pzGraph;
		type = IIP_TYPE_PZ;
	}

	// / Begin Rubberband Code

	private Rubberband rbLine = new RubberbandLine(this);
	/**
	 * One instance per drawing mode, all bound to this panel. setRubberband makes one of them
	 * current, and the mouse handlers tell them apart by identity.
	 */
	private Rubberband rbRect = new RubberbandRectangle(this);
	private Rubberband rbEllipse = new RubberbandEllipse(this);
	private Rubberband rbFreeDraw = new RubberbandFreeDraw(this);
	private Rubberband rbText = new RubberbandText(this);
	private Rubberband rbImageBuff = new RubberbandImageBuff(this);

	private Color color;
	private boolean fill;
	private Image palm;
	public Image imageBuff;
	private double txHeight, rxHeight;
	private double frequency;
	private double txY;
	private double rxY;
	private int xAxisFormat;
	private int yAxisFormat;

	/**
	 * im is the picture drawImage paints, and imBuff is the off-screen copy that drawImage,
	 * mouseUp22 and mouseDrag22 also draw into. Init is not called here, so palette, margins,
	 * titles and styles stay unset until the caller runs it.
	 */
	public IIP(Image im, Image imBuff) {
		super();

		numberOfColumns = 0;
		palm = im;
		imageBuff = imBuff;
		txHeight = 0.0;
		rxHeight = 0.0;
		frequency = 0.0;
		setRubberband(rbLine);
		SymMouse aSymMouse = new SymMouse();
		addMouseListener(aSymMouse);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion();
		addMouseMotionListener(aSymMouseMotion);

		drawEPS = false;
	}

	public void drawLines() {
		setRubberband(rbLine);
	}

	public void drawRectangles() {
		setRubberband(rbRect);
	}

	/**
	 * Arms a zoom by making the rectangle current. The next release with zoomMode set runs ZoomIn,
	 * whose DoZoomIn disarms zoomMode and returns to the line rubber band.
	 */
	public void zoomInStart() {
		setRubberband(rbRect);
		zoomMode = true;
	}

	public void drawEllipses() {
		setRubberband(rbEllipse);
	}

	public void drawFreeDraw() {
		setRubberband(rbFreeDraw);
	}

	public void drawTexts() {
		setRubberband(rbText);
	}

	public void setXLabel(String xl) {
		xlabel = new StringBuffer(xl);
	}

	public void setTitle(String titlei) {
		title = new StringBuffer(titlei);
	}

	public void setSubTitle(String subTitlei) {
		subTitle = new StringBuffer(subTitlei);
	}

	public void setXUnit(String xu) {
		xunit = new StringBuffer(xu);
	}

	public void setYLabel(String yl) {
		ylabel = new StringBuffer(yl);
	}

	public void setYUnit(String yu) {
		yunit = new StringBuffer(yu);
	}

	/**
	 * Each getter calls toString on a buffer that is null until Init or the matching setter runs,
	 * so calling one earlier throws NullPointerException.
	 */
	public String getTitle() {
		return title.toString();
	}

	public String getSubTitle() {
		return subTitle.toString();
	}

	public String getXLabel() {
		return xlabel.toString();
	}

	public String getXUnit() {
		return xunit.toString();
	}

	public String getYLabel() {
		return ylabel.toString();
	}

	public String getYUnit() {
		return yunit.toString();
	}

	public int getType() {
		return type;
	}

	public void setType(int typein) {
		type = typein;
	}

	public void setTypeTerrain() {
		type = IIP_TYPE_TERRAIN;
	}

	public void setTypeRegular() {
		type = IIP_TYPE_REGULAR;
	}

	public void setTypePolar() {
		type = IIP_TYPE_POLAR;
	}

	public void setTypePolarDB() {
		type = IIP_TYPE_POLAR_DB;
	}

	/**
	 * Nothing in this class clears overlayFlag apart from Init. While it is set, MinMax takes y
	 * from every mc entry, and DrawCurve draws the overlay curves only when type is
	 * IIP_TYPE_REGULAR.
	 */
	public void setPlotOverlay(int numberColumnsIn) {
		overlayFlag = true;
		numberOfColumns = numberColumnsIn;
	}

	public boolean isTerrain() {
		if (type == IIP_TYPE_TERRAIN) {
			return true;
		} else {
			return false;
		}
	}

	public void setGridOn() {
		gridFlag = true;
	}

	public void setGridOff() {
		gridFlag = false;
	}

	public boolean getGrid() {
		return gridFlag;
	}

	public void setPlotLine() {
		lineStyle = IIP_PLOT_LINE;
		plotStyle = IIP_PLOT_LINE;
	}

	public void setPlotMarker() {
		lineStyle = IIP_PLOT_MARKER;
		plotStyle = IIP_PLOT_MARKER;
	}

	public void setPlotLinePlusMarker() {
		lineStyle = IIP_PLOT_LINE_PLUS_MARKER;
		plotStyle = IIP_PLOT_LINE_PLUS_MARKER;
	}

	public void setPlotBar() {
		lineStyle = IIP_PLOT_BAR_CHART;
		plotStyle = IIP_PLOT_BAR_CHART;
	}

	/**
	 * Sets lineStyle alone; plotStyle, which drawing follows, keeps its previous value.
	 */
	public void setPlotBarLine() {
		lineStyle = IIP_PLOT_BAR_CHART_PLUS_LINE;
	}

	public void setMarkerDot() {
		markerStyle = IIP_MARKER_DOT;
	}

	public void setMarkerPlus() {
		markerStyle = IIP_MARKER_PLUS;
	}

	public void setMarkerStar() {
		markerStyle = IIP_MARKER_ASTERISK;
	}

	public void setMarkerX() {
		markerStyle = IIP_MARKER_X;
	}

	public void setMarkerO() {
		markerStyle = IIP_MARKER_O;
	}

	public void setMarkerTriangle() {
		markerStyle = IIP_MARKER_TRIANGLE;
	}

	public void setMarkerTriangleInverted() {
		markerStyle = IIP_MARKER_TRIANGLE_INVERTED;
	}

	public void setMarkerDiamond() {
		markerStyle = IIP_MARKER_DIAMOND;
	}

	public void setFresnelOn() {
		showFresnel = true;
	}

	public void setFresnelOff() {
		showFresnel = false;
	}

	public boolean getFresnelState() {
		return showFresnel;
	}

	public void setFixedOff() {
		fixedFlag = false;
	}

	public void setFixedFlag(boolean flag) {
		fixedFlag = flag;
	}

	/**
	 * decimWidth is the window Layout and DrawCurve use; decimInterval only records the same
	 * value.
	 */
	public void setDecimateInterval(double decimIntervalIn) {
		decimWidth = decimIntervalIn;
		decimInterval = decimIntervalIn;

	}

	/**
	 * DrawCurve adds this offset to each x after folding it into a decimWidth window; Init sets 8.
	 */
	public void setDecimateOffset(double decimOffsetIn) {
		decimOffset = decimOffsetIn;
	}

	public void setDecimateFlag(boolean decimFlagIn) {
		decimFlag = decimFlagIn;
	}

	/**
	 * Does nothing when no buffer was given.
	 */
	public void drawImageBuffB() {

		Graphics g = getGraphics();

		if (imageBuff != null)
			g.drawImage(imageBuff, 0, 0, this);
	}

	/**
	 * imageBuff must not be null, since its Graphics is taken before palm is checked. When palm is
	 * null nothing is drawn.
	 */
	public void drawImage() {

		Graphics g = getGraphics();
		Graphics gim = imageBuff.getGraphics();

		if (palm != null) {
			g.drawImage(palm, 0, 0, this);
			gim.drawImage(palm, 0, 0, this);
		}
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public Color getColor() {
		return color;
	}

	public void setFill(boolean b) {
		fill = b;
	}

	public boolean getFill() {
		return fill;
	}

	/**
	 * Written against the old AWT mouseDown event method. Nothing in this class calls it, because
	 * the listeners route through SymMouse.
	 */
	public boolean mouseDown22(Event event, int x, int y) {

		System.out.println("Mouse Down 222");
		rubberband.anchor(new Point(x, y));
		super.mouseDown(event, x, y);
		return true;
	}

	/**
	 * Sets the size the layout arithmetic uses; it neither resizes the component nor redraws.
	 */
	public void SetPlotSize(int theWidth, int theHeight) {
		width = theWidth;
		height = theHeight;

	}

	/**
	 * Handles a release like IIP_MouseReleased, but also sets the colour on the off-screen buffer,
	 * so imageBuff must be non-null.
	 */
	public boolean mouseUp22(Event event, int x, int y) {

		Rubberband rb = getRubberband();

		Graphics g = getGraphics();

		Graphics gim = imageBuff.getGraphics();

		rubberband.end(new Point(x, y));

		super.mouseUp(event, x, y);

		g.setColor(color);
		gim.setColor(color);

		if (rb == rbLine) {
			return true;
		} else if (rb == rbRect && zoomMode == true) {

			ZoomIn(rb);

			zoomMode = false;

			return true;
		} else {

			if (zoomMode == false && type == IIP_TYPE_MAP) {
				IIPDevToWx(x);
				IIPDevToWy(y);

			}
			return true;
		}
	}

	public boolean mouseDrag22(Event event, int x, int y) {
		Rubberband rb = getRubberband();
		Graphics g = getGraphics();
		Graphics gim = imageBuff.getGraphics();
		Point previous = new Point(0, 0);

		// Both the panel and the buffer are clipped to a fixed 160 by 160 square at (20, 30), so
		// free drawing outside it does not show.
		g.clipRect(20, 30, 160, 160);
		gim.clipRect(20, 30, 160, 160);

		g.setColor(color);
		gim.setColor(color);

		// Free drawing joins the anchor to the cursor and then moves the anchor to the cursor, so
		// each drag event continues the stroke from the last point.
		if (rb == rbFreeDraw) {
			previous = rb.getAnchor();

			g.drawLine(previous.x, previous.y, x, y);
			gim.drawLine(previous.x, previous.y, x, y);
			previous.x = x;
			previous.y = y;
			rb.anchor(previous);
		} else {
			rubberband.stretch(new Point(x, y));
			super.mouseDrag(event, x, y);
		}

		return true;
	}

	// /// Zoom In /////
	protected void ZoomIn(Rubberband rb) {

		// The rubber band's bounds give the dragged rectangle in device pixels.
		Rectangle r = rb.bounds();

		// Corners as {left, top, right, bottom}, which DoZoomIn reorders.
		int iip_box_A[] = new int[4];

		iip_box_A[0] = r.x;
		iip_box_A[1] = r.y;
		iip_box_A[2] = r.x + r.width;
		iip_box_A[3] = r.y + r.height;

		// save off current grid setting
		boolean gridState = gridFlag;

		// The grid is off for the zoomed redraw and turned back on afterwards only if it was on
		// before. The zoomed picture is therefore drawn without grid lines until the next Layout.
		gridFlag = false;
		DoZoomIn(iip_box_A);
		Layout();
		DrawCurve();
		// restore grid to original state
		if (gridState) {
			gridFlag = true;
		}

	}

	// //////
	public void SetMinMax(double minx, double maxx, double miny, double maxy) {
		// Sets the data range directly in place of MinMax; nothing is redrawn until Layout runs.
		minMax_A[0] = minx;
		minMax_A[1] = maxx;
		minMax_A[2] = miny;
		minMax_A[3] = maxy;

	}

	/**
	 * Returns true every time. Turns a device-pixel rectangle into a zoom range in data units and
	 * sets zoomFlag, and the caller then runs Layout and DrawCurve.
	 */
	private boolean DoZoomIn(int iip_box_A[]) {
		int tmp;
		double zc;
		int pos;
		// Swaps the middle two entries, so the array becomes {x0, x1, y0, y1}.
		tmp = iip_box_A[1];
		iip_box_A[1] = iip_box_A[2];
		iip_box_A[2] = tmp;

		// Orders each pair so the range comes out the same whichever way the mouse was dragged.
		if (iip_box_A[0] > iip_box_A[1]) { // swap x0 and x1
			tmp = iip_box_A[1];
			iip_box_A[1] = iip_box_A[0];
			iip_box_A[0] = tmp;
		}
		if (iip_box_A[2] > iip_box_A[3]) { // swap y0 and y1
			tmp = iip_box_A[3];
			iip_box_A[3] = iip_box_A[2];
			iip_box_A[2] = tmp;
		}

		// The corners are converted before zoomFlag is set. A first zoom therefore maps through
		// the fixed or adjusted range, and a nested zoom through the current zoom (a log axis
		// always through the adjusted range).
		minMaxZoom_A[0] = IIPDevToWx(iip_box_A[0]);
		minMaxZoom_A[1] = IIPDevToWx(iip_box_A[1]);

		// Device y grows downward, so the larger pixel y, the bottom edge, gives ymin.
		minMaxZoom_A[2] = IIPDevToWy(iip_box_A[3]);
		minMaxZoom_A[3] = IIPDevToWy(iip_box_A[2]);
		// A log axis gives exponents, and Layout takes log10 of the zoom range itself.
		if (xtype == IIP_AXIS_LOG) {
			minMaxZoom_A[0] = Math.pow(10.0, minMaxZoom_A[0]);
			minMaxZoom_A[1] = Math.pow(10.0, minMaxZoom_A[1]);
		}
		if (ytype == IIP_AXIS_LOG) {
			minMaxZoom_A[2] = Math.pow(10.0, minMaxZoom_A[2]);
			minMaxZoom_A[3] = Math.pow(10.0, minMaxZoom_A[3]);
		}

		zoomFlag = true;

		// determine scroll bar position
		zc = (minMaxZoom_A[3] + minMaxZoom_A[2]) * .5;
		pos = (int) (((zc - minMax_A[2]) / (minMax_A[3] - minMax_A[2])) * 100.0);
		pos = 100 - pos;
		if (pos < 0) {
			pos = 0;
		}
		if (pos > 100) {
			pos = 100;
		}

		zc = (minMaxZoom_A[1] + minMaxZoom_A[0]) * .5;
		pos = (int) (((zc - minMax_A[0]) / (minMax_A[1] - minMax_A[0])) * 100.0);
		if (pos < 0) {
			pos = 0;
		}
		if (pos > 100) {
			pos = 100;
		}

		// Disarms zoom and returns to the line rubber band, so the next rectangle drag draws
		// instead of zooming.
		zoomMode = false;
		setRubberband(rbLine);

		return true;
	}

	// //////////
	public void horzScroll(int pos) {
		// The two flips cancel, so the centre lands at pos percent across the data range. With
		// data x from 0 to 50, pos 40 and a 10-wide zoom, zc is 20 and the zoom becomes 15 to 25.
		// The zoom width is kept, and zoomFlag is not set here, so without a prior zoom Layout
		// ignores the new range.
		pos = 100 - pos;

		double deltaZoom = (minMaxZoom_A[1] - minMaxZoom_A[0]);
		double delta = (minMax_A[1] - minMax_A[0]);
		double zc;

		zc = ((100.0 - pos) / 100.0) * delta + minMax_A[0];
		minMaxZoom_A[0] = zc - deltaZoom * .5;
		minMaxZoom_A[1] = zc + deltaZoom * .5;
		Layout();
		DrawCurve();
	}
	// /// VertScroll /////

	public void vertScroll(int pos) {
		// pos 0 puts the zoom centre at the data ymax and pos 100 at ymin. With data y from 0 to
		// 10, pos 25 gives a centre of 7.5. As with horzScroll, the new range shows only while
		// zoomFlag is set.
		double deltaZoom = (minMaxZoom_A[3] - minMaxZoom_A[2]);
		double delta = (minMax_A[3] - minMax_A[2]);
		double zc;

		zc = ((100.0 - pos) / 100.0) * delta + minMax_A[2];
		minMaxZoom_A[2] = zc - deltaZoom * .5; // ymin
		minMaxZoom_A[3] = zc + deltaZoom * .5; // ymax
		Layout();
		DrawCurve();
	}

	// ////////////////
	public boolean DoZoomOut() {
		// Returns false without redrawing when no zoom is active; minMaxZoom_A keeps its old
		// values either way.
		if (!zoomFlag) {
			return false;
		}

		zoomFlag = false;
		Layout();
		DrawCurve();
		return true;
	}

	/**
	 * Only appends; MinMax, Layout and DrawCurve must run before the point shows.
	 */
	public void IIPPoint(double x, double y) {

		iipData vv = new iipData(x, y);
		v.addElement(vv);
	}

	/**
	 * Recomputes minMax_A from every point in v. When v is empty the start values of plus and
	 * minus 1.e99 survive, leaving xmin above xmax.
	 */
	public void MinMax() {
		minMax_A[0] = 1.e99; // xmin
		minMax_A[1] = -1.e99; // xmax
		minMax_A[2] = 1.e99; // ymin
		minMax_A[3] = -1.e99; // ymax

		if (!overlayFlag) {
			for (int i = v.size() - 1; i >= 0; i--) {
				iipData vv = (iipData) v.elementAt(i);
				double x = vv.getx();
				double y = vv.gety();
				if (minMax_A[0] > x) // xmin
				{
					minMax_A[0] = x;
				}
				if (minMax_A[1] < x) // xmax
				{
					minMax_A[1] = x;
				}
				if (minMax_A[2] > y) {
					minMax_A[2] = y;
				} // ymin
				if (minMax_A[3] < y) {
					minMax_A[3] = y;
				} // max
			}
			// A polar plot is framed as a square centred on zero whose half-width is the largest
			// x: xmax 30 gives x and y both from -30 to 30.
			if (type == IIP_TYPE_POLAR) {
				double xmax = minMax_A[1];
				minMax_A[0] = -xmax;
				minMax_A[2] = -xmax;
				minMax_A[3] = xmax;
			} else if (type == IIP_TYPE_POLAR_DB) {
				// Polar-dB plots ignore the data and use this fixed window.
				minMax_A[0] = -100;
				minMax_A[1] = 20.0;
				minMax_A[2] = -100.0;
				minMax_A[3] = 40.0;
			}
		} else {
			// overlays
			minMax_A[0] = 1.e99; // xmin
			minMax_A[1] = -1.e99; // xmax
			minMax_A[2] = 1.e99; // ymin
			minMax_A[3] = -1.e99; // ymax

			// Overlay mode takes x from each point and y from every entry of its mc vector; gety
			// is not read, and no polar framing applies.
			for (int i = v.size() - 1; i >= 0; i--) {
				iipData vv = (iipData) v.elementAt(i);
				double x = vv.getx();
				Vector mc = vv.mc;
				if (minMax_A[0] > x) // xmin
				{
					minMax_A[0] = x;
				}
				if (minMax_A[1] < x) // xmax
				{
					minMax_A[1] = x;
				}
				for (int j = 0; j < mc.size(); j++) {
					double y = ((Double) mc.elementAt(j)).doubleValue();
					if (minMax_A[2] > y) {
						minMax_A[2] = y;
					} // ymin
					if (minMax_A[3] < y) {
						minMax_A[3] = y;
					} // ymax
				}
			}

		}
	}

	public Vector getVector() {
		return v;
	}

	/**
	 * "East" and "South" are BorderLayout region names. The two scroll bars are public fields this
	 * class never creates, so they must be assigned first.
	 */
	public void SetupScrollBars() {
		add("East", sbVert);
		add("South", sbHorz);
	}

	// /// init
	public void Init() {

		// giip is null if the panel is not yet displayable; Layout and DrawCurve take their own
		// Graphics on each call. Init resets flags, ranges, titles, styles and margins but leaves
		// v untouched, so calling it again drops any zoom or fixed range yet keeps the data.
		giip = getGraphics();

		// setColors
		colors = new Color[IIP_MAX_COLORS];

		colors[COLOR_BLACK] = new Color(0, 0, 0);
		colors[COLOR_BLUE] = new Color(0, 0, 255);
		colors[COLOR_GREEN] = new Color(0, 255, 0);
		colors[COLOR_CYAN] = new Color(0, 255, 255);
		colors[COLOR_RED] = new Color(255, 0, 0);
		colors[COLOR_MAGENTA] = new Color(255, 0, 255);
		colors[COLOR_BROWN] = new Color(162, 42, 42);
		colors[COLOR_WHITE] = new Color(255, 255, 255);
		colors[COLOR_LIGHT_GRAY] = new Color(211, 211, 211);
		colors[COLOR_STEEL_BLUE] = new Color(70, 130, 180);
		colors[COLOR_ORANGE] = new Color(255, 165, 0);
		colors[COLOR_PINK] = new Color(255, 192, 203);
		colors[COLOR_KHAKI] = new Color(240, 230, 140);
		colors[COLOR_TURQUOISE] = new Color(64, 224, 208);
		colors[COLOR_YELLOW] = new Color(255, 255, 0);
		colors[COLOR_WHEAT] = new Color(245, 222, 179);
		colors[COLOR_SKY_BLUE] = new Color(135, 206, 235);
		colors[COLOR_MAROON] = new Color(176, 48, 96);
		colors[COLOR_VIOLET] = new Color(238, 130, 238);
		colors[COLOR_GOLD] = new Color(255, 215, 0);
		// Slots 20 and 21 are the white and light gray backgrounds that setToTheme2 uses.
		colors[20] = new Color(255, 255, 255); // Backgnd1
		colors[21] = new Color(220, 220, 220); // Backgnd2

		isTheme1 = true;

		noAxes = 0;
		yOffsetLeft = 60;
		yOffsetRight = 30;
		xOffsetTop = 50;
		xOffsetBottom = 30;

		// axis offsets for hiding the axes
		yOffsetLeft1 = yOffsetLeft;
		yOffsetRight1 = yOffsetRight;
		xOffsetTop1 = xOffsetTop;
		xOffsetBottom1 = xOffsetBottom;
		width = IIP_WINDOW_WIDTH;
		height = 400;

		zoomMode = false;
		samplingRate = 1.0;
		backGroundColor = null;

		xPlotMin = 0;

		xPlotMax = 0;

		xmajFWidth = 2;
		ymajFWidth = 2; // font width
		barWidth = 1.0;

		decimInterval = 8;
		decimStart = 0.0;
		decimWidth = 8;
		decimOffset = 8;
		overlayFlag = false;

		// Clears the zoom and fixed ranges. If fixedFlag is turned on before minMaxFixed_A is
		// filled, this zero-width range is widened by IIPAxisEndPoints to -1 to 1.
		minMaxZoom_A[0] = minMaxZoom_A[1] = minMaxZoom_A[2] = minMaxZoom_A[3] = minMaxFixed_A[0] = minMaxFixed_A[1] = minMaxFixed_A[2] = minMaxFixed_A[3] = 0.0;
		points = 0;

		decimStyle = IIP_DECIM_OVERLAY;

		reticleStyle = IIP_RETICLE_GRID;
		fillStyle = 1;
		markerStyle = IIP_MARKER_O;
		lineStyle = IIP_PLOT_LINE;
		plotStyle = IIP_PLOT_LINE;

		displayFlag = true;
		decimFlag = false;
		qpCurveFlag = true;

		gridFlag = false;
		fixedFlag = false;

		zoomFlag = false;

		modifiedFlag = true;
		plane = false;
		legendFlag = false;
		fillStyle = 1;
		sentFlag = false;
		fillStyle = IIP_PLOT_NONE;
		width = 0;
		// TITLE
		title = new StringBuffer("PATH GRAPH");
		subTitle = new StringBuffer("Lenght in KM");
		xlabel = new StringBuffer("x");
		xunit = new StringBuffer("");
		xtype = IIP_AXIS_LINEAR;
		xticNum = 0;
		// y1 AXIS
		ylabel = new StringBuffer("y");
		yunit = new StringBuffer("");
		ytype = IIP_AXIS_LINEAR;
		yticNum = 0;

		// axes for Z axis
		zlabel = new StringBuffer("z");
		zunit = new StringBuffer("");
		ztype = IIP_AXIS_LINEAR;
		zticNum = 0;

		// align
		titleDetailhAlign = IIP_ALIGN_CENTER;
		subTitleDetailhAlign = IIP_ALIGN_CENTER;
		xlabelhAlign = IIP_ALIGN_CENTER;
		unithAlign = IIP_ALIGN_RIGHT;
		xmajValhAlign = IIP_ALIGN_CENTER;
		ylabelhAlign = IIP_ALIGN_CENTER;
		yunithAlign = IIP_ALIGN_RIGHT;
		ymajValhAlign = IIP_ALIGN_RIGHT;

		// colors
		titleColor = COLOR_CYAN;
		lineColor = COLOR_CYAN; // lines
		subTitleColor = COLOR_RED;
		legendColor = COLOR_YELLOW; // legend
		gridColor = COLOR_KHAKI; // grid dashed
		markerColor = COLOR_YELLOW; // markers
		fillColor = COLOR_CYAN; // fill
		bottomColor = COLOR_YELLOW;
		topColor = COLOR_CYAN;
		backgroundColor = COLOR_BLACK;

		xaxisColor = COLOR_KHAKI;
		yaxisColor = COLOR_KHAKI;
		zaxisColor = COLOR_KHAKI;
		xlabelColor = COLOR_KHAKI;
		ylabelColor = COLOR_KHAKI;
		zlabelColor = COLOR_KHAKI;

		// legend X and Y positions
		legendString = new StringBuffer("legend");
		legendx = 0.8;
		legendy = 0.8;

		// These override the earlier width = 0 and height = 400, so the plot starts at 500 by 300.
		width = IIP_WINDOW_WIDTH;
		height = IIP_WINDOW_HEIGHT;

		// Defaults used until a theme is applied: a white panel and no separate plot-area colour,
		// since backGroundColor is null.
		curveRGB = new Color(2, 171, 234); // curves
		axisRGB = new Color(0, 0, 0); // axes
		subRGB = new Color(239, 0, 0); // subtitles
		titleRGB = new Color(255, 0, 0); // titles
		markerRGB = new Color(0, 255, 255); // markers
		fillRGB = new Color(0, 0, 255); // fill
		backgroundRGB = new Color(255, 255, 255);
		type = IIP_TYPE_REGULAR;
		curveNumber = 0;
		polarPlotMin = -100.0;
		polarPlotMax = 10.0;
	}

	/**
	 * Reads colors, so Init must run first. Neither theme redraws, so Layout and DrawCurve are
	 * needed to show the change.
	 */
	public void setToTheme1() {

		System.out.println("Setting to Theme 1");
		isTheme1 = true;

		backgroundRGB = colors[COLOR_BLACK]; // Black Background
		backGroundColor = colors[COLOR_BLACK]; // black background

		curveRGB = colors[COLOR_CYAN]; // cyan lines
		axisRGB = colors[COLOR_GOLD]; // Gold Axis
		subRGB = colors[COLOR_KHAKI]; // Khaki Subtitle
		titleRGB = colors[COLOR_KHAKI]; // Khaki Title
		markerRGB = colors[COLOR_CYAN]; // Cyan Dots

	}

	public void setToTheme2() {

		System.out.println("Setting to Theme 2");
		isTheme1 = false;
		backgroundRGB = colors[20]; // white background
		backGroundColor = colors[21]; // light gray plot area

		curveRGB = colors[COLOR_BLACK]; // black lines
		axisRGB = colors[COLOR_BLACK]; // black axis
		subRGB = colors[COLOR_BLACK]; // black subtitle
		titleRGB = colors[COLOR_BLACK]; // black title
		markerRGB = colors[COLOR_BLACK]; // black dots

	}

	public void ShowAxis() {
		noAxes = 0;
	}

	public void HideAxis() {
		noAxes = 1;
	}

	/**
	 * flag 0 removes all four margins so the plot fills the panel. Any other value restores the
	 * margins Init saved: 60, 30, 50 and 30 for left, right, top and bottom.
	 */
	public void IIPShowLayout(int flag) {
		if (flag == 0) {
			xOffsetTop = 0;
			xOffsetBottom = 0;
			yOffsetLeft = 0;
			yOffsetRight = 0;
		} else {
			xOffsetTop = xOffsetTop1;
			xOffsetBottom = xOffsetBottom1;
			yOffsetLeft = yOffsetLeft1;
			yOffsetRight = yOffsetRight1;
		}
	}

	/**
	 * Expects three colon-separated integers such as "32:64:128"; fewer or more than three give
	 * black.
	 */
	public void SetBackgroundColor(String rgbColor) {
		// Only the plot-area colour backGroundColor changes; the panel background backgroundRGB is
		// left alone. For example, "32:64:128" gives Color(32, 64, 128).
		int rgb[] = new int[3];
		int i = 0;

		StringTokenizer parser = new StringTokenizer(rgbColor, ":");
		try {
			// A token that is not an integer throws NumberFormatException, which is not caught
			// here. A component outside 0 to 255 makes the Color constructor throw
			// IllegalArgumentException.
			while (parser.hasMoreTokens() && i < 3) {
				rgb[i] = new Integer(parser.nextToken()).intValue();

				i++;
			}
		} catch (NoSuchElementException e) {
			System.out.println(e);
			rgb[0] = 0;
			rgb[1] = 0;
			rgb[2] = 0;
		}

		// The loop reads at most three tokens, so an extra one is detected here by hasMoreTokens
		// rather than by the loop.
		if (i != 3 || parser.hasMoreTokens()) {
			rgb[0] = 0;
			rgb[1] = 0;
			rgb[2] = 0;
		}

		backGroundColor = new Color(rgb[0], rgb[1], rgb[2]);
	}

	// control methods

	public void ylogAxis() {
		ytype = IIP_AXIS_LOG;
	}

	public void xlogAxis() {
		xtype = IIP_AXIS_LOG;
	}

	public void ylinearAxis() {
		ytype = IIP_AXIS_LINEAR;
	}

	public void xlinearAxis() {
		xtype = IIP_AXIS_LINEAR;
	}

	public void showGrid() {
		gridFlag = true;
	}

	public void hideGrid() {
		gridFlag = false;
	}

	public void setTypeMarker(int marker) {
		markerStyle = marker;
		plotStyle = IIP_PLOT_MARKER;
	}

	public void setTypeBar() {
		plotStyle = IIP_PLOT_BAR_CHART;
	}

	public void setTypeLine() {
		plotStyle = IIP_PLOT_LINE;
	}

	// ////
	public void setXAxisLinearLogState(int state) {
		// Cast to short. Only IIP_AXIS_LOG, 2, gives a log axis; any other value is drawn linear.
		xtype = (short) state;

	}

	public void setYAxisLinearLogState(int state) {
		ytype = (short) state;
	}

	/**
	 * 1, IIP_FORMAT_FIX, selects fixed labels, and anything else selects scientific ones.
	 */
	public void setXAxisFixedSciState(int state) {
		xAxisFormat = state;
	}

	public void setYAxisFixedSciState(int state) {
		yAxisFormat = state;
	}

	public void setTypeLinePlusMarker(int marker) {
		markerStyle = marker;
		plotStyle = IIP_PLOT_LINE_PLUS_MARKER;
	}

	public void setTypeMap() {
		type = IIP_TYPE_MAP;
	}

	public void SetTitle(String t, String st) {
		title = new StringBuffer(t);
		subTitle = new StringBuffer(st);

	}

	public void SetXAxis(String xl, String xu) {

		xlabel = new StringBuffer(xl);
		xunit = new StringBuffer(xu);

	}

	public void SetYAxis(String yl, String yu) {

		ylabel = new StringBuffer(yl);
		yunit = new StringBuffer(yu);
	}

	// Conversion Routines

	public double IIPDevToWx(int xd) {
		// Picks the range in the same order Layout does: zoom over fixed over the adjusted data
		// range. A log axis is drawn over the exponents of the last Layout's adjusted range.
		double xmin;
		double xmax;
		// devRange_A holds {left edge, plot width, bottom edge, plot height} in pixels, written by
		// Layout. On a log axis the result here is a base-10 exponent, which DoZoomIn raises back
		// with Math.pow.
		if (xtype == IIP_AXIS_LOG) {
			xmin = minMaxAdj_A[0];
			xmax = minMaxAdj_A[1];
		} else if (zoomFlag) {
			xmin = minMaxZoom_A[0];
			xmax = minMaxZoom_A[1];
		} else if (fixedFlag) {
			xmin = minMaxFixed_A[0];
			xmax = minMaxFixed_A[1];
		} else {
			xmin = minMaxAdj_A[0];
			xmax = minMaxAdj_A[1];
		}

		// Linear interpolation across the plot width. With devRange_A[0] 60, devRange_A[1] 410 and
		// a range of 0 to 100, pixel 265 gives 205 * 100 / 410 = 50. Before the first Layout
		// devRange_A is all zero and the result is infinite or NaN.
		double xw;
		// devRange_A[1] is the X length
		xw = ((xd - devRange_A[0]) * (xmax - xmin)) / devRange_A[1]
				+ xmin;
		return xw;
	}

	// /////////
	public double IIPDevToWy(int yd) {
		double ymin;
		double ymax;
		// Same choice of range as IIPDevToWx, for the y slots.
		if (ytype == IIP_AXIS_LOG) {
			ymin = minMaxAdj_A[2];
			ymax = minMaxAdj_A[3];
		} else if (zoomFlag) {
			ymin = minMaxZoom_A[2];
			ymax = minMaxZoom_A[3];
		} else if (fixedFlag) {
			ymin = minMaxFixed_A[2];
			ymax = minMaxFixed_A[3];
		} else {
			ymin = minMaxAdj_A[2];
			ymax = minMaxAdj_A[3];
		}

		// Measured up from the bottom edge. With devRange_A[2] 270, devRange_A[3] 220 and a range
		// of 0 to 10, pixel 160 gives 110 * 10 / 220 = 5.
		double yw;
		// devRange_A[3] is the Y length
		yw = ((devRange_A[2] - yd) * (ymax - ymin)) / devRange_A[3]
				+ ymin;
		return yw;
	}

	// ///////
	public int IIPwToDevy(double yw) {
		// Uses the margins and height directly rather than devRange_A. Only the adjusted range is
		// read, which Layout already took from zoom, fixed or data.
		int yd;
		boolean ylogFlag = true;
		if (ytype == IIP_AXIS_LOG) {
			ylogFlag = true;
		} else {
			ylogFlag = false;
		}

		// On a log axis the value is first turned into log10, matching minMaxAdj_A's exponents.
		// Zero or a negative value gives an infinite or NaN position, and a NaN cast to int is 0.
		double yNorm = ((ylogFlag ? (Math.log(yw) / Math.log(10.0)) : yw) - minMaxAdj_A[2])
				/ (minMaxAdj_A[3] - minMaxAdj_A[2]);

		// Flips to device y. Height 300, top 50, bottom 30, range 0 to 10 and yw 5 give yNorm 0.5,
		// then 300 - (int)(110 + 30 + 0.5) = 160, the inverse of the IIPDevToWy example.
		yd = height
				- (int) (yNorm * (height - xOffsetTop - xOffsetBottom)
						+ xOffsetBottom + .5);

		return yd;
	}

	public int IIPwToDevx(double xw) {
		int xd;
		boolean xlogFlag = true;
		if (xtype == IIP_AXIS_LOG) {
			xlogFlag = true;
		} else {
			xlogFlag = false;
		}

		double xNorm = ((xlogFlag ? (Math.log(xw) / Math.log(10.0)) : xw) - minMaxAdj_A[0])
				/ (minMaxAdj_A[1] - minMaxAdj_A[0]);
		// Adds 0.5 before truncating, so the result is rounded. Width 500, margins 60 and 30,
		// range 0 to 100 and xw 50 give (int)(205 + 60 + 0.5) = 265.
		xd = (int) (xNorm * (width - yOffsetLeft - yOffsetRight) + yOffsetLeft + .5);

		return xd;
	}

	/**
	 * Output of the two-argument IIPwToDevPolarDB, which returns its result through these fields
	 * instead of a value.
	 */
	protected int polarDBxdev;
	protected int polarDBydev;

	// calculate device coordinates from polar db polar coordinates
	public int IIPwToDevPolarDB(double r, double theta, Point pdev) // return 0
																	// on
																	// failure
																	// else 1
	{
		// Returns 0 and leaves pdev unchanged unless type is IIP_TYPE_POLAR_DB; otherwise returns
		// 1. theta is in radians.
		int xdev, ydev;
		if (type != IIP_TYPE_POLAR_DB)
			return 0;

		int tickNum;

		if (xticNum > 0) {
			tickNum = xticNum;
		} else {
			tickNum = 5;
		}
		double rdevMax = (width - yOffsetLeft - yOffsetRight) / 2.0;
		double rdevMaxY = (height - xOffsetTop - xOffsetBottom) / 2.0;

		// The radius maps linearly, so xPlotMin lands on the first ring, delta pixels out, and
		// xPlotMax on the outer ring: xPlotMax gives delta * (tickNum - 1) + delta = rdevMax.
		double delta = (rdevMax) / tickNum;
		double alpha = (delta) * (tickNum - 1.0) / (xPlotMax - xPlotMin);
		double beta = delta - xPlotMin * alpha;
		double rdev = r * alpha + beta;

		// correction for scale caused by y/x differences
		double ycorrection = rdevMaxY / rdevMax;

		// The rings are ellipses filling the plot area, so y is scaled by the height-to-width
		// ratio. sin is negated because device y grows downward, so positive angles turn
		// counterclockwise on screen.
		xdev = (int) (rdev * Math.cos(theta) + rdevMax + yOffsetLeft);
		ydev = (int) (rdev * (-Math.sin(theta)) * ycorrection + rdevMaxY + xOffsetTop);

		pdev.y = ydev;
		pdev.x = xdev;

		return 1;
	}

	protected double polarDevToW_R;
	protected double polarDevtoW_Theta;

	/**
	 * Inverse of the polar mappings. Always returns 1, writing the radius into rtheta.x and the
	 * angle in degrees into rtheta.y.
	 */
	public int IIPDevTowPolar(iipData rtheta, int xdev, int ydev) // calculate
																// polar from
																// device
																// coordinates
	{
		int tickNum;

		if (xticNum > 0) {
			tickNum = xticNum;
		} else {
			tickNum = 5;
		}
		double rdevMax = (width - yOffsetLeft - yOffsetRight) / 2.0;
		double rdevMaxY = (height - xOffsetTop - xOffsetBottom) / 2.0;
		double delta, alpha, beta;
		// correction for scale caused by y/x differences
		double ycorrection = rdevMaxY / rdevMax;

		// Polar-dB uses the same ring scale as the three-argument IIPwToDevPolarDB. Any other type
		// maps the radius straight from the centre, with xPlotMax at rdevMax.
		if (type == IIP_TYPE_POLAR_DB) {
			delta = (rdevMax) / tickNum;
			alpha = (delta) * (tickNum - 1.0) / (xPlotMax - xPlotMin);
			beta = delta - xPlotMin * alpha;
		} else {
			beta = 0.0;
			alpha = rdevMax / xPlotMax;
		}

		// Offsets from the plot centre, with dy rescaled to undo the elliptical ring shape.
		double dx = xdev - rdevMax - yOffsetLeft;
		double dy = ydev - rdevMaxY - xOffsetTop;
		dy = dy / ycorrection;

		double rdev = Math.sqrt(dx * dx + dy * dy);
		// atan2 gets (dx, dy) in that order and the result is shifted by -90 degrees. This gives
		// counterclockwise degrees from the positive x direction, above -270 and up to 90. A point
		// right of centre gives 0, straight above gives 90, and up and to the left gives -225.
		double theta = 180 * Math.atan2(dx, dy) / PI - 90.0;
		double r = (rdev - beta) / alpha;
		rtheta.x = r;
		rtheta.y = theta; // degrees

		return 1;
	}

	/**
	 * The parameter type hides the field of the same name. Each shape spans 4 pixels on each side
	 * of (x, y), the dot 1. IIP_MARKER_O and IIP_MARKER_SQUARE draw the same square, and an
	 * unknown style draws nothing.
	 */
	public void DrawMarker(Graphics g, int x, int y, int type) {
		int xx = x;
		int yy = y;

		switch (type) {
		case IIP_MARKER_DOT:
			XDrawLine(g, xx - 1, yy + 1, xx + 1, yy - 1);
			XDrawLine(g, xx - 1, yy - 1, xx + 1, yy + 1);
			break;

		case IIP_MARKER_O: // square
			XDrawLine(g, xx - 4, yy - 4, xx + 4, yy - 4);
			XDrawLine(g, xx - 4, yy + 4, xx + 4, yy + 4);
			XDrawLine(g, xx - 4, yy + 4, xx - 4, yy - 4);
			XDrawLine(g, xx + 4, yy + 4, xx + 4, yy - 4);

			break;

		case IIP_MARKER_PLUS:
			XDrawLine(g, xx - 4, yy, xx + 4, yy);
			XDrawLine(g, xx, yy - 4, xx, yy + 4);

			break;
		case IIP_MARKER_X:
			XDrawLine(g, xx - 4, yy + 4, xx + 4, yy - 4);
			XDrawLine(g, xx - 4, yy - 4, xx + 4, yy + 4);

			break;
		case IIP_MARKER_ASTERISK:
			XDrawLine(g, xx - 4, yy, xx + 4, yy);
			XDrawLine(g, xx, yy - 4, xx, yy + 4);
			XDrawLine(g, xx - 4, yy + 4, xx + 4, yy - 4);
			XDrawLine(g, xx - 4, yy - 4, xx + 4, yy + 4);

			break;
		case IIP_MARKER_SQUARE:
			XDrawLine(g, xx - 4, yy - 4, xx + 4, yy - 4);
			XDrawLine(g, xx - 4, yy + 4, xx + 4, yy + 4);
			XDrawLine(g, xx - 4, yy + 4, xx - 4, yy - 4);
			XDrawLine(g, xx + 4, yy + 4, xx + 4, yy - 4);

			break;

		case IIP_MARKER_DIAMOND:

			XDrawLine(g, xx, yy - 4, xx + 4, yy);
			XDrawLine(g, xx, yy - 4, xx - 4, yy);
			XDrawLine(g, xx, yy + 4, xx - 4, yy);
			XDrawLine(g, xx, yy + 4, xx + 4, yy);

			break;

		case IIP_MARKER_TRIANGLE:

			XDrawLine(g, xx - 4, yy + 4, xx + 4, yy + 4);
			XDrawLine(g, xx - 4, yy + 4, xx, yy - 4);
			XDrawLine(g, xx + 4, yy + 4, xx, yy - 4);

			break;

		case IIP_MARKER_TRIANGLE_INVERTED:

			XDrawLine(g, xx - 4, yy - 4, xx + 4, yy - 4);
			XDrawLine(g, xx - 4, yy - 4, xx, yy + 4);
			XDrawLine(g, xx + 4, yy - 4, xx, yy + 4);
			break;

		}
	}

	// ////////////
	public void IIPCalcAlignFont(Graphics g, StringBuffer text, int textItem,
			Point in, Point out) {

		// Writes a text position into out from the current font's metrics and the margins.
		// TEXT_ITEM_INFO sets only out.x, and unknown items set neither, so the rest of the Point
		// keeps what it held before.
		FontMetrics fm;
		int textWidth;

		fm = g.getFontMetrics();

		// An empty string is measured as one pixel wide.
		if (text.length() > 0)
			textWidth = fm.stringWidth(text.toString());
		else
			textWidth = 1;

		int fontDescent = fm.getDescent();
		int fontAscent = fm.getAscent();

		// axis offset/lengths
		int leftMargin = yOffsetLeft;
		int rightMargin = yOffsetRight;
		int topMargin = xOffsetTop;
		int bottomMargin = xOffsetBottom;

		int fwidth = width;
		int fheight = height;

		switch (textItem) {
		case TEXT_ITEM_TITLE: // title
			// The title baseline sits 5 pixels below the font's ascent. Centring with width 500
			// and a 100-pixel title puts it at x 200.
			out.y = fontAscent + 5;

			switch (titleDetailhAlign) {
			case IIP_ALIGN_LEFT:
				out.x = leftMargin;
				break;
			case IIP_ALIGN_CENTER:
				out.x = (width / 2) - (textWidth / 2);
				break;

			case IIP_ALIGN_RIGHT:
				out.x = width - rightMargin - textWidth;
				break;
			}
			break;

		case TEXT_ITEM_SUB_TITLE:
			// The subtitle sits halfway down the top margin: top 50 and a descent of 3 give y 33.
			out.y = (topMargin / 2) + fontDescent + 5;

			switch (subTitleDetailhAlign) {
			case IIP_ALIGN_LEFT:
				out.x = leftMargin;
				break;
			case IIP_ALIGN_CENTER:
				out.x = (width / 2) - (textWidth / 2);
				break;

			case IIP_ALIGN_RIGHT:
				out.x = width - rightMargin - textWidth;
				break;

			}
			break;

		// Positions relative to in.x only; out.y is not written.
		case TEXT_ITEM_INFO:
			switch (infoDetailhAlign) {
			case IIP_ALIGN_LEFT:
				out.x = in.x;
				break;

			case IIP_ALIGN_CENTER:
				out.x = in.x - (textWidth / 2);
				break;

			case IIP_ALIGN_RIGHT:
				out.x = in.x - textWidth;
				break;

			}
			break;

		case TEXT_ITEM_LEGEND:
			out.x = in.x;
			out.y = in.y;
			break;

		case TEXT_ITEM_X_AXIS_LABEL: // xlabel
			// Half a bottom margin up from the panel's lower edge, plus the ascent: height 300,
			// bottom 30 and ascent 12 give 297.
			out.y = (height - (bottomMargin / 2)) + fontAscent;
			switch (xlabelhAlign) {
			case IIP_ALIGN_LEFT:
				out.x = leftMargin;
				break;
			case IIP_ALIGN_CENTER:
				out.x = (width / 2) - (textWidth / 2);
				break;

			case IIP_ALIGN_RIGHT:
				out.x = width - rightMargin - textWidth;
				break;

			}
			break;

		case TEXT_ITEM_X_AXIS_UNIT: // xunit
			out.y = height - (bottomMargin / 2) + fontAscent;

			switch (unithAlign) {
			case IIP_ALIGN_LEFT:
				out.x = leftMargin;
				break;
			case IIP_ALIGN_CENTER:
				// Centred on the plot area rather than on the whole panel, unlike the label above.
				out.x = leftMargin + (width - leftMargin - rightMargin) / 2
						- (textWidth / 2);
				break;

			case IIP_ALIGN_RIGHT:
				out.x = width - rightMargin - textWidth;
				break;
			}

			break;

		case TEXT_ITEM_X_AXIS_MAJOR: // xticVal
			// Tick labels hang below the bottom axis: bottom edge, plus ascent, plus half a major
			// tick.
			out.y = (height - bottomMargin) + fontAscent + TICKSIZE / 2;
			switch (xmajValhAlign) {
			case IIP_ALIGN_LEFT:
				out.x = in.x;
				break;
			case IIP_ALIGN_CENTER:
				out.x = in.x - (textWidth / 2);
				break;
			case IIP_ALIGN_RIGHT:
				out.x = in.x - textWidth;
				break;
			}
			break;

		case TEXT_ITEM_Y_AXIS_LABEL:
			// The y label and unit sit above the plot, 35 and 20 pixels above the inner edge of
			// the top margin. With the default top margin of 50 they land at 15 and 30.
			out.y = topMargin - 35;

			switch (ylabelhAlign) {
			case IIP_ALIGN_LEFT:
				out.x = 2;
				break;

			case IIP_ALIGN_CENTER:
				out.x = (leftMargin / 2) - (textWidth / 2);
				break;
			case IIP_ALIGN_RIGHT:
				out.x = leftMargin - textWidth - 2; // left margin
				break;

			}
			break;

		case TEXT_ITEM_Y_AXIS_UNIT:
			out.y = topMargin - 20;

			switch (yunithAlign) {
			case IIP_ALIGN_LEFT:
				out.x = 2;
				break;

			case IIP_ALIGN_CENTER:
				out.x = (leftMargin / 2) - (textWidth / 2);
				break;

			case IIP_ALIGN_RIGHT:
				out.x = leftMargin - textWidth - 2; // left margin
				break;
			}
			break;

		case TEXT_ITEM_Y_AXIS_MAJOR:
			// Half the ascent below in.y, so the label's middle lines up with the tick at in.y.
			out.y = in.y + (fontAscent / 2);
			switch (ymajValhAlign) {
			case IIP_ALIGN_LEFT:
				out.x = 2;
				break;
			case IIP_ALIGN_CENTER:
				out.x = (leftMargin / 2) - (textWidth / 2);
				break;
			case IIP_ALIGN_RIGHT:
				out.x = leftMargin - textWidth - 2;
				break;
			}
			break;

		// Z axis items pass in through unchanged.
		case TEXT_ITEM_Z_AXIS_LABEL:
			out.x = in.x;
			out.y = in.y;
			break;
		case TEXT_ITEM_Z_AXIS_UNIT:
			out.x = in.x;
			out.y = in.y;
			break;
		case TEXT_ITEM_Z_AXIS_MAJOR:
			out.x = in.x;
			out.y = in.y;
			break;
		case TEXT_ITEM_Z_AXIS_MINOR:
			out.x = in.x;
			out.y = in.y;
			break;

		}
	}

	private void XDrawLine(Graphics g, int xb, int yb, int xe, int ye) {

		g.drawLine(xb, yb, xe, ye);
	}

	private void IIPAxisEndPoints(double[] minMax_A, double[] userEndPts_A,
			boolean axisType, double endPoints_A[]) {

		// Widens a flat range, changing the caller's array in place. The cast applies to the
		// natural log before dividing by ln 10. For 500, (int)6.21 is 6, 6 / 2.303 is 2.61 and the
		// fudge is 10^2.61, about 404, giving about 96 to 904. A zero value gives -1 to 1.
		if (minMax_A[1] - minMax_A[0] <= DR_GKS_ZERO_LEVEL) {
			if (minMax_A[0] != 0) {
				double fudge = Math.pow(10.0, (int) Math.log(minMax_A[0]) / Math
						.log(10.0));
				minMax_A[0] -= fudge;
				minMax_A[1] += fudge;
			} else {
				minMax_A[0] = -1.0;
				minMax_A[1] = 1.0;
			}
		}

		// Log axes get whole decades. An exact integer exponent is kept; otherwise the low end is
		// truncated and the high end truncated then raised by one. Exponents 0.3 to 2.4 therefore
		// give 0 to 3 and three ticks, one per decade.
		if (axisType == true) { // log axis
			for (int i = 0; i < 2; i++) {
				endPoints_A[i] = ((int) minMax_A[i] == minMax_A[i]) ? minMax_A[i]
						: (int) minMax_A[i] + i;
			}
			// tackFlag is 1 when the axis spans fewer than 15 decades.
			tackFlag = ((endPoints_A[1] - endPoints_A[0]) < 15) ? 1 : 0;
			adjust = 1.0;
			offset = 0.0;
			tickNum = (int) (endPoints_A[1] - endPoints_A[0] + 0.5);
		} else {
			tackFlag = 0;

			double x;
			// The span to scale comes from the user range when one is given, otherwise from the
			// data.
			if (userEndPts_A[0] == userEndPts_A[1]) {
				x = (minMax_A[1] - minMax_A[0]);
			} else {
				endPoints_A[0] = userEndPts_A[0];
				endPoints_A[1] = userEndPts_A[1];
				x = (userEndPts_A[1] - userEndPts_A[0]);
			}

			double y;
			// adjust is the power of ten at or below the span. 37 has log 1.57 and gives 10. 0.37
			// has log -0.43, and (int)(-1.43) is -1, giving 0.1.
			y = Math.log(x) / Math.log(10.0);
			if (y == (int) (y) || y >= 0.0) {
				adjust = Math.pow(10.0, (int) y);
			} else {
				adjust = Math.pow(10.0, (int) (y - 1.0));
			}

			double tickSpacing;

			// The tick step depends on the span's leading digit: 1 gives 0.2 * adjust, 2 to 5 give
			// 0.5 * adjust, and higher digits give adjust. A span of 37 gives 5.
			switch ((int) (x / adjust)) {
			case 1:
				tickSpacing = 0.2 * adjust;
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				tickSpacing = 0.5 * adjust;
				break;
			default:
				tickSpacing = adjust;
				break;
			}

			// Without a user range the ends are rounded outward to whole steps, floor for the low
			// end and ceiling for the high end, keeping exact multiples. Data 3 to 40 with step 5
			// gives 0 to 40.
			if (userEndPts_A[0] == userEndPts_A[1]) {
				x = minMax_A[0] / tickSpacing;
				y = minMax_A[1] / tickSpacing;
				endPoints_A[0] = (x == (int) x) ? minMax_A[0] : tickSpacing
						* ((minMax_A[0] >= 0) ? (int) x : (int) x - 1);
				endPoints_A[1] = (y == (int) y) ? minMax_A[1] : tickSpacing
						* ((minMax_A[1] >= 0) ? (int) y + 1 : (int) y);
			}

			// Counts steps across the rounded range, 40 / 5 = 8 in the example.
			double z = endPoints_A[1] - endPoints_A[0];
			tickNum = (int) (z / tickSpacing + 0.5);

			// The ends are returned divided by adjust, 0 to 4 for the example, and Layout
			// multiplies them back.
			endPoints_A[0] /= adjust;
			endPoints_A[1] /= adjust;

			offset = CalculateOffset(endPoints_A[0], endPoints_A[1]);
			offset = 0;

			endPoints_A[0] -= offset;
			endPoints_A[1] -= offset;

			// At most five major ticks, so the example's 8 becomes 5 and Layout labels 0 to 40 in
			// steps of 8.
			if (tickNum > 5) {
				tickNum = 5;
			}
		}
	}

	private double CalculateOffset(double coord1, double coord2) {
		double range, retVal;
		int rangeExp;
		int minExp, maxExp;

		retVal = 0.;
		range = coord2 - coord1;
		rangeExp = (int) (Math.log(range) / Math.log(10.));

		minExp = (int) ((coord1 == 0 ? 0 : (int) Math.log(Math.abs(coord1))) / Math
				.log(10.));
		maxExp = (int) ((coord2 == 0 ? 0 : (int) Math.log(Math.abs(coord2))) / Math
				.log(10.));

		if ((Math.abs(rangeExp - maxExp) > 1) || (Math.abs(rangeExp - minExp) > 1)) {
			double x;

			x = Math.pow(10., rangeExp + 1);

			retVal = (int) ((coord2 < 0 ? coord1 : coord2) / x) * x;
		}
		return retVal;
	}

	// ////////
	protected void XDrawString(Graphics g, Point ptext, StringBuffer text) {
		// The Point gives the text baseline.
		g.drawString(text.toString(), ptext.x, ptext.y);
	}

	// ////////////
	public void XSetClipRectangles(Graphics g, Rectangle clipRect) {
		// Graphics.clipRect intersects with the current clip, so repeated calls on the same
		// Graphics can only shrink it.
		g.clipRect(clipRect.x, clipRect.y, clipRect.width, clipRect.height);
	}

	public void XDrawLinesDecim(Graphics g, int i, int decimPoints) {
	}

	public void XDrawLines(Graphics g, int points) {
	}

	public void XFillRectangles(Graphics g, int pointCount) {
		for (int i = 0; i < numPoints; i++) {
		}
	}

	public void DrawLegend(Graphics g, int legendx, int legendy,
			short curveNumberIn) {
	}

	/**
	 * Keeps precision - 1 digits after the point of Double.toString, without rounding. 12.3456
	 * with precision 2 gives "12.3", and with 0 gives "12". Text with no point, or too short to
	 * cut, comes back whole.
	 */
	public String FormatDouble(double x, short precision) {
		StringBuffer buffer = new StringBuffer(20);

		buffer.append(x);
		String rep = buffer.toString();
		int i = rep.indexOf('.');

		if (i == -1) {
			return rep;
		} else {
			if ((i + precision) >= rep.length()) {
				return rep;
			} else {
				return rep.substring(0, (i + precision));
			}
		}
	}

	/**
	 * Same value as X_AXIS_SIZE in Layout and devRange_A[1].
	 */
	public int GetXLength() {

		return width - yOffsetLeft - yOffsetRight;

	}

	public int GetYLength() {

		return height - xOffsetTop - xOffsetBottom;

	}

	/**
	 * Repaints the whole panel: background, terrain range, titles, axes, ticks, labels and grid,
	 * then polar rings and spokes. It records numPoints, minMaxAdj_A and devRange_A, which
	 * DrawCurve and every later conversion depend on. It needs a displayable panel, since
	 * getGraphics is null before that.
	 */
	public void Layout() {
		Point ptext = new Point(0, 0);
		double endPoints_A[] = new double[2];
		double xendPoints_A[] = new double[2];
		double fymin = 1.e6, fymax = -1.0;
		int xTickCount = 5;
		int yTickCount = 5;

		double x_minMax_A[] = new double[2];
		double y_minMax_A[] = new double[2];

		boolean always = true; // also draw ticks on the top and right axes
		Rectangle clipRect = new Rectangle(0, 0, 0, 0);
		int axTac_A[] = new int[10];

		Graphics g = getGraphics();

		final int X_AXIS_SIZE = width - yOffsetLeft - yOffsetRight;
		final int Y_AXIS_SIZE = height - xOffsetTop - xOffsetBottom;

		// ////////////////CLEAR SCREEN/////////////
		g.setColor(backgroundRGB);
		// The whole plot rectangle is cleared with backgroundRGB before anything is drawn.
		g.fillRect(0, 0, width, height);

		// Terrain adds the parabolic hgrid bulge to each height before taking the y range, then
		// widens the top to cover the first and last points plus txHeight and rxHeight. The result
		// becomes the fixed range, and fixedFlag is forced on. v must be non-empty, since
		// elementAt(0) throws otherwise.
		if (type == IIP_TYPE_TERRAIN) {

			numPoints = v.size();

			double xp, yp;
			for (int i = 0; i < numPoints; i++) {
				iipData vv = (iipData) v.elementAt(i);
				xp = vv.getx();
				yp = vv.gety();
				yp = hgrid(xp, minMax_A[1]) + yp;
				if (fymin > yp) {
					fymin = yp;
				}
				if (fymax < yp) {
					fymax = yp;
				}
			}
			iipData vv;
			vv = (iipData) v.elementAt(0);
			txY = vv.gety();

			if (fymax < txY + txHeight) {
				fymax = txY + txHeight;
			}
			vv = (iipData) v.elementAt(numPoints - 1);
			rxY = vv.gety();

			if (fymax < rxY + rxHeight) {
				fymax = rxY + rxHeight;
			}
			minMaxFixed_A[0] = minMax_A[0];
			minMaxFixed_A[1] = minMax_A[1];
			minMaxFixed_A[2] = fymin;
			minMaxFixed_A[3] = fymax;

			fixedFlag = true;

		}

		// The plot area gets its own colour only when backGroundColor was set by a theme or by
		// SetBackgroundColor.
		if (backGroundColor != null) {
			g.setColor(backGroundColor);
			g.fillRect(yOffsetLeft, // upper left x
					xOffsetTop, // upper left y
					GetXLength(), // width
					GetYLength()); // height
		}

		// The range comes from zoom first, then fixed, then data. Only zoom and fixed supply user
		// end points, so a plain data range is rounded outward to tick steps.
		userEndPts_A[1] = userEndPts_A[0] = 0.0;

		if (zoomFlag) {
			x_minMax_A[0] = minMaxZoom_A[0];
			x_minMax_A[1] = minMaxZoom_A[1];

			y_minMax_A[0] = minMaxZoom_A[2];
			y_minMax_A[1] = minMaxZoom_A[3];
			userEndPts_A[0] = minMaxZoom_A[0];
			userEndPts_A[1] = minMaxZoom_A[1];

		} else if (fixedFlag) {
			x_minMax_A[0] = minMaxFixed_A[0];
			x_minMax_A[1] = minMaxFixed_A[1];

			y_minMax_A[0] = minMaxFixed_A[2];
			y_minMax_A[1] = minMaxFixed_A[3];
			userEndPts_A[0] = minMaxFixed_A[0];
			userEndPts_A[1] = minMaxFixed_A[1];

		} else {
			x_minMax_A[0] = minMax_A[0];
			x_minMax_A[1] = minMax_A[1];

			y_minMax_A[0] = minMax_A[2];
			y_minMax_A[1] = minMax_A[3];
		}

		// /////// AXES Section////////////

		if ((type != IIP_TYPE_IMAGE) || (type != IIP_TYPE_MAP)) {
			numPoints = v.size();
			beginPoint = 0;
			endPoint = numPoints;

			boolean xlogFlag;
			if (xtype == IIP_AXIS_LOG) {
				xlogFlag = true;
			} else {
				xlogFlag = false;
			}

			boolean ylogFlag;
			if (ytype == IIP_AXIS_LOG) {
				ylogFlag = true;
			} else {
				ylogFlag = false;
			}

			if (always) {
				if (decimFlag && (plotStyle == IIP_PLOT_LINE)) {
					// Samples per decimation window from the point density: 1000 points over x 0
					// to 100 with decimWidth 8 give 80, and numOverlays is 1000 / 80 - 1 = 11. If
					// fewer than one point falls in a window, decimPoints is 0 and the integer
					// division throws ArithmeticException.
					decimPoints = (int) ((v.size() / (minMax_A[1] - minMax_A[0])) * decimWidth);
					numOverlays = (v.size() / decimPoints) - 1;
					System.out.println("decimWidth=" + decimWidth
							+ "  decimPoints+" + decimPoints
							+ "Number Overlays=" + numOverlays);

					// With decimation, the x axis shows a single window, 0 to decimWidth.
					x_minMax_A[0] = 0.0;
					userEndPts_A[0] = x_minMax_A[0];
					x_minMax_A[1] = decimWidth;
					userEndPts_A[1] = x_minMax_A[1];
				}

				if (xlogFlag) {
					// A zero or negative lower bound drops to a linear axis for this Layout only;
					// xtype stays IIP_AXIS_LOG. Otherwise the range is held as base-10 exponents
					// from here on.
					if (x_minMax_A[0] <= 0.0) {
						xlogFlag = false;
					} else {
						x_minMax_A[0] = Math.log(x_minMax_A[0])
								/ Math.log(10.0);
						x_minMax_A[1] = Math.log(x_minMax_A[1])
								/ Math.log(10.0);
					}
				}

				if (ylogFlag) {
					if (y_minMax_A[0] <= 0.0) {
						ylogFlag = false;
					} else {
						y_minMax_A[0] = Math.log(y_minMax_A[0])
								/ Math.log(10.0);
						y_minMax_A[1] = Math.log(y_minMax_A[1])
								/ Math.log(10.0);
					}
				}
			}
			// /////////
			g.setColor(titleRGB);

			// Titles and axis labels are drawn only on screen and only with axes shown; CreateEPS
			// writes its own PostScript copies.
			IIPCalcAlignFont(g, title, TEXT_ITEM_TITLE, new Point(0, 15), ptext);

			if (!drawEPS && (noAxes == 0)) {
				XDrawString(g, ptext, title);
			}

			g.setColor(subRGB);
			int centerx = 0;
			IIPCalcAlignFont(g, subTitle, TEXT_ITEM_SUB_TITLE, new Point(
					centerx, 32), ptext);

			if (!drawEPS && (noAxes == 0)) {
				XDrawString(g, ptext, subTitle);
			}

			g.setColor(titleRGB);

			IIPCalcAlignFont(g, xlabel, TEXT_ITEM_X_AXIS_LABEL, new Point(
					centerx, 0), ptext);
			if (!drawEPS && (noAxes == 0)) {
				XDrawString(g, ptext, xlabel);
			}

			IIPCalcAlignFont(g, xunit, TEXT_ITEM_X_AXIS_UNIT,
					new Point(0, 0), ptext);
			if (!drawEPS && (noAxes == 0)) {
				XDrawString(g, ptext, xunit);
			}

			g.setColor(titleRGB);

			IIPCalcAlignFont(g, ylabel, TEXT_ITEM_Y_AXIS_LABEL,
					new Point(0, 0), ptext);
			if (!drawEPS && (noAxes == 0)) {
				XDrawString(g, ptext, ylabel);
			}

			IIPCalcAlignFont(g, yunit, TEXT_ITEM_Y_AXIS_UNIT,
					new Point(0, 0), ptext);
			if (!drawEPS && noAxes == 0) {
				XDrawString(g, ptext, yunit);
			}

			// /////////////
			double temp;
			switch (type) {
			case IIP_TYPE_TERRAIN:
			case IIP_TYPE_REGULAR:
			case IIP_TYPE_PZ:
			case IIP_TYPE_IMAGE:
			case IIP_TYPE_STACK:
			case IIP_TYPE_MAP:
			case IIP_TYPE_POLAR:
			case IIP_TYPE_DRAWING:

				if (decimFlag && (plotStyle == IIP_PLOT_LINE)) {
					userEndPts_A[0] = x_minMax_A[0];
					userEndPts_A[1] = x_minMax_A[1];
				}

				// With decimation, the window 0 to decimWidth is passed as a user range so it is
				// used exactly. It is cleared right after, so the y call below does not inherit
				// it.
				IIPAxisEndPoints(x_minMax_A, userEndPts_A, xlogFlag,
						endPoints_A);

				if (decimFlag && (plotStyle == IIP_PLOT_LINE)) {
					userEndPts_A[0] = 0.0;
					userEndPts_A[1] = 0.0;
				}
				// Adjust the axis endpoints with respect to scale factor here
				endPoints_A[0] *= adjust;
				endPoints_A[1] *= adjust;

				// minMaxAdj_A gets the real axis ends, as exponents on log axes, for the
				// converters and DrawCurve.
				minMaxAdj_A[0] = endPoints_A[0]; // xmin
				minMaxAdj_A[1] = endPoints_A[1]; // xmax

				// A user tick count replaces the computed one but leaves the rounded end points as
				// they are.
				if (xticNum > 0) {
					tickNum = xticNum;
				} // if user specified number of tics
				xTickCount = tickNum; // major x tick count
				xendPoints_A[0] = endPoints_A[0];
				xendPoints_A[1] = endPoints_A[1];

				// Pixels per major division: a 410-pixel axis with 5 ticks gives 82. Below 40
				// pixels it falls back to 2 divisions. Because spacing is computed after this, the
				// labels still match the ticks.
				temp = (double) (X_AXIS_SIZE) / tickNum;

				if (temp < 40) {
					tickNum = 2;
					temp = (double) (X_AXIS_SIZE) / tickNum;
				}

				double spacing;
				// On a log axis each division is one decade, so labels step by 1 in the exponent.
				if (xlogFlag) {
					spacing = 1.0;
				} else {
					spacing = (endPoints_A[1] - endPoints_A[0]) / tickNum;
				}

				// draw X-Axis Major Divisions

				if (noAxes == 0) {
					g.setColor(axisRGB);

					// tickNum + 1 major ticks, from the left edge at i = 0 to the right edge.
					// Minor ticks and grid lines are added only between them, for i < tickNum.
					for (int i = 0; i < tickNum + 1; i++) {
						int xt;

						// Image plots put ticks outside the frame, below the bottom axis and above
						// the top one; other types point them inward.
						if (type == IIP_TYPE_IMAGE) {
							int xt1;
							xt1 = (int) (temp * i + yOffsetLeft);

							XDrawLine(g, xt1, (height - xOffsetBottom), xt1,
									height - xOffsetBottom + TICKSIZE);
							if (always) {
								XDrawLine(g, xt1, xOffsetTop, xt1, xOffsetTop
										- TICKSIZE);
							}

						} else {
							xt = (int) (temp * i + yOffsetLeft);
							if (!drawEPS) {
								XDrawLine(g, xt, (height - xOffsetBottom), xt,
										height - xOffsetBottom - TICKSIZE);

							} else {
								PsLine(outEPS, xt, (height - xOffsetBottom),
										xt, height - xOffsetBottom - TICKSIZE, 0);

							}

							if (always) {
								if (!drawEPS) {
									XDrawLine(g, xt, xOffsetTop, xt,
											xOffsetTop + TICKSIZE);

								} else {
									PsLine(outEPS, xt, xOffsetTop, xt,
											xOffsetTop + TICKSIZE, 0);

								}

							}
						}

						if (xlogFlag && (i < tickNum)) {
							for (int j = 2; j < 10; j++) {
								// Log minor ticks sit at log10(j) of a division for j = 2 to 9, so
								// the 2 tick is 0.301 of the way across. axTac_A keeps these
								// offsets for the log grid lines drawn below.
								axTac_A[j - 2] = (int) (((Math.log(j) / Math
										.log(10.0)) * temp) + (temp * i));

								xt = axTac_A[j - 2] + yOffsetLeft;

								if (!drawEPS) {
									XDrawLine(g, xt, height - xOffsetBottom,
											xt, height - xOffsetBottom
													- TACSIZE);

								} else {
									PsLine(outEPS, xt, height - xOffsetBottom,
											xt, height - xOffsetBottom
													- TACSIZE, 0);

								}
								if (always) {
									if (!drawEPS) {
										XDrawLine(g, xt, xOffsetTop, xt,
												xOffsetTop + TACSIZE);

									} else {
										PsLine(outEPS, xt, xOffsetTop, xt,
												xOffsetTop + TACSIZE, 0);

									}
								}
							}
						} else {
							if (!xlogFlag && (i < tickNum)) {
								// Linear minor ticks split each division into fifths.
								for (int j = 1; j < 5; j++) {
									if (type == IIP_TYPE_IMAGE) {
										// Draw Minor Divisions on the top and
										// bottom axes
										axTac_A[j - 1] = (int) (((j * temp) / 5.0) + (temp * i));
										xt = axTac_A[j - 1] + yOffsetLeft;

										if (!drawEPS) {
											XDrawLine(g, xt,
													(height - xOffsetBottom),
													xt, height - xOffsetBottom
															+ TACSIZE);

										} else {
											PsLine(outEPS, xt, xOffsetTop, xt,
													xOffsetTop + TACSIZE, 0);

										}
										if (always) {
											if (!drawEPS) {
												XDrawLine(g, xt, xOffsetTop, xt,
														xOffsetTop - TACSIZE);

											} else {
												PsLine(outEPS, xt, xOffsetTop,
														xt, xOffsetTop
																- TACSIZE, 0);

											}

										}
									} else {
										axTac_A[j - 1] = (int) (((j * temp) / 5.0) + (temp * i));
										xt = axTac_A[j - 1] + yOffsetLeft;
										if (!drawEPS) {
											XDrawLine(g, xt, height
													- xOffsetBottom, xt, height
													- xOffsetBottom - TACSIZE);

										} else {
											PsLine(outEPS, xt, height
													- xOffsetBottom, xt, height
													- xOffsetBottom - TACSIZE,
													0);

										}
										if (always) {
											if (!drawEPS) {
												XDrawLine(g, xt, xOffsetTop, xt,
														xOffsetTop + TACSIZE);

											} else {
												PsLine(outEPS, xt, xOffsetTop,
														xt, xOffsetTop
																+ TACSIZE, 0);
											}

										}
									}
								}
							}
						}
						int majFWidth = xmajFWidth;
						if (xlogFlag) {
							majFWidth = 0;
						}

						StringBuffer s;
						// Log labels print only the integer exponent, next to a "10" drawn to its
						// lower left. Linear labels follow the chosen fixed or scientific format.
						if (xlogFlag) {
							s = new StringBuffer(FormatDouble(endPoints_A[0]
									+ (spacing * i), (short) 0));
						} else if (xAxisFormat == IIP_FORMAT_FIX) {
							s = new StringBuffer(FormatDouble(endPoints_A[0]
									+ (spacing * i), (short) 2));
						} else {
							s = new StringBuffer(String.format("%6.3e",
									(endPoints_A[0] + (spacing * i))));

						}
						if (xlogFlag) { // no font width
							XDrawString(g, new Point((int) (temp * i
									+ yOffsetLeft - 15), height - 10),
									new StringBuffer("10"));

							if (!drawEPS) {
								XDrawString(g, new Point((int) (temp * i
										+ yOffsetLeft - 3), height
										- xOffsetBottom + TACSIZE + 6), s);

							} else {
								PsText(outEPS, new Point((int) (temp * i
										+ yOffsetLeft - 3), height
										- xOffsetBottom + TACSIZE + 6), s
										.toString());

							}

						} else {
							int xtemp = (int) (temp * i + yOffsetLeft);
							IIPCalcAlignFont(g, s, TEXT_ITEM_X_AXIS_MAJOR,
									new Point(xtemp, 0), ptext);
							if (!drawEPS) {
								XDrawString(g, ptext, s);

							} else {
								PsText(outEPS, ptext, s.toString());
							}
						}

						// Grid lines use a dashed copy of the Graphics, so the dash does not stay
						// on g. Polar plots skip them because they get rings and spokes instead.
						if (gridFlag && (i < tickNum)) {

							g.setColor(axisRGB);

							if (type != IIP_TYPE_POLAR) {
								Graphics2D g2d = (Graphics2D) g.create();

								Stroke dashed = new BasicStroke(1.0f,
										BasicStroke.CAP_BUTT,
										BasicStroke.JOIN_BEVEL, 0.0f,
										new float[] { 2.0f }, 0.0f);
								g2d.setStroke(dashed);
								xt = (int) (temp * i + yOffsetLeft);
								if (!drawEPS) {
									XDrawLine(g2d, xt, xOffsetTop, xt,
											height - xOffsetBottom);

								} else {
									PsLine(outEPS, xt, xOffsetTop, xt, height
											- xOffsetBottom, 0);

								}
								// On log axes, the eight minor positions of this decade also get
								// grid lines.
								if (xlogFlag) {
									for (int j = 0; j < 8; j++) {

										if (!drawEPS) {
											XDrawLine(g2d, axTac_A[j]
													+ yOffsetLeft, xOffsetTop,
													axTac_A[j] + yOffsetLeft,
													height - xOffsetBottom);

										} else {
											PsLine(outEPS, axTac_A[j]
													+ yOffsetLeft, xOffsetTop,
													axTac_A[j] + yOffsetLeft,
													height - xOffsetBottom, 0);

										}
									}
								}
								g2d.dispose();
							}

							g.setColor(axisRGB);
						}

					}

				}

				// Add the master line for the X axis - bottom axis

				if (noAxes == 0) {
					// Draws the frame: the bottom and top x axes, then the left and right y axes.
					if (!drawEPS) {
						XDrawLine(g, yOffsetLeft, (height - xOffsetBottom),
								width - yOffsetRight, (height - xOffsetBottom));

					} else {
						PsLine(outEPS, yOffsetLeft, (height - xOffsetBottom),
								width - yOffsetRight, (height - xOffsetBottom),
								0);
					}

					if (noAxes == 0) {
						if (!drawEPS) {

							XDrawLine(g, yOffsetLeft, xOffsetTop, width
									- yOffsetRight, xOffsetTop);
						} else {
							PsLine(outEPS, yOffsetLeft, xOffsetTop, width
									- yOffsetRight, xOffsetTop, 0);
						}
					}
				}

				if (noAxes == 0) {
					if (!drawEPS) {
						XDrawLine(g, yOffsetLeft, (height - xOffsetBottom),
								yOffsetLeft, xOffsetTop);

					} else {
						PsLine(outEPS, yOffsetLeft, (height - xOffsetBottom),
								yOffsetLeft, xOffsetTop, 0);

					}

					if (noAxes == 0) {
						if (!drawEPS) {
							// draw Y right axis
							XDrawLine(g, width - yOffsetRight, (height
									- xOffsetBottom), width - yOffsetRight,
									xOffsetTop);
						} else {

							PsLine(outEPS, width - yOffsetRight,
									(height - xOffsetBottom), width
											- yOffsetRight, xOffsetTop, 0);

						}
					}
				}
				// //////////DRAW Y AXIS MARKS///////////////////////

				if (zoomFlag) {
					// In the plain data case, the zero user end points set earlier remain, so y is
					// rounded outward. Zoom and fixed ranges replace the x end points with the y
					// ones.
					userEndPts_A[0] = minMaxZoom_A[2];
					userEndPts_A[1] = minMaxZoom_A[3];

				} else if (fixedFlag) {
					userEndPts_A[0] = minMaxFixed_A[2];
					userEndPts_A[1] = minMaxFixed_A[3];

				}

				// This call overwrites tickNum, adjust and offset, which is why the x results were
				// saved above.
				IIPAxisEndPoints(y_minMax_A, userEndPts_A, ylogFlag, endPoints_A);

				if (yticNum > 0) {
					tickNum = yticNum;
				} // if user specified number of tics

				// Unlike the x axis, there is no 40-pixel fallback, so a short y axis keeps every
				// division.
				temp = (double) (Y_AXIS_SIZE) / tickNum;

				endPoints_A[0] *= adjust;
				endPoints_A[1] *= adjust;

				minMaxAdj_A[2] = endPoints_A[0]; // ymin
				minMaxAdj_A[3] = endPoints_A[1]; // ymax

				if (ylogFlag) {
					spacing = 1.0;

				} else {
					spacing = (endPoints_A[1] - endPoints_A[0]) / tickNum;
				}
				g.setColor(axisRGB);

				if (noAxes == 0) {

					// Divisions run from the top down. Tick i sits i divisions below xOffsetTop
					// and is labelled endPoints_A[1] - spacing * i, so the top tick reads the
					// maximum.
					for (int i = 0; i < tickNum + 1; i++) {
						int yt;
						if (type == IIP_TYPE_IMAGE) {
							int yt1;
							// Draw the Left Axis
							yt1 = (int) (temp * i + xOffsetTop);
							if (!drawEPS) {
								XDrawLine(g, yOffsetLeft, yt1, yOffsetLeft
										- TICKSIZE, yt1);

							} else {
								PsLine(outEPS, yOffsetLeft, yt1, yOffsetLeft
										- TICKSIZE, yt1, 0);
							}

							if (noAxes == 0) {
								if (!drawEPS) {
									XDrawLine(g, width - yOffsetRight
											+ TICKSIZE, yt1, width
											- yOffsetRight, yt1);

								} else {
									PsLine(outEPS, width - yOffsetRight
											+ TICKSIZE, yt1, width
											- yOffsetRight, yt1, 0);
								}
							}
						} else {
							yt = (int) (temp * i + xOffsetTop);
							if (!drawEPS) {
								XDrawLine(g, yOffsetLeft, yt, yOffsetLeft
										+ TICKSIZE, yt);

							} else {
								PsLine(outEPS, yOffsetLeft, yt, yOffsetLeft
										+ TICKSIZE, yt, 0);
							}

							if (always) {
								if (!drawEPS) {
									XDrawLine(g, width - yOffsetRight
											- TICKSIZE, yt, width
											- yOffsetRight, yt);

								} else {
									PsLine(outEPS, width - yOffsetRight
											- TICKSIZE, yt, width
											- yOffsetRight, yt, 0);
								}
							}
						}

						if (ylogFlag && (i < tickNum)) {
							for (int j = 2; j < 10; j++) {
								// Mirrored because divisions run top-down. j = 2 gives 1 - log10
								// 9, 0.046 of a division below the top, where the 9 mark belongs;
								// j = 9 gives 1 - log10 2, 0.699.
								axTac_A[j - 2] = (int) (((1.0 - (Math.log(11 - j) / Math
										.log(10.0))) * temp) + (temp * i));

								if (!drawEPS) {

									XDrawLine(g, yOffsetLeft, (axTac_A[j - 2] + xOffsetTop),
											yOffsetLeft + TACSIZE,
											axTac_A[j - 2] + xOffsetTop);
								} else {
									PsLine(
											outEPS,
											yOffsetLeft,
											(axTac_A[j - 2] + xOffsetTop),
											yOffsetLeft + TACSIZE,
											axTac_A[j - 2] + xOffsetTop, 0);
								}
								if (noAxes == 0) {
									if (!drawEPS) {

										XDrawLine(g, width - yOffsetRight
												- TACSIZE, (axTac_A[j - 2]
												+ xOffsetTop), width
												- yOffsetRight, axTac_A[j - 2]
												+ xOffsetTop);
									} else {

										PsLine(
												outEPS,
												width - yOffsetRight - TACSIZE,
												(axTac_A[j - 2] + xOffsetTop),
												width - yOffsetRight,
												axTac_A[j - 2] + xOffsetTop, 0);
									}
								}
							}
						} else if (!ylogFlag && (i < tickNum)) {
							for (int j = 1; j < 5; j++) {
								if (type == IIP_TYPE_IMAGE) {
									axTac_A[j - 1] = (int) (((j * temp) / 5.0) + (temp * i));
									if (noAxes == 0) {
										if (!drawEPS) {

											XDrawLine(g, yOffsetLeft, (axTac_A[j - 1]
													+ xOffsetTop), yOffsetLeft
													- TACSIZE, axTac_A[j - 1]
													+ xOffsetTop);
										} else {
											PsLine(
													outEPS,
													yOffsetLeft,
													(axTac_A[j - 1] + xOffsetTop),
													yOffsetLeft - TACSIZE,
													axTac_A[j - 1] + xOffsetTop,
													0);
										}

									}
									if (noAxes == 0) {
										if (!drawEPS) {

											XDrawLine(g, width - yOffsetRight
													+ TACSIZE, (axTac_A[j - 1]
													+ xOffsetTop), width
													- yOffsetRight,
													axTac_A[j - 1] + xOffsetTop);
										} else {
											PsLine(
													outEPS,
													width - yOffsetRight
															+ TACSIZE,
													(axTac_A[j - 1] + xOffsetTop),
													width - yOffsetRight,
													axTac_A[j - 1] + xOffsetTop,
													0);
										}

									}
								} else {
									axTac_A[j - 1] = (int) (((j * temp) / 5.0) + (temp * i));
									if (!drawEPS) {
										XDrawLine(g, yOffsetLeft, (axTac_A[j - 1]
												+ xOffsetTop), yOffsetLeft
												+ TACSIZE, axTac_A[j - 1]
												+ xOffsetTop);
									} else {
										PsLine(
												outEPS,
												yOffsetLeft,
												(axTac_A[j - 1] + xOffsetTop),
												yOffsetLeft + TACSIZE,
												axTac_A[j - 1] + xOffsetTop, 0);
									}

									if (noAxes == 0) {
										if (!drawEPS) {
											XDrawLine(g, width - yOffsetRight
													- TACSIZE, (axTac_A[j - 1]
													+ xOffsetTop),
													width - yOffsetRight,
													axTac_A[j - 1] + xOffsetTop);

										} else {
											PsLine(
													outEPS,
													width - yOffsetRight
															- TACSIZE,
													(axTac_A[j - 1] + xOffsetTop),
													width - yOffsetRight,
													axTac_A[j - 1] + xOffsetTop,
													0);
										}

									}

								}
							}
						}
						int majFWidth = ymajFWidth;

						if (ylogFlag) {
							majFWidth = 0;
						}

						StringBuffer s;
						// Computed for every format, then replaced on log axes by the bare integer
						// exponent.
						if (yAxisFormat == IIP_FORMAT_FIX) {
							s = new StringBuffer(FormatDouble(
									endPoints_A[1] - (spacing * i), (short) 2));

						} else {
							s = new StringBuffer(String.format("%6.3e",
									endPoints_A[1] - (spacing * i)));

						}

						if (ylogFlag) {
							s = new StringBuffer(FormatDouble(endPoints_A[1]
									- (spacing * i), (short) 0));
						}
						if (ylogFlag) {
							yt = (int) (temp * i + xOffsetTop);
							XDrawString(g, new Point(yOffsetLeft - 34, yt + 4
									+ 2), new StringBuffer("10"));
							if (noAxes == 0) {
								if (!drawEPS) {
									XDrawString(g, new Point(yOffsetLeft - 22,
											yt - 3), s);
								} else {
									PsText(outEPS, new Point(yOffsetLeft - 22,
											yt - 3), s.toString());
								}
							}
						} else {
							yt = (int) (temp * i + xOffsetTop);
							IIPCalcAlignFont(g, s, TEXT_ITEM_Y_AXIS_MAJOR,
									new Point(1, yt), ptext);
							if (noAxes == 0) {
								if (!drawEPS) {
									XDrawString(g, ptext, s);
								} else {
									PsText(outEPS, ptext, s.toString());
								}

							}
						}

						g.setColor(axisRGB);
						// Terrain grid lines are not straight: each one follows the same hgrid
						// bulge as the terrain, raised to its own level.
						if (gridFlag && (i < tickNum) && (type != IIP_TYPE_POLAR)) {
							if (type == IIP_TYPE_TERRAIN) {

								// grid lines follow the terrain curvature
								int kk = 0;
								double h = 0.0;
								// deltah is the height of one division in data units, and offset
								// is the level of line i. The curve is traced in 100 segments from
								// d = 0 towards dmax, the adjusted x maximum.
								double deltah = (minMaxAdj_A[3] - minMaxAdj_A[2])
										/ tickNum;
								double offset = minMaxAdj_A[2] + deltah * i;

								double dmax = minMaxAdj_A[1];

								double deltad = dmax / 100;
								double d = 0.0;
								h = hgrid(d, dmax) + offset;
								int xb, xdev, yb, ydev;
								xb = IIPwToDevx(d);
								yb = IIPwToDevy(h);

								// Clips to the plot band vertically, one pixel beyond each edge,
								// so the curves do not run into the top and bottom margins.
								clipRect.x = 0;
								clipRect.y = xOffsetTop - 1;
								clipRect.width = width;
								clipRect.height = Y_AXIS_SIZE + 2;
								XSetClipRectangles(g, clipRect);

								for (kk = 0; kk < 100; kk++) {
									d = kk * deltad;
									h = hgrid(d, dmax) + offset;
									xdev = IIPwToDevx(d);
									ydev = IIPwToDevy(h);

									if (!drawEPS) {
										XDrawLine(g, xb, yb, xdev, ydev);
									} else {
										PsLine(outEPS, xb, yb, xdev, ydev, 0);
									}

									xb = xdev;
									yb = ydev;
								}
								// The Fresnel zone is drawn from inside the grid pass, so it shows
								// only when gridFlag is on as well as showFresnel. It starts at x
								// = 0, at the first point's height plus txHeight.
								if (showFresnel) {
									xdev = IIPwToDevx(0.0);
									ydev = IIPwToDevy(txY + txHeight);
									xb = xdev;
									yb = ydev;
									int xbb = xb;
									int ybb = yb;
									// Wavelength in metres from the frequency taken in MHz: 100
									// gives 3.0.
									double lambda = (3.0e8)
											/ (frequency * 1.0e6);
									deltad = dmax / 100;
									// 101 samples, d from 0 to dmax inclusive. Each sample yields
									// an upper and a lower edge point, offset from the direct line
									// by plus and minus (dxfr, dyfr), and both edges start from
									// the same point.
									for (kk = 0; kk <= 100; kk++) {
										d = kk * deltad;
										FresnelZone(lambda, txHeight, rxHeight,
												dmax, txY, rxY, d);
										xdev = IIPwToDevx(d + dxfr);
										ydev = IIPwToDevy(yfr + dyfr);
										if (!drawEPS) {
											XDrawLine(g, xb, yb, xdev, ydev);
										} else {
											PsLine(outEPS, xb, yb, xdev, ydev,
													0);
										}

										xb = xdev;
										yb = ydev;

										xdev = IIPwToDevx(d - dxfr);
										ydev = IIPwToDevy(yfr - dyfr);
										if (!drawEPS) {
											XDrawLine(g, xbb, ybb, xdev, ydev);
										} else {
											PsLine(outEPS, xbb, ybb, xdev,
													ydev, 0);
										}

										xbb = xdev;
										ybb = ydev;
									}
								}

								clipRect.x = 0;
								clipRect.y = 0;
								clipRect.width = width;
								clipRect.height = height;
								XSetClipRectangles(g, clipRect);

							} else {
								yt = (int) (temp * i + xOffsetTop);

								if (noAxes == 0) {

									if (!drawEPS) {
										Graphics2D g2m = (Graphics2D) g.create();
										Stroke dashed = new BasicStroke(1.0f,
												BasicStroke.CAP_BUTT,
												BasicStroke.JOIN_BEVEL, 0.0f,
												new float[] { 2.0f }, 0.0f);
										g2m.setStroke(dashed);
										XDrawLine(g2m, width
												- yOffsetRight, yt, yOffsetLeft,
												yt);
										g2m.dispose();

									} else {
										PsLine(outEPS, width - yOffsetRight,
												yt,
												yOffsetLeft, yt, 0);
									}
								}

								if (ylogFlag) {
									Graphics2D g2m = (Graphics2D) g.create();
									Stroke dashed = new BasicStroke(1.0f,
											BasicStroke.CAP_BUTT,
											BasicStroke.JOIN_BEVEL, 0.0f,
											new float[] { 2.0f }, 0.0f);
									g2m.setStroke(dashed);

									for (int j = 0; j < 8; j++) {

										if (noAxes == 0) {
											g2m.drawLine(width - yOffsetRight,
													axTac_A[j] + xOffsetTop,
													yOffsetLeft, axTac_A[j]
															+ xOffsetTop);

										}
									}
									g2m.dispose();
								}

							}
						}
					}
				}

				// devRange_A is written only here and in the polar-dB case, so IIPDevToWx and
				// IIPDevToWy give usable values only after a Layout of a type that reaches one of
				// them.
				devRange_A[0] = yOffsetLeft;
				devRange_A[1] = width - yOffsetLeft - yOffsetRight;
				devRange_A[2] = height - xOffsetBottom;
				devRange_A[3] = height - xOffsetBottom - xOffsetTop;

				// Leaves g clipped to the plot area plus a one-pixel border for the polar drawing
				// below.
				clipRect.x = yOffsetLeft - 1;
				clipRect.y = xOffsetTop - 1;
				clipRect.width = X_AXIS_SIZE + 2;
				clipRect.height = Y_AXIS_SIZE + 2;
				XSetClipRectangles(g, clipRect);
				break;

			// Polar-dB plots draw no rectangular axes; only the frame record and the clip are set.
			case IIP_TYPE_POLAR_DB:
				devRange_A[0] = yOffsetLeft;
				devRange_A[1] = X_AXIS_SIZE;
				devRange_A[2] = height - xOffsetBottom;
				devRange_A[3] = Y_AXIS_SIZE;

				clipRect.x = yOffsetLeft - 1;
				clipRect.y = xOffsetTop - 1;
				clipRect.width = X_AXIS_SIZE + 2;
				clipRect.height = Y_AXIS_SIZE + 2;
				XSetClipRectangles(g, clipRect);
				break;

			default:
				break;
			}

			// /////DRAW CIRCLES FOR POLAR PLOTS//////////
			// Declared before the switch: javac 17 writes unverifiable stack maps for locals
			// declared in one case and assigned in another.
			int xdev;
			int ydev;
			int xcenter;
			int ycenter;
			double delta;
			switch (type) {
			case IIP_TYPE_PZ:
				// Pole-zero plots get the unit circle, drawn through the world converters.
				IIP_DrawCircle(g, 0.0, 0.0, 1);
				break;

			case IIP_TYPE_POLAR_DB:
				// draw axis

				g.setColor(axisRGB);

				// The ring count comes from xticNum, five by default, and ring i + 1 of that count
				// is drawn by IIP_DrawCircleDB.
				if (xticNum > 0) {
					xTickCount = xticNum;
				} else {
					xTickCount = 5;
				}

				delta = (xPlotMax - xPlotMin) / xTickCount;
				// major x tick count
				for (int i = 0; i < xTickCount; i++) {

					IIP_DrawCircleDB(g, xTickCount, i + 1);
				}

				// now do tic lines
				if (yticNum > 0) {
					yTickCount = yticNum;
				} else {
					yTickCount = 8;
				}
				// yTickCount + 1 spokes are drawn, so the last repeats the first at 360 degrees;
				// by default there are 8, every 45 degrees. Each runs from the polarPlotMin point,
				// which sits on the first ring, out to polarPlotMax on the outer ring.
				for (int i = 0; i < (yTickCount + 1); i++) {
					double angle = 360 * i / (double) yTickCount * PI
							/ 180;

					IIPwToDevPolarDB(polarPlotMax, angle);
					xdev = polarDBxdev;
					ydev = polarDBydev;

					IIPwToDevPolarDB(polarPlotMin, angle);
					xcenter = polarDBxdev;
					ycenter = polarDBydev;

					// draw line
					g.drawLine(xcenter, ycenter, xdev, ydev);

				}

				break;

			// Ring i + 1 has radius xendPoints_A[1] / xTickCount * (i + 1) in data units, using
			// the x axis end and tick count from the pass above. With an end of 30 and 5 ticks,
			// the rings are 6, 12 and so on up to 30.
			case IIP_TYPE_POLAR:
				g.setColor(axisRGB);

				for (int i = 0; i < xTickCount; i++) {
					IIP_DrawCircle(g, 0.0, 0.0, xendPoints_A[1]
							/ xTickCount * (i + 1));
				}

				// now do tic lines
				if (yticNum > 0) {
					yTickCount = yticNum;
				} else {
					yTickCount = 8;
				}

				xcenter = 0;
				ycenter = 0;

				for (int i = 0; i < (yTickCount + 1); i++) {
					double angle = 360 * i / (double) yTickCount * PI
							/ 180;
					// Spokes run from the world origin to the outer ring, through the ordinary x
					// and y converters.
					double xrgrid = xendPoints_A[1] * Math.cos(angle);
					double yrgrid = xendPoints_A[1] * Math.sin(angle);

					xdev = IIPwToDevx(xrgrid);
					ydev = IIPwToDevy(yrgrid);
					xcenter = IIPwToDevx(0);
					ycenter = IIPwToDevy(0);

					// draw line
					XDrawLine(g, xcenter, ycenter, xdev, ydev);

				}

				break;

			default:
				break;
			}

		}
	}

	/**
	 * Draws the data over what Layout drew, using minMaxAdj_A and numPoints from the last Layout,
	 * so it must follow a Layout. Map plots draw nothing.
	 */
	public void DrawCurve() {

		int xdev;
		int ydev;
		double yval;
		int yZero;
		double xval;


		Rectangle clipRect = new Rectangle(0, 0, 0, 0);
		Rectangle rect = new Rectangle();

		Graphics g = getGraphics();

		final int X_AXIS_SIZE = width - yOffsetLeft - yOffsetRight;
		final int Y_AXIS_SIZE = height - xOffsetTop - xOffsetBottom;

		// The plot area plus a one-pixel border is the clip for every curve, so points outside the
		// axis range are cut at the frame.
		clipRect.x = yOffsetLeft - 1;
		clipRect.y = xOffsetTop - 1;
		clipRect.width = X_AXIS_SIZE + 2;
		clipRect.height = Y_AXIS_SIZE + 2;

		XSetClipRectangles(g, clipRect);

		if ((type == IIP_TYPE_MAP)) {
			return;
		}

		if ((plotStyle == IIP_PLOT_BAR_CHART) || type == IIP_TYPE_REGULAR
				|| type == IIP_TYPE_DRAWING || type == IIP_TYPE_POLAR
				|| type == IIP_TYPE_POLAR_DB) {

		}
		// Overlay curves are drawn only on regular plots; other types take the single-curve path
		// even with overlayFlag set.
		if ((type == IIP_TYPE_REGULAR) && overlayFlag) {
			int xb = 0, yb = 0;
			g.setColor(curveRGB);
			int jj, j;
			double x, y;
			Color curveColorMC;
			Vector mc;
			iipData vv;
			for (jj = 0; jj < (numberOfColumns - 1); jj++) {

				// Colour index jj + 1, wrapping at IIP_MAX_COLORS, so the first overlay column is
				// blue and the second green.
				curveColorMC = colors[((jj + 1) % IIP_MAX_COLORS)];
				g.setColor(curveColorMC);
				for (int i = 0; i < numPoints; i++) {
					vv = (iipData) v.elementAt(i);
					x = vv.getx();
					mc = vv.mc;
					// Each point's mc must hold at least numberOfColumns - 1 entries, or elementAt
					// throws.
					y = ((Double) mc.elementAt(jj)).doubleValue();
					xdev = IIPwToDevx(x);
					ydev = IIPwToDevy(y);

					// A segment is drawn from the previous point; the first point only sets the
					// start.
					if (i > 0) {
						if (!drawEPS) {
							g.drawLine(xb, yb, xdev, ydev);
						} else {
							// The overlay index is passed as the curve number, so PsLine dashes
							// every overlay after the first.
							PsLine(outEPS, xb, yb, xdev, ydev, jj);
						}
					}

					xb = xdev;
					yb = ydev;
				}
			}

		} else {
			switch (type) {

			case IIP_TYPE_TERRAIN:
			case IIP_TYPE_REGULAR:
			case IIP_TYPE_POLAR:
			case IIP_TYPE_DRAWING:

				int xb = 0;
				int yb = 0;

				g.setColor(curveRGB);

				for (int i = 0; i < numPoints; i++) {

					iipData vv = (iipData) v.elementAt(i);

					double x = vv.getx();
					double y = vv.gety();

					if (minMaxAdj_A[0] == minMaxAdj_A[1]
							&& type != IIP_TYPE_POLAR_DB) {
						xval = .5;
						xdev = IIPwToDevx(xval);

					} else {
						if (decimFlag) {
							// Decimation folds x into one window with IEEEremainder, which returns
							// a value between -decimWidth/2 and decimWidth/2, then adds
							// decimOffset. x 13 with width 8 gives 13 - 16 = -3, plus the default
							// offset 8 gives 5.
							xval = (decimFlag ? (decimOffset + Math
									.IEEEremainder(x, decimWidth)) : x);
						} else {
							xval = x;
						}
						xdev = IIPwToDevx(xval);
					}

					yval = y;

					// Terrain heights get the same hgrid bulge as the terrain grid, using the
					// adjusted x maximum as the span.
					if (type == IIP_TYPE_TERRAIN) {
						yval = hgrid(xval, minMaxAdj_A[1]) + y;
					}

					ydev = IIPwToDevy(yval);

					// Pixel row of y = 0, the base of each bar.
					yZero = IIPwToDevy(0.0);

					switch (plotStyle) {
					case IIP_PLOT_LINE_PLUS_MARKER:
					case IIP_PLOT_LINE:
						if (i > 0) {
							if (!drawEPS) {
								g.drawLine(xb, yb, xdev, ydev);

							} else {
								PsLine(outEPS, xb, yb, xdev, ydev, 0);
							}

						}

						if (plotStyle == IIP_PLOT_LINE_PLUS_MARKER) {
							DrawMarker(g, xdev, ydev, markerStyle);
						}
						break;

					case IIP_PLOT_MARKER:
						DrawMarker(g, xdev, ydev, markerStyle);
						break;

					case IIP_PLOT_BAR_CHART:
						// Each bar starts (int) barWidth pixels right of the point and is that
						// wide, but never less than 2 when the width truncates to 0. The baseline
						// across the plot is redrawn with every bar.
						rect.x = xdev + (int) (barWidth);
						rect.y = ydev;
						rect.width = (int) (barWidth);
						if (rect.width == 0) {
							rect.width = 2;
						}
						rect.height = Math.abs(yZero - rect.y);
						// A value below zero has its top at the baseline, so the bar hangs down
						// from y = 0.
						if (rect.y > yZero) {
							rect.y = yZero;
						}
						g.drawLine(yOffsetLeft, yZero, width - yOffsetRight, yZero);

						g.drawRect(rect.x, rect.y, rect.width, rect.height);
						break;
					}
					xb = xdev;
					yb = ydev;
				}

				break;

			case IIP_TYPE_POLAR_DB:
				// Polar-dB data holds the radius in dB as x and the angle in radians as y. v must
				// be non-empty, since the first point is read unconditionally.
				iipData vv = (iipData) v.elementAt(0);
				double x = vv.getx();
				double y = vv.gety();

				IIPwToDevPolarDB(x, y);
				int xprev = polarDBxdev;
				int yprev = polarDBydev;

				g.setColor(curveRGB);

				for (int i = 1; i < numPoints; i++) {

					vv = (iipData) v.elementAt(i);

					x = vv.getx();
					y = vv.gety();
					double radial = x;
					double theta = y;

					// Radii below polarPlotMin are raised to it, so such points fall on the first
					// ring.
					if (radial < polarPlotMin) {
						radial = polarPlotMin;
					}

					IIPwToDevPolarDB(radial, theta);
					int xd = polarDBxdev;
					int yd = polarDBydev;

					// draw line
					g.drawLine(xprev, yprev, xd, yd);
					xprev = xd;
					yprev = yd;

				}

				break;

			// Pole-zero drawing belongs entirely to PoleZeroGraph, which setPoleZeroGraph must
			// have supplied.
			case IIP_TYPE_PZ: // now display the graph again

				poleZeroGraph.PzDraw();
				break;

			default:
				break;
			}

		}
		// plot type
		if (type != IIP_TYPE_DRAWING) {
			switch (plotStyle) {
			case IIP_PLOT_LINE:
				if (decimFlag) {
					g.setColor(curveRGB);
					for (int i = 0; i < numOverlays; i++) {

						XDrawLinesDecim(g, i, decimPoints);
					}
				} else if (plane) {
					// must do all overlaps
					for (int i = 0; i < legendEntries; i++) {

						XDrawLinesDecim(g, i, xPoints);
					}
				} else {
					XDrawLines(g, numPoints);
				}
				break;

			case IIP_PLOT_MARKER:
				g.setColor(markerRGB);

				// Dot markers also print each point to standard output. Marker positions come from
				// point_P, and nothing is drawn while it is null.
				if (markerStyle == IIP_MARKER_DOT) {
					for (int j = beginPoint; j < endPoint; j++) {
						if (point_P != null) {
							System.out.println("(x,y) Point" + point_P[j].x
									+ " : " + point_P[j].y);
							DrawMarker(g, point_P[j].x, point_P[j].y,
									markerStyle);

						}
					}

				} else if (point_P != null) {
					for (int j = beginPoint; j < endPoint; j++) {
						DrawMarker(g, point_P[j].x, point_P[j].y, markerStyle);
					}
				}

				break;

			case IIP_PLOT_LINE_PLUS_MARKER:
				g.setColor(curveRGB);
				XDrawLines(g, points);
				g.setColor(markerRGB);
				break;

			case IIP_PLOT_BAR_CHART:
				g.setColor(fillRGB);
				XFillRectangles(g, numPoints);

				break;
			}
		}

		clipRect.x = 0;
		clipRect.y = 0;
		clipRect.width = width;
		clipRect.height = height;
		XSetClipRectangles(g, clipRect);

		// The legend is drawn unclipped, for regular, terrain and polar types, when legendFlag is
		// set.
		if (((type == IIP_TYPE_REGULAR) || (type == IIP_TYPE_TERRAIN)
				|| (type == IIP_TYPE_POLAR_DB) || type == IIP_TYPE_POLAR)
				&& legendFlag) {

			if (plane) {
				for (int i = 0; i < legendEntries; i++) {
				}
			} else {

				DrawLegend(g, (int) legendx, (int) legendy, curveNumber);

			}
		}

	}

	// Fresnel zone
	final double alpha = 0.05555555555555555;

	/**
	 * The polar conversion methods declare locals also named alpha, which hide this field inside
	 * them; hgrid is its only reader here.
	 */
	private double dxfr, dyfr, yfr;

	// parabolic offset that is zero at d = 0 and d = dmax
	public double hgrid(double d, double dmax) {
		// Equals alpha * d * (dmax - d), peaking at the middle: with dmax 40, d 20 gives 0.0556 *
		// 20 * 20, about 22.2.
		return -alpha * d * d + dmax * alpha * d;

	}

	/**
	 * Computes one Fresnel zone sample at distance x and leaves it in yfr, dxfr and dyfr for
	 * Layout. Distances are multiplied by 1000 and heights are not, so d and x are read as
	 * kilometres and heights as metres.
	 */
	public void FresnelZone(double lambda, double h1, double h2, double d,
			double y1, double y2, double x) {
		double a, b, tanphi, phi, r;
		// a is the slope of the straight line between the two raised end points, per metre of
		// distance, and yfr is that line's height at x.
		a = (y2 - y1 + (h2 - h1)) / (d * 1000);
		b = y1 + h1;
		yfr = a * x * 1000 + b;
		// The zone is offset along the normal to that line. A level line gives a = 0, tanphi of
		// -Infinity and phi of -pi/2, so the offset is almost entirely vertical.
		tanphi = -1 / a;
		phi = Math.atan(tanphi);
		// The first Fresnel zone radius, sqrt(lambda * d1 * d2 / (d1 + d2)), in metres. lambda 3,
		// d 10 and x 5 give sqrt(3 * 25 * 1000 / 10), about 86.6. It is zero at both ends.
		r = Math.sqrt(lambda * (x * (d - x)) * 1000 / d);
		// dxfr goes back to kilometres for the x axis, while dyfr stays in metres.
		dxfr = r * Math.cos(phi) * 0.001;
		dyfr = r * Math.sin(phi);

	}

	class SymMouseMotion extends MouseMotionAdapter {
		/**
		 * Only drags on this panel are handled.
		 */
		public void mouseDragged(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == IIP.this)
				IIP_MouseDragged(event);
		}
	}

	// Formatting of Screen Output Values
	static NumberFormat numform = NumberFormat.getInstance(Locale.US);
	/**
	 * Shared by every instance; IIP_MouseDragged applies its pattern to the one NumberFormat
	 * object on each call.
	 */
	static DecimalFormat decform;

	/*
	 * Move mouse rubber band rectangle to follow the mouse as it moves on the
	 * drawing panel.
	 */
	void IIP_MouseDragged(MouseEvent event) {
		// Shows the cursor's data coordinates and its distance from the anchor, then stretches the
		// rubber band. It depends on the last Layout's mapping and on xCoord, yCoord and status.
		Rubberband rb = getRubberband();
		// Move rubber band
		Point position = event.getPoint();
		int x = position.x;
		int y = position.y;
		double xw = IIPDevToWx(x);
		double yw = IIPDevToWy(y);

		Point anch = rb.getAnchor();
		double xb = IIPDevToWx(anch.x);
		double yb = IIPDevToWy(anch.y);
		double distance;
		// On terrain plots the squared y difference is multiplied by 1.e-6, the same as dividing y
		// by 1000 before squaring: dx 2 and dy 1500 give sqrt(4 + 2.25) = 2.5.
		if (isTerrain() == false) {
			distance = Math.sqrt((xw - xb) * (xw - xb) + (yw - yb) * (yw - yb));
		} else {
			distance = Math.sqrt((xw - xb) * (xw - xb) + (yw - yb) * (yw - yb)
					* 1.e-6);
		}

		// "0.##" prints at most two decimals and no trailing zeros, so 3.14159 shows as 3.14 and 2
		// as 2.
		decform = (DecimalFormat) numform;
		decform.applyPattern("0.##;-0.##");

		xCoord.setText(decform.format(xw));
		yCoord.setText(decform.format(yw));
		status.setText("d=" + decform.format(distance));
		MouseDrag(x, y);
	}

	class SymMouse extends MouseAdapter {
		public void mousePressed(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == IIP.this)
				IIP_MousePressed(event);
		}

		public void mouseEntered(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == IIP.this)
				RubberbandPanel_MouseEntered(event);
		}

		public void mouseReleased(java.awt.event.MouseEvent event) {
			Object object = event.getSource();
			if (object == IIP.this)
				IIP_MouseReleased(event);
		}
	}

	void IIP_MousePressed(java.awt.event.MouseEvent event) {
		// anchor rubber band
		Point position = event.getPoint();

		int x = position.x;
		int y = position.y;
		double xval = IIPDevToWx(x);
		double yval = IIPDevToWy(y);
		java.text.DecimalFormat df;
		// "#.00" always prints two decimals and drops a leading zero, so 0.5 shows as ".50".
		df = new java.text.DecimalFormat("#.00");

		xCoord.setText(df.format(xval));
		yCoord.setText(df.format(yval));
		status.setText("Ready");
		// Anchors whichever rubber band is current; the drag and release handlers continue from
		// this anchor.
		rubberband.anchor(position);
	}

	/*
	 * End the rubber band at the mouse location; finish a zoom if one is in
	 * progress.
	 */
	void IIP_MouseReleased(java.awt.event.MouseEvent event) {
		Point position = event.getPoint();
		int x = position.x;
		int y = position.y;

		Rubberband rb = getRubberband();

		Graphics g = getGraphics();

		// The line rubber band needs nothing further. A rectangle with zoomMode armed becomes a
		// zoom, and every other shape is left as ended.
		rubberband.end(position);
		g.setColor(color);

		if (rb == rbLine) {

		} else if (rb == rbRect && zoomMode == true) {

			ZoomIn(rb);

			zoomMode = false;

		} else {

			if (zoomMode == false && type == IIP_TYPE_MAP) {
				IIPDevToWx(x);
				IIPDevToWy(y);

			}
		}
	}

	// ////
	public boolean MouseDrag(int x, int y) {
		// Free drawing chains segments from the stored anchor like mouseDrag22, but without the
		// fixed clip or the off-screen copy. All other rubber bands are stretched to the cursor.
		Rubberband rb = getRubberband();

		Graphics g = getGraphics();
		Point previous = new Point(0, 0);

		g.setColor(color);

		if (rb == rbFreeDraw) {
			previous = rb.getAnchor();

			g.drawLine(previous.x, previous.y, x, y);

			previous.x = x;
			previous.y = y;
			rb.anchor(previous);
		} else {
			rubberband.stretch(new Point(x, y));
		}

		return true;

	}

	void RubberbandPanel_MouseEntered(java.awt.event.MouseEvent event) {
	}

	/**
	 * Swapping does not end the current shape.
	 */
	public void setRubberband(Rubberband rubberband) {
		this.rubberband = rubberband;
	}

	public Rubberband getRubberband() {
		return rubberband;
	}

	// /////////////////
	public void IIP_DrawCircle(Graphics g, double x, double y, double radius) {

		// The circle is sized through the world converters, so on a plot whose axes scale
		// differently it comes out as an ellipse. y + radius gives the upper edge because device y
		// grows downward.
		int xulCirc = IIPwToDevx(x - radius);
		int yulCirc = IIPwToDevy(y + radius);
		int xlrCirc = IIPwToDevx(x + radius);
		int ylrCirc = IIPwToDevy(y - radius);
		g.drawOval(xulCirc, yulCirc, xlrCirc - xulCirc, ylrCirc - yulCirc);
	}

	/**
	 * Draws ring i of tickNum as an ellipse centred on the plot area, reaching its edges at i =
	 * tickNum. A 410 by 220 area with 5 rings gives ring 1 half-axes of 41 and 22 pixels.
	 */
	public void IIP_DrawCircleDB(Graphics g, int tickNum, int i) {
		double rdevMaxX = (width - yOffsetLeft - yOffsetRight) / 2.0;

		double deltaX = rdevMaxX / tickNum;

		double radiusX = deltaX * i;

		double rdevMaxY = (height - xOffsetTop - xOffsetBottom) / 2.0;

		double deltaY = rdevMaxY / tickNum;

		double radiusY = deltaY * i;

		int xulCirc = (int) (rdevMaxX + yOffsetLeft - radiusX);
		// Measured up from the bottom margin and then flipped, giving the top edge of the ellipse.
		int yulCirc = (int) (height - (rdevMaxY + xOffsetBottom + radiusY));
		int xlrCirc = (int) (rdevMaxX + yOffsetLeft + radiusX);
		int ylrCirc = (int) (height - (rdevMaxY + xOffsetBottom - radiusY));
		int theWidth = xlrCirc - xulCirc;
		int theHeight = ylrCirc - yulCirc;

		g.drawOval(xulCirc, yulCirc, theWidth, theHeight);
	}

	// calculate device coordinates from polar db polar coordinates
	// update the polarDBxdev, polarDBydev
	public void IIPwToDevPolarDB(double r, double theta) {
		// Returns through polarDBxdev and polarDBydev. For any type but IIP_TYPE_POLAR_DB it
		// prints a message and leaves them unchanged.
		int xdev, ydev;
		if (type != IIP_TYPE_POLAR_DB) {
			System.out.println("Bad news not a polar db plot ");
			return;
		}

		int tickNum;

		if (xticNum > 0) {
			tickNum = xticNum;
		} else {
			tickNum = 5;
		}
		double rdevMax = (width - yOffsetLeft - yOffsetRight) / 2.0;
		double rdevMaxY = (height - xOffsetTop - xOffsetBottom) / 2.0;

		double delta = (rdevMax) / tickNum;
		// Same ring scale as the three-argument overload, over polarPlotMin to polarPlotMax. With
		// -100 to 10, 5 ticks and a 205-pixel radius, delta is 41, alpha 1.49 and beta 190.1, so
		// -100 maps to 41, -45 to about 123, and 10 to 205.
		double alpha = (delta) * (tickNum - 1.0) / (polarPlotMax - polarPlotMin);
		double beta = delta - polarPlotMin * alpha;
		double rdev = r * alpha + beta;

		// correction for scale caused by y/x differences
		double ycorrection = rdevMaxY / rdevMax;

		xdev = (int) (rdev * Math.cos(theta) + rdevMax + yOffsetLeft);
		// sin is not negated here, so with device y growing downward, a positive theta turns
		// clockwise on screen.
		ydev = (int) (rdev * Math.sin(theta) * ycorrection + rdevMaxY + xOffsetTop);

		polarDBxdev = xdev;
		polarDBydev = ydev;

		return;

	}

	// calculate polar from device coordinates
	// update polarDevToW_R, polarDevtoW_Theta
	public void IIPDevTowPolar(int xdev, int ydev) // calculate polar from device
													// coordinates
	{

		// Same computation as IIPDevTowPolar(iipData, int, int), but it returns through
		// polarDevToW_R and polarDevtoW_Theta and prints the values to standard output.
		int tickNum;

		if (xticNum > 0) {
			tickNum = xticNum;
		} else {
			tickNum = 5;
		}
		double rdevMax = (width - yOffsetLeft - yOffsetRight) / 2.0;
		double rdevMaxY = (height - xOffsetTop - xOffsetBottom) / 2.0;
		double delta, alpha, beta;
		// correction for scale caused by y/x differences
		double ycorrection = rdevMaxY / rdevMax;

		if (type == IIP_TYPE_POLAR_DB) {
			delta = (rdevMax) / tickNum;
			alpha = (delta) * (tickNum - 1.0) / (xPlotMax - xPlotMin);
			beta = delta - xPlotMin * alpha;
		} else {
			beta = 0.0;
			alpha = rdevMax / xPlotMax;
		}

		double dx = xdev - rdevMax - yOffsetLeft;
		double dy = ydev - rdevMaxY - xOffsetTop;
		dy = dy / ycorrection;

		double rdev = Math.sqrt(dx * dx + dy * dy);
		double theta = 180 * Math.atan2(dx, dy) / PI - 90.0;
		double r = (rdev - beta) / alpha;
		System.out.println("r,theta dx,dy, rdevMax,rdevMaxY \n" + r + ":"
				+ theta + ":" + dx + ":" + dy + ":" + rdevMax + ":" + rdevMaxY
				+ ":" + xdev + ":" + ydev);

		polarDevToW_R = r;
		polarDevtoW_Theta = theta; // degrees

		return;
	}

	/**
	 * Returns the same 10-point Times-Roman PostScript line, whatever stype names.
	 */
	private String GetFontName(String stype) {
		return new String("/Times-Roman findfont 10 scalefont setfont\n");
	}

	/**
	 * Writes a font line before each text item; every item gets the same font.
	 */
	private void PsSetFont(PrintStream out, int textItem) {

		switch (textItem) {
		case TEXT_ITEM_TITLE: // title
			out.println(GetFontName("title"));
			break;
		case TEXT_ITEM_SUB_TITLE:
			out.println(GetFontName("subTitle"));
			break;
		case TEXT_ITEM_INFO:
			out.println(GetFontName("infoDetail"));
			break;
		case TEXT_ITEM_LEGEND:
			out.println(GetFontName("legendDetail"));
			break;
		case TEXT_ITEM_X_AXIS_LABEL: // xlabel
			out.println(GetFontName("x "));
			break;
		case TEXT_ITEM_X_AXIS_UNIT: // xunit
			out.println(GetFontName(" "));
			break;
		case TEXT_ITEM_X_AXIS_MAJOR: // xticVal
			out.println(GetFontName("xmajVal"));

			break;
		case TEXT_ITEM_X_AXIS_MINOR:
			out.println(GetFontName("xminVal"));
			break;

		case TEXT_ITEM_Y_AXIS_LABEL: // ylabel
			out.println(GetFontName("y "));
			break;

		case TEXT_ITEM_Y_AXIS_UNIT: // yunit
			out.println(GetFontName(" "));
			break;

		case TEXT_ITEM_Y_AXIS_MAJOR:
			out.println(GetFontName("ymajVal"));
			break;

		case TEXT_ITEM_Y_AXIS_MINOR:
			out.println(GetFontName("yminVal"));
			break;

		case TEXT_ITEM_Z_AXIS_LABEL:
			out.println(GetFontName("zlabel"));
			break;
		case TEXT_ITEM_Z_AXIS_UNIT:
			out.println(GetFontName("zunit"));
			break;

		case TEXT_ITEM_Z_AXIS_MAJOR:
			out.println(GetFontName("zmajVal"));
			break;
		case TEXT_ITEM_Z_AXIS_MINOR:
			out.println(GetFontName("zminVal"));
			break;

		}
	}

	private void PsTextPlacement(PrintStream out, String text, int xin,
			int yin, int textItem) {

		// Writes moveto and show commands with y measured up from the bottom of the page, as
		// PostScript expects. The showFC and showFR procedures centre and right-justify, so this
		// must run after CreateEPS defines them.
		int x;
		int y;

		// axis offset/lengths
		int leftMargin = yOffsetLeft;
		int rightMargin = yOffsetRight;
		int topMargin = xOffsetTop;
		int bottomMargin = xOffsetBottom;

		switch (textItem) {
		case TEXT_ITEM_TITLE: // title
			// The title baseline is 15 points below the top edge.
			y = height - 5 - 10; // fontheight

			switch (titleDetailhAlign) {
			case IIP_ALIGN_LEFT:
				x = leftMargin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") show");
				break;
			case IIP_ALIGN_CENTER:
				x = width / 2;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFC");
				break;

			case IIP_ALIGN_RIGHT:
				x = width - rightMargin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFR");
				break;
			}
			break;

		case TEXT_ITEM_SUB_TITLE:
			y = height - (topMargin / 2) - 10 - 5 + 14; // fontheight + sub title
														// position
			switch (subTitleDetailhAlign) {
			case IIP_ALIGN_LEFT:
				x = leftMargin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") show");
				break;
			case IIP_ALIGN_CENTER:
				x = width / 2 + text.length();
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFC");
				break;

			case IIP_ALIGN_RIGHT:
				x = width - rightMargin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") show");
				break;

			}
			break;

		// Computes a position but writes nothing.
		case TEXT_ITEM_INFO:
			x = xin;
			y = yin;
			break;

		case TEXT_ITEM_LEGEND:
			x = xin;
			y = yin;
			out.println(x + "  " + y + " moveto\n");
			out.println("(" + text + ") show\n");

			break;

		case TEXT_ITEM_X_AXIS_LABEL: // xlabel
			// Axis label and unit share a baseline 10 points below half the bottom margin.
			y = bottomMargin / 2 - 10;
			switch (xlabelhAlign) {
			case IIP_ALIGN_LEFT:
				x = leftMargin;
				out.println(x + "  " + y + " moveto\n");
				out.println("(" + text + ") show");
				break;
			case IIP_ALIGN_CENTER:
				x = width / 2;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFC");
				break;

			case IIP_ALIGN_RIGHT:
				x = width - rightMargin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFR");
				break;
			}
			break;

		case TEXT_ITEM_X_AXIS_UNIT: // xunit
			y = bottomMargin / 2 - 10;

			switch (unithAlign) {
			case IIP_ALIGN_LEFT:
				x = leftMargin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") show");
				break;
			case IIP_ALIGN_CENTER:
				x = leftMargin + (width - leftMargin - rightMargin) / 2;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFC");
				break;

			case IIP_ALIGN_RIGHT:
				x = width - rightMargin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFR");
				break;
			}

			break;

		case TEXT_ITEM_X_AXIS_MAJOR: // xticVal
			y = bottomMargin - 10 - 4; // fontheight + marker width
			switch (xmajValhAlign) {
			case IIP_ALIGN_LEFT:
				x = xin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") show");
				break;
			case IIP_ALIGN_CENTER:
				x = xin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFC");
				break;
			case IIP_ALIGN_RIGHT:
				x = xin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFR");
				break;
			}
			break;

		case TEXT_ITEM_Y_AXIS_LABEL:

			// After "90 rotate" the label reads upward: x becomes the distance up the page, and y
			// = -leftMargin / 2 places the text halfway across the left margin. The later "-90
			// rotate" turns the axes back.
			y = -leftMargin / 2;
			out.println("90 rotate");

			switch (ylabelhAlign) {
			case IIP_ALIGN_LEFT:
				x = bottomMargin + 2;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") show");
				break;

			case IIP_ALIGN_CENTER:
				x = (((height - topMargin - bottomMargin) / 2) + bottomMargin);
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFR");
				break;
			case IIP_ALIGN_RIGHT:
				x = ((height - topMargin));
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFR");
				break;

			}
			out.println("-90 rotate");
			break;

		case TEXT_ITEM_Y_AXIS_UNIT:

			y = -leftMargin / 2;
			out.println("90 rotate");

			switch (yunithAlign) {
			case IIP_ALIGN_LEFT:
				x = height - topMargin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") show");
				break;
			case IIP_ALIGN_CENTER:
				x = height - topMargin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFR");
				break;
			case IIP_ALIGN_RIGHT:
				x = height - topMargin;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFR");
				break;
			}
			out.println("-90 rotate");
			break;

		// Tick values sit 5 points below yin and are right-justified from the chosen x.
		case TEXT_ITEM_Y_AXIS_MAJOR:
			// yin points at the middle of the y ticks
			y = yin - 5;
			switch (ymajValhAlign) {
			case IIP_ALIGN_LEFT:
				x = 2;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFR");
				break;
			case IIP_ALIGN_CENTER:
				x = leftMargin / 2;
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFR"); // middle
				break;
			case IIP_ALIGN_RIGHT:
				x = leftMargin - 10; // left margin
				out.println(x + "  " + y + " moveto");
				out.println("(" + text + ") showFR");
				break;

			}
			break;

		}
	}

	/**
	 * number % 6 picks one of six patterns, so curve 7 gets the same 2-on, 2-off dash as curve 1,
	 * and curves 6, 12 and so on are solid. Each call strokes its own path.
	 */
	private void PsDashLine(PrintStream out, int xr1, int yr1, int xr2, int yr2,
			int number) {

		// Paint the solid path so far first, so the dash pattern below only reaches this line.
		out.println("stroke");
		switch (number % 6) {
		case 0:
			out.println("[] 0 setdash");
			break;
		case 1:
			out.println("[2 2] 0 setdash");
			break; // 2 on 2 off
		case 2:
			out.println("[4 2] 0 setdash");
			break; // 4 on 2 off
		case 3:
			out.println("[2 4] 0 setdash");
			break; // 2 on 4 off
		case 4:
			out.println("[1 2] 0 setdash");
			break; // 1 on 2 off

		case 5:
			out.println("[6 4 2 4] 0 setdash");
			break; // 6 on 4 off 2 on 4 off

		}
		out.println(xr1 + " " + (height - yr1) + " moveto");
		out.println(xr2 + " " + (height - yr2) + " lineto");
		out.println("stroke");
		out.println("[] 0 setdash"); // off again just in case
	}

	/**
	 * Writes a PostScript line; curve numbers above zero get a dash pattern.
	 * PostScript coordinates originate at the lower left corner, so y is
	 * flipped.
	 */
	public void PsLine(PrintStream out, int xr1, int yr1, int xr2, int yr2,
			int curveNumber) {

		// Solid lines are only added to the current path. They are painted by the next stroke,
		// which PsDashLine or the end of CreateEPS issues.
		if (curveNumber > 0) {
			PsDashLine(out, xr1, yr1, xr2, yr2, curveNumber);
		} else {
			out.println(xr1 + " " + (height - yr1) + " moveto");
			out.println(xr2 + " " + (height - yr2) + " lineto");
		}
	}

	/**
	 * Uses whatever font PsSetFont last selected.
	 */
	private void PsText(PrintStream out, Point u, String label) {
		out.println(u.x + " " + (height - u.y) + " moveto");
		out.println("(" + label + ") show");
	}

	/**
	 * Writes one EPS page: header, the two text procedures, titles and labels. Layout and
	 * DrawCurve then run with drawEPS set, so frame, ticks, grid and curves go to the file.
	 */
	public void CreateEPS(String fileName) {

		// Store plotting commands in an eps file

		try {
			// If the file cannot be opened, FileOutputStream throws before the margin is widened
			// or drawEPS is set, so the catch below has nothing to undo.
			FileOutputStream o = new FileOutputStream(fileName);
			PrintStream out = new PrintStream(o);

			outEPS = out;
			drawEPS = true;

			// The left margin is 40 pixels wider for the file and is put back after the output
			// closes.
			yOffsetLeft = yOffsetLeft + 40;

			// Header
			out.println("%!PS-Adobe-2.0 EPSF-1.2\n");

			// bounding box of the page
			out.println("%%BoundingBox: 0 0 " + width + "  " + height);
			out.println("%%Creator:Integrated  Interactive Plotting Package\n");

			out.println("%%Title: " + title);

			out.println("%%CreationDate:  ");

			out.println("%%Pages: 1");
			out.println("%%EndComments");

			out.println("%%EndProlog");
			out.println("%%Page: 1 1");

			out.println("newpath");

			out.println("1 setlinewidth");

			// procedures for right justifying and centering text
			out.println("/showFR\n   {dup\n   stringwidth\n   pop\n   neg\n   0 rmoveto\n   show}def\n");
			// showFR moves left by the whole string width before showing and showFC by half of it,
			// so a moveto point becomes the text's right end or centre.
			out.println("/showFC\n   {dup\n   stringwidth\n   pop\n   2 div\n   neg\n   0 rmoveto\n   show}def\n");

			PsSetFont(out, TEXT_ITEM_TITLE);
			PsTextPlacement(out, title.toString(), 0, 0, TEXT_ITEM_TITLE);
			PsSetFont(out, TEXT_ITEM_SUB_TITLE);
			if (type != IIP_TYPE_PZ) {
				PsTextPlacement(out, subTitle.toString(), 0, 0,
						TEXT_ITEM_SUB_TITLE);
			}

			PsSetFont(out, TEXT_ITEM_X_AXIS_LABEL);
			PsTextPlacement(out, xlabel.toString(), 0, 0,
					TEXT_ITEM_X_AXIS_LABEL);
			PsSetFont(out, TEXT_ITEM_X_AXIS_UNIT);
			PsTextPlacement(out, xunit.toString(), 0, 0, TEXT_ITEM_X_AXIS_UNIT);

			PsSetFont(out, TEXT_ITEM_Y_AXIS_LABEL);
			PsTextPlacement(out, ylabel.toString(), 0, 0,
					TEXT_ITEM_Y_AXIS_LABEL);
			PsSetFont(out, TEXT_ITEM_Y_AXIS_UNIT);
			PsTextPlacement(out, yunit.toString(), 0, 0, TEXT_ITEM_Y_AXIS_UNIT);

			// These still paint the panel as well, with the widened margin; the pair after the try
			// block redraws the screen with the normal one.
			Layout();
			DrawCurve();

			out.println("stroke");
			out.println("showpage");
			out.println("%%Trailer");

			out.println("");
			out.println("");

			out.flush();
			out.close();
			yOffsetLeft = yOffsetLeft - 40;
			drawEPS = false;

		} catch (IOException e) {
			e.printStackTrace();
		}

		// Runs whether or not the file was written.
		Layout();
		DrawCurve();
	}

	/**
	 * Writes the data to fileName as one "x y" line per point, the form OpenPlot reads back. The
	 * labels go to fileName + ".prm" as name=value lines, which OpenPlot does not read.
	 */
	public void StorePlot(String fileName) {

		int i;

		// Store the data points

		try {
			FileOutputStream o = new FileOutputStream(fileName);
			PrintStream out = new PrintStream(o);

			// Uses numPoints from the last Layout, so points added since then are not saved.
			for (i = 0; i < numPoints; i++) {
				iipData vv = (iipData) v.elementAt(i);
				double x = vv.getx();
				double y = vv.gety();
				out.println(x + " " + y);
			}
			out.flush();
			out.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		// Store the labels
		try {
			// Opened separately, so it is still written when the data file failed.
			FileOutputStream o = new FileOutputStream(fileName + ".prm");
			PrintStream out = new PrintStream(o);
			out.println("title=" + title);
			out.println("subTitle=" + subTitle);
			out.println("xlabel=" + xlabel);
			out.println("xunit=" + xunit);
			out.println("ylabel=" + ylabel);
			out.println("yunit=" + yunit);
			out.flush();
			out.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void updateSubtitle() {
		// Keeps the text before the first '|' and replaces the rest with the current heights and
		// frequency: "Path A|old" becomes "Path A | tx=10.0 rx=5.0 f=100.0". If there is no second
		// token, such as no '|' or nothing after it, the subtitle is left unchanged.
		StringTokenizer parser = new StringTokenizer(subTitle.toString(), "|");
		try {
			String part1 = parser.nextToken();
			String part2 = parser.nextToken();
			part2 = new String(" | tx=" + new Double(txHeight).toString()
					+ " rx=" + new Double(rxHeight).toString() + " f="
					+ new Double(frequency).toString());
			subTitle = new StringBuffer(part1 + part2);
		} catch (NoSuchElementException e) {
			return;
		}
	}

	/**
	 * Appends to v without clearing it. A line with fewer than two tokens, a blank one included,
	 * stops the load at once, closes the file and skips the range update and redraw.
	 */
	public void OpenPlot(String fileName) {

		// Each line is split on whitespace, and only its first two tokens are used. A token that
		// is not a number throws NumberFormatException out of this method.
		try (DataInputStream in = new DataInputStream(new FileInputStream(
					fileName))) {

			String str;
			while ((str = in.readLine()) != null) {
				StringTokenizer parser = new StringTokenizer(str);
				try {
					Double x = new Double(parser.nextToken());
					Double y = new Double(parser.nextToken());
					v.addElement(new iipData(x.doubleValue(), y.doubleValue()));
				} catch (NoSuchElementException e) {
					return;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// After a read error the stack trace is printed, and the points read so far are still
		// ranged and drawn. A completed load also switches to line plots and restores the margins.
		MinMax();
		setTypeLine();
		IIPShowLayout(1);
		Layout();
		DrawCurve();

	}

}
