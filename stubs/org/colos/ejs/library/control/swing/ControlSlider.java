/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider linked to a double variable. "ticks" positions span minimum..maximum, so the value
 * always stands at the closest tick. The user's move writes the variable, then runs "dragaction"
 * while the slider is dragged and "action" when it is let go.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean showing;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (showing)
        return;
      slider.doubleValue = slider.getDoubleValue();
      slider.showTitle();
      userChanged(slider.doubleValue, slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void apply(String property, Object value) {
    showing = true;
    switch (property) {
      case "variable": slider.doubleValue = toDouble(value); break;
      case "minimum": slider.minimumValue = toDouble(value); break;
      case "maximum": slider.maximumValue = toDouble(value); break;
      case "ticks": slider.setMaximum((int) toDouble(value) - 1); break;
      case "format": slider.format = new DecimalFormat(value.toString()); break;
      default: super.apply(property, value);
    }
    slider.showValue();
    showing = false;
  }
}
