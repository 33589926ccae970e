package users.sgeducation.lookang.capacitor_pkg;

import org.colos.ejs.library.Simulation;

/**
 * Simulation of the capacitor model. It holds the model, creates the view and hands it on. The
 * view's calls that name no target, such as updateAfterModelAction() and apply("Q"), come here.
 */
public class capacitorSimulation extends Simulation {
  private capacitor _model;

  /** The model is set before the view is built, because the view's constructor asks for it. */
  public capacitorSimulation(capacitor _model) {
    this._model = _model;
    setModel(_model);
    setView(new capacitorView(this, null, null));
  }

  protected void updateModel() {
    _model._fixedRelations();
  }

  protected void resetModel() {
    _model._resetModel();
  }
}
