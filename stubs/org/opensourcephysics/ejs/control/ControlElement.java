// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.RootPaneContainer;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.InteractivePanel;

/**
 * An element of a view: a Swing or drawable object that its properties set.
 */
public abstract class ControlElement {
  protected EjsControl control = null;
  private final Map<String, String> properties = new HashMap<String, String>();
  // Properties whose value is an action asked again at every update
  private final Map<String, String> actions = new LinkedHashMap<String, String>();

  /** The Swing or drawable object of this element. */
  public abstract Object getObject();

  /** Applies a property that changes this element's object; others are only kept. */
  protected abstract void setValue(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      actions.put(property, value.substring(1, value.length() - 1));
      return this;
    }
    value = value.replace("\"", "");
    properties.put(property, value);
    if ("parent".equals(property)) {
      addTo(control.getElement(value).getObject());
    }
    else {
      setValue(property, value);
    }
    return this;
  }

  protected String getProperty(String property) {
    return properties.get(property);
  }

  private void addTo(Object parent) {
    if (parent instanceof InteractivePanel) {
      ((InteractivePanel) parent).addDrawable((Drawable) getObject());
    }
    else if (parent instanceof RootPaneContainer) {
      // "center" or "south" gives BorderLayout's "Center" or "South"
      String position = getProperty("position");
      position = position == null ? BorderLayout.CENTER : Character.toUpperCase(position.charAt(0)) + position.substring(1);
      ((RootPaneContainer) parent).getContentPane().add((Component) getObject(), position);
    }
    else {
      ((Container) parent).add((Component) getObject());
    }
  }

  public void update() {
    for (Map.Entry<String, String> action : actions.entrySet()) {
      setValue(action.getKey(), control.invoke(action.getValue()));
    }
  }

  /** Runs the action that the property holds, then the second action. */
  protected void runAction(String property) {
    String action = getProperty(property);
    if (action != null) {
      control.invoke(action);
      String second = getProperty("_ejs_SecondAction_");
      if (second != null) {
        control.invoke(second);
      }
    }
  }

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  /** The integers of "a,b,...". */
  public static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) {
      ints[i] = Integer.parseInt(parts[i].trim());
    }
    return ints;
  }

  /** A colour from its name (red, BLUE) or from "r,g,b[,a]". */
  public static Color toColor(Object value) {
    String text = value.toString();
    if (text.contains(",")) {
      int[] rgba = toInts(text);
      return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
    }
    try {
      return (Color) Color.class.getField(text.toLowerCase()).get(null);
    }
    catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(text, exc);
    }
  }

}
