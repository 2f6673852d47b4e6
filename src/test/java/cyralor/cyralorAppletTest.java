/*
 * Runs cyralorApplet inside a JFrame, as a browser would host it. The AppletStub answers every
 * query with null, or true for isActive, so the applet starts with no parameters, codebase or
 * context. After init, the test checks that the drawing panel and the main component now sit
 * inside the applet and that the model's own window stays hidden. It then plays and stops the
 * simulation and checks that it paused and that the model's ether was cleared.
 */
package cyralor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.OSPFrame;

/**
 * Runs the applet in a frame, as an applet host would.
 */
public class cyralorAppletTest {

  @Test
  public void theAppletCapturesTheWindowAndStopFreesTheModel() {
    JFrame host = new JFrame();
    try {
      cyralorApplet applet = new cyralorApplet();
      applet.setStub(new AppletStub() {
        public boolean isActive() {
          return true;
        }

        public URL getDocumentBase() {
          return null;
        }

        public URL getCodeBase() {
          return null;
        }

        public String getParameter(String name) {
          return null;
        }

        public AppletContext getAppletContext() {
          return null;
        }

        public void appletResize(int width, int height) {
        }
      });
      // The applet is added before init so that it already has a parent frame, which
      // LauncherApplet.getParentFrame finds by walking up the parents.
      host.add(applet);
      applet.init();
      cyralor_2 model = (cyralor_2) applet._model;
      assertTrue(SwingUtilities.isDescendingFrom(model._view.DrawingPanel, applet));
      assertTrue(SwingUtilities.isDescendingFrom(applet._getMainComponent(), applet));
      // Only the window's content moves into the applet, so the window itself must not show.
      assertFalse(((Component) model._view.Michelson_Cyralor).isVisible());
      model._simulation.play();
      applet.stop();
      assertFalse(model._simulation.isPlaying());
      assertNull(model.ether);
    }
    finally {
      // appletMode is static, so resetting it here keeps this test's setting from reaching later
      // tests in the same JVM.
      OSPFrame.appletMode = false;
      host.dispose();
    }
  }

}
