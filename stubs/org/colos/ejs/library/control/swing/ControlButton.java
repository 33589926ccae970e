/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button: a click runs its "action". */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userChanged(null, "action"));
  }

  public Object getObject() {
    return button;
  }
}
