package cyralor;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

/**
 * This class defines the applet version of a compiled Ejs Model.
 */
public class cyralorApplet extends LauncherApplet {
  private Component mainComponent = null;

  static {
    // Set before any frame is built, so that every OSP frame made by this model sees applet mode.
    OSPFrame.appletMode = true;
  }

  @Override
  public void init() {
    super.init();
    // Test whether we have a frame
    if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
      // With a parent frame, the named window is captured into the applet and becomes the main
      // component.
      _model = new cyralor_2("Michelson_Cyralor", // Default title
                                                getParentFrame(), // The frame obtained from the super call
                                                getCodeBase(), // Needed to locate the resources
                                                this, // The applet
                                                null, // Arguments
                                                true); // Start paused but visible
      _simulation = _model.getSimulation();
      _view = _model.getView();
      mainComponent = captureWindow(_model.getView(), "Michelson_Cyralor");
    } else {
      // Without a parent frame nothing is captured, so mainComponent stays null and null is passed
      // as the parent component below.
      _model = new cyralor_2(null, null, getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.setParentComponent(mainComponent);
    _simulation.initEmersion();
  }

  @Override
  public Component _getMainComponent() {
    return mainComponent;
  }

  public void _reset() {
    ((cyralor_2) _model)._reset();
  }

  public void _initialize() {
    ((cyralor_2) _model)._initialize();
  }

  /**
   * Leaving the page runs the model's exit handler rather than the launcher's stop.
   */
  @Override
  public void stop() {
    ((cyralor_2) _model)._onExit();
  }
}
