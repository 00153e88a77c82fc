// Stand-in for the framework's value holder of org.colos.ejs.library.control: one view variable's value.
package org.colos.ejs.library.control;

public class Value {
  private final Object object;

  public Value(Object object) { this.object = object; }

  public Object getObject() { return object; }
}
