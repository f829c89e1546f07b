// Stand-in for constraintlayout-core's SolverVariable as the decompiled code names it.
package solver;

public class SolverVariable {
}
