// Stand-in for a stream library internal: marks a source of one known value.
package fusion;

public interface ScalarSource {
}
