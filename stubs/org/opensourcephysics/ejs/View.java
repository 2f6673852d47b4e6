// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * What the runtime calls on a model's view.
 */
public interface View {

  ControlElement getElement(String name);

  /** Passes the model's values to the elements and updates them. */
  void update();

  void setValue(String name, Object value);

  /** Copies the named variable from the view into the model. */
  void read(String name);

}
