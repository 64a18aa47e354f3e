// Stand-in for a library internal (configuration provider): only what this project's unreached code calls.
package values;

public interface ConfigValue {
}
