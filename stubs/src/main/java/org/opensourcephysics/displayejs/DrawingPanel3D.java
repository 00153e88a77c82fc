// Stand-in for the framework class org.opensourcephysics.displayejs.DrawingPanel3D: a plain JPanel that paints nothing.
package org.opensourcephysics.displayejs;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
}
