/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A radio button linked to a boolean variable. A click writes its new state to the variable, then
 * runs "actionon" or "actionoff" by that state.
 */
public class ControlRadioButton extends ControlElement {
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addActionListener(event -> userChanged(button.isSelected(), button.isSelected() ? "actionon" : "actionoff"));
  }

  public Object getObject() {
    return button;
  }

  protected void apply(String property, Object value) {
    if ("variable".equals(property) || "selected".equals(property))
      button.setSelected(toBoolean(value));
    else
      super.apply(property, value);
  }
}
