package app.webview;

import androidx.lifecycle.Observer;

/**
 * One observer class serves several call sites, told apart by kind; every kind currently behaves
 * the same.
 */
public final class FunctionObserver implements Observer, be.d_2 {
    public final int kind;
    public final ae.l_2 function;

    public FunctionObserver(int kind, ae.l_2 function) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.function = function;
                return;
            default:
                this.function = function;
                return;
        }
    }

    @Override
    public final ae.l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof be.d_2)) {
                    return false;
                }
                return kotlin.coroutines.a_2.b(this.function, ((be.d_2) obj).a());
            default:
                if ((obj instanceof Observer) && (obj instanceof be.d_2)) {
                    return kotlin.coroutines.a_2.b(this.function, ((be.d_2) obj).a());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return a().hashCode();
            default:
                return a().hashCode();
        }
    }
}
