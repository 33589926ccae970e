/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A set of number arrows that share x, the sizes, colour and style. Arrow k stands at ys[k] and
 * shows only where shown[k] is true.
 */
public class ElementSet extends InteractiveElement {
  public int number;
  public double[] ys = new double[0];
  public boolean[] shown = new boolean[0];
  private final InteractiveArrow arrow = new InteractiveArrow();

  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    arrow.x = x;
    arrow.sizex = sizex;
    arrow.sizey = sizey;
    arrow.color = color;
    arrow.style = style;
    for (int index = 0; index < number && index < ys.length && index < shown.length; index++)
      if (shown[index]) {
        arrow.y = ys[index];
        arrow.draw(panel, graphics);
      }
  }
}
