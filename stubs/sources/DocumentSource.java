// Stand-in for a library internal (work constraint controller): only what this project's unreached code calls.
package sources;

import kotlinx.coroutines.flow.Flow;
import model.Spec;

public interface DocumentSource {
    boolean accepts(Spec spec);

    Flow<Object> getFlow();
}
