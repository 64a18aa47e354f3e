// Stand-in for a library internal (device quirk): only what this project's unreached code calls.
package quirk;

public interface ProfileQuirk {
}
