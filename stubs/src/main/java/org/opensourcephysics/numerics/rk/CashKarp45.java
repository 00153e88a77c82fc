// Stand-in for the framework class org.opensourcephysics.numerics.rk.CashKarp45: the Cash-Karp fifth-order step
// with its embedded fourth order for the step control.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class CashKarp45 extends RungeKutta {
  public CashKarp45(ODE ode) {
    super(ode, new double[][] {
        {},
        {1 / 5.0},
        {3 / 40.0, 9 / 40.0},
        {3 / 10.0, -9 / 10.0, 6 / 5.0},
        {-11 / 54.0, 5 / 2.0, -70 / 27.0, 35 / 27.0},
        {1631 / 55296.0, 175 / 512.0, 575 / 13824.0, 44275 / 110592.0, 253 / 4096.0}},
        new double[] {37 / 378.0, 0, 250 / 621.0, 125 / 594.0, 0, 512 / 1771.0},
        new double[] {2825 / 27648.0, 0, 18575 / 48384.0, 13525 / 55296.0, 277 / 14336.0, 1 / 4.0});
  }
}
