// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control;

/**
 * The value of a variable of a control.
 */
public class Value {
  private final Object object;

  public Value(Object object) {
    this.object = object;
  }

  public Object getObject() {
    return object;
  }

}
