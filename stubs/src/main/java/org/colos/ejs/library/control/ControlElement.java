// Stand-in for the framework's view element of org.colos.ejs.library.control: keeps the properties it is given,
// resolves them against the view's variables and the model's methods, and hands a user's change on to the model.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.function.Function;
import net.objecthunter.exp4j.function.Functions;

public abstract class ControlElement {
  private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z_][A-Za-z_0-9]*(\\s*\\()?");
  private static final Pattern EXPRESSION = Pattern.compile("[A-Za-z0-9_.+\\-*/^(),\\s]+");
  private static final Function[] EXTRA_FUNCTIONS = {
    new Function("ln") { @Override public double apply(double... a) { return Math.log(a[0]); } },
    new Function("pow", 2) { @Override public double apply(double... a) { return Math.pow(a[0], a[1]); } },
    new Function("atan2", 2) { @Override public double apply(double... a) { return Math.atan2(a[0], a[1]); } },
    new Function("min", 2) { @Override public double apply(double... a) { return Math.min(a[0], a[1]); } },
    new Function("max", 2) { @Override public double apply(double... a) { return Math.max(a[0], a[1]); } },
    new Function("random") { @Override public double apply(double... a) { return a[0] * Math.random(); } },
    new Function("step") { @Override public double apply(double... a) { return a[0] >= 0 ? 1 : 0; } },
  };

  protected EjsControl control;
  private String name;
  private final Map<String, String> properties = new LinkedHashMap<String, String>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Set<String> dynamic = new LinkedHashSet<String>();
  private final Map<String, Expr> expressions = new HashMap<String, Expr>();
  /** True while the program, not a user, changes the element. */
  protected boolean updating = false;

  void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    created();
  }

  /** Called once the element has its control and name. */
  protected void created() { }

  public String getName() { return name; }

  public abstract Object getObject();

  /** The component a caller embeds: a window's content pane, or the element's own component. */
  public Component getComponent() {
    Object object = getObject();
    return object instanceof Component ? (Component) object : null;
  }

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    boolean literal = isLiteral(property);
    if (!literal && isDynamic(value)) dynamic.add(property);
    else dynamic.remove(property);
    Object resolved = literal ? unquote(value) : resolve(value);
    values.put(property, resolved);
    applyQuietly(property, resolved);
    return this;
  }

  /** The property's value as resolved at the last update. */
  public Object get(String property) { return values.get(property); }

  /** Re-reads every property bound to a variable, a method or an expression, then the element's own work. */
  void update() {
    for (String property : dynamic) {
      Object resolved = resolve(properties.get(property));
      Object old = values.put(property, resolved);
      if (resolved == null || resolved.getClass().isArray() || !Objects.equals(old, resolved)) applyQuietly(property, resolved);
    }
    boolean old = updating;
    updating = true;
    try {
      updateObject();
    } finally {
      updating = old;
    }
  }

  private void applyQuietly(String property, Object value) {
    boolean old = updating;
    updating = true;
    try {
      apply(property, value);
    } finally {
      updating = old;
    }
  }

  /** True for a property whose text is taken as it stands (an expression or a name the element reads itself). */
  protected boolean isLiteral(String property) { return false; }

  private static String unquote(String value) {
    String text = value.trim();
    return text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
  }

  /** Gives a property's value to the element's object. */
  protected void apply(String property, Object value) { }

  /** The element's own work at each update (sampling, collecting points). */
  protected void updateObject() { }

  /** Empties what the element has collected. */
  protected void clear() { }

  // ------------------------------- Values -------------------------------

  protected String raw(String property) { return properties.get(property); }
  protected Object value(String property) { return values.get(property); }

  protected double num(String property, double defaultValue) {
    Object value = values.get(property);
    if (value == null) return defaultValue;
    if (value instanceof String) {
      try {
        return Double.parseDouble(((String) value).trim());
      } catch (NumberFormatException exc) {
        return defaultValue;
      }
    }
    return EjsControl.toDouble(value);
  }

  protected boolean bool(String property, boolean defaultValue) {
    Object value = values.get(property);
    if (value instanceof Boolean) return (Boolean) value;
    if (value instanceof Number) return ((Number) value).doubleValue() != 0;
    return value == null ? defaultValue : "true".equalsIgnoreCase(value.toString());
  }

  protected String text(String property) {
    Object value = values.get(property);
    return value == null ? null : value.toString();
  }

  /** The view variable a property is bound to (`%name%` or a bare variable name), or null. */
  protected String variableOf(String property) {
    String value = properties.get(property);
    if (value == null) return null;
    value = value.trim();
    if (value.length() > 2 && value.startsWith("%") && value.endsWith("%") && !value.endsWith(")%")) {
      return value.substring(1, value.length() - 1).trim();
    }
    return control.hasVariable(value) ? value : null;
  }

  private boolean isDynamic(String value) {
    String text = value.trim();
    if (text.startsWith("%") || control.hasVariable(text)) return true;
    return !text.startsWith("\"") && !isNumber(text) && evaluate(text) != null;
  }

  /**
   * What a property's text stands for now: a %name% or %method()% binding, a quoted text, a view
   * variable, true or false, a number, an expression over view variables, or else the text itself.
   */
  protected Object resolve(String value) {
    if (value == null) return null;
    String text = value.trim();
    if (text.length() > 2 && text.startsWith("%") && text.endsWith("%")) {
      String inner = text.substring(1, text.length() - 1).trim();
      return inner.endsWith(")") ? control.invoke(inner) : control.getObject(inner);
    }
    if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) return text.substring(1, text.length() - 1);
    if (control.hasVariable(text)) return control.getObject(text);
    if (text.equals("true") || text.equals("false")) return Boolean.valueOf(text);
    if (isNumber(text)) return Double.valueOf(text);
    Double result = evaluate(text);
    return result != null ? result : value;
  }

  private static boolean isNumber(String text) {
    try {
      Double.parseDouble(text);
      return !text.isEmpty() && !Character.isLetter(text.charAt(text.length() - 1));
    } catch (NumberFormatException exc) {
      return false;
    }
  }

  /** An expression over view variables, or null where the text is none. */
  private Double evaluate(String text) {
    if (!EXPRESSION.matcher(text).matches()) return null;
    Matcher matcher = IDENTIFIER.matcher(text);
    boolean any = false;
    while (matcher.find()) {
      String identifier = matcher.group().replaceAll("[\\s(]", "");
      boolean call = matcher.group(1) != null;
      if (call ? !isFunction(identifier) : !control.hasVariable(identifier) && !identifier.equals("pi")) return null;
      any = true;
    }
    if (!any) return null;
    try {
      return expression(text).eval();
    } catch (RuntimeException exc) {
      return null;
    }
  }

  private static boolean isFunction(String name) {
    if (Functions.getBuiltinFunction(name) != null) return true;
    for (Function function : EXTRA_FUNCTIONS) if (function.getName().equals(name)) return true;
    return false;
  }

  /** The expression of this text over the view's variables and the given independent variables. */
  public Expr expression(String text, String... independents) {
    String key = text + "|" + String.join(",", independents);
    Expr expr = expressions.get(key);
    if (expr == null) {
      expr = new Expr(control, text, independents);
      expressions.put(key, expr);
    }
    return expr;
  }

  /** An exp4j expression whose free names are the given independent variables and the view's variables. */
  public static class Expr {
    private final EjsControl control;
    private final Expression expression;
    private final String[] independents;
    private final Set<String> others = new HashSet<String>();

    public Expr(EjsControl control, String text, String... independents) {
      this.control = control;
      this.independents = independents;
      String source = text.replace("Math.PI", "pi").replace("Math.E", "e").replace("Math.", "");
      Set<String> names = new LinkedHashSet<String>();
      for (String independent : independents) names.add(independent.trim());
      Matcher matcher = IDENTIFIER.matcher(source);
      while (matcher.find()) {
        String identifier = matcher.group().replaceAll("[\\s(]", "");
        if (matcher.group(1) == null && !identifier.equals("pi") && !identifier.equals("e") && names.add(identifier)) {
          others.add(identifier);
        }
      }
      expression = new ExpressionBuilder(source).variables(names).functions(EXTRA_FUNCTIONS).build();
    }

    /** True where every free name but the independent variables is a view variable. */
    public boolean namesOnlyVariables() {
      for (String other : others) if (!control.hasVariable(other)) return false;
      return true;
    }

    public double eval(double... values) { return eval(false, values); }

    /** Evaluates with the model's values as they stand now, not as the view's table held them at the last update. */
    public double evalNow(double... values) { return eval(true, values); }

    private double eval(boolean now, double... values) {
      for (int i = 0; i < independents.length; i++) expression.setVariable(independents[i].trim(), i < values.length ? values[i] : 0);
      for (String other : others) expression.setVariable(other, now ? control.getModelDouble(other) : control.getDouble(other));
      try {
        return expression.evaluate();
      } catch (ArithmeticException exc) {
        return Double.NaN;
      }
    }
  }

  // ------------------------------- A user's change -------------------------------

  /** Gives the properties bound to a variable its new value, without the element's own work; a literal property keeps its text. */
  void refresh(String variable) {
    for (String property : properties.keySet()) {
      if (!isLiteral(property) && variable.equals(variableOf(property))) {
        Object resolved = resolve(properties.get(property));
        values.put(property, resolved);
        applyQuietly(property, resolved);
      }
    }
  }

  /** A user's change of a property: the bound variable takes the value and its listeners read it into the model. */
  protected void userChange(String property, Object value) {
    values.put(property, value);
    String variable = variableOf(property);
    if (variable != null) control.userChange(variable, value);
  }

  /** Runs the action a property names (if any), then the element's second action. */
  protected void userAction(String... actionProperties) {
    for (String property : actionProperties) {
      String action = properties.get(property);
      if (action != null && !action.trim().isEmpty()) {
        for (String call : action.split(";")) if (!call.trim().isEmpty()) control.invoke(call);
      }
    }
    String second = properties.get("_ejs_SecondAction_");
    if (second != null) control.invoke(second);
    else control.updateAfterModelAction();
  }

  // ------------------------------- Constants -------------------------------

  /** A colour given by name ("RED", "green"), by "r,g,b[,a]", or as a Color; null for none. */
  public static Color color(Object value) {
    if (value instanceof Color) return (Color) value;
    if (value == null) return null;
    String text = value.toString().trim();
    String[] parts = text.split(",");
    if (parts.length >= 3) {
      try {
        int[] c = new int[4];
        c[3] = 255;
        for (int i = 0; i < parts.length && i < 4; i++) c[i] = (int) Double.parseDouble(parts[i].trim());
        return new Color(c[0], c[1], c[2], c[3]);
      } catch (NumberFormatException exc) {
        return null;
      }
    }
    try {
      Field field = Color.class.getField(text.toUpperCase());
      return (Color) field.get(null);
    } catch (ReflectiveOperationException exc) {
      return null;
    }
  }
}
