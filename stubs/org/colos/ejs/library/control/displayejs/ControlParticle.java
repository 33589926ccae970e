/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** A rectangle or a dot in a drawing panel; "elementposition" anchors a rectangle at (x, y). */
public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  public Object getObject() {
    return particle;
  }

  protected void apply(String property, Object value) {
    if ("elementposition".equals(property))
      particle.position = value.toString();
    else
      super.apply(property, value);
  }
}
