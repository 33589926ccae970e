/*
 * Builds and drives the user interface of a parallel-plate capacitor simulation on the EJS control
 * framework: a main window with switch radio buttons, dielectric and plate-distance sliders, a
 * circuit drawing, a table of five quantities and a separate help window. The constructor links
 * itself to the model, builds every element on the Swing event thread and then registers one
 * listener per model variable. Data moves both ways by variable name: propagateValues copies model
 * fields into the controls, and read(String) copies one control value back into the model. A
 * per-variable flag decides whether propagateValues may overwrite a variable's control.
 * blockVariable clears the flag, and read(String) or reset() sets it again.
 */
package users.sgeducation.lookang.capacitor_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Acts both as the control, holding elements and values by name through the inherited EjsControl
 * methods, and as the View the simulation works with. The public fields hold the concrete Swing
 * and drawing objects that createControl casts out of each element, and they stay null until
 * createControl has run.
 */
class capacitorView extends EjsControl implements View {
  /**
   * Owner passed to the constructor; it supplies the model and the playing and paused states that
   * propagateValues sends on every call.
   */
  private capacitorSimulation _simulation;
  /**
   * The simulation's model cast to capacitor. read(String) writes into its public fields and
   * propagateValues reads them, so every variable name handled in this class must match a field
   * there.
   */
  private capacitor _model;
  /**
   * The two frames, MainWindow and helpBox, are cast only to Component; every other field uses the
   * concrete Swing or drawing class of its element.
   */
  public Component MainWindow;
  public JPanel RightPanel;
  public JPanel ButtonsPanel;
  /**
   * close is bound to batteryflag and open to switchopenflag, two separate model flags, and each
   * button runs its own model methods.
   */
  public JRadioButton close;
  public JRadioButton open;
  /**
   * Sliders bound to K and d, so moving either changes that model variable by name.
   */
  public JSliderDouble dielectric;
  public JSliderDouble distance;
  public JButton reset;
  public JButton instructions;
  public DrawingPanel2D drawingPanel;
  /**
   * Battery and wire segments have fixed literal coordinates, set in createControl and set again
   * in reset. switchline is the exception: its size follows switchlengthx and switchlengthy.
   */
  public InteractiveArrow batteryplus;
  public InteractiveArrow batteryminus;
  public InteractiveArrow wire1;
  public InteractiveArrow wire2;
  public InteractiveArrow wire3;
  public InteractiveArrow switchline;
  public InteractiveArrow wire1b;
  public InteractiveArrow wire2b;
  public InteractiveArrow wire3b;
  /**
   * The plates' x positions, switch3's position and the dielectric's width come from the model;
   * the other geometry of these particles is literal.
   */
  public InteractiveParticle rightplate;
  public InteractiveParticle leftplate;
  public InteractiveParticle dielectric2;
  public InteractiveParticle switch1;
  public InteractiveParticle switch2;
  public InteractiveParticle switch3;
  /**
   * Fixed text drawn inside the drawing panel: three lines below the plates and two plate labels
   * at the panel's sides.
   */
  public InteractiveText message1;
  public InteractiveText message2;
  public InteractiveText message3;
  public InteractiveText message4;
  public InteractiveText message5;
  /**
   * Arrow sets whose element count is bound to number. fieldy and field2y give each arrow's y, and
   * fieldflag gives each arrow's visibility.
   */
  public ElementSet plusvectors;
  public ElementSet minusvectors;
  /**
   * The Table panel and its ten fields, which alternate a fixed label with a read-only value field
   * bound to C, V, Q, E or U.
   */
  public JPanel Table;
  public JTextField Capacitance;
  public JTextField Cvalue;
  public JTextField Voltage;
  public JTextField Vvalue;
  public JTextField Charge;
  public JTextField Qvalue;
  public JTextField Field;
  public JTextField Evalue;
  public JTextField Energy;
  public JTextField Uvalue;
  /**
   * Help frame and its eight read-only text lines; the frame's visibility follows helpFlag.
   */
  public Component helpBox;
  public JTextField line1;
  public JTextField line2;
  public JTextField line3;
  public JTextField line4;
  public JTextField line5;
  public JTextField line6;
  public JTextField line7;
  public JTextField line8;
  /**
   * One flag per model variable, 29 in all, each starting true. While a flag is false,
   * propagateValues skips that variable. The names here, the listeners in the constructor and the
   * cases in read(String), propagateValues, blockVariable and reset form one list, so they must
   * change together.
   */
  private boolean __Q_canBeChanged__ = true, __V_canBeChanged__ = true, __C_canBeChanged__ = true, __E_canBeChanged__ = true, __U_canBeChanged__ = true, __K_canBeChanged__ = true, __d_canBeChanged__ = true, __batteryflag_canBeChanged__ = true, __switchopenflag_canBeChanged__ = true, __helpLabel_canBeChanged__ = true, __helpFlag_canBeChanged__ = true, __redness_canBeChanged__ = true, __greenness_canBeChanged__ = true, __blueness_canBeChanged__ = true, __dielectricColor_canBeChanged__ = true, __colorValue_canBeChanged__ = true, __switchlengthx_canBeChanged__ = true, __switchlengthy_canBeChanged__ = true, __switchlengthx2_canBeChanged__ = true, __switchlengthy2_canBeChanged__ = true, __switchlengthx3_canBeChanged__ = true, __switchlengthy3_canBeChanged__ = true, __number_canBeChanged__ = true, __i_canBeChanged__ = true, __fieldflag_canBeChanged__ = true, __fieldy_canBeChanged__ = true, __field2y_canBeChanged__ = true, __ymaximum_canBeChanged__ = true, __yspacing_canBeChanged__ = true;

  /**
   * Order matters here. The model is reset before initialize() and the first update(), the element
   * tree is built only after that, and the listeners are added last, after the second update() and
   * after simulation updating is switched back on.
   */
  public capacitorView(capacitorSimulation _simulation, String _string, Frame _frame) {
    super(_simulation, _string, _frame);
    this._simulation = _simulation;
    // getModel() is cast to capacitor without a check, so this view needs a simulation holding a
    // capacitor model. The _view back reference lets the model reach this view.
    _model = (capacitor) _simulation.getModel();
    _model._view = this;
    // Registers the simulation and the model under "_simulation" and "_model", the prefixes used
    // by the action and expression strings in createControl such as "_model._onExit()".
    addTarget("_simulation", this._simulation);
    addTarget("_model", _model);
    _model._resetModel();
    initialize();
    // Simulation updating stays off while the controls are built and is only switched back on
    // after the element tree exists and update() has run a second time.
    setUpdateSimulation(false);
    try {
      // When jnlp.codebase is unset, getProperty returns null and the URL constructor throws. The
      // empty catch then leaves the codebase as it was, and construction continues.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch (Exception exception) {
    }
    // This update() runs before any element exists; the second one further down runs after
    // createControl.
    update();
    // Swing components are built on the event dispatch thread. If this thread is already that
    // thread, createControl runs directly. Otherwise invokeAndWait blocks until it has returned or
    // failed, so the steps below never run while the elements are still being built.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      try {
        // The Runnable only forwards to createControl so that it can run on the event thread.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      }
      catch (InvocationTargetException exception) {
        // A failure thrown inside createControl is only printed, and construction goes on with
        // whatever elements were added before the failure.
        exception.printStackTrace();
      }
      catch (InterruptedException exception) {
        // An interrupt while waiting is also only printed; the interrupt is not passed on.
        exception.printStackTrace();
      }
    }
    // Menu entries are added only after createControl, once the elements exist.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Links each of the 29 model variable names to the action string apply("name"), which names
    // that same variable. A new model variable needs a matching line here as well as a flag and a
    // case in each of the four flag-handling methods.
    addListener("Q", "apply(\"Q\")");
    addListener("V", "apply(\"V\")");
    addListener("C", "apply(\"C\")");
    addListener("E", "apply(\"E\")");
    addListener("U", "apply(\"U\")");
    addListener("K", "apply(\"K\")");
    addListener("d", "apply(\"d\")");
    addListener("batteryflag", "apply(\"batteryflag\")");
    addListener("switchopenflag", "apply(\"switchopenflag\")");
    addListener("helpLabel", "apply(\"helpLabel\")");
    addListener("helpFlag", "apply(\"helpFlag\")");
    addListener("redness", "apply(\"redness\")");
    addListener("greenness", "apply(\"greenness\")");
    addListener("blueness", "apply(\"blueness\")");
    addListener("dielectricColor", "apply(\"dielectricColor\")");
    addListener("colorValue", "apply(\"colorValue\")");
    addListener("switchlengthx", "apply(\"switchlengthx\")");
    addListener("switchlengthy", "apply(\"switchlengthy\")");
    addListener("switchlengthx2", "apply(\"switchlengthx2\")");
    addListener("switchlengthy2", "apply(\"switchlengthy2\")");
    addListener("switchlengthx3", "apply(\"switchlengthx3\")");
    addListener("switchlengthy3", "apply(\"switchlengthy3\")");
    addListener("number", "apply(\"number\")");
    addListener("i", "apply(\"i\")");
    addListener("fieldflag", "apply(\"fieldflag\")");
    addListener("fieldy", "apply(\"fieldy\")");
    addListener("field2y", "apply(\"field2y\")");
    addListener("ymaximum", "apply(\"ymaximum\")");
    addListener("yspacing", "apply(\"yspacing\")");
  }

  /**
   * The bulk read does nothing; model fields change only one name at a time through read(String).
   */
  public void read() {
  }

  /**
   * Copies the control value stored under the given name into the matching model field, then lifts
   * any block on it. The tests are independent ifs rather than else-ifs, so all 29 comparisons run
   * on every call. Because the names differ, at most one matches, and an unknown name changes
   * nothing.
   */
  public void read(String _string) {
    if ("Q".equals(_string)) {
      // Each getter reads the value stored under the name. The getter used (getDouble, getBoolean,
      // getInt, getString or getObject) matches the model field's type.
      _model.Q = getDouble("Q");
      // Setting the flag back to true lets propagateValues send this variable again after
      // blockVariable had held it back.
      __Q_canBeChanged__ = true;
    }
    if ("V".equals(_string)) {
      _model.V = getDouble("V");
      __V_canBeChanged__ = true;
    }
    if ("C".equals(_string)) {
      _model.C = getDouble("C");
      __C_canBeChanged__ = true;
    }
    if ("E".equals(_string)) {
      _model.E = getDouble("E");
      __E_canBeChanged__ = true;
    }
    if ("U".equals(_string)) {
      _model.U = getDouble("U");
      __U_canBeChanged__ = true;
    }
    if ("K".equals(_string)) {
      _model.K = getDouble("K");
      __K_canBeChanged__ = true;
    }
    if ("d".equals(_string)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if ("batteryflag".equals(_string)) {
      // The two switch states are separate booleans, each read from the control bound to it.
      _model.batteryflag = getBoolean("batteryflag");
      __batteryflag_canBeChanged__ = true;
    }
    if ("switchopenflag".equals(_string)) {
      _model.switchopenflag = getBoolean("switchopenflag");
      __switchopenflag_canBeChanged__ = true;
    }
    if ("helpLabel".equals(_string)) {
      // helpLabel is a String and feeds the %helpLabel% text of the instructions button.
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }
    if ("helpFlag".equals(_string)) {
      _model.helpFlag = getBoolean("helpFlag");
      __helpFlag_canBeChanged__ = true;
    }
    if ("redness".equals(_string)) {
      // redness, greenness, blueness, number and i are int fields and are read with getInt.
      _model.redness = getInt("redness");
      __redness_canBeChanged__ = true;
    }
    if ("greenness".equals(_string)) {
      _model.greenness = getInt("greenness");
      __greenness_canBeChanged__ = true;
    }
    if ("blueness".equals(_string)) {
      _model.blueness = getInt("blueness");
      __blueness_canBeChanged__ = true;
    }
    if ("dielectricColor".equals(_string)) {
      // dielectricColor is read as a plain Object; dielectric2 uses the same value for both its
      // colors.
      _model.dielectricColor = getObject("dielectricColor");
      __dielectricColor_canBeChanged__ = true;
    }
    if ("colorValue".equals(_string)) {
      _model.colorValue = getDouble("colorValue");
      __colorValue_canBeChanged__ = true;
    }
    if ("switchlengthx".equals(_string)) {
      _model.switchlengthx = getDouble("switchlengthx");
      __switchlengthx_canBeChanged__ = true;
    }
    if ("switchlengthy".equals(_string)) {
      _model.switchlengthy = getDouble("switchlengthy");
      __switchlengthy_canBeChanged__ = true;
    }
    if ("switchlengthx2".equals(_string)) {
      _model.switchlengthx2 = getDouble("switchlengthx2");
      __switchlengthx2_canBeChanged__ = true;
    }
    if ("switchlengthy2".equals(_string)) {
      _model.switchlengthy2 = getDouble("switchlengthy2");
      __switchlengthy2_canBeChanged__ = true;
    }
    if ("switchlengthx3".equals(_string)) {
      _model.switchlengthx3 = getDouble("switchlengthx3");
      __switchlengthx3_canBeChanged__ = true;
    }
    if ("switchlengthy3".equals(_string)) {
      _model.switchlengthy3 = getDouble("switchlengthy3");
      __switchlengthy3_canBeChanged__ = true;
    }
    if ("number".equals(_string)) {
      _model.number = getInt("number");
      __number_canBeChanged__ = true;
    }
    if ("i".equals(_string)) {
      _model.i = getInt("i");
      __i_canBeChanged__ = true;
    }
    if ("fieldflag".equals(_string)) {
      // Arrays are copied element by element into the model's existing array instead of replacing
      // it, so the model keeps the same array object. Only the shorter length is copied. For
      // example, an incoming array of 12 into a model array of 10 copies indices 0 to 9 and drops
      // the last two. An incoming array of 5 copies indices 0 to 4 and leaves 5 to 9 as they were.
      boolean[] flags = (boolean[]) getValue("fieldflag").getObject();
      int length = flags.length;
      if (length > _model.fieldflag.length)
        length = _model.fieldflag.length;
      for (int index = 0; index < length; index++)
        _model.fieldflag[index] = flags[index];
      __fieldflag_canBeChanged__ = true;
    }
    if ("fieldy".equals(_string)) {
      // Same bounded copy as fieldflag, here for the y positions of the plusvectors arrows.
      double[] doubles = (double[]) getValue("fieldy").getObject();
      int length = doubles.length;
      if (length > _model.fieldy.length)
        length = _model.fieldy.length;
      for (int index = 0; index < length; index++)
        _model.fieldy[index] = doubles[index];
      __fieldy_canBeChanged__ = true;
    }
    if ("field2y".equals(_string)) {
      // Same bounded copy again, for the y positions of the minusvectors arrows.
      double[] doubles = (double[]) getValue("field2y").getObject();
      int length = doubles.length;
      if (length > _model.field2y.length)
        length = _model.field2y.length;
      for (int index = 0; index < length; index++)
        _model.field2y[index] = doubles[index];
      __field2y_canBeChanged__ = true;
    }
    if ("ymaximum".equals(_string)) {
      _model.ymaximum = getDouble("ymaximum");
      __ymaximum_canBeChanged__ = true;
    }
    if ("yspacing".equals(_string)) {
      _model.yspacing = getDouble("yspacing");
      __yspacing_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the controls. The playing and paused states are sent on every call.
   * Each model variable is sent only while its flag is true, so a blocked variable keeps its
   * current control value rather than being overwritten from the model, until read(String) or
   * reset() sets the flag again.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Q, V, C, E and U are the five values shown in the table's value fields.
    if (__Q_canBeChanged__)
      setValue("Q", _model.Q);
    if (__V_canBeChanged__)
      setValue("V", _model.V);
    if (__C_canBeChanged__)
      setValue("C", _model.C);
    if (__E_canBeChanged__)
      setValue("E", _model.E);
    if (__U_canBeChanged__)
      setValue("U", _model.U);
    // K and d feed the two sliders, and d also sets the width of the dielectric block and the
    // length of every field arrow.
    if (__K_canBeChanged__)
      setValue("K", _model.K);
    if (__d_canBeChanged__)
      setValue("d", _model.d);
    if (__batteryflag_canBeChanged__)
      setValue("batteryflag", _model.batteryflag);
    if (__switchopenflag_canBeChanged__)
      setValue("switchopenflag", _model.switchopenflag);
    // helpLabel sets the instructions button's text, and helpFlag sets whether the help frame is
    // visible.
    if (__helpLabel_canBeChanged__)
      setValue("helpLabel", _model.helpLabel);
    if (__helpFlag_canBeChanged__)
      setValue("helpFlag", _model.helpFlag);
    if (__redness_canBeChanged__)
      setValue("redness", _model.redness);
    if (__greenness_canBeChanged__)
      setValue("greenness", _model.greenness);
    if (__blueness_canBeChanged__)
      setValue("blueness", _model.blueness);
    // dielectricColor is the value the dielectric block draws with.
    if (__dielectricColor_canBeChanged__)
      setValue("dielectricColor", _model.dielectricColor);
    if (__colorValue_canBeChanged__)
      setValue("colorValue", _model.colorValue);
    // switchlengthx and switchlengthy set switchline's size, and so where the drawn switch arm
    // points.
    if (__switchlengthx_canBeChanged__)
      setValue("switchlengthx", _model.switchlengthx);
    if (__switchlengthy_canBeChanged__)
      setValue("switchlengthy", _model.switchlengthy);
    if (__switchlengthx2_canBeChanged__)
      setValue("switchlengthx2", _model.switchlengthx2);
    if (__switchlengthy2_canBeChanged__)
      setValue("switchlengthy2", _model.switchlengthy2);
    if (__switchlengthx3_canBeChanged__)
      setValue("switchlengthx3", _model.switchlengthx3);
    if (__switchlengthy3_canBeChanged__)
      setValue("switchlengthy3", _model.switchlengthy3);
    // number sets how many arrows each arrow set holds, and the three arrays below give those
    // arrows' visibility and y positions.
    if (__number_canBeChanged__)
      setValue("number", _model.number);
    if (__i_canBeChanged__)
      setValue("i", _model.i);
    if (__fieldflag_canBeChanged__)
      setValue("fieldflag", _model.fieldflag);
    if (__fieldy_canBeChanged__)
      setValue("fieldy", _model.fieldy);
    if (__field2y_canBeChanged__)
      setValue("field2y", _model.field2y);
    if (__ymaximum_canBeChanged__)
      setValue("ymaximum", _model.ymaximum);
    if (__yspacing_canBeChanged__)
      setValue("yspacing", _model.yspacing);
  }

  /**
   * Marks one variable so propagateValues stops sending it. Unknown names are ignored, and
   * blocking an already blocked name changes nothing. The block lasts until read(String) is called
   * for the same name or reset() runs.
   */
  public void blockVariable(String _string) {
    if ("Q".equals(_string))
      __Q_canBeChanged__ = false;
    if ("V".equals(_string))
      __V_canBeChanged__ = false;
    if ("C".equals(_string))
      __C_canBeChanged__ = false;
    if ("E".equals(_string))
      __E_canBeChanged__ = false;
    if ("U".equals(_string))
      __U_canBeChanged__ = false;
    if ("K".equals(_string))
      __K_canBeChanged__ = false;
    if ("d".equals(_string))
      __d_canBeChanged__ = false;
    if ("batteryflag".equals(_string))
      __batteryflag_canBeChanged__ = false;
    if ("switchopenflag".equals(_string))
      __switchopenflag_canBeChanged__ = false;
    if ("helpLabel".equals(_string))
      __helpLabel_canBeChanged__ = false;
    if ("helpFlag".equals(_string))
      __helpFlag_canBeChanged__ = false;
    if ("redness".equals(_string))
      __redness_canBeChanged__ = false;
    if ("greenness".equals(_string))
      __greenness_canBeChanged__ = false;
    if ("blueness".equals(_string))
      __blueness_canBeChanged__ = false;
    if ("dielectricColor".equals(_string))
      __dielectricColor_canBeChanged__ = false;
    if ("colorValue".equals(_string))
      __colorValue_canBeChanged__ = false;
    if ("switchlengthx".equals(_string))
      __switchlengthx_canBeChanged__ = false;
    if ("switchlengthy".equals(_string))
      __switchlengthy_canBeChanged__ = false;
    if ("switchlengthx2".equals(_string))
      __switchlengthx2_canBeChanged__ = false;
    if ("switchlengthy2".equals(_string))
      __switchlengthy2_canBeChanged__ = false;
    if ("switchlengthx3".equals(_string))
      __switchlengthx3_canBeChanged__ = false;
    if ("switchlengthy3".equals(_string))
      __switchlengthy3_canBeChanged__ = false;
    if ("number".equals(_string))
      __number_canBeChanged__ = false;
    if ("i".equals(_string))
      __i_canBeChanged__ = false;
    if ("fieldflag".equals(_string))
      __fieldflag_canBeChanged__ = false;
    if ("fieldy".equals(_string))
      __fieldy_canBeChanged__ = false;
    if ("field2y".equals(_string))
      __field2y_canBeChanged__ = false;
    if ("ymaximum".equals(_string))
      __ymaximum_canBeChanged__ = false;
    if ("yspacing".equals(_string))
      __yspacing_canBeChanged__ = false;
  }

  /**
   * Builds the whole element tree by name. Each element names its parent as a string, so a parent
   * must be added before any element that names it. Within a container, the order of the
   * addElement calls is also the order in which the grid layouts place children. Property values
   * are strings of three kinds: literals, bare model variable names such as K, d or fieldy, and
   * %...% expressions that call _model methods or read model fields.
   */
  private void createControl() {
    // A frame that has no parent, stays invisible and is kept in no field. It is the only element
    // added without the _ejs_SecondAction_ property.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Every element from here on sets _ejs_SecondAction_ to updateAfterModelAction(). The main
    // frame is set to exit on close and to call _model._onExit(). Its border layout holds
    // RightPanel in the east, drawingPanel in the center and Table in the south.
    MainWindow = (Component) addElement(new ControlFrame(), "MainWindow").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", "Parallel-plate capacitor").setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,0").setProperty("size", "700,547").getObject();
    RightPanel = (JPanel) addElement(new ControlPanel(), "RightPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "MainWindow").setProperty("layout", "border").getObject();
    // A grid of zero rows and one column, so the six controls that follow stack vertically in the
    // order they are added.
    ButtonsPanel = (JPanel) addElement(new ControlPanel(), "ButtonsPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "RightPanel").setProperty("layout", "grid:0,1,0,0").setProperty("size", "240,390").getObject();
    // close starts selected and open starts unselected. Each runs one model method when selected
    // and another when deselected, and the two are bound to different flags.
    close = (JRadioButton) addElement(new ControlRadioButton(), "close").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "batteryflag").setProperty("selected", "true").setProperty("text", "Close switch").setProperty("actionon", "_model._method_for_close_actionon()").setProperty("actionoff", "_model._method_for_close_actionoff()").getObject();
    open = (JRadioButton) addElement(new ControlRadioButton(), "open").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "switchopenflag").setProperty("selected", "false").setProperty("text", "Open switch").setProperty("actionon", "_model._method_for_open_actionon()").setProperty("actionoff", "_model._method_for_open_actionoff()").getObject();
    // Bound to K from 1.0 to 5.0. Its 41 ticks give 40 steps of (5.0 - 1.0) / 40 = 0.1. One model
    // method runs while the slider is dragged and another as its action.
    dielectric = (JSliderDouble) addElement(new ControlSlider(), "dielectric").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "K").setProperty("minimum", "1.0").setProperty("maximum", "5.0").setProperty("format", "Dielectric constant = 0.##").setProperty("orientation", "HORIZONTAL").setProperty("ticks", "41").setProperty("closest", "true").setProperty("dragaction", "_model._method_for_dielectric_dragaction()").setProperty("action", "_model._method_for_dielectric_action()").getObject();
    // Bound to d from 0.1 to 0.6. Its 51 ticks give 50 steps of 0.5 / 50 = 0.01. This slider has
    // no action, so the drawing follows it only through the properties bound to d: the
    // dielectric's width and the arrow lengths.
    distance = (JSliderDouble) addElement(new ControlSlider(), "distance").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "d").setProperty("minimum", "0.1").setProperty("maximum", "0.6").setProperty("format", "Distance between plates = 0.##").setProperty("orientation", "HORIZONTAL").setProperty("ticks", "51").setProperty("closest", "true").getObject();
    reset = (JButton) addElement(new ControlButton(), "reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("text", "Reset Simulation").setProperty("action", "_model._method_for_reset_action()").setProperty("background", "BLACK").setProperty("foreground", "RED").setProperty("font", "Dialog,BOLD,16").getObject();
    // The text is the %helpLabel% expression, so the button's label follows the model's helpLabel
    // string.
    instructions = (JButton) addElement(new ControlButton(), "instructions").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("text", "%helpLabel%").setProperty("action", "_model._method_for_instructions_action()").setProperty("background", "BLUE").setProperty("foreground", "YELLOW").setProperty("font", "Dialog,BOLD,16").getObject();
    // Fixed axes from -1 to 1 on both x and y with autoscale off, so every coordinate below is in
    // these units and the view does not rescale as elements move.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "MainWindow").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-1.0").setProperty("maximumY", "1.0").setProperty("square", "true").getObject();
    // Battery symbol. The long segment runs at x = -0.02 from y 0.66 to 0.66 + 0.24 = 0.90. The
    // short one runs at x = 0.02 from 0.72 to 0.84. Both are centred on y = 0.78, the height at
    // which the wires leave each terminal.
    batteryplus = (InteractiveArrow) addElement(new ControlArrow(), "batteryplus").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "-0.02").setProperty("y", "0.66").setProperty("sizex", "0.0").setProperty("sizey", "0.24").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "3").getObject();
    batteryminus = (InteractiveArrow) addElement(new ControlArrow(), "batteryminus").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "0.02").setProperty("y", "0.72").setProperty("sizex", "0.0").setProperty("sizey", "0.12").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "3").getObject();
    // Left branch. wire1 runs from (-0.02, 0.78) by -0.32 to (-0.34, 0.78), and wire2 drops 0.28
    // to (-0.34, 0.50), where switch2 sits.
    wire1 = (InteractiveArrow) addElement(new ControlArrow(), "wire1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "-0.02").setProperty("y", "0.78").setProperty("sizex", "-0.32").setProperty("sizey", "0.0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "2").getObject();
    wire2 = (InteractiveArrow) addElement(new ControlArrow(), "wire2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "-0.34").setProperty("y", "0.78").setProperty("sizex", "0.0").setProperty("sizey", "-0.28").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "2").getObject();
    // wire3 starts at switch1, (-0.34, 0.30), and runs 0.3 right to (-0.04, 0.30), next to the
    // left plate area. Between y 0.50 and 0.30 on this branch only switchline is drawn.
    wire3 = (InteractiveArrow) addElement(new ControlArrow(), "wire3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "-0.34").setProperty("y", "0.3").setProperty("sizex", "0.3").setProperty("sizey", "0.0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("stroke", "2").getObject();
    // switchline starts at switch1 and takes its size from switchlengthx and switchlengthy, so the
    // model moves the switch arm by changing those two values. A size of (0, 0.2) would end
    // exactly at switch2, (-0.34, 0.50).
    switchline = (InteractiveArrow) addElement(new ControlArrow(), "switchline").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "-0.34").setProperty("y", "0.3").setProperty("sizex", "switchlengthx").setProperty("sizey", "switchlengthy").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("secondaryColor", "BLACK").setProperty("stroke", "2").getObject();
    // Right branch, drawn without a gap. wire1b runs from (0.02, 0.78) to (0.34, 0.78), wire2b
    // drops 0.48 to (0.34, 0.30), and wire3b runs back by -0.3 to (0.04, 0.30).
    wire1b = (InteractiveArrow) addElement(new ControlArrow(), "wire1b").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "0.02").setProperty("y", "0.78").setProperty("sizex", "0.32").setProperty("sizey", "0.0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "2").getObject();
    wire2b = (InteractiveArrow) addElement(new ControlArrow(), "wire2b").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "0.34").setProperty("y", "0.78").setProperty("sizex", "0.0").setProperty("sizey", "-0.48").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "2").getObject();
    wire3b = (InteractiveArrow) addElement(new ControlArrow(), "wire3b").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "0.34").setProperty("y", "0.3").setProperty("sizex", "-0.3").setProperty("sizey", "0.0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("stroke", "2").getObject();
    // Both plates are 0.02 wide and 1.0 tall around y = 0. Their x comes from model methods, and
    // they use opposite elementposition sides: WEST here and EAST for the left plate.
    rightplate = (InteractiveParticle) addElement(new ControlParticle(), "rightplate").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "%_model._method_for_rightplate_x()%").setProperty("y", "0.0").setProperty("sizex", "0.02").setProperty("sizey", "1.0").setProperty("enabled", "false").setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST").setProperty("secondaryColor", "BLUE").setProperty("color", "BLUE").getObject();
    leftplate = (InteractiveParticle) addElement(new ControlParticle(), "leftplate").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "%_model._method_for_leftplate_x()%").setProperty("y", "0.0").setProperty("sizex", "0.02").setProperty("sizey", "1.0").setProperty("enabled", "false").setProperty("style", "RECTANGLE").setProperty("elementposition", "EAST").setProperty("secondaryColor", "RED").setProperty("color", "RED").getObject();
    // Dielectric block at the origin, as tall as the plates. Its width is bound to d and both its
    // colors to dielectricColor.
    dielectric2 = (InteractiveParticle) addElement(new ControlParticle(), "dielectric2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "0.0").setProperty("y", "0.0").setProperty("sizex", "d").setProperty("sizey", "1.0").setProperty("enabled", "false").setProperty("style", "RECTANGLE").setProperty("secondaryColor", "dielectricColor").setProperty("color", "dielectricColor").getObject();
    // switch1 and switch2 are fixed at the two ends of the left branch's gap; switch3's x and y
    // are computed by model methods.
    switch1 = (InteractiveParticle) addElement(new ControlParticle(), "switch1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "-0.34").setProperty("y", "0.3").setProperty("sizex", "0.012").setProperty("sizey", "0.022").setProperty("enabled", "false").setProperty("secondaryColor", "BLACK").setProperty("color", "BLACK").getObject();
    switch2 = (InteractiveParticle) addElement(new ControlParticle(), "switch2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "-0.34").setProperty("y", "0.5").setProperty("sizex", "0.012").setProperty("sizey", "0.022").setProperty("enabled", "false").setProperty("secondaryColor", "BLACK").setProperty("color", "BLACK").getObject();
    switch3 = (InteractiveParticle) addElement(new ControlParticle(), "switch3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "%_model._method_for_switch3_x()%").setProperty("y", "%_model._method_for_switch3_y()%").setProperty("sizex", "0.012").setProperty("sizey", "0.022").setProperty("enabled", "false").setProperty("secondaryColor", "BLACK").setProperty("color", "BLACK").getObject();
    // The three explanatory lines sit below the plates at y -0.66, -0.78 and -0.9, each 0.12 below
    // the last.
    message1 = (InteractiveText) addElement(new ControlText(), "message1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "0.0").setProperty("y", "-0.66").setProperty("enabled", "false").setProperty("text", "The initial value of the capacitance is C. The battery voltage is V.").setProperty("font", "Dialog,BOLD,16").getObject();
    message2 = (InteractiveText) addElement(new ControlText(), "message2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "0.0").setProperty("y", "-0.78").setProperty("enabled", "false").setProperty("text", "The initial value of the stored charge is Q. The initial electric field is E.").setProperty("font", "Dialog,BOLD,16").getObject();
    message3 = (InteractiveText) addElement(new ControlText(), "message3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "0.0").setProperty("y", "-0.9").setProperty("enabled", "false").setProperty("text", "The initial value of the energy stored in the capacitor is U.").setProperty("font", "Dialog,BOLD,16").getObject();
    // The plate labels sit at the drawing's left and right edges, x = -1.0 and 1.0, in the colors
    // of the plates they describe.
    message4 = (InteractiveText) addElement(new ControlText(), "message4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "-1.0").setProperty("y", "0.0").setProperty("enabled", "false").setProperty("text", "The positive plate is red.").setProperty("color", "RED").setProperty("font", "Dialog,BOLD,16").getObject();
    message5 = (InteractiveText) addElement(new ControlText(), "message5").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "1.0").setProperty("y", "0.0").setProperty("enabled", "false").setProperty("text", "The negative plate is blue.").setProperty("color", "BLUE").setProperty("font", "Dialog,BOLD,16").getObject();
    // Arrow set with number elements. Each arrow takes its y from the matching fieldy entry, has
    // length d and is horizontal (sizey 0.0), and is shown only where fieldflag is true. Its x
    // start comes from a model method, and minusvectors does the same with field2y.
    plusvectors = (ElementSet) addElement(new ControlArrowSet(), "plusvectors").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("elementnumber", "number").setProperty("x", "%_model._method_for_plusvectors_x()%").setProperty("y", "fieldy").setProperty("sizex", "d").setProperty("sizey", "0.0").setProperty("visible", "fieldflag").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "ARROW").setProperty("color", "MAGENTA").setProperty("secondaryColor", "MAGENTA").getObject();
    minusvectors = (ElementSet) addElement(new ControlArrowSet(), "minusvectors").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("elementnumber", "number").setProperty("x", "%_model._method_for_minusvectors_x()%").setProperty("y", "field2y").setProperty("sizex", "d").setProperty("sizey", "0.0").setProperty("visible", "fieldflag").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "ARROW").setProperty("color", "MAGENTA").setProperty("secondaryColor", "MAGENTA").getObject();
    // A grid of 3 rows by 4 columns with gaps of 3. The ten fields below fill it row by row as
    // label, value, label, value. The first row holds C and V, the second Q and E, and the third U
    // with two empty cells.
    Table = (JPanel) addElement(new ControlPanel(), "Table").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "MainWindow").setProperty("layout", "grid:3,4,3,3").setProperty("size", "300,120").setProperty("border", "50").setProperty("borderType", "MATTE").setProperty("borderColor", "CYAN").getObject();
    // Label fields hold fixed text and cannot be edited. Each is followed by a value field bound
    // to its variable with format 0.##, which shows at most two decimals: 1.666 becomes 1.67 and
    // 2.0 becomes 2.
    Capacitance = (JTextField) addElement(new ControlTextField(), "Capacitance").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("value", "Capacitance (in terms of C)").setProperty("editable", "false").setProperty("background", "100,255,100").setProperty("font", "Dialog,BOLD,14").getObject();
    Cvalue = (JTextField) addElement(new ControlParsedNumberField(), "Cvalue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("variable", "C").setProperty("format", "0.##").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    Voltage = (JTextField) addElement(new ControlTextField(), "Voltage").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("value", "Capacitor voltage (in terms of V)").setProperty("editable", "false").setProperty("background", "100,255,255").setProperty("font", "Dialog,BOLD,14").getObject();
    Vvalue = (JTextField) addElement(new ControlParsedNumberField(), "Vvalue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("variable", "V").setProperty("format", "0.##").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    Charge = (JTextField) addElement(new ControlTextField(), "Charge").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("value", "Charge (in terms of of Q)").setProperty("editable", "false").setProperty("background", "255,100,100").setProperty("font", "Dialog,BOLD,14").getObject();
    Qvalue = (JTextField) addElement(new ControlParsedNumberField(), "Qvalue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("variable", "Q").setProperty("format", "0.##").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    Field = (JTextField) addElement(new ControlTextField(), "Field").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("value", "Electric Field (in terms of E)").setProperty("editable", "false").setProperty("background", "255,100,255").setProperty("font", "Dialog,BOLD,14").getObject();
    Evalue = (JTextField) addElement(new ControlParsedNumberField(), "Evalue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("variable", "E").setProperty("format", "0.##").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    Energy = (JTextField) addElement(new ControlTextField(), "Energy").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("value", "Stored energy (in terms of U)").setProperty("editable", "false").setProperty("background", "MAGENTA").setProperty("font", "Dialog,BOLD,14").getObject();
    Uvalue = (JTextField) addElement(new ControlParsedNumberField(), "Uvalue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Table").setProperty("variable", "U").setProperty("format", "0.##").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    // A second frame whose visibility is bound to helpFlag; a model method runs when it is
    // closing. Its one-column grid stacks the help lines in the order they are added, line1 to
    // line4 here and line5 to line8 in createRemainingHelpLines.
    helpBox = (Component) addElement(new ControlFrame(), "helpBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", "Help").setProperty("layout", "grid:0,1,0,0").setProperty("visible", "helpFlag").setProperty("onClosing", "_model._method_for_helpBox_onClosing()").setProperty("location", "15,1").setProperty("size", "728,244").getObject();
    line1 = (JTextField) addElement(new ControlTextField(), "line1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", "Use the buttons at the top right to open or close the switch.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    line2 = (JTextField) addElement(new ControlTextField(), "line2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", "When the switch is closed, the battery is connected to the capacitor.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    line3 = (JTextField) addElement(new ControlTextField(), "line3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", "When the switch is open, the capacitor is disconnected from the battery.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    line4 = (JTextField) addElement(new ControlTextField(), "line4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", "You can vary the dielectric constant, from 1 to 5, using one of the sliders in the menu.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    // Called last, so line5 to line8 are added after line4 and appear below it.
    createRemainingHelpLines();
  }

  /**
   * Adds the last four help lines to helpBox. It must run after helpBox and line1 to line4 exist,
   * because the parent is found by name and the grid order follows the order in which lines are
   * added.
   */
  private void createRemainingHelpLines() {
    line5 = (JTextField) addElement(new ControlTextField(), "line5").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", "The second slider controls the distance between the two plates of the capacitor.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    line6 = (JTextField) addElement(new ControlTextField(), "line6").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", "The table at the bottom shows the capacitance, voltage, charge, field, and energy.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    line7 = (JTextField) addElement(new ControlTextField(), "line7").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", "These values are given in terms of their initial values.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    line8 = (JTextField) addElement(new ControlTextField(), "line8").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", "By controlling the switch, and adjusting the sliders, see if you can maximize the various values.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
  }

  /**
   * Sets the elements back to the literal properties from createControl, then sets every block
   * flag to true before handing over to super.reset(). Properties bound to a model variable or a
   * %...% expression are not set here and keep following the model. Some literal ones are skipped
   * as well, such as the main frame's size and location and the help frame's size.
   */
  public void reset() {
    getElement("MainWindow").setProperty("title", "Parallel-plate capacitor").setProperty("visible", "true");
    // RightPanel is looked up, but none of its properties are set.
    getElement("RightPanel");
    getElement("ButtonsPanel").setProperty("size", "240,390");
    getElement("close").setProperty("selected", "true").setProperty("text", "Close switch");
    getElement("open").setProperty("selected", "false").setProperty("text", "Open switch");
    getElement("dielectric").setProperty("minimum", "1.0").setProperty("maximum", "5.0").setProperty("format", "Dielectric constant = 0.##").setProperty("orientation", "HORIZONTAL").setProperty("ticks", "41").setProperty("closest", "true");
    getElement("distance").setProperty("minimum", "0.1").setProperty("maximum", "0.6").setProperty("format", "Distance between plates = 0.##").setProperty("orientation", "HORIZONTAL").setProperty("ticks", "51").setProperty("closest", "true");
    getElement("reset").setProperty("text", "Reset Simulation").setProperty("background", "BLACK").setProperty("foreground", "RED").setProperty("font", "Dialog,BOLD,16");
    // The button text is left alone because it is the %helpLabel% expression.
    getElement("instructions").setProperty("background", "BLUE").setProperty("foreground", "YELLOW").setProperty("font", "Dialog,BOLD,16");
    getElement("drawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-1.0").setProperty("maximumY", "1.0").setProperty("square", "true");
    getElement("batteryplus").setProperty("x", "-0.02").setProperty("y", "0.66").setProperty("sizex", "0.0").setProperty("sizey", "0.24").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "3");
    getElement("batteryminus").setProperty("x", "0.02").setProperty("y", "0.72").setProperty("sizex", "0.0").setProperty("sizey", "0.12").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "3");
    getElement("wire1").setProperty("x", "-0.02").setProperty("y", "0.78").setProperty("sizex", "-0.32").setProperty("sizey", "0.0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "2");
    getElement("wire2").setProperty("x", "-0.34").setProperty("y", "0.78").setProperty("sizex", "0.0").setProperty("sizey", "-0.28").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "2");
    getElement("wire3").setProperty("x", "-0.34").setProperty("y", "0.3").setProperty("sizex", "0.3").setProperty("sizey", "0.0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("stroke", "2");
    // switchline gets back its start point and look, but not its size, which stays tied to
    // switchlengthx and switchlengthy.
    getElement("switchline").setProperty("x", "-0.34").setProperty("y", "0.3").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("secondaryColor", "BLACK").setProperty("stroke", "2");
    getElement("wire1b").setProperty("x", "0.02").setProperty("y", "0.78").setProperty("sizex", "0.32").setProperty("sizey", "0.0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "2");
    getElement("wire2b").setProperty("x", "0.34").setProperty("y", "0.78").setProperty("sizex", "0.0").setProperty("sizey", "-0.48").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("stroke", "2");
    getElement("wire3b").setProperty("x", "0.34").setProperty("y", "0.3").setProperty("sizex", "-0.3").setProperty("sizey", "0.0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("stroke", "2");
    // The plates get back everything except x, which stays tied to the model methods.
    getElement("rightplate").setProperty("y", "0.0").setProperty("sizex", "0.02").setProperty("sizey", "1.0").setProperty("enabled", "false").setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST").setProperty("secondaryColor", "BLUE").setProperty("color", "BLUE");
    getElement("leftplate").setProperty("y", "0.0").setProperty("sizex", "0.02").setProperty("sizey", "1.0").setProperty("enabled", "false").setProperty("style", "RECTANGLE").setProperty("elementposition", "EAST").setProperty("secondaryColor", "RED").setProperty("color", "RED");
    // dielectric2 gets back only its position, height, enabled state and style; its width and
    // colors stay bound to d and dielectricColor.
    getElement("dielectric2").setProperty("x", "0.0").setProperty("y", "0.0").setProperty("sizey", "1.0").setProperty("enabled", "false").setProperty("style", "RECTANGLE");
    getElement("switch1").setProperty("x", "-0.34").setProperty("y", "0.3").setProperty("sizex", "0.012").setProperty("sizey", "0.022").setProperty("enabled", "false").setProperty("secondaryColor", "BLACK").setProperty("color", "BLACK");
    getElement("switch2").setProperty("x", "-0.34").setProperty("y", "0.5").setProperty("sizex", "0.012").setProperty("sizey", "0.022").setProperty("enabled", "false").setProperty("secondaryColor", "BLACK").setProperty("color", "BLACK");
    // switch3 gets back its size and colors but not its position, which the model computes.
    getElement("switch3").setProperty("sizex", "0.012").setProperty("sizey", "0.022").setProperty("enabled", "false").setProperty("secondaryColor", "BLACK").setProperty("color", "BLACK");
    getElement("message1").setProperty("x", "0.0").setProperty("y", "-0.66").setProperty("enabled", "false").setProperty("text", "The initial value of the capacitance is C. The battery voltage is V.").setProperty("font", "Dialog,BOLD,16");
    getElement("message2").setProperty("x", "0.0").setProperty("y", "-0.78").setProperty("enabled", "false").setProperty("text", "The initial value of the stored charge is Q. The initial electric field is E.").setProperty("font", "Dialog,BOLD,16");
    getElement("message3").setProperty("x", "0.0").setProperty("y", "-0.9").setProperty("enabled", "false").setProperty("text", "The initial value of the energy stored in the capacitor is U.").setProperty("font", "Dialog,BOLD,16");
    getElement("message4").setProperty("x", "-1.0").setProperty("y", "0.0").setProperty("enabled", "false").setProperty("text", "The positive plate is red.").setProperty("color", "RED").setProperty("font", "Dialog,BOLD,16");
    getElement("message5").setProperty("x", "1.0").setProperty("y", "0.0").setProperty("enabled", "false").setProperty("text", "The negative plate is blue.").setProperty("color", "BLUE").setProperty("font", "Dialog,BOLD,16");
    // The arrow sets get back only their fixed look. Their count, positions, length and visibility
    // stay bound to the model.
    getElement("plusvectors").setProperty("sizey", "0.0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "ARROW").setProperty("color", "MAGENTA").setProperty("secondaryColor", "MAGENTA");
    getElement("minusvectors").setProperty("sizey", "0.0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "ARROW").setProperty("color", "MAGENTA").setProperty("secondaryColor", "MAGENTA");
    getElement("Table").setProperty("size", "300,120").setProperty("border", "50").setProperty("borderType", "MATTE").setProperty("borderColor", "CYAN");
    getElement("Capacitance").setProperty("value", "Capacitance (in terms of C)").setProperty("editable", "false").setProperty("background", "100,255,100").setProperty("font", "Dialog,BOLD,14");
    // Value fields get back their format and font, but their variable binding is not touched.
    getElement("Cvalue").setProperty("format", "0.##").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("Voltage").setProperty("value", "Capacitor voltage (in terms of V)").setProperty("editable", "false").setProperty("background", "100,255,255").setProperty("font", "Dialog,BOLD,14");
    getElement("Vvalue").setProperty("format", "0.##").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("Charge").setProperty("value", "Charge (in terms of of Q)").setProperty("editable", "false").setProperty("background", "255,100,100").setProperty("font", "Dialog,BOLD,14");
    getElement("Qvalue").setProperty("format", "0.##").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("Field").setProperty("value", "Electric Field (in terms of E)").setProperty("editable", "false").setProperty("background", "255,100,255").setProperty("font", "Dialog,BOLD,14");
    getElement("Evalue").setProperty("format", "0.##").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("Energy").setProperty("value", "Stored energy (in terms of U)").setProperty("editable", "false").setProperty("background", "MAGENTA").setProperty("font", "Dialog,BOLD,14");
    getElement("Uvalue").setProperty("format", "0.##").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    // Only the help frame's title is set again; its visibility stays bound to helpFlag.
    getElement("helpBox").setProperty("title", "Help");
    getElement("line1").setProperty("value", "Use the buttons at the top right to open or close the switch.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line2").setProperty("value", "When the switch is closed, the battery is connected to the capacitor.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line3").setProperty("value", "When the switch is open, the capacitor is disconnected from the battery.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line4").setProperty("value", "You can vary the dielectric constant, from 1 to 5, using one of the sliders in the menu.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line5").setProperty("value", "The second slider controls the distance between the two plates of the capacitor.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line6").setProperty("value", "The table at the bottom shows the capacitance, voltage, charge, field, and energy.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line7").setProperty("value", "These values are given in terms of their initial values.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line8").setProperty("value", "By controlling the switch, and adjusting the sliders, see if you can maximize the various values.").setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    // Every flag returns to true, so the next propagateValues sends all 29 variables again. The
    // flags are set before super.reset() runs.
    __Q_canBeChanged__ = true;
    __V_canBeChanged__ = true;
    __C_canBeChanged__ = true;
    __E_canBeChanged__ = true;
    __U_canBeChanged__ = true;
    __K_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __batteryflag_canBeChanged__ = true;
    __switchopenflag_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __helpFlag_canBeChanged__ = true;
    __redness_canBeChanged__ = true;
    __greenness_canBeChanged__ = true;
    __blueness_canBeChanged__ = true;
    __dielectricColor_canBeChanged__ = true;
    __colorValue_canBeChanged__ = true;
    __switchlengthx_canBeChanged__ = true;
    __switchlengthy_canBeChanged__ = true;
    __switchlengthx2_canBeChanged__ = true;
    __switchlengthy2_canBeChanged__ = true;
    __switchlengthx3_canBeChanged__ = true;
    __switchlengthy3_canBeChanged__ = true;
    __number_canBeChanged__ = true;
    __i_canBeChanged__ = true;
    __fieldflag_canBeChanged__ = true;
    __fieldy_canBeChanged__ = true;
    __field2y_canBeChanged__ = true;
    __ymaximum_canBeChanged__ = true;
    __yspacing_canBeChanged__ = true;
    super.reset();
  }
}
