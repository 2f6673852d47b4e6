// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A slider bound to a variable. Pressing it runs pressaction; a change by the user sets the
 * variable and runs dragaction while the value is adjusting, action otherwise. A change made by
 * the view itself runs nothing.
 */
public class ControlSlider extends ControlElement {
  private final JSlider slider = new JSlider();
  private final TitledBorder border = BorderFactory.createTitledBorder("");
  private DecimalFormat format = null;
  private int ticks = 0;
  // True while the view itself sets the slider
  private boolean internal = false;

  public ControlSlider() {
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent event) {
        showValue();
        String variable = getProperty("variable");
        if (!internal && variable != null) {
          control.variableChanged(variable, (double) slider.getValue());
          runAction(slider.getValueIsAdjusting() ? "dragaction" : "action");
        }
      }
    });
    slider.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        runAction("pressaction");
      }
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void setValue(String property, Object value) {
    internal = true;
    if ("minimum".equals(property)) {
      slider.setMinimum((int) toDouble(value));
    }
    else if ("maximum".equals(property)) {
      slider.setMaximum((int) toDouble(value));
    }
    else if ("ticks".equals(property)) {
      ticks = (int) toDouble(value);
    }
    else if ("closest".equals(property)) {
      slider.setSnapToTicks(Boolean.parseBoolean(value.toString()));
    }
    else if ("foreground".equals(property)) {
      slider.setForeground(toColor(value));
    }
    else if ("format".equals(property)) {
      format = new DecimalFormat(value.toString());
      slider.setBorder(border);
    }
    else if ("variable".equals(property)) {
      slider.setValue((int) Math.round(control.getDouble(value.toString())));
    }
    // The ticks spread evenly over the range
    if (ticks > 1) {
      slider.setMajorTickSpacing((slider.getMaximum() - slider.getMinimum()) / (ticks - 1));
      slider.setPaintTicks(true);
    }
    showValue();
    internal = false;
  }

  private void showValue() {
    // The title changes, and the slider repaints, only when the shown value does
    String title = format == null ? "" : format.format(slider.getValue());
    if (!title.equals(border.getTitle())) {
      border.setTitle(title);
      slider.repaint();
    }
  }

  @Override
  public void update() {
    super.update();
    String variable = getProperty("variable");
    if (variable != null) {
      setValue("variable", variable);
    }
  }

}
