// Stand-in for Flutter's ActivityAware plugin interface (host engine).
package mc;

public interface a_2 {
    void onAttachedToActivity(b_2 binding);
    void onDetachedFromActivity();
    void onDetachedFromActivityForConfigChanges();
    void onReattachedToActivityForConfigChanges(b_2 binding);
}
