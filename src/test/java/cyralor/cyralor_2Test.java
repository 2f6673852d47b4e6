/*
 * Drives cyralor_2 as a user would, through its view. start builds the model from name=value
 * arguments, and the helpers click named buttons, set the angle slider and read the slider's
 * titled border. The helpers run on the Swing event thread, so each asserted effect has already
 * happened. closeWindow runs after every test and uses model, so each test must call start first.
 * Most tests go through the window; the constraint test instead calls step and update directly,
 * with no animation thread.
 */
package cyralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;

/**
 * Runs the program's jobs through its window, as a user would.
 */
public class cyralor_2Test {
  /**
   * Stays null until start sets it.
   */
  private cyralor_2 model = null;

  private cyralor_2 start(String... args) {
    model = new cyralor_2(args);
    return model;
  }

  /**
   * invokeAndWait returns only after the runnable has run, and it throws if called from the event
   * thread itself.
   */
  private static void onEventThread(Runnable runnable) throws Exception {
    SwingUtilities.invokeAndWait(runnable);
  }

  /**
   * doClick fires the button's action listeners, so the button's action runs before the test goes
   * on.
   */
  private void click(final String button) throws Exception {
    onEventThread(new Runnable() {
      public void run() {
        ((javax.swing.JButton) model._view.getElement(button).getObject()).doClick();
      }
    });
  }

  private void moveSlider(final int value) throws Exception {
    onEventThread(new Runnable() {
      public void run() {
        model._view.angle.setValue(value);
      }
    });
  }

  /**
   * The slider's title shows the current angle, as in "Angle = 90 degrees".
   */
  private String sliderTitle() {
    return ((TitledBorder) model._view.angle.getBorder()).getTitle();
  }

  @After
  public void closeWindow() {
    // Pausing before dispose means no later step touches a disposed window.
    model._simulation.pause();
    ((JFrame) model._view.Michelson_Cyralor).dispose();
  }

  @Test
  public void startShowsTheWindowWithTheInitialValues() throws Exception {
    cyralorView view = start()._view;
    JFrame frame = (JFrame) view.Michelson_Cyralor;
    // The window shows before it is sized; wait until the window system has done both
    new Robot().waitForIdle();
    assertTrue(frame.isShowing());
    assertEquals("Michelson Cyralor", frame.getTitle());
    assertEquals(new Rectangle(31, 125, 450, 450), frame.getBounds());
    assertFalse(((Component) view.getElement("_TOP_SECRET_").getObject()).isVisible());
    assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, frame));
    assertTrue(SwingUtilities.isDescendingFrom(view.angle, view.ToolBar));
    assertEquals(10, model.vx, 1e-9);
    assertEquals(0, model.vy, 1e-9);
    assertEquals(5, model.tx, 1e-9);
    assertEquals(3.33, model.ty, 0.01);
    // The wind arrow's length follows v: 0.667 for v = 10 here, and 0.333 for v = 5 in the
    // argument test. At 90 degrees the arrow turns from x to y.
    assertEquals(0.667, view.Arrow2.sizex, 0.001);
    assertEquals(0, view.Arrow2.sizey, 1e-9);
    assertEquals(-0.848, view.Particle.y, 0.001);
    assertEquals(0.949, view.Particle2.x, 0.001);
    assertEquals("Angle = 0 degrees", sliderTitle());
    assertFalse(model._simulation.isPlaying());
  }

  @Test
  public void playMovesBothParticlesFromTheStart() throws Exception {
    cyralorView view = start()._view;
    double redY = view.Particle.y, blueX = view.Particle2.x;
    click("play");
    // These checks depend on real time: half a second lets the animation thread run several steps.
    Thread.sleep(500);
    assertTrue(model._simulation.isPlaying());
    assertTrue(model.t > 0);
    // The red particle climbs, the blue one runs left
    assertTrue(view.Particle.y > redY);
    assertTrue(view.Particle2.x < blueX);
  }

  @Test
  public void resetWhilePlayingShowsTheStartAgain() throws Exception {
    cyralorView view = start()._view;
    moveSlider(90);
    click("play");
    Thread.sleep(300);
    click("reset");
    // The wait lets any step that was already queued finish. The asserts then show that reset also
    // brings thetad and the slider back to 0.
    Thread.sleep(200);
    assertFalse(model._simulation.isPlaying());
    assertEquals(0, model.t, 0);
    assertEquals(100, model.x, 0);
    assertEquals(100, model.y, 0);
    assertEquals(0, view.angle.getValue());
    assertEquals(0.667, view.Arrow2.sizex, 0.001);
  }

  @Test
  public void theSliderTurnsTheWindAndPressingItResets() throws Exception {
    final cyralorView view = start()._view;
    moveSlider(90);
    assertEquals(90, model.thetad, 0);
    assertEquals("Angle = 90 degrees", sliderTitle());
    assertEquals(0, view.Arrow2.sizex, 0.001);
    assertEquals(0.667, view.Arrow2.sizey, 0.001);
    assertEquals(2.5, model.ty, 0.001);
    click("play");
    // A press outside the thumb, with a button that does not scroll the slider
    onEventThread(new Runnable() {
      public void run() {
        view.angle.dispatchEvent(new MouseEvent(view.angle, MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0, 1, false, MouseEvent.BUTTON3));
      }
    });
    // These asserts require the press alone to have paused the simulation and put the angle back
    // to 0.
    assertFalse(model._simulation.isPlaying());
    assertEquals(0, model.thetad, 0);
    assertEquals(0, view.angle.getValue());
  }

  @Test
  public void closingTheWindowStopsTheAnimationAndFreesTheModel() throws Exception {
    start();
    click("play");
    // Exiting would end the test's JVM
    model._view.getElement("Michelson_Cyralor").setProperty("exit", "false");
    onEventThread(new Runnable() {
      public void run() {
        JFrame frame = (JFrame) model._view.Michelson_Cyralor;
        // dispatchEvent delivers the close synchronously on the event thread, so the asserts after
        // it see its effect.
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      }
    });
    assertFalse(model._simulation.isPlaying());
    assertNull(model.ether);
  }

  @Test
  public void argumentsSetTheModelAndUnknownNamesAreIgnored() {
    // Each name=value pair is set in the view and read into the model. speed is not a model
    // variable, so the test only requires it to raise nothing.
    cyralorView view = start("thetad=90", "v=5", "speed=3")._view;
    assertEquals(90, model.thetad, 0);
    assertEquals(5, model.v, 0);
    assertEquals(5, model.vy, 0.001);
    // With v = 5 at 90 degrees, 100 / 35.0 gives 2.857.
    assertEquals(100 / 35.0, model.ty, 0.001);
    assertEquals(90, view.angle.getValue());
    assertEquals(0.333, view.Arrow2.sizey, 0.001);
  }

  @Test
  public void constraintsRunOutAndBackThenHold() {
    start();
    double xmin = model.x, ymin = model.y;
    // Calls step then update, in the same order as one animation step, until t reaches 8.
    while (model.t < 8) {
      model.step();
      model.update();
      xmin = Math.min(xmin, model.x);
      ymin = Math.min(ymin, model.y);
    }
    // x and y start at 100, as the reset test shows. They must fall below 1 on the way out, then
    // come back and hold at 100.01.
    assertTrue(xmin < 1);
    assertTrue(ymin < 1);
    assertEquals(100.01, model.x, 1e-9);
    assertEquals(100.01, model.y, 1e-9);
  }

}
