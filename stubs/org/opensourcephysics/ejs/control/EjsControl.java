// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opensourcephysics.ejs.Simulation;

/**
 * Holds a view's elements, its variables and the targets its actions run on.
 */
public class EjsControl {
  // An action: an optional target, a method and at most one string argument
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, String> listeners = new HashMap<String, String>();
  private boolean updateSimulation = true;
  private URL userCodebase = null;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  /** Creates an element of the named class, joins it to this control and keeps it. */
  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).newInstance();
      element.control = this;
      elements.put(name, element);
      return element;
    }
    catch (Exception exc) {
      throw new IllegalArgumentException(className, exc);
    }
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void setValue(String name, Object value) {
    variables.put(name, value);
  }

  public Value getValue(String name) {
    return new Value(variables.get(name));
  }

  public double getDouble(String name) {
    return ControlElement.toDouble(variables.get(name));
  }

  public void addListener(String variable, String action) {
    listeners.put(variable, action);
  }

  /** An element's user changed a variable: set it and, when on, run its listener. */
  public void variableChanged(String name, Object value) {
    setValue(name, value);
    String listener = listeners.get(name);
    if (updateSimulation && listener != null) {
      invoke(listener);
    }
  }

  public void initialize() {
    simulation.getModel().initialize();
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.update();
    }
  }

  /** Passes the model's values to the view; the model's view says which. */
  public void propagateValues() {
  }

  /** Copies the named variable into the model; the model's view says how. */
  public void read(String name) {
  }

  public void apply(String name) {
    read(name);
  }

  public void updateAfterModelAction() {
    if (simulation.isPaused()) {
      simulation.update();
    }
  }

  /** Runs an action such as "_model._method_for_play_action()" or "apply(\"vx\")". */
  public Object invoke(String action) {
    Matcher matcher = ACTION.matcher(action.trim());
    if (!matcher.matches()) {
      throw new IllegalArgumentException(action);
    }
    Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
    String argument = matcher.group(3);
    try {
      if (argument == null) {
        return target.getClass().getMethod(matcher.group(2)).invoke(target);
      }
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, argument);
    }
    catch (InvocationTargetException exc) {
      throw new RuntimeException(action, exc.getCause());
    }
    catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException(action, exc);
    }
  }

}
