// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs;

import org.colos.ejs.external.ExternalApp;

/**
 * The base of a compiled model.
 */
public abstract class AbstractModel {
  public String[] __theArguments = null;
  public LauncherApplet __theApplet = null;
  // This model connects no external application, so there are no initial conditions to reset.
  public ExternalApp _external = new ExternalApp() {
    public void resetIC() {
    }
  };

  public abstract Simulation getSimulation();

  public abstract View getView();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract void _freeMemory();

  public void _play() {
    getSimulation().play();
  }

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    getSimulation().initialize();
  }

  public void _onExit() {
    getSimulation().pause();
    _freeMemory();
  }

}
