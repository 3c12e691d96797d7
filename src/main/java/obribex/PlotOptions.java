/*
 * Builds a Swing options frame that edits the display settings of the plot panel owned by an
 * ObriBex. The constructor only captures that panel as plot. initComponents must then be called to
 * place the controls at fixed coordinates, register listeners, group the radio buttons and copy
 * the panel's current terrain, grid, Fresnel, height and frequency values into the controls.
 * Checkbox and radio handlers call plot setters at once, and the checkboxes also redraw through
 * updatePlot. The three text fields are parsed only by updateParams, which Apply and Okay call,
 * while Cancel and closing the window just hide and dispose the frame.
 */
package obribex;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Option window for an ObriBex. Grid, terrain and Fresnel checkboxes and the style and marker
 * radio buttons act on the plot panel immediately. Heights and frequency take effect through Apply
 * or Okay.
 */
public class PlotOptions extends JFrame 
{
    //Attribute declarations
    JButton okay = new JButton();
    /**
     * The three checkboxes mirror plot state, and initComponents sets them from plot before any
     * user input.
     */
    JCheckBox jCheckBoxGrid = new JCheckBox();
    JRadioButton jRadioButtonLine = new JRadioButton();
    JRadioButton jRadioButtonMarker = new JRadioButton();
    JRadioButton jRadioButtonMarkerPlusLine = new JRadioButton();
    JRadioButton jRadioButtonBar = new JRadioButton();
    JRadioButton jRadioButtonMarkerPlus = new JRadioButton();
    JRadioButton jRadioButtonMarkerStar = new JRadioButton();
    JRadioButton jRadioButtonMarkerTriangle = new JRadioButton();
    JRadioButton jRadioButtonMarkerInvTriangle = new JRadioButton();
    JLabel jLabel1 = new JLabel();

    JLabel jLabel2 = new JLabel();
    JButton cancel = new JButton();

    JLabel jLabel3 = new JLabel();
    JCheckBox jCheckBoxEarthPath = new JCheckBox();
    JCheckBox jCheckBoxShowFresnel = new JCheckBox();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    /**
     * These text fields hold the numbers as text, written by initParams and parsed only by
     * updateParams.
     */
    JTextField jTextFieldTxHeight = new JTextField();
    JTextField jTextFieldRxHeight = new JTextField();
    JLabel jLabel6 = new JLabel();
    JTextField jTextFieldFreq = new JTextField();
    JButton Apply = new JButton();
    
    /**
     * Used only in the constructor, to reach its plotPanel.
     */
    ObriBex  obriBex;
    /**
     * Each group lets at most one of its buttons be selected, so choosing one deselects the other.
     */
    ButtonGroup markerGroup = new ButtonGroup();
    ButtonGroup styleGroup  = new ButtonGroup();
    
    /**
     * Captured once in the constructor, so this window keeps editing that same panel even if the
     * owner's plotPanel field is later reassigned.
     */
    IIP  plot;

    //Constructors
    public PlotOptions(ObriBex plotin)
    {
        // Nothing is configured here. initComponents reads plot, so obriBex.plotPanel must already
        // be set when this constructor runs.
        this.obriBex = plotin;
        plot = obriBex.plotPanel;
    }
    
    /**
     * Must be called once before the frame is shown. It throws nothing itself, but a null plot
     * makes the state copy at its end fail.
     */
    public void
    initComponents() throws Exception {
        okay.setVisible(true);
        okay.setSize(new Dimension(70, 30));
        okay.setText("Okay");
        okay.setLocation(new Point(10, 240));
        jCheckBoxGrid.setVisible(true);
        jCheckBoxGrid.setSize(new Dimension(110, 30));
        jCheckBoxGrid.setText("Grid");
        jCheckBoxGrid.setLocation(new Point(10, 10));
        jRadioButtonLine.setVisible(true);
        jRadioButtonLine.setSize(new Dimension(50, 20));
        jRadioButtonLine.setText("Line");
        jRadioButtonLine.setLocation(new Point(250, 30));
        jRadioButtonMarker.setVisible(true);
        jRadioButtonMarker.setSize(new Dimension(60, 20));
        jRadioButtonMarker.setText("Marker");
        jRadioButtonMarker.setLocation(new Point(250, 50));
        jRadioButtonMarkerPlusLine.setVisible(true);
        jRadioButtonMarkerPlusLine.setSize(new Dimension(140, 20));
        jRadioButtonMarkerPlusLine.setText("Marker plus Line");
        jRadioButtonMarkerPlusLine.setLocation(new Point(250, 70));
        jRadioButtonBar.setVisible(true);
        jRadioButtonBar.setSize(new Dimension(60, 20));
        jRadioButtonBar.setText("Bar");
        jRadioButtonBar.setLocation(new Point(250, 90));
        jRadioButtonMarkerPlus.setVisible(true);
        jRadioButtonMarkerPlus.setSize(new Dimension(60, 20));
        jRadioButtonMarkerPlus.setText("Plus");
        jRadioButtonMarkerPlus.setLocation(new Point(250, 140));
        jRadioButtonMarkerStar.setVisible(true);
        jRadioButtonMarkerStar.setSize(new Dimension(60, 20));
        jRadioButtonMarkerStar.setText("Star");
        jRadioButtonMarkerStar.setLocation(new Point(250, 160));
        jRadioButtonMarkerTriangle.setVisible(true);
        jRadioButtonMarkerTriangle.setSize(new Dimension(90, 20));
        jRadioButtonMarkerTriangle.setText("Triangle");
        jRadioButtonMarkerTriangle.setLocation(new Point(250, 180));
        jRadioButtonMarkerInvTriangle.setVisible(true);
        jRadioButtonMarkerInvTriangle.setSize(new Dimension(130, 20));
        jRadioButtonMarkerInvTriangle.setText("Inverted Triangle");
        jRadioButtonMarkerInvTriangle.setLocation(new Point(250, 200));
        jLabel1.setSize(new Dimension(60, 30));
        jLabel1.setLocation(new Point(250, 0));
        jLabel1.setVisible(true);
        jLabel1.setText("Style");
        jLabel2.setSize(new Dimension(120, 30));
        jLabel2.setLocation(new Point(250, 110));
        jLabel2.setVisible(true);
        jLabel2.setText("Marker Type");
        cancel.setVisible(true);
        cancel.setSize(new Dimension(90, 30));
        cancel.setText("Cancel");
        cancel.setLocation(new Point(200, 240));
        jLabel3.setSize(new Dimension(60, 30));
        jLabel3.setLocation(new Point(10, 40));
        jLabel3.setVisible(true);
        jLabel3.setText("Terrain");
        jCheckBoxEarthPath.setVisible(true);
        jCheckBoxEarthPath.setSize(new Dimension(100, 20));
        jCheckBoxEarthPath.setText("Path Profile");
        jCheckBoxEarthPath.setLocation(new Point(10, 70));
        jCheckBoxShowFresnel.setVisible(true);
        jCheckBoxShowFresnel.setSize(new Dimension(110, 20));
        jCheckBoxShowFresnel.setText("Show Fresnel");
        jCheckBoxShowFresnel.setLocation(new Point(10, 90));
        jLabel4.setSize(new Dimension(60, 30));
        jLabel4.setLocation(new Point(10, 120));
        jLabel4.setVisible(true);
        jLabel4.setText("Tx Height");
        jLabel5.setSize(new Dimension(60, 30));
        jLabel5.setLocation(new Point(10, 160));
        jLabel5.setVisible(true);
        jLabel5.setText("Rx Height");
        jTextFieldTxHeight.setVisible(true);
        jTextFieldTxHeight.setSize(new Dimension(80, 30));
        jTextFieldTxHeight.setLocation(new Point(70, 120));
        jTextFieldRxHeight.setVisible(true);
        jTextFieldRxHeight.setSize(new Dimension(80, 30));
        jTextFieldRxHeight.setLocation(new Point(70, 160));
        jLabel6.setSize(new Dimension(60, 30));
        jLabel6.setLocation(new Point(10, 200));
        jLabel6.setVisible(true);
        jLabel6.setText("Frequency");
        jTextFieldFreq.setVisible(true);
        jTextFieldFreq.setSize(new Dimension(110, 30));
        jTextFieldFreq.setLocation(new Point(80, 200));
        Apply.setVisible(true);
        Apply.setSize(new Dimension(80, 30));
        Apply.setText("Apply");
        Apply.setLocation(new Point(100, 240));
        setLocation(new Point(0, 0));
        // With a null layout manager, the sizes and locations set above are the final bounds, and
        // no control moves or resizes when the frame does.
        getContentPane().setLayout(null);
        setTitle("PathAnalyzer.PlotOptions");
        getContentPane().add(okay);
        getContentPane().add(jCheckBoxGrid);
        getContentPane().add(jRadioButtonLine);
        getContentPane().add(jRadioButtonMarker);
        getContentPane().add(jRadioButtonMarkerPlusLine);
        getContentPane().add(jRadioButtonBar);
        getContentPane().add(jRadioButtonMarkerPlus);
        getContentPane().add(jRadioButtonMarkerStar);
        getContentPane().add(jRadioButtonMarkerTriangle);
        getContentPane().add(jRadioButtonMarkerInvTriangle);
        getContentPane().add(jLabel1);
        getContentPane().add(jLabel2);
        getContentPane().add(cancel);
        getContentPane().add(jLabel3);
        getContentPane().add(jCheckBoxEarthPath);
        getContentPane().add(jCheckBoxShowFresnel);
        getContentPane().add(jLabel4);
        getContentPane().add(jLabel5);
        getContentPane().add(jTextFieldTxHeight);
        getContentPane().add(jTextFieldRxHeight);
        getContentPane().add(jLabel6);
        getContentPane().add(jTextFieldFreq);
        getContentPane().add(Apply);
        // The frame's 408 by 304 size fits the controls, whose lowest row (the buttons at y 240,
        // 30 high) ends at 270.
        setSize(new Dimension(408, 304));
        
        // The buttons react on mousePressed rather than through an ActionListener, so a press acts
        // even if the mouse is released elsewhere, and keyboard activation of the button does not
        // run these handlers.
        okay.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                okayMousePressed(e);
            }
        });
        // A ChangeListener fires on every button-model change, including arm, press and rollover,
        // not only on selection. Each handler therefore re-reads isSelected and may repeat the
        // same update.
        jCheckBoxGrid.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jCheckBoxGridStateChanged(e);
            }
        });
        jRadioButtonLine.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jRadioButtonLineStateChanged(e);
            }
        });
        jRadioButtonMarker.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jRadioButtonMarkerStateChanged(e);
            }
        });
        jRadioButtonMarkerPlusLine.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jRadioButtonMarkerPlusLineStateChanged(e);
            }
        });
        jRadioButtonBar.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jRadioButtonBarStateChanged(e);
            }
        });
        jRadioButtonMarkerPlus.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jRadioButtonMarkerPlusStateChanged(e);
            }
        });
        jRadioButtonMarkerStar.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jRadioButtonMarkerStarStateChanged(e);
            }
        });
        jRadioButtonMarkerTriangle.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jRadioButtonMarkerTriangleStateChanged(e);
            }
        });
        jRadioButtonMarkerInvTriangle.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jRadioButtonMarkerInvTriangleStateChanged(e);
            }
        });
        cancel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                cancelMousePressed(e);
            }
        });
        jCheckBoxEarthPath.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jCheckBoxEarthPathStateChanged(e);
            }
        });
        jCheckBoxShowFresnel.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                jCheckBoxShowFresnelStateChanged(e);
            }
        });
        Apply.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                ApplyMousePressed(e);
            }
        });
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                thisWindowClosing(e);
            }
        });
        
       
        
        // No radio button is preselected, so neither group has a selection, and no style or marker
        // setter runs until the user clicks one.
        styleGroup.add(jRadioButtonLine);
        styleGroup.add(jRadioButtonMarker);
        styleGroup.add(jRadioButtonMarkerPlusLine);
        styleGroup.add(jRadioButtonBar);
        
        markerGroup.add(jRadioButtonMarkerPlus);
        markerGroup.add(jRadioButtonMarkerStar);
        markerGroup.add(jRadioButtonMarkerTriangle);
        markerGroup.add(jRadioButtonMarkerInvTriangle);
        
        // These run after the listeners are attached. A box whose state actually changes here,
        // e.g. false to true when plot.isTerrain() is true, fires its handler, which sets the same
        // value on plot and redraws. An unchanged box fires nothing.
        jCheckBoxEarthPath.setSelected(plot.isTerrain());
        jCheckBoxGrid.setSelected(plot.getGrid());
        jCheckBoxShowFresnel.setSelected(plot.getFresnelState());
        // Fills the text fields from plot. They are not parsed again until Apply or Okay.
        initParams();
    }

    private boolean mShown = false;

    //On first display, enlarge the frame by the menu bar height
    @Override
    public void addNotify() {
        super.addNotify();

        // addNotify can run again after dispose and re-show, and this flag keeps the height from
        // growing a second time.
        if (mShown)
            return;

        JMenuBar mb = getJMenuBar();
        if (mb != null) {
            // For example, a 304 pixel frame with a 20 pixel menu bar becomes 324 high, so the
            // content area keeps its original height.
            int mbHeight = mb.getPreferredSize().height;
            Dimension d = getSize();
            d.height += mbHeight;
            setSize(d);
        }
        mShown = true;
    }
    /**
     * Same effect as Cancel. The text fields are discarded unread, but checkbox and radio changes
     * already pushed to plot remain.
     */
    void thisWindowClosing(WindowEvent e) {
        setVisible(false);
        dispose();
    }

    //Listener Methods
    public void jCheckBoxGridStateChanged(ChangeEvent e) {
        // Redraws after each change so the grid appears or disappears at once.
        if (jCheckBoxGrid.isSelected()) 
            plot.setGridOn();
        else
            plot.setGridOff();
        updatePlot();
    }
    public void jCheckBoxEarthPathStateChanged(ChangeEvent e) {
        // Checked selects the terrain plot type.
        if(jCheckBoxEarthPath.isSelected()) 
            plot.setTypeTerrain();
        else{
            // Unchecked returns to the regular type and also calls setFixedOff, in that order,
            // before the redraw.
            plot.setTypeRegular();
            plot.setFixedOff();
        }
        updatePlot();
    }
    public void jCheckBoxShowFresnelStateChanged(ChangeEvent e){
        // The Fresnel flag is set before updatePlot, so the redraw uses the new value.
        if(jCheckBoxShowFresnel.isSelected())
            plot.setFresnelOn();
        else
            plot.setFresnelOff();
        updatePlot();
    }
    public void jRadioButtonLineStateChanged(ChangeEvent e) {
        // When the group switches buttons, the deselected one also fires, and the isSelected check
        // makes that event do nothing. These style and marker handlers call no redraw, so the plot
        // shows the change on the next updatePlot from a checkbox, Apply or Okay.
        if(jRadioButtonLine.isSelected())
            plot.setPlotLine();
        System.out.println("jRadioButtonLine.isSelected()" + jRadioButtonLine.isSelected());
    }
    public void jRadioButtonMarkerStateChanged(ChangeEvent e) {
        if(jRadioButtonMarker.isSelected())
            plot.setPlotMarker();
    }
    public void jRadioButtonMarkerPlusLineStateChanged(ChangeEvent e) {
        if(jRadioButtonMarkerPlusLine.isSelected())
            plot.setPlotLinePlusMarker();
    }
    public void jRadioButtonBarStateChanged(ChangeEvent e) {
        if(jRadioButtonBar.isSelected())
            plot.setPlotBar();
    }
    public void jRadioButtonMarkerPlusStateChanged(ChangeEvent e) {
        if(jRadioButtonMarkerPlus.isSelected())
            plot.setMarkerPlus();
    }
    public void jRadioButtonMarkerStarStateChanged(ChangeEvent e) {
        if(jRadioButtonMarkerStar.isSelected())
            plot.setMarkerStar();
    }
    public void jRadioButtonMarkerTriangleStateChanged(ChangeEvent e) {
        if(jRadioButtonMarkerTriangle.isSelected())
            plot.setMarkerTriangle();
    }
    public void jRadioButtonMarkerInvTriangleStateChanged(ChangeEvent e) {
        if(jRadioButtonMarkerInvTriangle.isSelected())
            plot.setMarkerTriangleInverted();
    }
    
    /**
     * Shared redraw step for the checkbox handlers, Apply and Okay. Layout is always called before
     * DrawCurve.
     */
    public void updatePlot(){
        plot.Layout();
        plot.DrawCurve(); 
     }
    /**
     * new Double throws NumberFormatException on empty or non-numeric text. All three fields are
     * read before any is applied, so Tx "30", Rx "abc" changes nothing. Text such as "1e3" parses
     * as 1000.0.
     */
    public void updateParams(){
        // The order is parse all, then set all. A failure in any of the three lines leaves every
        // plot value unchanged.
        Double txHeight = new Double(jTextFieldTxHeight.getText());
        Double rxHeight = new Double(jTextFieldRxHeight.getText());
        Double frequency = new Double(jTextFieldFreq.getText());
        plot.setTxHeight(txHeight);
        plot.setRxHeight(rxHeight);
        plot.setFrequency(frequency);
        // Runs only after all three setters, once the new heights and frequency are all on plot.
        plot.updateSubtitle();
    }
    public void initParams(){
        // Double.toString output parses back unchanged in updateParams. For example, 30 shows as
        // "30.0", and a frequency of 2.4 billion shows as "2.4E9".
        jTextFieldTxHeight.setText(new Double(plot.getTxHeight()).toString());
        jTextFieldRxHeight.setText(new Double(plot.getRxHeight()).toString());
        jTextFieldFreq.setText(new Double(plot.getFrequency()).toString());  
    }
    
    /**
     * The fields are read before the window is hidden and disposed. If parsing fails, the window
     * stays open and no value is applied.
     */
    public void okayMousePressed(MouseEvent e)
    {
        // Parsing comes first, so an exception here skips the hide, dispose and redraw below.
        updateParams();
        setVisible(false);
        dispose();
        // The redraw targets the plot panel, not this frame, so it still runs after dispose.
        updatePlot();
    }
    
    public void ApplyMousePressed(MouseEvent e)
    {
        // Unlike Okay, the window stays open with the typed text left as is, so values can be
        // adjusted and applied again.
        updateParams();
        updatePlot();
    }

    
    
    public void cancelMousePressed(MouseEvent e)
    {
        // Only closes the frame. The fields are not read, and checkbox or radio changes made
        // earlier are not reverted because they were already applied to plot.
        setVisible(false);
        dispose();
    }
    
}
