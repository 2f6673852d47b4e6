package cyralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;

/**
 * Runs the program's jobs through its window, as a user would.
 */
public class cyralor_2Test {
  private cyralor_2 model = null;

  private String sliderTitle() {
    return ((TitledBorder) model._view.angle.getBorder()).getTitle();
  }

  @After
  public void closeWindow() {
    model._simulation.pause();
    ((JFrame) model._view.Michelson_Cyralor).dispose();
  }

  @Test
  public void startShowsTheWindowWithTheInitialValues() {
    cyralorView view = (model = new cyralor_2(new String[0]))._view;
    JFrame frame = (JFrame) view.Michelson_Cyralor;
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
    assertEquals(0.667, view.Arrow2.sizex, 0.001);
    assertEquals(0, view.Arrow2.sizey, 1e-9);
    assertEquals(-0.848, view.Particle.y, 0.001);
    assertEquals(0.949, view.Particle2.x, 0.001);
    assertEquals("Angle = 0 degrees", sliderTitle());
    assertFalse(model._simulation.isPlaying());
  }

}
