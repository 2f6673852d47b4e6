// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/**
 * A field of vectors. The view gives it no data, so it has nothing to draw.
 */
public class VectorField3D extends InteractiveElement {

  public void draw(InteractivePanel panel, Graphics2D g) {
  }

}
