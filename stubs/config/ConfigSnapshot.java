// Stand-in for a library internal (configuration provider): only what this project's unreached code calls.
package config;

import validate.ConfigChecker;
import values.ConfigValue;

public class ConfigSnapshot {
    public ConfigSnapshot(ConfigValue first, ConfigValue second, ConfigValue third, ConfigValue fourth, ConfigOption option, ConfigValueHolder holder, ConfigChecker checker) {
    }
}
