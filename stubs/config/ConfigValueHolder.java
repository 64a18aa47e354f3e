// Stand-in for a library internal (configuration provider): only what this project's unreached code calls.
package config;

public interface ConfigValueHolder {
}
