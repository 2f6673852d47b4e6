// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.display;

import javax.swing.JFrame;

/**
 * A frame of the runtime. In applet mode a frame does not show itself when its visible property
 * is set: the simulation decides.
 */
public class OSPFrame extends JFrame {
  public static boolean appletMode = false;

}
