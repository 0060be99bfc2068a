/*
 * Creates view models by kind: 0 gives a MapViewModel and any other value gives a StoreViewModel;
 * the requested class is never checked.
 */
package app.viewmodel2;

import androidx.lifecycle.t0;
import androidx.lifecycle.w0_2;

import app.viewmodel.CreationArgs;

import viewmodels.StoreViewModel;

public final class ViewModelFactory implements w0_2 {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final t0 a(Class cls) {
        switch (kind) {
            case 0:
                return new MapViewModel();
            default:
                return new StoreViewModel();
        }
    }

    /**
     * The creation arguments are not used. Both branches delegate to a(cls), so the result is the
     * same as with the one-argument form.
     */
    @Override
    public final t0 b(Class cls, CreationArgs creationArgs) {
        switch (kind) {
            case 0:
                return a(cls);
            default:
                return a(cls);
        }
    }
}
