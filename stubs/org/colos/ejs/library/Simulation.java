/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library;

/**
 * A simulation holds its model and its view, and takes the view's calls that name no target. It
 * has no play control, so it never plays.
 */
public abstract class Simulation {
  private Object model;
  private View view;

  protected void setModel(Object model) {
    this.model = model;
  }

  protected void setView(View view) {
    this.view = view;
  }

  public Object getModel() {
    return model;
  }

  public boolean isPlaying() {
    return false;
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  /** Copies a variable that a control has written into the model. */
  public void apply(String variable) {
    view.read(variable);
  }

  /** After an action: the model's derived values brought up to date, then shown. */
  public void updateAfterModelAction() {
    updateModel();
    view.update();
  }

  /** The model back to its starting values, then the view. */
  public void reset() {
    resetModel();
    view.reset();
  }

  /** Brings the model's derived values up to date. */
  protected abstract void updateModel();

  /** Gives the model its starting values. */
  protected abstract void resetModel();
}
