/*
 * Immutable pair of untyped references; the objects they point to are stored as given, not copied.
 */
package util;

/**
 * Carries a target and a value to a callback that runs later.
 */
public final class ArgsHolder {
    public final Object target;
    public final Object value;

    public ArgsHolder(Object target, Object value) {
        this.target = target;
        this.value = value;
    }
}
