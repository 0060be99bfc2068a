/*
 * A navigation destination that also counts as a floating window and carries a class name read
 * from its XML attributes. onInflate first lets the base destination read its own attributes, then
 * reads index 0 of NavigatorAttrs.attrsNavigator into className. equals and hashCode both combine
 * the base destination's identity with className.
 */
package app.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.Navigator;

import androidx.navigation.NavDestination;
import androidx.navigation.FloatingWindow;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentDestination extends NavDestination implements FloatingWindow {
   /**
    * Stays null until onInflate finds attribute 0, or until it is assigned directly.
    */
   public String className;

   public FragmentDestination(Navigator fragmentNavigator) {
      super(fragmentNavigator);
      Intrinsics.checkNotNullParameter(fragmentNavigator, "fragmentNavigator");
   }


    public final boolean equals(Object o) {
        return o != null && o instanceof FragmentDestination && super.equals(o)
                && java.util.Objects.equals(this.className, ((FragmentDestination) o).className);
    }

    /**
     * Folds className into the base hash with the usual factor 31, so two destinations that are
     * equal by equals also hash alike.
     */
    public final int hashCode() {
        int i = super.hashCode() * 31;
        String str = this.className;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onInflate(context, attributeSet);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet,
                NavigatorAttrs.attrsNavigator);
        Intrinsics.checkNotNullExpressionValue(obtainAttributes, "context.resources.obtain\u2026ntNavigator\n            )");
        String string = obtainAttributes.getString(0);
        // A missing attribute leaves any earlier className in place rather than clearing it.
        if (string != null) {
            this.className = string;
        }
        // The TypedArray is recycled only after its string has been copied out.
        obtainAttributes.recycle();
    }
}
