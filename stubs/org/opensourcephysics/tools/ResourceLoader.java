// Stand-in for the simulation runtime, which no registry serves.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the paths where a model looks for its resources.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    searchPaths.add(path);
  }

}
