/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** What every drawable of a drawing panel has: a position, a size, a colour and a style. */
public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public Color color = Color.BLACK;
  public String style = "";

  /** Draws this element in the panel's world coordinates. */
  public abstract void draw(DrawingPanel2D panel, Graphics2D graphics);
}
