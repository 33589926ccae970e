/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

/** A text in a drawing panel, centred at (x, y). */
public class ControlText extends ControlElement {
  private final InteractiveText text = new InteractiveText();

  public Object getObject() {
    return text;
  }

  protected void apply(String property, Object value) {
    if ("text".equals(property))
      text.text = value.toString();
    else if ("font".equals(property))
      text.font = toFont(value);
    else
      super.apply(property, value);
  }
}
