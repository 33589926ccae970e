/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider over a range of doubles: its whole-number positions 0..getMaximum() are the steps from
 * minimumValue to maximumValue. Its title shows the value with the DecimalFormat pattern "format".
 */
public class JSliderDouble extends JSlider {
  double minimumValue = 0.0, maximumValue = 1.0, doubleValue;
  DecimalFormat format = new DecimalFormat();
  private final TitledBorder title = BorderFactory.createTitledBorder("");

  public JSliderDouble() {
    super(0, 100, 0);
    setBorder(title);
  }

  /** The value at the slider's position. */
  public double getDoubleValue() {
    return minimumValue + (maximumValue - minimumValue) * getValue() / getMaximum();
  }

  /** Moves the slider to the step nearest doubleValue. */
  void showValue() {
    setValue((int) Math.round((doubleValue - minimumValue) / (maximumValue - minimumValue) * getMaximum()));
    showTitle();
  }

  void showTitle() {
    title.setTitle(format.format(doubleValue));
    repaint();
  }
}
