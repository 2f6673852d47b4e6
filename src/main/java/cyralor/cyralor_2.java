package cyralor;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the model for a compiled Easy Java Simulations model.
 */
public class cyralor_2 extends AbstractModel {

  public cyralorSimulation _simulation = null;
  public cyralorView _view = null;
  /**
   * Self-reference under the same name the view uses as a target.
   */
  public cyralor_2 _model = this;

  public static String _getEjsModel() {
    return "cyralor.xml";
  }

  public static ArrayList _getEjsResources() {
    return new ArrayList();
  }

  public static void main(String[] args) {
    new cyralor_2(args);
  }

  public cyralor_2() {
    // _invited is false here, so the simulation calls reset() before turning autoplay off.
    this(null, null, null, null, null, false);
  }

  public cyralor_2(String[] args) {
    this(null, null, null, null, args, true);
  }

  public cyralor_2(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _invited) {
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat nf = NumberFormat.getInstance();
    if (nf instanceof DecimalFormat) {
      ((DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }

    // Building the simulation also builds the view, whose constructor resets the model, so every
    // field has its default before the arguments are processed.
    _simulation = new cyralorSimulation(this, _name, _frame, _codebase, _invited);
    _view = (cyralorView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  public View getView() {
    return _view;
  }

  public Simulation getSimulation() {
    return _simulation;
  }

  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(final String cmd) {
    return "";
  }

  public synchronized void _externalSetValues(final boolean subStep, final ExternalApp app) {
  }

  public synchronized void _externalGetValues(final boolean subStep, final ExternalApp app) {
  }

// VARIABLES
  public double vx = 8.0; // Particle speed
  public double c = 30.0; // Speed of electromagnetic waves
  public double t = 0.0; // time passed
  public double deltat = 0.03; // step ticks
  public double x = 0.1; // Horizontal distance traveled
  public double y = 0.1; // Vertical distance traveled
  public double tx = 0.0; // Time it takes the particle to travel horizontally
  public double xmax = 100.0; // Maximum horizontal distance
  public double ymax = 100.0; // Maximum veritical distance
  public double ty = 0.0; // Time it takes the particle to travel vertically
  public double ether[][][]; // Makes up the fabric of space
  public double vy = -10.0; // Particle Vertical Speed
  public double thetad = 0.0; // Angle Degrees
  public double thetar = 0.0; // Angle Radians
  public double v = 10.0; // Original Velocity

  static {
    /** Needed in case model loads resources */
    ResourceLoader.addSearchPath("cyralor/files");
    ResourceLoader.addSearchPath("cyralor/files/");
    ResourceLoader.addSearchPath("");
    /** Look for the jar file in the default library */
    Simulation.setPathToLibrary("../../");
  }

// METHODS
  public void _initialization1() {
    // Degrees to radians with 6.28 as a full turn: 90 degrees gives 1.57.
    thetar = thetad / 360.0 * 6.28;
    // These overwrite the vx and vy set by reset: at thetad = 0 with v = 10, vx = 10 and vy = 0.
    vx = v * Math.cos(thetar);
    vy = v * Math.sin(thetar);
    // c must exceed vx and -vy or these times are infinite or negative; with v = 10 < c = 30 they
    // stay positive. At 0 degrees, tx = 100/20 = 5 and ty = 100/30 ≈ 3.33.
    tx = xmax / (c - vx);
    ty = ymax / (c + vy);
  }

  public void _evolution1() {
    // At 0.03 per step, t reaches tx = 5 after about 167 steps.
    t = t + deltat;
  }

  public void _constraints1() {
    // Outbound leg: x falls from xmax to 0 at t = tx, then rises at c + vx. With c = 30 and vx =
    // 10, it passes xmax at t = 7.5, after which it is held at xmax + 0.01.
    if (t < tx)
      x = xmax - (c - vx) * t;
    else {
      if (x > xmax)
        x = xmax + 0.01;
      else
        x = (c + vx)*(t - tx);
    }
    // Same scheme for y, with speed c + vy on the way out and c - vy on the way back.
    if (t < ty)
      y = ymax - (c + vy) * t;
    else {
      if (y > ymax)
        y = ymax + 0.01;
      else
        y = (c - vy)*(t - ty);
    }
  }

  public double _method_for_Particle_y() {
    // Maps y = 0.1 to about 0.968 and y = 100 to about -0.848 on the panel.
    return (0.97 - y / 55.0);
  }

  public double _method_for_Particle2_x() {
    // Maps x = 0.1 to about -0.918 and x = 100 to about 0.949 on the panel.
    return (-0.92 + x / 53.5);
  }

  public double _method_for_Arrow2_sizex() {
    return (vx / 15.0);
  }

  public double _method_for_Arrow2_sizey() {
    return (vy / 15.0);
  }

  public void _method_for_play_action() {
    _play();
  }

  public void _method_for_reset_action() {
    _reset();
  }

  public void _method_for_angle_pressaction() {
    _reset();
  }

  public void _method_for_angle_dragaction() {
    _initialize();
  }

  public void _method_for_angle_action() {
    _initialize();
  }

  // RESET METHOD
  public synchronized void reset() {
    vx = 8.0; // Particle speed
    c = 30.0; // Speed of electromagnetic waves
    t = 0.0; // time passed
    deltat = 0.03; // step ticks
    x = 0.1; // Horizontal distance traveled
    y = 0.1; // Vertical distance traveled
    tx = 0.0; // Time it takes the particle to travel horizontally
    xmax = 100.0; // Maximum horizontal distance
    ymax = 100.0; // Maximum veritical distance
    ty = 0.0; // Time it takes the particle to travel vertically
    // A fresh 1x1x1 array of zeros is allocated on every reset.
    ether = new double[1][1][1];
    for (int j1 = 0; j1 < 1; j1++) {
      for (int j2 = 0; j2 < 1; j2++) {
        for (int j3 = 0; j3 < 1; j3++) {
          ether[j1][j2][j3] = 0.0;
        }
      }
    }
    vy = -10.0; // Particle Vertical Speed
    thetad = 0.0; // Angle Degrees
    thetar = 0.0; // Angle Radians
    v = 10.0; // Original Velocity
  }

  // INITIALIZE METHOD
  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
  }

  // STEP METHOD
  public synchronized void step() {
    _evolution1();
  }

  // UPDATE METHOD
  public synchronized void update() {
    _constraints1();
  }

  public void _freeMemory() {
    // Until the next reset, ether stays null, and copying ether from the view would fail.
    ether = null;
    System.gc();
  }

}
