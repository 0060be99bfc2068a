/*
 * Wraps a Java Class so that equality and hash code follow the wrapped class; two references to
 * one class compare equal and can share a map key.
 */
package reflection;

public final class ClassReference implements JClassProvider {
    public final Class jClass;

    public ClassReference(Class jClass) {
        // A null class is rejected here, so later methods never see one.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ClassReference) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.jClass, ((ClassReference) o).getJClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
