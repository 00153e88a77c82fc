// Stand-in for the framework class org.opensourcephysics.numerics.rk.RK4: the classical fourth-order Runge-Kutta step.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class RK4 extends RungeKutta {
  public RK4(ODE ode) {
    super(ode, new double[][] {{}, {0.5}, {0, 0.5}, {0, 0, 1}}, new double[] {1 / 6.0, 1 / 3.0, 1 / 3.0, 1 / 6.0}, null);
  }
}
