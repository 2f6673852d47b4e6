// Stand-in for the simulation runtime, which no registry serves.
package org.colos.ejs.external;

/**
 * An external application that a model may connect to.
 */
public interface ExternalApp {

  /** Resets the application's initial conditions. */
  void resetIC();

}
