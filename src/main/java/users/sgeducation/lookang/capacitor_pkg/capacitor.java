package users.sgeducation.lookang.capacitor_pkg;

import java.awt.Color;

/**
 * Model of the parallel-plate capacitor. The view links its controls to these public fields by
 * name. C, V, Q, E and U are given in terms of their starting values, those of a dielectric
 * constant K0 and a plate distance d0 with the switch closed on a battery of voltage 1.
 */
public class capacitor {
  /** The starting dielectric constant, the dielectric slider's low end, and plate distance. */
  static final double K0 = 1.0, d0 = 0.2;
  /** The dielectric slider's high end, where the slab's colour is darkest. */
  static final double Kmaximum = 5.0;
  /** The field arrows' spacing when E is 1; it falls as E rises. */
  static final double spacing0 = 0.1;
  /** switch1, where the switch blade turns, at (-0.34, 0.3) in the view. */
  static final double switchx = -0.34, switchy = 0.3;
  public capacitorSimulation _simulation;
  public capacitorView _view;
  public double Q, V, C, E, U, K, d;
  public boolean batteryflag, switchopenflag, helpFlag;
  public String helpLabel;
  public int redness, greenness, blueness;
  public Object dielectricColor;
  public double colorValue;
  public double switchlengthx, switchlengthy, switchlengthx2, switchlengthy2, switchlengthx3, switchlengthy3;
  public int number, i;
  public boolean[] fieldflag;
  public double[] fieldy, field2y;
  public double ymaximum, yspacing;

  /** Creates the model with its simulation, which builds the view and shows the main window. */
  public capacitor() {
    _simulation = new capacitorSimulation(this);
  }

  public static void main(String[] _args) {
    new capacitor();
  }

  /** Gives every variable its starting value, the arrays included, then those that follow. */
  public void _resetModel() {
    K = K0;
    d = d0;
    // The blade's two positions: closed, reaching switch2 at (-0.34, 0.5); open, swung away.
    switchlengthx2 = 0.0;
    switchlengthy2 = 0.2;
    switchlengthx3 = -0.14;
    switchlengthy3 = 0.14;
    _setSwitch(true);
    _showHelp(false);
    number = 20;
    i = 0;
    fieldflag = new boolean[number];
    fieldy = new double[number];
    field2y = new double[number];
    ymaximum = 0.48;
    _method_for_dielectric_action();
    _fixedRelations();
  }

  /**
   * The relations that hold at every update. C = (K / K0) (d0 / d). With the switch closed the
   * battery holds V = 1 and Q = C V; with it open Q keeps its value and V = Q / C. E = V d0 / d and
   * U = C V^2. The field arrows stand yspacing apart, and show within ymaximum of the axis.
   */
  public void _fixedRelations() {
    C = (K / K0) * (d0 / d);
    if (batteryflag) {
      V = 1.0;
      Q = C * V;
    }
    else
      V = Q / C;
    E = V * d0 / d;
    U = C * V * V;
    yspacing = spacing0 / E;
    for (i = 0; i < number; i++) {
      fieldy[i] = (i + 0.5) * yspacing;
      field2y[i] = -fieldy[i];
      fieldflag[i] = fieldy[i] <= ymaximum;
    }
  }

  /** Nothing to save or stop: the main window ends the program after this. */
  public void _onExit() {
  }

  public void _method_for_close_actionon() {
    _setSwitch(true);
  }

  public void _method_for_close_actionoff() {
    _setSwitch(false);
  }

  public void _method_for_open_actionon() {
    _setSwitch(false);
  }

  public void _method_for_open_actionoff() {
    _setSwitch(true);
  }

  /** Closed: the battery is connected and the blade reaches switch2. Open: the reverse. */
  private void _setSwitch(boolean closed) {
    batteryflag = closed;
    switchopenflag = !closed;
    switchlengthx = closed ? switchlengthx2 : switchlengthx3;
    switchlengthy = closed ? switchlengthy2 : switchlengthy3;
  }

  /** The slab's colour follows K, from pale yellow at K0 to dark orange at Kmaximum. */
  public void _method_for_dielectric_dragaction() {
    colorValue = (K - K0) / (Kmaximum - K0);
    redness = 255 - (int) Math.round(55 * colorValue);
    greenness = 255 - (int) Math.round(175 * colorValue);
    blueness = 200 - (int) Math.round(200 * colorValue);
    dielectricColor = new Color(redness, greenness, blueness);
  }

  public void _method_for_dielectric_action() {
    _method_for_dielectric_dragaction();
  }

  public void _method_for_reset_action() {
    _simulation.reset();
  }

  public void _method_for_instructions_action() {
    _showHelp(!helpFlag);
  }

  public void _method_for_helpBox_onClosing() {
    _showHelp(false);
  }

  /** helpFlag shows the help window; helpLabel tells what the next click will do. */
  private void _showHelp(boolean show) {
    helpFlag = show;
    helpLabel = show ? "Hide instructions" : "Show instructions";
  }

  /** The negative plate's left edge, d / 2 right of the centre. */
  public double _method_for_rightplate_x() {
    return d / 2;
  }

  /** The positive plate's right edge, d / 2 left of the centre. */
  public double _method_for_leftplate_x() {
    return -d / 2;
  }

  /** The end of the switch blade. */
  public double _method_for_switch3_x() {
    return switchx + switchlengthx;
  }

  public double _method_for_switch3_y() {
    return switchy + switchlengthy;
  }

  /** The field arrows run from the positive plate to the negative one. */
  public double _method_for_plusvectors_x() {
    return -d / 2;
  }

  public double _method_for_minusvectors_x() {
    return -d / 2;
  }
}
