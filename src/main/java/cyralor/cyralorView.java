/*
 * Builds the simulation window and keeps its values in step with a cyralor_2 model in both
 * directions. The constructor takes the model from the simulation, resets it, creates every
 * element with simulation updates switched off, and then registers one listener per model
 * variable. propagateValues pushes each model field, plus the simulation's playing and paused
 * state, into the control under the field's name, and read(String) copies a single named value
 * back into the matching model field. Several elements bind properties to %...% expressions that
 * call model methods, so positions and arrow sizes are recomputed from x, y, vx and vy.
 */
package cyralor;

import java.awt.Frame;
import java.net.URL;

/**
 * This class is the view of the simulation for a compiled Easy Java Simulations model.
 */
class cyralorView extends org.opensourcephysics.ejs.control.EjsControl implements org.opensourcephysics.ejs.View {

  // INSTANCE VARIABLES USED TO STORE THIS MODEL'S ELEMENTS
  private cyralorSimulation _simulation = null;
  /**
   * Taken from the simulation in the constructor; read and propagateValues access the model's
   * public fields directly through it.
   */
  private cyralor_2 _model = null;

  // VIEWABLE OBJECTS, INCLUDING DRAWABLE AND NON-DRAWABLE ELEMENTS
  public java.awt.Component Michelson_Cyralor;
  /**
   * Each public element field holds the object returned by createControl and stays null until the
   * constructor has called it.
   */
  public org.opensourcephysics.display.InteractivePanel DrawingPanel;
  public org.opensourcephysics.displayejs.InteractiveBox Cube;
  public org.opensourcephysics.displayejs.InteractiveBox Cube2;
  public org.opensourcephysics.displayejs.InteractiveBox Cube3;
  public org.opensourcephysics.displayejs.VectorField3D VectorField;
  public org.opensourcephysics.displayejs.InteractiveParticle Particle;
  public org.opensourcephysics.displayejs.InteractiveParticle Particle2;
  public org.opensourcephysics.displayejs.InteractiveArrow Arrow2;
  public javax.swing.JToolBar ToolBar;
  public javax.swing.JButton play;
  public javax.swing.JButton reset;
  public javax.swing.JSlider angle;

  /**
   * Constructor cyralorView
   */
  public cyralorView(cyralorSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast requires the simulation's model to be a cyralor_2.
    _model = (cyralor_2) _simulation.getModel();
    // Registering these two names lets property strings such as "_model._onExit()" or
    // "%_model._method_for_Particle_y()%" resolve to the simulation and the model.
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);

    // The model must be reset before any values reach the view: ether starts out null and only
    // reset allocates it, as a 1x1x1 array, so propagateValues has an array to pass.
    _model.reset(); // In case a reference is needed

    // Now call initialize():
    initialize(); // User defined

    // Simulation updates stay off while the elements are created and filled, and are switched back
    // on only after the second update.
    setUpdateSimulation(false);
    // Needed to pass codeBase, in case model loads resources
    try {
      // When the jnlp.codebase property is absent, the URL cannot be built; any exception here is
      // swallowed and the user codebase stays unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception exc) {
    }
    update();
    createControl();
    update();
    setUpdateSimulation(true);

    // Listeners
    addListener("vx", "apply(\"vx\")");
    // Each listener binds a variable to an apply call with the same name. These names must match
    // the branches in read(String) and the setValue calls in propagateValues, so adding a model
    // variable means adding it in all three places.
    addListener("c", "apply(\"c\")");
    addListener("t", "apply(\"t\")");
    addListener("deltat", "apply(\"deltat\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("tx", "apply(\"tx\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("ty", "apply(\"ty\")");
    addListener("ether", "apply(\"ether\")");
    addListener("vy", "apply(\"vy\")");
    addListener("thetad", "apply(\"thetad\")");
    addListener("thetar", "apply(\"thetar\")");
    addListener("v", "apply(\"v\")");
  }

  /**
   * The no-argument form copies nothing; values reach the model only through read(String).
   */
  public void read() {
  }

  /** Copies the named variable from the view into the model. */
  public void read(String _name) {
    // Each branch is tested in turn, and at most one can match. Any name not listed, such as
    // "_isPlaying", changes nothing in the model.
    if ("vx".equals(_name)) {
      _model.vx = getDouble("vx");
    }
    if ("c".equals(_name)) {
      _model.c = getDouble("c");
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if ("deltat".equals(_name)) {
      _model.deltat = getDouble("deltat");
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
    }
    if ("tx".equals(_name)) {
      _model.tx = getDouble("tx");
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
    }
    if ("ty".equals(_name)) {
      _model.ty = getDouble("ty");
    }
    if ("ether".equals(_name)) {
      // The cast throws if the stored value is not a double[][][]. Each dimension is clamped to
      // the smaller of the incoming and model sizes, and values are copied into the model's
      // existing array, never replacing it. For example, 2x1x1 data sent to the 1x1x1 array
      // allocated by reset copies only [0][0][0], and the extra entry is dropped.
      double[][][] data = (double[][][]) getValue("ether").getObject();
      int length = data.length;
      if (length > _model.ether.length) {
        length = _model.ether.length;
      }
      for (int j1 = 0; j1 < length; j1++) {
        int length1 = data[j1].length;
        if (length1 > _model.ether[j1].length) {
          length1 = _model.ether[j1].length;
        }
        for (int j2 = 0; j2 < length1; j2++) {
          int length2 = data[j1][j2].length;
          if (length2 > _model.ether[j1][j2].length) {
            length2 = _model.ether[j1][j2].length;
          }
          for (int j3 = 0; j3 < length2; j3++) {
            _model.ether[j1][j2][j3] = data[j1][j2][j3];
          }
        }
      }
    }
    if ("vy".equals(_name)) {
      _model.vy = getDouble("vy");
    }
    if ("thetad".equals(_name)) {
      _model.thetad = getDouble("thetad");
    }
    if ("thetar".equals(_name)) {
      _model.thetar = getDouble("thetar");
    }
    if ("v".equals(_name)) {
      _model.v = getDouble("v");
    }
  }

  /** Passes the model's values to the view. */
  public void propagateValues() {
    // These two entries come from the simulation's state, not from model fields, and have no
    // branch in read(String).
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("vx", _model.vx);
    setValue("c", _model.c);
    setValue("t", _model.t);
    setValue("deltat", _model.deltat);
    setValue("x", _model.x);
    setValue("y", _model.y);
    setValue("tx", _model.tx);
    setValue("xmax", _model.xmax);
    setValue("ymax", _model.ymax);
    setValue("ty", _model.ty);
    // The model's array itself is handed over, not a copy made here.
    setValue("ether", _model.ether);
    setValue("vy", _model.vy);
    setValue("thetad", _model.thetad);
    setValue("thetar", _model.thetar);
    setValue("v", _model.v);
  }

  /** Builds the view elements. */
  private void createControl() {
    // Created before the main frame, with visible set to false.
    addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100"); //ControlFrame
    // Closing this frame runs the model's _onExit. Its title and size use the same translation
    // keys and defaults as cyralorSimulation.setViewLocale.
    Michelson_Cyralor = (java.awt.Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "Michelson_Cyralor").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Michelson_Cyralor.title", "Michelson Cyralor")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "\"31,125\"").setProperty("size", _simulation.translateString("View.Michelson_Cyralor.size", "\"450,450\"")).getObject(); //ControlFrame
    // Autoscaling is off, so both axes stay fixed at -1 to 1 and the model's 0 to 100 distances
    // must be scaled by the element expressions below.
    DrawingPanel = (org.opensourcephysics.display.InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel", "DrawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Michelson_Cyralor").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-1.0").setProperty("maximumY", "1.0").getObject(); //ControlDrawingPanel
    Cube = (org.opensourcephysics.displayejs.InteractiveBox) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlBox", "Cube").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "0.8").setProperty("y", "-0.95").setProperty("sizex", "1.01").setProperty("sizey", "0.25").setProperty("enabled", "true").setProperty("secondaryColor", "128,128,128,20").getObject(); //ControlBox
    Cube2 = (org.opensourcephysics.displayejs.InteractiveBox) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlBox", "Cube2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "0.9").setProperty("y", "0.98").setProperty("sizex", "1").setProperty("sizey", "0.03").setProperty("enabled", "true").setProperty("secondaryColor", "red").getObject(); //ControlBox
    Cube3 = (org.opensourcephysics.displayejs.InteractiveBox) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlBox", "Cube3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "-1").setProperty("y", "-0.9").setProperty("sizex", ".03").setProperty("enabled", "true").setProperty("secondaryColor", "red").getObject(); //ControlBox
    VectorField = (org.opensourcephysics.displayejs.VectorField3D) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlVectorField3D", "VectorField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("autoscale", "true").setProperty("visible", "true").setProperty("mincolor", "cyan").setProperty("maxcolor", "blue").getObject(); //ControlVectorField3D
    // x is fixed at 0.95, while y maps the model's y downward. For example, y = 0.1 gives 0.97 -
    // 0.0018 ≈ 0.968, and y = 100 gives 0.97 - 1.818 ≈ -0.848.
    Particle = (org.opensourcephysics.displayejs.InteractiveParticle) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle", "Particle").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "0.95").setProperty("y", "%_model._method_for_Particle_y()%").setProperty("enabled", "true").setProperty("color", "red").getObject(); //ControlParticle
    // y is fixed at -0.85, while x maps the model's x rightward. For example, x = 0.1 gives about
    // -0.918, and x = 100 gives -0.92 + 1.869 ≈ 0.949.
    Particle2 = (org.opensourcephysics.displayejs.InteractiveParticle) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle", "Particle2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "%_model._method_for_Particle2_x()%").setProperty("y", "-0.85").setProperty("enabled", "true").getObject(); //ControlParticle
    // The arrow's components are the velocity divided by 15. With the reset defaults vx = 8 and vy
    // = -10, this gives sizes of about 0.533 and -0.667.
    Arrow2 = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "Arrow2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "-0.1").setProperty("y", "0.1").setProperty("sizex", "%_model._method_for_Arrow2_sizex()%").setProperty("sizey", "%_model._method_for_Arrow2_sizey()%").setProperty("enabled", "true").setProperty("color", "0,128,0").setProperty("secondaryColor", "0,128,0").setProperty("stroke", "4").getObject(); //ControlArrow
    ToolBar = (javax.swing.JToolBar) addNamed("org.opensourcephysics.ejs.control.swing.ControlToolBar", "ToolBar").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Michelson_Cyralor").getObject(); //ControlToolBar
    play = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "play").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ToolBar").setProperty("text", _simulation.translateString("View.play.text", "play")).setProperty("action", "_model._method_for_play_action()").getObject(); //ControlButton
    reset = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ToolBar").setProperty("text", _simulation.translateString("View.reset.text", "reset")).setProperty("action", "_model._method_for_reset_action()").getObject(); //ControlButton
    // The slider writes thetad over the range 0 to 360, and 37 ticks make 36 intervals of 10
    // degrees. Pressing it resets the model, while dragging and releasing it reinitialize the
    // model.
    angle = (javax.swing.JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider", "angle").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ToolBar").setProperty("variable", "thetad").setProperty("minimum", "0").setProperty("maximum", "360").setProperty("format", _simulation.translateString("View.angle.format", "Angle = 0 degrees")).setProperty("ticks", "37").setProperty("closest", "true").setProperty("pressaction", "_model._method_for_angle_pressaction()").setProperty("dragaction", "_model._method_for_angle_dragaction()").setProperty("action", "_model._method_for_angle_action()").setProperty("foreground", "BLUE").getObject(); //ControlSlider
  }

}
