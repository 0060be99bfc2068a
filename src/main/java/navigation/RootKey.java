/*
 * Navigation key for the root destination with the fixed name "_root_". Equality and hashing go
 * through that name, so every RootKey equals every other and all share one hash code.
 */
package navigation;

import kotlin.jvm.internal.Intrinsics;

public final class RootKey implements NavKey {

    public final String name;

    public RootKey() {
        this.name = "_root_";
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RootKey)) {
            return false;
        } else {
            String s1 = ((RootKey) other).name;
            if (!Intrinsics.areEqual(this.name, s1)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
