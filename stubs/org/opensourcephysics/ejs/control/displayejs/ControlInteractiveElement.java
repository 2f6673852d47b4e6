// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * The common base of the elements of drawables: applies x, y, sizex, sizey, color,
 * secondaryColor and stroke.
 */
public abstract class ControlInteractiveElement extends ControlElement {
  private final InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement element) {
    this.element = element;
  }

  public Object getObject() {
    return element;
  }

  protected void setValue(String property, Object value) {
    if ("x".equals(property)) {
      element.x = toDouble(value);
    }
    else if ("y".equals(property)) {
      element.y = toDouble(value);
    }
    else if ("sizex".equals(property)) {
      element.sizex = toDouble(value);
    }
    else if ("sizey".equals(property)) {
      element.sizey = toDouble(value);
    }
    else if ("color".equals(property)) {
      element.color = toColor(value);
    }
    else if ("secondaryColor".equals(property)) {
      element.secondaryColor = toColor(value);
    }
    else if ("stroke".equals(property)) {
      element.stroke = (float) toDouble(value);
    }
  }

}
