/*
 * Builds a Swing frame with a toolbar of ten icon buttons placed at fixed pixel positions, and
 * sends each button's mouse press to an empty hook method. initComponents must be called before
 * the frame is shown. Until then the frame has no content, no title and no listeners, because that
 * method loads the icons, positions the buttons, adds the toolbar and registers every listener.
 * addNotify grows the frame by the menu bar height once, the first time it runs. Closing the
 * window ends the whole JVM.
 */
package obribex;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;

/**
 * Behaviour comes from subclasses. The ten *MousePressed hooks at the bottom do nothing here, so a
 * subclass overrides the ones it needs, and initComponents wires every button to its hook.
 */
public class PlotToolBarFrameView extends JFrame {
    /**
     * The toolbar is 330 pixels wide. It fits ten 30-pixel buttons starting at x = 20, because 20
     * + 10 * 30 = 320.
     */
    JToolBar	jToolBar1 = new JToolBar();
    JButton	Open = new JButton();
    JButton	Save = new JButton();
    JButton	PostScript = new JButton();
    JButton	ZoomIn = new JButton();
    JButton	ZoomOut = new JButton();
    JButton	Options = new JButton();
    JButton	Labels = new JButton();
    JButton	Cursor = new JButton();
    JButton	Axis = new JButton();
    JButton	info = new JButton();

    // Component initialization
    public void initComponents() throws Exception  {
	Image	OpenImage, 
		PostScriptImage, 
		ZoomInImage, 
		ZoomOutImage, 
		OptionsImage, 
		LabelsImage, 
		CursorImage, 
		infoImage, 
		SaveImage,
		AxisImage;

	// Each icon is looked up on the classpath under icons/ through the system class loader.
	// Wrapping it in an ImageIcon below waits for the image to load before the button is sized.
	OpenImage = getToolkit().getImage(ClassLoader.getSystemResource("icons/open.gif"));
	PostScriptImage = getToolkit().getImage(ClassLoader.getSystemResource("icons/postscript.gif"));
	ZoomInImage = getToolkit().getImage(ClassLoader.getSystemResource("icons/zoomin.gif"));
	ZoomOutImage = getToolkit().getImage(ClassLoader.getSystemResource("icons/zoomout.gif"));
	OptionsImage = getToolkit().getImage(ClassLoader.getSystemResource("icons/options2.gif"));
	LabelsImage = getToolkit().getImage(ClassLoader.getSystemResource("icons/Labels.gif"));
	CursorImage = getToolkit().getImage(ClassLoader.getSystemResource("icons/cursor.gif"));
	infoImage = getToolkit().getImage(ClassLoader.getSystemResource("icons/info.gif"));
	SaveImage = getToolkit().getImage(ClassLoader.getSystemResource("icons/save2.gif"));
	AxisImage = getToolkit().getImage(ClassLoader.getSystemResource("icons/axis.png"));

	jToolBar1.setSize(new Dimension(330, 30));
	jToolBar1.setLocation(new Point(0, 0));
	jToolBar1.setVisible(true);
	// A null layout makes the setSize and setLocation calls on each button decide where it sits. A
	// layout manager would override those values.
	jToolBar1.setLayout(null);
	Open.setIcon(new ImageIcon(OpenImage));
	Open.setVisible(true);
	Open.setSize(new Dimension(30, 30));
	// Buttons step 30 pixels along x: Open at 20, Save 50, PostScript 80 and so on to info at 290.
	// Inserting a button means shifting every later x and checking that the total stays within
	// 330.
	Open.setLocation(new Point(20, 0));

	Save.setIcon(new ImageIcon(SaveImage));
	Save.setVisible(true);
	Save.setSize(new Dimension(30, 30));
	Save.setLocation(new Point(50, 0));

	PostScript.setIcon(new ImageIcon(PostScriptImage));
	PostScript.setVisible(true);
	PostScript.setSize(new Dimension(30, 30));
	PostScript.setLocation(new Point(80, 0));

	ZoomIn.setIcon(new ImageIcon(ZoomInImage));
	ZoomIn.setVisible(true);
	ZoomIn.setSize(new Dimension(30, 30));
	ZoomIn.setLocation(new Point(110, 0));

	ZoomOut.setIcon(new ImageIcon(ZoomOutImage));
	ZoomOut.setVisible(true);
	ZoomOut.setSize(new Dimension(30, 30));
	ZoomOut.setLocation(new Point(140, 0));

	Options.setIcon(new ImageIcon(OptionsImage));
	Options.setVisible(true);
	Options.setSize(new Dimension(30, 30));
	Options.setLocation(new Point(170, 0));

	Labels.setIcon(new ImageIcon(LabelsImage));
	Labels.setVisible(true);
	Labels.setSize(new Dimension(30, 30));
	Labels.setLocation(new Point(200, 0));

	Cursor.setIcon(new ImageIcon(CursorImage));
	Cursor.setVisible(true);
	Cursor.setSize(new Dimension(30, 30));
	Cursor.setLocation(new Point(230, 0));

	Axis.setIcon(new ImageIcon(AxisImage));
	Axis.setVisible(true);
	Axis.setSize(new Dimension(30, 30));
	Axis.setLocation(new Point(260, 0));

	info.setIcon(new ImageIcon(infoImage));
	info.setVisible(true);
	info.setSize(new Dimension(30, 30));
	info.setLocation(new Point(290, 0));

        setLocation(new Point(0, 0));
        // A null layout on the content pane keeps the toolbar at the size and location set above.
        getContentPane().setLayout(null);
        setTitle("Integrated Interactive Plotting Package");

	jToolBar1.add(Open);
	jToolBar1.add(Save);
	jToolBar1.add(PostScript);
	jToolBar1.add(ZoomIn);
	jToolBar1.add(ZoomOut);
	jToolBar1.add(Options);
	jToolBar1.add(Labels);
	jToolBar1.add(Cursor);
	jToolBar1.add(Axis);
	jToolBar1.add(info);

	getContentPane().add(jToolBar1);
        // The base height is 469. addNotify adds the menu bar height to it when the frame first
        // becomes displayable.
        setSize(new Dimension(450, 469));

//
// Add Mouse Listeners
//
	Open.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                OpenMousePressed(e);
            }
        });
	Save.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                SaveMousePressed(e);
            }
        });
	PostScript.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                PostScriptMousePressed(e);
            }
        });
	ZoomIn.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                ZoomInMousePressed(e);
            }
        });
	ZoomOut.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                ZoomOutMousePressed(e);
            }
        });
	Options.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                OptionsMousePressed(e);
            }
        });
	Labels.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                LabelsMousePressed(e);
            }
        });
	Cursor.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                CursorMousePressed(e);
            }
        });
	Axis.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                AxisMousePressed(e);
            }
        });
	info.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                infoMousePressed(e);
            }
        });

// Add a window listener for close button
	addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			thisWindowClosing(e);
		}
	});
    }

/**
 * mShown makes the menu bar adjustment happen only once, because addNotify runs again if the frame
 * is disposed and later shown again.
 */
private boolean mShown = false; 
public void addNotify() { 
  super.addNotify(); 
  if(mShown) 
	return; 
  // resize frame to account for menubar 
  JMenuBar jMenuBar = getJMenuBar(); 
  if (jMenuBar != null) { 
    int jMenuBarHeight = jMenuBar.getPreferredSize().height;
    Dimension dimension = getSize(); 
    // For example, a 469-pixel frame with a menu bar whose preferred height is 22 becomes 491
    // pixels high.
    dimension.height += jMenuBarHeight; 
    setSize(dimension); 
  } 
  mShown = true; 
}

    /**
     * Hides the frame, releases its native resources, then terminates the whole JVM with status 0,
     * closing every other window too.
     */
    void thisWindowClosing(WindowEvent e) {
	setVisible(false);
        dispose();
	System.exit(0);
    }

    /**
     * These are empty hooks for subclasses to override.
     */
    public void CursorMousePressed(MouseEvent e) {};
    public void infoMousePressed(MouseEvent e) {};
    public void LabelsMousePressed(MouseEvent e) {};
    public void OptionsMousePressed(MouseEvent e) {};
    public void AxisMousePressed(MouseEvent e) {};
    public void ZoomOutMousePressed(MouseEvent e) {};
    public void ZoomInMousePressed(MouseEvent e) {};
    public void PostScriptMousePressed(MouseEvent e) {};
    public void SaveMousePressed(MouseEvent e) {};
    public void OpenMousePressed(MouseEvent e) {};

}
