package app.bottomsheet;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.x0_2;

import kotlin.coroutines.a_2;

public final class UniformSpacingDecoration extends x0_2 {

    public final int spacing;

    public UniformSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Sets all four sides to spacing, replacing what super set. Neighbouring items each add their
     * own inset, so spacing 8 leaves 16 between them.
     */
    @Override
    public final void d(Rect rect, View view, RecyclerView recyclerView, n1_2 state) {
        a_2.g("outRect", rect);
        a_2.g("view", view);
        a_2.g("parent", recyclerView);
        a_2.g("state", state);
        super.d(rect, view, recyclerView, state);
        rect.top = spacing;
        rect.bottom = spacing;
        rect.left = spacing;
        rect.right = spacing;
    }
}
