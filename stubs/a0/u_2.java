// Stand-in for a library internal: only what this project's unreached code calls.
package a0;

public enum u_2 { CLOSED }
