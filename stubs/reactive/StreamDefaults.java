// Stand-in for a stream library's defaults.
package reactive;

public final class StreamDefaults {
  public static int bufferSize = 128;
}
