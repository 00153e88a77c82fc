// Stand-in for the framework interface org.opensourcephysics.numerics.EJSODE: an ODE of a model's evolution page.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  ODEInterpolatorEventSolver getEventSolver();
  void initializeSolver();
  void setSolverClass(Class<?> solverClass);
  String setSolverClass(String solverName);
  double getIndependentVariableValue();
  boolean isAccelerationIndependentOfVelocity();
  double getInternalStepSize();
  double step();
  double solverStep();
  void resetSolver();
  void automaticResetSolver();
  void setEnabled(boolean enabled);
}
