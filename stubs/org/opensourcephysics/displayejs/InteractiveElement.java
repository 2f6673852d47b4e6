// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Color;

import org.opensourcephysics.display.Drawable;

/**
 * The common base of the drawables: a position, a size, two colours and a stroke width.
 */
public abstract class InteractiveElement implements Drawable {
  public double x = 0, y = 0, sizex = 0.1, sizey = 0.1;
  public Color color = Color.black, secondaryColor = null;
  public float stroke = 1;

}
