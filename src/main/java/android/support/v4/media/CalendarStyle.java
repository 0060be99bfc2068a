/*
 * Holds eight untyped slots that are filled in one of two ways. The first constructor fills them
 * from the calendar attributes of the context's theme. The second takes eight ready values, so the
 * same slots can hold strings, a list and a StyleHolder. Because every field is Object, readers
 * must know which constructor built the instance before casting.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.t_2;

import rentato.ru.residentcabinetandroid.R;

import styleable.StyleableIds;

import com.bumptech.glide.e_2;
import com.google.android.material.datepicker.MaterialCalendar;

import theme.ViewBindingHelper;

import java.util.ArrayList;

import model.StyleHolder;

public final class CalendarStyle {
    public Object dayStyle;
    public Object invalidDayStyle;
    public Object rangeFillPaint;
    public Object selectedDayStyle;
    public Object selectedYearStyle;
    public Object todayDayStyle;
    public Object todayYearStyle;
    public Object yearStyle;

    public CalendarStyle(Context context) {
        // The numeric indices below are positions in StyleableIds.calendarStyleable, not attribute
        // ids. When an attribute is absent, getResourceId falls back to 0.
        TypedArray ta = context.obtainStyledAttributes(ViewBindingHelper.resolveStyleResource(context, MaterialCalendar.class.getCanonicalName(), R.attr.materialCalendarStyle), StyleableIds.calendarStyleable);
        this.dayStyle = t_2.b(context, ta.getResourceId(3, 0));
        this.invalidDayStyle = t_2.b(context, ta.getResourceId(1, 0));
        this.selectedDayStyle = t_2.b(context, ta.getResourceId(2, 0));
        this.todayDayStyle = t_2.b(context, ta.getResourceId(4, 0));
        // Index 6 is read as a ColorStateList, unlike the other indices, which are read as
        // resource ids.
        ColorStateList rangeStrokeColor = e_2.w(context, ta, 6);
        this.selectedYearStyle = t_2.b(context, ta.getResourceId(8, 0));
        this.yearStyle = t_2.b(context, ta.getResourceId(7, 0));
        this.todayYearStyle = t_2.b(context, ta.getResourceId(9, 0));
        Paint paint = new Paint();
        this.rangeFillPaint = paint;
        // Only the default-state colour reaches the paint, so any per-state colours in the list
        // are dropped.
        paint.setColor(rangeStrokeColor.getDefaultColor());
        // Runs after the last read because the array cannot be read once recycled.
        ta.recycle();
    }

    /**
     * Arguments are not stored in slot order: str6 lands in invalidDayStyle and arrayList in
     * todayDayStyle.
     */
    public CalendarStyle(String str, String str2, ArrayList arrayList, String str3, String str4, String str5, String str6, StyleHolder styleHolder) {
        this.dayStyle = str;
        this.selectedDayStyle = str2;
        this.todayDayStyle = arrayList;
        this.selectedYearStyle = str3;
        this.yearStyle = str4;
        this.todayYearStyle = str5;
        this.invalidDayStyle = str6;
        this.rangeFillPaint = styleHolder;
    }
}
