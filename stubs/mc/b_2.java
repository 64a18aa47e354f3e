// Stand-in for Flutter's ActivityPluginBinding (host engine).
package mc;

public interface b_2 {
}
