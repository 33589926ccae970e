/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library;

/**
 * What the library asks of a view: it keeps the view's variables and the model's fields in step.
 */
public interface View {
  /** Pushes the model's values into the view's variables. */
  void propagateValues();

  /** Holds one variable back from propagateValues while a control writes it. */
  void blockVariable(String variable);

  /** Copies one variable from the view into the model. */
  void read(String variable);

  /** Shows the model's values in every element. */
  void update();

  /** Gives every element its starting properties again. */
  void reset();
}
