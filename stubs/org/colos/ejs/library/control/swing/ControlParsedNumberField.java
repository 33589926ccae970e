/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** A text field showing its variable's number with the DecimalFormat pattern of "format". */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat();
  private Object number;

  public Object getObject() {
    return field;
  }

  protected void apply(String property, Object value) {
    if ("variable".equals(property))
      number = value;
    else if ("format".equals(property))
      format = new DecimalFormat(value.toString());
    else {
      super.apply(property, value);
      return;
    }
    if (number != null)
      field.setText(format.format(number));
  }
}
