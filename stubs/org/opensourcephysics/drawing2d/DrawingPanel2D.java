/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * A panel that paints its drawables in the order they were added, in the world box minimumX..
 * maximumX by minimumY..maximumY stretched over the panel.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1.0, maximumX = 1.0, minimumY = -1.0, maximumY = 1.0;
  private final List<InteractiveElement> drawables = new ArrayList<>();

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
  }

  public void addDrawable(InteractiveElement drawable) {
    drawables.add(drawable);
  }

  public int xToPix(double x) {
    return (int) Math.round((x - minimumX) / (maximumX - minimumX) * getWidth());
  }

  public int yToPix(double y) {
    return (int) Math.round((maximumY - y) / (maximumY - minimumY) * getHeight());
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D graphics = (Graphics2D) g.create();
    graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement drawable : drawables)
      drawable.draw(this, graphics);
    graphics.dispose();
  }
}
