// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A window. Closing it runs onExit, then ends the program when exit is true and it is not in
 * applet mode.
 */
public class ControlFrame extends ControlElement {
  private final OSPFrame frame = new OSPFrame();

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if ("true".equals(getProperty("exit")) && !OSPFrame.appletMode) {
          System.exit(0);
        }
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected void setValue(String property, Object value) {
    if ("title".equals(property)) {
      frame.setTitle(value.toString());
    }
    else if ("size".equals(property)) {
      int[] size = toInts(value);
      frame.setSize(size[0], size[1]);
    }
    else if ("location".equals(property)) {
      int[] location = toInts(value);
      frame.setLocation(location[0], location[1]);
    }
    // In applet mode the simulation decides which windows show
    else if ("visible".equals(property) && !OSPFrame.appletMode) {
      frame.setVisible(Boolean.parseBoolean(value.toString()));
    }
  }

}
