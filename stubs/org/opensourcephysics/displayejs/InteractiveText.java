/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A text centred at (x, y), in its colour and font. */
public class InteractiveText extends InteractiveElement {
  public String text = "";
  public Font font;

  public void draw(DrawingPanel2D panel, Graphics2D graphics) {
    if (font != null)
      graphics.setFont(font);
    graphics.setColor(color);
    FontMetrics metrics = graphics.getFontMetrics();
    graphics.drawString(text, panel.xToPix(x) - metrics.stringWidth(text) / 2, panel.yToPix(y) + (metrics.getAscent() - metrics.getDescent()) / 2);
  }
}
