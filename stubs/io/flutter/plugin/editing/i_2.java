// Stand-in for a Flutter engine internal (text input target type): only what this project's unreached code calls.
package io.flutter.plugin.editing;

public enum i_2 { FRAMEWORK_CLIENT, VIRTUAL_DISPLAY_PLATFORM_VIEW, PHYSICAL_DISPLAY_PLATFORM_VIEW }
