/*
 * Builds and shows a fixed information window. The constructor creates a JFrame holding text
 * labels, an icon label and an Okay button, arranges them with GroupLayout, then packs and
 * positions the frame; ShowIt only makes it visible. The Okay listener posts a window-closing
 * event to the same frame, so the button and the title-bar close take one path.
 */
package milelix;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

/**
 * The About dialog.
 *
 */
public class About
{
    // Constructor
    public About()
    {
        // Builds the frame before ShowIt can use it.
        initComponents();
    }

    // Close the window when Okay is pressed
    private void buttonOkayActionPerformed(ActionEvent e)
    {
        // Posting WINDOW_CLOSING runs the frame's default close operation, just as the title-bar
        // close button would.
        aboutFrame.dispatchEvent(new WindowEvent(aboutFrame, WindowEvent.WINDOW_CLOSING));
    }

    /**
     * Only makes the built frame visible. The frame keeps the JFrame default of hide on close, so
     * Okay hides it and a later call shows it again.
     */
    public void ShowIt()
    {
        aboutFrame.setVisible(true);
    }

    private void initComponents()
    {
        // Create Swing components
        aboutFrame = new JFrame();
        label2 = new JLabel();
        label3 = new JLabel();
        label4 = new JLabel();
        label5 = new JLabel();
        buttonOkay = new JButton();
        label6 = new JLabel();
        label1 = new JLabel();

        //======== About ========
        {
            aboutFrame.setTitle("About Capsim Topology Draw");
            // The content pane is fetched once and used both as the GroupLayout host and as the
            // container the layout is set on, because a GroupLayout is bound to a single
            // container.
            Container AboutContentPane = aboutFrame.getContentPane();

            // label2
            label2.setText("Capsim Topology Drawing Application");

            // label3
            label3.setText("The progarm  automatically creates a graphical block diagram ");
            // label4
            label4.setText("from a  text Capsim topology file ( .t ).");
            // label5
            label5.setText("(c) 2003-2017 Sample Labs Inc.");
            // buttonOkay
            buttonOkay.setText("Okay");
            // Swing runs this lambda on the event dispatch thread each time the button is pressed.
            buttonOkay.addActionListener(e -> buttonOkayActionPerformed(e));

            // label6
            label6.setIcon(new ImageIcon(getClass().getResource("gplv3-127x51.png")));

            label1.setText("http://www.samplelabs.example");
            GroupLayout AboutContentPaneLayout = new GroupLayout(AboutContentPane);
            AboutContentPane.setLayout(AboutContentPaneLayout);
            // Horizontally, two sequences share the left edge. The first is the text block after a
            // container gap: its first row keeps the title and icon apart with a stretchable gap
            // and leaves 25 pixels after the icon, its second lets label3 grow from 423, and its
            // third stacks label4, label5 and label1 with a fixed 119-pixel margin. The second
            // sequence places the Okay button 8 pixels in, with a growable gap to its right.
            AboutContentPaneLayout.setHorizontalGroup(
                    AboutContentPaneLayout.createParallelGroup()
                            .addGroup(AboutContentPaneLayout.createSequentialGroup()
                                    .addContainerGap()
                                    .addGroup(AboutContentPaneLayout.createParallelGroup()
                                            .addGroup(AboutContentPaneLayout.createSequentialGroup()
                                                    .addComponent(label2, GroupLayout.PREFERRED_SIZE, 256, GroupLayout.PREFERRED_SIZE)
                                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                    .addComponent(label6, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)
                                                    .addGap(25, 25, 25))
                                             .addGroup(AboutContentPaneLayout.createSequentialGroup()
                                                    .addComponent(label3, GroupLayout.DEFAULT_SIZE, 423, Short.MAX_VALUE)
                                                    .addContainerGap())
                                            .addGroup(AboutContentPaneLayout.createSequentialGroup()
                                                    .addGroup(AboutContentPaneLayout.createParallelGroup()
                                                    .addComponent(label4, GroupLayout.PREFERRED_SIZE, 324, GroupLayout.PREFERRED_SIZE)
                                                    .addComponent(label5, GroupLayout.PREFERRED_SIZE, 299, GroupLayout.PREFERRED_SIZE)
                                                    .addComponent(label1, GroupLayout.PREFERRED_SIZE, 256, GroupLayout.PREFERRED_SIZE))
                                                    .addGap(119, 119, 119))))
                            .addGroup(AboutContentPaneLayout.createSequentialGroup()
                                    .addGap(8, 8, 8)
                                    .addComponent(buttonOkay)
                                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
            // Vertically, the icon (68 high) and the title (30 high) share the top row. A fixed
            // 48-pixel gap follows, then label3, label4, label5, label1 and the button in order
            // with related gaps, ending with a container gap of at least 12 that can grow.
            AboutContentPaneLayout.setVerticalGroup(
                    AboutContentPaneLayout.createParallelGroup()
                            .addGroup(AboutContentPaneLayout.createSequentialGroup()
                                    .addGroup(AboutContentPaneLayout.createParallelGroup()
                                            .addComponent(label6, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(label2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                                    .addGap(48, 48, 48)
                                    .addComponent(label3, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(label4, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(label5, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(label1)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(buttonOkay)
                                    .addContainerGap(12, Short.MAX_VALUE))
            );
            // pack sizes the frame from the layout's preferred sizes, so it must follow the layout
            // setup and come before the positioning, which uses the packed size.
            aboutFrame.pack();
            // A JFrame has no owner, so getOwner returns null and the frame is centred on the
            // screen.
            aboutFrame.setLocationRelativeTo(aboutFrame.getOwner());
        }
    }
    /**
     * About wraps a JFrame instead of extending one, so every window call goes through this field,
     * which stays null until initComponents runs.
     */
    private JFrame aboutFrame;
    /**
     * Label numbers do not follow screen order: label2 is the title, label6 the icon, and label1
     * the last line under label5.
     */
    private JLabel label2;
    private JLabel label3;
    private JLabel label4;
    private JLabel label5;
    private JButton buttonOkay;
    private JLabel label6;
    private JLabel label1;
}
