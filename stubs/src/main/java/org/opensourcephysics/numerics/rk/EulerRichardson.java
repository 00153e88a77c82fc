// Stand-in for the framework class org.opensourcephysics.numerics.rk.EulerRichardson: the midpoint (Euler-Richardson) step.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class EulerRichardson extends RungeKutta {
  public EulerRichardson(ODE ode) {
    super(ode, new double[][] {{}, {0.5}}, new double[] {0, 1}, null);
  }
}
