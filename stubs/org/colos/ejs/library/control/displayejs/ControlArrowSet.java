/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;

/**
 * "elementnumber" arrows that share x, the sizes, colour and style; "y" is an array of their
 * positions and "visible" an array of which of them show.
 */
public class ControlArrowSet extends ControlElement {
  private final ElementSet set = new ElementSet();

  public Object getObject() {
    return set;
  }

  protected void apply(String property, Object value) {
    if ("elementnumber".equals(property))
      set.number = (int) toDouble(value);
    else if ("y".equals(property))
      set.ys = (double[]) value;
    else if ("visible".equals(property))
      set.shown = (boolean[]) value;
    else
      super.apply(property, value);
  }
}
