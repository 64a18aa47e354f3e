// Stand-in for a library internal (metering reset action): only what this project's unreached code calls.
package metering;

public class MeterResetAction {
    public MeterResetAction(int kind) {
    }
}
