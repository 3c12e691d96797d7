/*
 * A fixed-layout window for editing a plot's title, subtitle and axis labels and units. The
 * constructor only stores the ObriBex; initComponents must be called afterwards to place the
 * widgets, attach listeners and fill the six fields from plotPanel's getters. Okay writes all six
 * texts back through plotPanel's setters, closes the window and repaints plotFrame. Cancel and the
 * title-bar close button discard the edits.
 */
package obribex;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/*******************************************************************************
                                obriBex
                            
class PlotLabels	Frame for editing the plot title, sub title and axis labels
*/

public class PlotLabels extends JFrame
{
	JButton Okay = new JButton();
	JButton Cancel = new JButton();
	JLabel jLabel1 = new JLabel();
	JTextField jTextFieldTitle = new JTextField();
	JLabel jLabel2 = new JLabel();
	JTextField jTextFieldSubTitle = new JTextField();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JTextField jTextFieldLabelX = new JTextField();
	JLabel jLabel5 = new JLabel();
	JTextField jTextFieldUnitsX = new JTextField();
	JLabel jLabel6 = new JLabel();
	JTextField jTextFieldLabelY = new JTextField();
	JLabel jLabel7 = new JLabel();
	JTextField jTextFieldUnitsY = new JTextField();
	JLabel jLabel8 = new JLabel();

	/**
	 * Source and target of the edited text; it must be non-null with a plotPanel before
	 * initComponents runs, since the fields are filled from it.
	 */
	ObriBex obriBex;
/*
Constructor
*/
	public PlotLabels(ObriBex plot)
	{
		super();
		obriBex = plot;
	}
	public void initComponents() throws Exception
	{
		// Positions are absolute because the content pane gets a null layout further down; x-axis
		// widgets sit in a left column from x=10 to 60 and y-axis widgets in a right column from
		// x=210 to 260.
		Okay.setVisible(true);
		Okay.setSize(new Dimension(80, 30));
		Okay.setText("Okay");
		Okay.setLocation(new java.awt.Point(10,190));

		Cancel.setVisible(true);
		Cancel.setSize(new Dimension(80, 30));
		Cancel.setText("Cancel");
		Cancel.setLocation(new java.awt.Point(110,190));

		jLabel1.setSize(new Dimension(40, 20));
		jLabel1.setLocation(new java.awt.Point(10,10));
		jLabel1.setVisible(true);
		jLabel1.setText("Title");

		jTextFieldTitle.setVisible(true);
		jTextFieldTitle.setSize(new Dimension(350, 30));
		jTextFieldTitle.setLocation(new java.awt.Point(70,10));

		jLabel2.setSize(new Dimension(60, 30));
		jLabel2.setLocation(new java.awt.Point(10,50));
		jLabel2.setVisible(true);
		jLabel2.setText("Sub Title");

		jTextFieldSubTitle.setVisible(true);
		jTextFieldSubTitle.setSize(new Dimension(350, 30));
		jTextFieldSubTitle.setLocation(new java.awt.Point(70,50));

		jLabel3.setSize(new Dimension(60, 30));
		jLabel3.setLocation(new java.awt.Point(100,80));
		jLabel3.setVisible(true);
		jLabel3.setText("x Axis");

		jLabel4.setSize(new Dimension(60, 30));
		jLabel4.setLocation(new java.awt.Point(10,110));
		jLabel4.setVisible(true);
		jLabel4.setText("Label");

		jTextFieldLabelX.setVisible(true);
		jTextFieldLabelX.setSize(new Dimension(140, 30));
		jTextFieldLabelX.setLocation(new java.awt.Point(60,110));

		// This Units label stands at x=210 beside the y units field, while jLabel7 at x=10 labels
		// the x units field.
		jLabel5.setSize(new Dimension(60, 30));
		jLabel5.setLocation(new java.awt.Point(210,150));
		jLabel5.setVisible(true);
		jLabel5.setText("Units");

		jTextFieldUnitsX.setVisible(true);
		jTextFieldUnitsX.setSize(new Dimension(60, 30));
		jTextFieldUnitsX.setLocation(new java.awt.Point(60,150));

		jLabel6.setSize(new Dimension(60, 30));
		jLabel6.setLocation(new java.awt.Point(210,110));
		jLabel6.setVisible(true);
		jLabel6.setText("Label");

		jTextFieldLabelY.setVisible(true);
		jTextFieldLabelY.setSize(new Dimension(150, 30));
		jTextFieldLabelY.setLocation(new java.awt.Point(260,110));

		jLabel7.setSize(new Dimension(60, 30));
		jLabel7.setLocation(new java.awt.Point(10,150));
		jLabel7.setVisible(true);
		jLabel7.setText("Units");

		jTextFieldUnitsY.setVisible(true);
		jTextFieldUnitsY.setSize(new Dimension(60, 30));
		jTextFieldUnitsY.setLocation(new java.awt.Point(260,150));

		jLabel8.setSize(new Dimension(60, 30));
		jLabel8.setLocation(new java.awt.Point(290,80));
		jLabel8.setVisible(true);
		jLabel8.setText("y Axis");

		this.setLocation(new java.awt.Point(0, 0));
		// Without a null layout the sizes and locations set above would be overridden by a layout
		// manager.
		getContentPane().setLayout(null);
		this.setTitle("PathAnalyzer.PlotLabels");
		getContentPane().add(Okay);
		getContentPane().add(Cancel);
		getContentPane().add(jLabel1);
		getContentPane().add(jTextFieldTitle);
		getContentPane().add(jLabel2);
		getContentPane().add(jTextFieldSubTitle);
		getContentPane().add(jLabel3);
		getContentPane().add(jLabel4);
		getContentPane().add(jTextFieldLabelX);
		getContentPane().add(jLabel5);
		getContentPane().add(jTextFieldUnitsX);
		getContentPane().add(jLabel6);
		getContentPane().add(jTextFieldLabelY);
		getContentPane().add(jLabel7);
		getContentPane().add(jTextFieldUnitsY);
		getContentPane().add(jLabel8);

		// 445 by 255 covers the widest field, which ends at x=420, and the button row, which ends
		// at y=220.
		setSize(new Dimension(445, 255));

		// Listeners fire on mouse press, not on button action, so the buttons react only to the
		// mouse and act before release.
		Okay.addMouseListener(new java.awt.event.MouseAdapter()
		{
			public void mousePressed(java.awt.event.MouseEvent e)
			{
				OkayMousePressed(e);
			}
		});

		Cancel.addMouseListener(new java.awt.event.MouseAdapter()
		{
			public void mousePressed(java.awt.event.MouseEvent e)
			{
				CancelMousePressed(e);
			}
		});

		this.addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent e)
			{
				thisWindowClosing(e);
			}
		});
		// Fields are filled last, after the widgets exist, so the window opens showing the plot's
		// current text.
		jTextFieldLabelX.setText( obriBex.plotPanel.getXLabel());
		jTextFieldUnitsX.setText( obriBex.plotPanel.getXUnit());
		jTextFieldLabelY.setText( obriBex.plotPanel.getYLabel());
		jTextFieldUnitsY.setText( obriBex.plotPanel.getYUnit());
		jTextFieldTitle.setText( obriBex.plotPanel.getTitle());
		jTextFieldSubTitle.setText( obriBex.plotPanel.getSubTitle());
	}		//	initComponents

    /**
     * Set after the first addNotify so the menu bar height is added to the frame only once, even
     * if the peer is created again.
     */
    private boolean mShown = false;

    public void addNotify()
	{
        super.addNotify();
		if (mShown) 
			{
            	return;
			}
        javax.swing.JMenuBar jMenuBar = getJMenuBar();
        if (jMenuBar != null)
		{
            // Adds the menu bar's preferred height so the content area keeps the set size; a frame
            // 255 high with a 20 high bar becomes 275.
            int jMenuBarHeight = jMenuBar.getPreferredSize().height;
            Dimension dimension = getSize();
            dimension.height += jMenuBarHeight;
            setSize(dimension);
        }
        mShown = true;
    }
/*
	This turns the close window on the title bar into a quit
*/
    void thisWindowClosing(java.awt.event.WindowEvent e) 
	{
		// Hides and disposes without touching plotPanel, so closing acts like Cancel.
		setVisible(false);
		dispose();
    }

	public void OkayMousePressed(java.awt.event.MouseEvent e)
	{
	   // Each field is written back even if unchanged; an empty field sets an empty string.
	   obriBex.plotPanel.setXLabel( 
			jTextFieldLabelX.getText() );
	   obriBex.plotPanel.setXUnit( 
			jTextFieldUnitsX.getText() );
	   obriBex.plotPanel.setYLabel( 
			jTextFieldLabelY.getText() );
	   obriBex.plotPanel.setYUnit( 
			jTextFieldUnitsY.getText() );
	   obriBex.plotPanel.setTitle( 
			jTextFieldTitle.getText() );
	   obriBex.plotPanel.setSubTitle( 
			jTextFieldSubTitle.getText() );
	   this.setVisible( false );
	   this.dispose();
	   // Repaints the plot frame after the dialog is gone so the new title and labels are drawn.
	   obriBex.plotFrame.repaint();
	}

	public void CancelMousePressed(java.awt.event.MouseEvent e)
	{
	   // Edits in the fields are dropped; plotPanel keeps its previous text.
	   this.setVisible( false );
	   this.dispose();
	}
}		// class PlotLabels
