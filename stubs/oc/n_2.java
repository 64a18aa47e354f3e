// Stand-in for Flutter's MethodChannel.Result (host engine); the reply itself is nc.p_2.
package oc;

public interface n_2 {
    void notImplemented();
}
