// Stand-in for the framework class org.colos.ejs.library.control.EjsControl: the view's elements by name, its
// table of variables, and the actions that strings name on its targets.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Function;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFunction;

public class EjsControl {
  private final Simulation simulation;
  private final String windowName;
  private final Frame parentFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, Field> modelFields = new HashMap<String, Field>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.parentFrame = parentFrame;
  }

  /**
   * The screen number is ignored in this stub, so nothing changes where windows open, unlike the
   * library, where it picks the screen that the simulation's windows appear on.
   */
  public static void setDefaultScreen(int screen) { }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { }
  public void addElementsMenuEntries() { }
  public void showDescription(boolean show) { }

  /** True where this view was built to hand the named window to a caller instead of showing it. */
  public boolean isCapturedWindow(String name) { return parentFrame != null && name.equals(windowName); }

  // ------------------------------- Elements -------------------------------

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.attach(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** A window's content pane, or the element's component. */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  public Function getFunction(String element, String property) {
    final ControlFunction function = (ControlFunction) elements.get(element);
    return new Function() {
      @Override public double eval(double x) { return function.evaluate(x); }
    };
  }

  public void initialize() { resetTraces(); }
  public void reset() { resetTraces(); }
  public void clearData() { resetTraces(); }
  public void resetTraces() {
    for (ControlElement element : elements.values()) element.clear();
  }

  /** Pushes the model's values into the table, then into every element. */
  public void update() {
    propagateValues();
    for (ControlElement element : new ArrayList<ControlElement>(elements.values())) element.update();
  }

  // ------------------------------- Variables -------------------------------

  public void propagateValues() { }
  public void read() { }
  public void read(String variable) { }
  public void blockVariable(String variable) { }

  public void setValue(String variable, double value) { variables.put(variable, value); }
  public void setValue(String variable, int value) { variables.put(variable, value); }
  public void setValue(String variable, boolean value) { variables.put(variable, value); }
  public void setValue(String variable, String value) { variables.put(variable, value); }
  public void setValue(String variable, Object value) { variables.put(variable, value); }

  public boolean hasVariable(String variable) { return variables.containsKey(variable); }
  public Object getObject(String variable) { return variables.get(variable); }
  public Value getValue(String variable) { return new Value(variables.get(variable)); }
  public String getString(String variable) {
    Object value = variables.get(variable);
    return value == null ? null : value.toString();
  }
  public double getDouble(String variable) { return toDouble(variables.get(variable)); }

  /** A name's value as the model holds it now (its public field of a primitive type), else the view's variable. */
  double getModelDouble(String name) {
    if (!modelFields.containsKey(name)) modelFields.put(name, modelField(name));
    Field field = modelFields.get(name);
    try {
      return field == null ? getDouble(name) : toDouble(field.get(targets.get("_model")));
    } catch (IllegalAccessException exc) {
      return getDouble(name);
    }
  }

  private Field modelField(String name) {
    Object model = targets.get("_model");
    if (model == null) return null;
    try {
      Field field = model.getClass().getField(name);
      return field.getType().isPrimitive() ? field : null;
    } catch (NoSuchFieldException exc) {
      return null;
    }
  }
  public int getInt(String variable) { return (int) Math.round(getDouble(variable)); }
  public boolean getBoolean(String variable) {
    Object value = variables.get(variable);
    return value instanceof Boolean ? (Boolean) value : value != null && "true".equals(value.toString());
  }

  static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
    if (value == null) return 0;
    try {
      return Double.parseDouble(value.toString().trim());
    } catch (NumberFormatException exc) {
      return 0;
    }
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(action);
  }

  /** A user's change: the variable takes the value, and its listeners hand it to the model. */
  void userChange(String variable, Object value) {
    variables.put(variable, value);
    for (ControlElement element : new ArrayList<ControlElement>(elements.values())) element.refresh(variable);
    for (String action : listeners.getOrDefault(variable, new ArrayList<String>())) invoke(action);
  }

  /** The listeners' action: one variable from the view into the model. */
  public void apply(String variable) { read(variable); }

  /** The second action of every element: the model and the view are brought up to date. */
  public void updateAfterModelAction() {
    if (updateSimulation && simulation != null) simulation.update();
    else update();
  }

  // ------------------------------- Actions -------------------------------

  /**
   * Runs a call written as a string, "target.method(args)" on a named target, or "method(args)" on this
   * control; arguments are quoted strings or numbers. Returns the method's result.
   */
  public Object invoke(String call) {
    String text = call.trim();
    if (text.endsWith(";")) text = text.substring(0, text.length() - 1).trim();
    int open = text.indexOf('(');
    if (open < 0 || !text.endsWith(")")) throw new IllegalArgumentException("Not a call: " + call);
    String head = text.substring(0, open).trim();
    Object target = this;
    int dot = head.lastIndexOf('.');
    if (dot >= 0) {
      target = targets.get(head.substring(0, dot));
      head = head.substring(dot + 1);
      if (target == null) throw new IllegalArgumentException("No target for: " + call);
    }
    List<Object> args = new ArrayList<Object>();
    String inside = text.substring(open + 1, text.length() - 1).trim();
    if (!inside.isEmpty()) {
      for (String arg : inside.split(",")) {
        arg = arg.trim();
        if (arg.startsWith("\"") && arg.endsWith("\"")) args.add(arg.substring(1, arg.length() - 1));
        else args.add(Double.valueOf(arg));
      }
    }
    Method method = findMethod(target.getClass(), head, args.size());
    if (method == null) throw new IllegalArgumentException("No method for: " + call);
    Class<?>[] types = method.getParameterTypes();
    Object[] values = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      Object arg = args.get(i);
      if (types[i] == int.class) arg = ((Double) arg).intValue();
      values[i] = arg;
    }
    try {
      method.setAccessible(true);
      return method.invoke(target, values);
    } catch (InvocationTargetException exc) {
      Throwable cause = exc.getCause();
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      if (cause instanceof Error) throw (Error) cause;
      throw new IllegalStateException(cause);
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
  }

  private static Method findMethod(Class<?> type, String name, int count) {
    for (Class<?> c = type; c != null; c = c.getSuperclass()) {
      for (Method method : c.getDeclaredMethods()) {
        if (method.getName().equals(name) && method.getParameterCount() == count) return method;
      }
    }
    return null;
  }
}
