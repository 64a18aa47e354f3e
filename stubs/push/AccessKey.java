// Stand-in for the push plugin's internals: only what this project's unreached code calls.
package push;

public final class AccessKey {
    public static String appId;
}
