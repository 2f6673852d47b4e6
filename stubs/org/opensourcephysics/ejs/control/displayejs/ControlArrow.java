// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * The element of an InteractiveArrow.
 */
public class ControlArrow extends ControlInteractiveElement {

  public ControlArrow() {
    super(new InteractiveArrow());
  }

}
