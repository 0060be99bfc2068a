/*
 * An immutable holder for an order list, an optional count, and the actual and history flags.
 * equals, hashCode and toString all use these four fields, and a null list or count is handled
 * without throwing.
 */
package rentato.ru.residentcabinetandroid.view.main.marketplace.viewmodels;

import java.util.ArrayList;

public final class OrdersResult {

    public final Integer count;

    /**
     * A raw ArrayList, so the element type is not checked.
     */
    public final ArrayList list;

    public final boolean actual;

    public final boolean history;

    public OrdersResult(ArrayList list, Integer count, boolean actual, boolean history) {
        this.list = list;
        this.count = count;
        this.actual = actual;
        this.history = history;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdersResult)) {
            return false;
        }
        OrdersResult ordersResult = (OrdersResult) obj;
        // areEqual is null-safe, so two results with null lists can be equal. Non-null lists are
        // compared with ArrayList.equals, element by element in order.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.list, ordersResult.list) && kotlin.jvm.internal.Intrinsics.areEqual(this.count, ordersResult.count) && this.actual == ordersResult.actual && this.history == ordersResult.history;
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.list;
        int hashCode = (arrayList == null ? 0 : arrayList.hashCode()) * 31;
        Integer num = this.count;
        int hashCode2 = num != null ? num.hashCode() : 0;
        // Each field is folded in with a multiplier of 31. For example, a null list, count 2,
        // actual true and history false give ((0 + 2) * 31 + 1) * 31 + 0 = 1953.
        int result = (((hashCode + hashCode2) * 31) + (this.actual ? 1 : 0)) * 31;
        return result + (this.history ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OrdersResult(list=");
        sb2.append(this.list);
        sb2.append(", count=");
        sb2.append(this.count);
        sb2.append(", actual=");
        sb2.append(this.actual);
        sb2.append(", history=");
        sb2.append(this.history);
        sb2.append(")");
        return sb2.toString();
    }
}
