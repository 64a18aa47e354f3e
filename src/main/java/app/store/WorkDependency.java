/*
 * An immutable link from a work id to the prerequisite it depends on; a null prerequisiteId is
 * rejected.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;

public final class WorkDependency {
    public final String prerequisiteId;
    public final String workId;

    public WorkDependency(String workId, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workId = workId;
        this.prerequisiteId = prerequisiteId;
    }
}
