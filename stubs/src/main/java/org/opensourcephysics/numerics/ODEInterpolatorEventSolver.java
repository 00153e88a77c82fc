// Stand-in for the framework class org.opensourcephysics.numerics.ODEInterpolatorEventSolver: advances the ODE's
// state in place by the step size, in internal steps of its solver; it handles no events.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private int errorCode = 0;
  private String errorMessage = null;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.setInternalStepSize(stepSize);
    errorCode = 0;
  }
  public void removeAllEvents() { }
  public void setBestInterpolation(boolean best) { }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void setEstimateFirstStep(boolean estimate) { }
  public void setEnableExceptions(boolean enable) { }
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }
  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
    solver.setTolerances(absoluteTolerance, relativeTolerance);
  }
  public void reinitialize() { errorCode = 0; }
  public void userReinitialize() { errorCode = 0; }

  /** Advances by the step size. */
  public double step() {
    double internal = Math.abs(solver.getInternalStepSize());
    int count = internal == 0 ? 1 : (int) Math.ceil(Math.abs(stepSize) / internal - 1e-9);
    if (count > maximumInternalSteps) {
      errorCode = 1;
      errorMessage = "More than " + maximumInternalSteps + " internal steps";
      return 0;
    }
    count = Math.max(1, count);
    for (int i = 0; i < count; i++) solver.advance(stepSize / count);
    return stepSize;
  }

  /** Advances by one internal step of the solver. */
  public double maxStep() { return solver.advance(solver.getInternalStepSize()); }

  public int getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  /** The last state variable, which the models make their independent variable (rate 1). */
  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }
}
