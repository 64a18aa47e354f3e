// Stand-in for a library internal: only what this project's unreached code calls.
package accessibility;

public class NodeProvider {
    public NodeProvider(Object compatProvider) {
    }
}
