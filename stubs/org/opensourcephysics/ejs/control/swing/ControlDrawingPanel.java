// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import java.util.Arrays;
import java.util.List;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A drawing panel, repainted at each update.
 */
public class ControlDrawingPanel extends ControlElement {
  private static final List<String> RANGE = Arrays.asList("minimumX", "maximumX", "minimumY", "maximumY");
  private final InteractivePanel panel = new InteractivePanel();
  private final double[] range = {-1, 1, -1, 1};

  public Object getObject() {
    return panel;
  }

  /**
   * Only the four range properties act here; the runtime's panel also applies others, like
   * autoscaling.
   */
  protected void setValue(String property, Object value) {
    int index = RANGE.indexOf(property);
    if (index >= 0) {
      range[index] = toDouble(value);
      panel.setPreferredMinMax(range[0], range[1], range[2], range[3]);
    }
  }

  @Override
  public void update() {
    super.update();
    panel.repaint();
  }

}
