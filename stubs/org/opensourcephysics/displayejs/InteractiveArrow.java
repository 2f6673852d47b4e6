// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/**
 * A line from (x, y) to (x + sizex, y + sizey) with a small head at its end.
 */
public class InteractiveArrow extends InteractiveElement {
  private static final double HEAD = 10, HEAD_ANGLE = 0.4;

  public void draw(InteractivePanel panel, Graphics2D g) {
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y);
    int x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.drawLine(x0, y0, x1, y1);
    // The head's two sides point back along the line, one to each side.
    double back = Math.atan2(y0 - y1, x0 - x1);
    for (double side = -HEAD_ANGLE; side <= HEAD_ANGLE; side += 2 * HEAD_ANGLE) {
      g.drawLine(x1, y1, (int) Math.round(x1 + HEAD * Math.cos(back + side)), (int) Math.round(y1 + HEAD * Math.sin(back + side)));
    }
  }

}
