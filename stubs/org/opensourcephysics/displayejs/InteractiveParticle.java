/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A filled RECTANGLE of sizex by sizey, with (x, y) at its centre, or at its right edge for EAST
 * and its left edge for WEST; any other style is a small dot at (x, y).
 */
public class InteractiveParticle extends InteractiveElement {
  public String position = "CENTERED";

  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    graphics.setColor(color);
    if (!"RECTANGLE".equals(style)) {
      graphics.fillOval(panel.xToPix(x) - 3, panel.yToPix(y) - 3, 6, 6);
      return;
    }
    double left = "EAST".equals(position) ? x - sizex : "WEST".equals(position) ? x : x - sizex / 2;
    int px = panel.xToPix(left), py = panel.yToPix(y + sizey / 2);
    graphics.fillRect(px, py, panel.xToPix(left + sizex) - px, panel.yToPix(y - sizey / 2) - py);
  }
}
