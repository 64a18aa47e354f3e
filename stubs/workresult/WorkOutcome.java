// Stand-in for a library internal (work result): only what this project's unreached code calls.
package workresult;

public class WorkOutcome {
}
