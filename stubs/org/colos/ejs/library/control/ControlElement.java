/*
 * Stand-in for the simulation runtime library, which no registry serves: only what this project
 * calls, written from its callers.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.text.JTextComponent;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * One element of a view. A property takes a literal, a variable's name (linked: the element shows
 * the variable at each update, and a control writes it when the user changes it), an expression
 * between percent signs (evaluated again at each update) or, for an action property, a call.
 * Properties with no effect here, such as "enabled" or "stroke", are passed over.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionon", "actionoff", "dragaction", "onExit", "onClosing", "_ejs_SecondAction_");
  EjsControl control;
  private final Map<String, String> links = new LinkedHashMap<>();
  private final Map<String, String> expressions = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position;

  /** The component or the drawable that this element shows. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    links.remove(property);
    expressions.remove(property);
    if (ACTIONS.contains(property))
      actions.put(property, value);
    else if ("position".equals(property))
      position = value;
    else if ("parent".equals(property))
      control.getElement(value).add(this, position);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      apply(property, control.evaluate(expressions.get(property)));
    }
    else if (control.hasVariable(value)) {
      links.put(property, value);
      apply(property, control.getObject(value));
    }
    else
      apply(property, value);
    return this;
  }

  /** Shows the linked variables and the expressions' new values. */
  protected void refresh() {
    links.forEach((property, variable) -> apply(property, control.getObject(variable)));
    expressions.forEach((property, expression) -> apply(property, control.evaluate(expression)));
  }

  /** The user changed this control: the value goes to its variable, then the named actions run. */
  protected void userChanged(Object value, String... properties) {
    String[] calls = Stream.concat(Stream.of(properties), Stream.of("_ejs_SecondAction_")).map(actions::get).toArray(String[]::new);
    control.userChanged(links.get("variable"), value, calls);
  }

  /** Adds a child's component to this one's; the position is the child's BorderLayout place. */
  protected void add(ControlElement child, String position) {
    JComponent pane = pane();
    pane.add((Component) child.getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    pane.revalidate();
  }

  /** Applies one value to the drawable or to the component. */
  protected void apply(String property, Object value) {
    if (getObject() instanceof InteractiveElement) {
      InteractiveElement drawable = (InteractiveElement) getObject();
      switch (property) {
        case "x": drawable.x = toDouble(value); break;
        case "y": drawable.y = toDouble(value); break;
        case "sizex": drawable.sizex = toDouble(value); break;
        case "sizey": drawable.sizey = toDouble(value); break;
        case "color": drawable.color = toColor(value); break;
        case "style": drawable.style = value.toString(); break;
        default:
      }
      return;
    }
    Component component = (Component) getObject();
    switch (property) {
      case "visible":
        if (component.isVisible() != toBoolean(value))
          component.setVisible(toBoolean(value));
        break;
      case "layout": pane().setLayout(toLayout(value.toString())); break;
      case "size": pane().setPreferredSize(new Dimension(toInts(value)[0], toInts(value)[1])); break;
      case "background": pane().setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "text": ((AbstractButton) component).setText(value.toString()); break;
      case "value": ((JTextComponent) component).setText(value.toString()); break;
      case "editable": ((JTextComponent) component).setEditable(toBoolean(value)); break;
      default:
    }
  }

  /** The component that holds the children: a frame's content pane, or the component itself. */
  private JComponent pane() {
    return (JComponent) (getObject() instanceof JFrame ? ((JFrame) getObject()).getContentPane() : getObject());
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** "w,h", "x,y" or "r,g,b" as whole numbers. */
  protected static int[] toInts(Object value) {
    return Stream.of(value.toString().split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }

  /** A Color, a name such as "RED", or "r,g,b". */
  protected static Color toColor(Object value) {
    if (value instanceof Color)
      return (Color) value;
    if (value.toString().contains(",")) {
      int[] rgb = toInts(value);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    return (Color) constant(Color.class, value.toString().toUpperCase());
  }

  /** "name,STYLE,size", such as "Dialog,BOLD,16". */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    return new Font(parts[0], (Integer) constant(Font.class, parts[1].trim()), Integer.parseInt(parts[2].trim()));
  }

  /** "border", or "grid:rows,columns,hgap,vgap". */
  private static LayoutManager toLayout(String value) {
    if (!value.startsWith("grid:"))
      return new BorderLayout();
    int[] grid = toInts(value.substring("grid:".length()));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  private static Object constant(Class<?> type, String name) {
    try {
      return type.getField(name).get(null);
    }
    catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException(name, exception);
    }
  }
}
