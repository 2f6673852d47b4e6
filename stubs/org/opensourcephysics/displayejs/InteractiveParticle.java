// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/**
 * A disc of a few pixels at (x, y), blue unless its colour is set.
 */
public class InteractiveParticle extends InteractiveElement {
  private static final int RADIUS = 5;

  public InteractiveParticle() {
    color = Color.blue;
  }

  public void draw(InteractivePanel panel, Graphics2D g) {
    g.setColor(color);
    g.fillOval(panel.xToPix(x) - RADIUS, panel.yToPix(y) - RADIUS, 2 * RADIUS, 2 * RADIUS);
  }

}
