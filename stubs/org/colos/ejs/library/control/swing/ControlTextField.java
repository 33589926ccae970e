/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** A text field showing its "value". */
public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();

  public Object getObject() {
    return field;
  }
}
