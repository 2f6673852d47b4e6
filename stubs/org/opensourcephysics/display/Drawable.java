// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.display;

import java.awt.Graphics2D;

/**
 * An object that draws itself on a panel, in the panel's world coordinates.
 */
public interface Drawable {

  void draw(InteractivePanel panel, Graphics2D g);

}
