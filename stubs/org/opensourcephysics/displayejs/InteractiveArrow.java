/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A line from (x, y) by (sizex, sizey): a SEGMENT, or an ARROW with a head at its end. */
public class InteractiveArrow extends InteractiveElement {
  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    int x1 = panel.xToPix(x), y1 = panel.yToPix(y), x2 = panel.xToPix(x + sizex), y2 = panel.yToPix(y + sizey);
    graphics.setColor(color);
    graphics.drawLine(x1, y1, x2, y2);
    if (!"ARROW".equals(style))
      return;
    double angle = Math.atan2(y2 - y1, x2 - x1);
    for (double side : new double[] { -0.4, 0.4 })
      graphics.drawLine(x2, y2, (int) Math.round(x2 - 8 * Math.cos(angle + side)), (int) Math.round(y2 - 8 * Math.sin(angle + side)));
  }
}
