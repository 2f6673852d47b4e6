// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A button whose click runs its action.
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        runAction("action");
      }
    });
  }

  public Object getObject() {
    return button;
  }

  protected void setValue(String property, Object value) {
    if ("text".equals(property)) {
      button.setText(value.toString());
    }
  }

}
