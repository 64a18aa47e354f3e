// Stand-in for a library internal (thumbnail query): only what this project's unreached code calls.
package app.data;

public interface Repository {
}
