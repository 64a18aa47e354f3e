// Stand-in for a library internal (camera overlay drawer): only what this project's unreached code calls.
package options;

public class CaptureSettings {
}
