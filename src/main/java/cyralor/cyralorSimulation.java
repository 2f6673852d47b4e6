package cyralor;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

/**
 * This class is the simulation for a compiled Easy Java Simulations model.
 */
class cyralorSimulation extends Simulation {

  public cyralorSimulation(cyralor_2 _model, String _name, Frame _frame, URL _codebase, boolean _isApplet) {
    setCodebase(_codebase);
    // connect it to the model
    setModel(_model);
    // The back-reference and setModel must come before the view is built, because cyralorView's
    // constructor reads the model from this simulation and resets it.
    _model._simulation = this;
    // create the view
    setView(_model._view = new cyralorView(this, _name, _frame));
    // set parameters
    setFPS(25); //frames per second
    setStepsPerDisplay(1);
    // Whether to automatically start running
    if (_isApplet) {
      // Both branches leave autoplay off; they differ only in whether reset() runs before or after
      // that is set.
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    addDescriptionPage("Intro Page", "cyralor_Intro 1.html");
  }

  @SuppressWarnings("unchecked")
  public ArrayList getWindowsList() {
    ArrayList names = new ArrayList();
    names.add("Michelson_Cyralor");
    return names;
  }

  /**
   * Re-applies translated texts using the same keys and defaults as createControl; the calls that
   * set no property change nothing.
   */
  protected void setViewLocale() {
    getView().getElement("Michelson_Cyralor").setProperty("title", translateString("View.Michelson_Cyralor.title", "Michelson Cyralor")).setProperty("size", translateString("View.Michelson_Cyralor.size", "\"450,450\""));
    getView().getElement("DrawingPanel");
    getView().getElement("Cube");
    getView().getElement("Cube2");
    getView().getElement("Cube3");
    getView().getElement("VectorField");
    getView().getElement("Particle");
    getView().getElement("Particle2");
    getView().getElement("Arrow2");
    getView().getElement("ToolBar");
    getView().getElement("play").setProperty("text", translateString("View.play.text", "play"));
    getView().getElement("reset").setProperty("text", translateString("View.reset.text", "reset"));
    getView().getElement("angle").setProperty("format", translateString("View.angle.format", "Angle = 0 degrees"));
  }

}
