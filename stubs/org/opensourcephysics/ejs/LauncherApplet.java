// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;

/**
 * The base of a model's applet.
 */
public class LauncherApplet extends JApplet {
  public AbstractModel _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The frame that holds this applet, or null. */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) {
      container = container.getParent();
    }
    return (Frame) container;
  }

  /** Moves the content of the view's named window into this applet and returns it. */
  public Component captureWindow(View view, String name) {
    Container content = ((RootPaneContainer) view.getElement(name).getObject()).getContentPane();
    getContentPane().add(content);
    validate();
    return content;
  }

  public Component _getMainComponent() {
    return null;
  }

}
