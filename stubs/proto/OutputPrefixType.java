// Stand-in for a library internal: only what this project's unreached code calls.
package proto;

public enum OutputPrefixType { UNKNOWN_PREFIX }
