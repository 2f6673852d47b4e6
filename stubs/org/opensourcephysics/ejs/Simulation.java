// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Runs a model's animation and keeps its view up to date.
 */
public abstract class Simulation implements Runnable {
  private static String pathToLibrary = null;
  private URL codebase = null;
  private AbstractModel model = null;
  private View view = null;
  private Component parentComponent = null;
  private final Map<String, String> descriptionPages = new LinkedHashMap<String, String>();
  private long delay = 100;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  // The running animation thread, null while paused
  private volatile Thread thread = null;

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    delay = 1000 / fps;
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void setParentComponent(Component component) {
    parentComponent = component;
  }

  public void addDescriptionPage(String title, String file) {
    descriptionPages.put(title, file);
  }

  /** No translations ship: the default. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /** The names of the view's windows. */
  public abstract ArrayList getWindowsList();

  public boolean isPlaying() {
    return thread != null;
  }

  public boolean isPaused() {
    return thread == null;
  }

  public void play() {
    if (thread == null) {
      thread = new Thread(this);
      thread.start();
    }
  }

  public void pause() {
    thread = null;
  }

  public void run() {
    final Thread me = Thread.currentThread();
    while (thread == me) {
      long next = System.currentTimeMillis() + delay;
      try {
        // Steps run on the event thread, so they never interleave with a control's action; a
        // step queued before a pause is dropped there.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            if (thread == me) {
              step();
            }
          }
        });
        Thread.sleep(Math.max(1, next - System.currentTimeMillis()));
      }
      catch (Exception exc) {
        exc.printStackTrace();
        return;
      }
    }
  }

  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    view.update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void initialize() {
    model.initialize();
    update();
  }

  public void reset() {
    pause();
    model.reset();
    initialize();
    if (autoplay) {
      play();
    }
  }

  /** Sets each name=value argument in the view and reads it into the model, then initializes. */
  public void processArguments(String[] args) {
    if (args == null || args.length == 0) {
      return;
    }
    for (String arg : args) {
      int equals = arg.indexOf('=');
      if (equals > 0) {
        String name = arg.substring(0, equals);
        view.setValue(name, arg.substring(equals + 1));
        view.read(name);
      }
    }
    initialize();
  }

  /** Shows the view's windows when no component of them was captured. */
  public void initEmersion() {
    if (parentComponent == null) {
      for (Object name : getWindowsList()) {
        ((Component) view.getElement((String) name).getObject()).setVisible(true);
      }
    }
  }

}
