// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.display;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * A panel that draws its drawables in world coordinates, from -1 to 1 on both axes unless set.
 */
public class InteractivePanel extends JPanel {
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  // Drawables are added while the window may already paint
  private final List<Drawable> drawables = new CopyOnWriteArrayList<Drawable>();

  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
  }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
  }

  public int xToPix(double x) {
    return (int) Math.round((x - xmin) / (xmax - xmin) * getWidth());
  }

  public int yToPix(double y) {
    return (int) Math.round((ymax - y) / (ymax - ymin) * getHeight());
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) {
      drawable.draw(this, g2);
    }
  }

}
