// Stand-in for the framework interface org.opensourcephysics.numerics.ODE: a system of first-order equations.
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
