// Stand-in for Flutter's MethodChannel.MethodCallHandler (host engine).
package oc;

public interface m_2 {
    void onMethodCall(l_2 call, n_2 result);
}
