// Stand-in for the framework interface org.opensourcephysics.numerics.ODESolverInterpolator: a solver that
// advances its ODE's state array in place.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  ODE getODE();
  double getInternalStepSize();
  void setInternalStepSize(double stepSize);
  /** The local error an adaptive solver allows: absolute + relative * |state|. */
  void setTolerances(double absoluteTolerance, double relativeTolerance);
  /** Advances the ODE's state by dt and returns dt. */
  double advance(double dt);
}
