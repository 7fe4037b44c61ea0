package util;

import android.widget.TextView;

/** A text field's text as the layout bindings read it: null when there is none. */
public final class Equality {
    private Equality() {
    }

    public static String textOf(TextView view) {
        CharSequence text = view == null ? null : view.getText();
        return text == null ? null : text.toString();
    }
}
