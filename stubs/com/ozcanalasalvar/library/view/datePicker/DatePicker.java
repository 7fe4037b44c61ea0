// Stand-in for the ozcanalasalvar date picker (com.ozcanalasalvar.library), not served here: wheels
// for day, month and year, starting at today; getDate returns the date they show.
package com.ozcanalasalvar.library.view.datePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar today = Calendar.getInstance();
        day = wheel(context, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        month = wheel(context, 1, 12, today.get(Calendar.MONTH) + 1);
        year = wheel(context, today.get(Calendar.YEAR) - 100, today.get(Calendar.YEAR) + 100, today.get(Calendar.YEAR));
        NumberPicker.OnValueChangeListener fitDays = (picker, oldValue, newValue) -> day.setMaxValue(firstOfMonth().getActualMaximum(Calendar.DAY_OF_MONTH));
        month.setOnValueChangedListener(fitDays);
        year.setOnValueChangedListener(fitDays);
    }

    private NumberPicker wheel(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private Calendar firstOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        return calendar;
    }

    /** The shown date at midnight, local time, in epoch milliseconds. */
    public long getDate() {
        Calendar calendar = firstOfMonth();
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar.getTimeInMillis();
    }
}
