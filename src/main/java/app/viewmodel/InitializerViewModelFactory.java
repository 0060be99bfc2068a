/*
 * Creates a t0 for a requested class by scanning an array of ViewModelInitializer entries and
 * running each matching initializer with the given MutableCreationExtras. Only b can create
 * anything; a has no extras and always throws.
 */
package app.viewmodel;

import androidx.lifecycle.t0;
import androidx.lifecycle.w0_2;

public final class InitializerViewModelFactory implements w0_2 {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        kotlin.coroutines.a_2.g("initializers", initializers);
        this.initializers = initializers;
    }

    @Override // androidx.lifecycle.w0_2
    public final t0 a(Class cls) {
        // Callers must go through b with extras instead.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override // androidx.lifecycle.w0_2
    public final t0 b(Class cls, MutableCreationExtras mutableCreationExtras) {
        t0 viewModel;
        ViewModelInitializer[] initializers = this.initializers;
        int length = initializers.length;
        viewModel = null;
        int index = 0;
        // The last initializer registered for the class wins.
        while (index < length) {
            ViewModelInitializer viewModelInitializer = initializers[index];
            // Every entry is visited, so each match overwrites the previous result.
            if (kotlin.coroutines.a_2.b(viewModelInitializer.clazz, cls)) {
                Object created = viewModelInitializer.initializer.invoke(mutableCreationExtras);
                // A result that is not a t0 becomes null, which also discards any earlier
                // successful match.
                viewModel = created instanceof t0 ? (t0) created : null;
            }
            index++;
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Reached when no entry matched or the final match produced no t0.
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }
}
