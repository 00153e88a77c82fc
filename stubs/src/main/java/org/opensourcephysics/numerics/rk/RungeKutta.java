// Stand-in for the framework's explicit Runge-Kutta solvers of org.opensourcephysics.numerics.rk: one step of a
// Butcher tableau; with an embedded lower order (b2) the step is split until the local error is below tolerance.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Advances the ODE's state array in place by dt with one explicit Butcher tableau. When b2 is
 * given, a piece whose two orders differ beyond tolerance is halved, and after 30 halvings in one
 * call, pieces are taken unchecked.
 */
public abstract class RungeKutta implements ODESolverInterpolator {
  private final ODE ode;
  private final double[][] a;
  private final double[] b;
  private final double[] b2;
  private double internalStepSize = 0.1;
  private double absoluteTolerance = 1e-9, relativeTolerance = 0;

  protected RungeKutta(ODE ode, double[][] a, double[] b, double[] b2) {
    this.ode = ode;
    this.a = a;
    this.b = b;
    this.b2 = b2;
  }

  @Override public ODE getODE() { return ode; }
  @Override public double getInternalStepSize() { return internalStepSize; }
  @Override public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }
  @Override public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  @Override
  public double advance(double dt) {
    double[] state = ode.getState();
    double done = 0;
    double h = dt;
    int splits = 0;
    while (Math.abs(done) < Math.abs(dt) - 1e-15 * Math.abs(dt)) {
      if (Math.abs(h) > Math.abs(dt - done)) h = dt - done;
      double[][] result = stage(state, h);
      boolean tooLarge = false;
      if (b2 != null) {
        for (int i = 0; i < state.length; i++) {
          tooLarge |= Math.abs(result[0][i] - result[1][i]) > absoluteTolerance + relativeTolerance * Math.abs(state[i]);
        }
      }
      if (tooLarge && splits < 30) {
        h /= 2;
        splits++;
        continue;
      }
      System.arraycopy(result[0], 0, state, 0, state.length);
      done += h;
    }
    return dt;
  }

  private double[][] stage(double[] state, double h) {
    int n = state.length;
    double[][] k = new double[b.length][n];
    double[] temp = new double[n];
    for (int s = 0; s < b.length; s++) {
      for (int i = 0; i < n; i++) {
        double sum = 0;
        for (int j = 0; j < s; j++) sum += a[s][j] * k[j][i];
        temp[i] = state[i] + h * sum;
      }
      ode.getRate(temp, k[s]);
    }
    double[][] result = new double[2][n];
    for (int i = 0; i < n; i++) {
      result[0][i] = state[i];
      result[1][i] = state[i];
      for (int s = 0; s < b.length; s++) {
        result[0][i] += h * b[s] * k[s][i];
        if (b2 != null) result[1][i] += h * b2[s] * k[s][i];
      }
    }
    return result;
  }
}
