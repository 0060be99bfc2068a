package androidx.activity;

import androidx.fragment.app.a0_2;

import functions.Function0;

/**
 * Function0 that reports the activity as fully drawn when invoked; the result is always null.
 */
public final class c_2 implements Function0 {
    public final k_2 a;

    public c_2(a0_2 activity) {
        this.a = activity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.a.reportFullyDrawn();
        return null;
    }
}
