// Stand-in for a library internal (listenable future): only what this project's unreached code calls.
package f7;

import java.util.concurrent.CompletableFuture;

public class a_2 extends CompletableFuture<Object> {
}
