// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/**
 * A rectangle centred on (x, y), sizex by sizey, filled with the secondary colour and outlined in
 * the colour.
 */
public class InteractiveBox extends InteractiveElement {

  public void draw(InteractivePanel panel, Graphics2D g) {
    int left = panel.xToPix(x - sizex / 2), top = panel.yToPix(y + sizey / 2);
    int width = panel.xToPix(x + sizex / 2) - left, height = panel.yToPix(y - sizey / 2) - top;
    if (secondaryColor != null) {
      g.setColor(secondaryColor);
      g.fillRect(left, top, width, height);
    }
    g.setColor(color);
    g.drawRect(left, top, width, height);
  }

}
