// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JToolBar;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A tool bar that holds other elements.
 */
public class ControlToolBar extends ControlElement {
  private final JToolBar toolBar = new JToolBar();

  public Object getObject() {
    return toolBar;
  }

  protected void setValue(String property, Object value) {
  }

}
