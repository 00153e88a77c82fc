// Stand-in for the framework class org.colos.ejs.library.Function: a function of one variable; subclasses give eval.
package org.colos.ejs.library;

public class Function {
  public double eval(double x) { return Double.NaN; }
}
