// Stand-in for a library internal (work spec): only what this project's unreached code calls.
package model;

public class Spec {
}
