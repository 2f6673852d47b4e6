// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * The element of an InteractiveParticle.
 */
public class ControlParticle extends ControlInteractiveElement {

  public ControlParticle() {
    super(new InteractiveParticle());
  }

}
