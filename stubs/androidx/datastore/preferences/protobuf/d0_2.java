// Stand-in for a library internal (DataStore protobuf message builder): only what this project's unreached code calls.
package androidx.datastore.preferences.protobuf;

public abstract class d0_2 {
    protected final Object defaultInstance;

    protected d0_2(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
