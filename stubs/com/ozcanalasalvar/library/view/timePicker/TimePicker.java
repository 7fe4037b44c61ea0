// Stand-in for the ozcanalasalvar time picker (com.ozcanalasalvar.library), not served here: wheels
// for hour (0-23) and minute, starting at the current time; the getters return what they show.
package com.ozcanalasalvar.library.view.timePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class TimePicker extends LinearLayout {
    private final NumberPicker hour;
    private final NumberPicker minute;

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        hour = wheel(context, 23, now.get(Calendar.HOUR_OF_DAY));
        minute = wheel(context, 59, now.get(Calendar.MINUTE));
    }

    private NumberPicker wheel(Context context, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setFormatter(v -> String.format("%02d", v));
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public int getHour() {
        return hour.getValue();
    }

    public int getMinute() {
        return minute.getValue();
    }
}
