// Stand-in for a library internal (data fetcher): only what this project's unreached code calls.
package fetch;

public interface UriStreamOpener {
}
