/*
 * Replays a date captured at construction into PersonalDataFragment.onDateSet on each click,
 * passing null for the picker argument because no date picker is involved.
 */
package app.listener;

import android.view.View;

import rentato.ru.residentcabinetandroid.view.main.settings.PersonalDataFragment;

public final class DateSetClickListener implements View.OnClickListener {
    public final PersonalDataFragment fragment;
    public final int year;
    public final int month;
    public final int day;

    public DateSetClickListener(PersonalDataFragment fragment, int year, int month, int day) {
        this.fragment = fragment;
        this.year = year;
        this.month = month;
        this.day = day;

    }

    @Override
    public void onClick(View v) {
        fragment.onDateSet(null, year, month, day);
    }
}
