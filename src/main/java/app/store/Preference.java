/*
 * An immutable key and nullable long value with value equality, inserted through
 * CompositeHolder.insertPreference.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Preference)) {
            return false;
        }
        Preference other = (Preference) o;
        String otherKey = other.key;
        // Intrinsics.areEqual treats two nulls as equal, so null values on both sides compare
        // equal.
        if (!Intrinsics.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key must be non-null here, and a null value adds 0; e.g. key "a" gives 97 * 31 = 3007.
        int i = key.hashCode() * 31;
        Long value = this.value;
        return i + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + key + ", value=" + value + ")";
    }
}
