// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveBox;

/**
 * The element of an InteractiveBox.
 */
public class ControlBox extends ControlInteractiveElement {

  public ControlBox() {
    super(new InteractiveBox());
  }

}
