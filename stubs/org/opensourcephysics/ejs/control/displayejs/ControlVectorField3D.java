// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.VectorField3D;

/**
 * The element of a VectorField3D.
 */
public class ControlVectorField3D extends ControlInteractiveElement {

  public ControlVectorField3D() {
    super(new VectorField3D());
  }

}
