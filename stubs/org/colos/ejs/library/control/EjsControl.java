/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.View;

/**
 * The base of a view: a table of named variables and the view's elements, in the order they were
 * added. Actions and expressions are calls on registered targets, such as
 * "_model._method_for_reset_action()", or on the default target, such as "apply(\"Q\")"; an
 * expression with no call is a variable.
 */
public class EjsControl {
  private final Object defaultTarget;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** A variable's value as getValue hands it out. */
  public static class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }

  /** The target takes the calls that name none; the name and the frame are not used here. */
  public EjsControl(Object target, String string, Frame frame) {
    defaultTarget = target;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Nothing to prepare: the table and the elements fill as the view sets them. */
  public void initialize() {
  }

  /** While false, a control that the user changes writes nothing and runs no action. */
  public void setUpdateSimulation(boolean updateSimulation) {
    this.updateSimulation = updateSimulation;
  }

  /** No file is loaded here, so the codebase is not kept. */
  public void setUserCodebase(URL url) {
  }

  /** No menus here. */
  public void addElementsMenuEntries() {
  }

  /** The action runs after a control has written the variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  public void setValue(String name, Object value) {
    variables.put(name, value);
  }

  public Value getValue(String name) {
    return new Value(variables.get(name));
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) variables.get(name)).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  public String getString(String name) {
    return (String) variables.get(name);
  }

  public Object getObject(String name) {
    return variables.get(name);
  }

  boolean hasVariable(String name) {
    return variables.containsKey(name);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** The model's values into the variables, then into every element. */
  public void update() {
    ((View) this).propagateValues();
    for (ControlElement element : elements.values())
      element.refresh();
  }

  public void reset() {
    update();
  }

  /**
   * A control that the user changed: its variable is written and held while its listeners run,
   * then the given actions run in order.
   */
  void userChanged(String variable, Object value, String... actions) {
    if (!updateSimulation)
      return;
    if (variable != null) {
      variables.put(variable, value);
      ((View) this).blockVariable(variable);
      for (String listener : listeners.getOrDefault(variable, List.of()))
        evaluate(listener);
    }
    for (String action : actions)
      if (action != null)
        evaluate(action);
  }

  /** A variable's value, or the result of a call with no argument or one string. */
  Object evaluate(String expression) {
    int open = expression.indexOf('(');
    if (open < 0)
      return variables.get(expression.trim());
    String head = expression.substring(0, open).trim();
    int dot = head.lastIndexOf('.');
    Object target = dot < 0 ? defaultTarget : targets.get(head.substring(0, dot));
    String argument = expression.substring(open + 1, expression.lastIndexOf(')')).replace("\"", "").trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument };
    for (Method method : target.getClass().getMethods())
      if (method.getName().equals(head.substring(dot + 1)) && method.getParameterCount() == arguments.length) {
        try {
          return method.invoke(target, arguments);
        }
        catch (ReflectiveOperationException exception) {
          throw new IllegalStateException(expression, exception);
        }
      }
    throw new IllegalArgumentException("No method for " + expression);
  }
}
