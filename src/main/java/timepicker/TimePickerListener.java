/*
 * Routes a wheel selection to the time picker's w member, picking which of its two calls to make
 * from the mode fixed at construction.
 */
package timepicker;

import com.ozcanalasalvar.library.view.timePicker.TimePicker;

import wheel.WheelPicker;

public final class TimePickerListener implements WheelPicker.OnItemSelectedListener {
    // Selects which of the picker's values a selection updates.
    public final int mode;
    public final TimePicker picker;

    public TimePickerListener(TimePicker timePicker, int mode) {
        this.mode = mode;
        this.picker = timePicker;
    }

    @Override
    public final void onSelected(int index, String value) {
        // Only mode 0 calls b; every other mode value falls through to c with the same index.
        switch (this.mode) {
            case 0:
                this.picker.w.b(index);
                return;
            default:
                this.picker.w.c(index);
                return;
        }
    }
}
