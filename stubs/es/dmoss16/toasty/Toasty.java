// Stand-in for Toasty (es.dmoss16.toasty), which no registry here serves: the members the app
// calls. Config sets the typeface and text size of the toasts made afterwards; a toast is an
// android.widget.Toast that shows its text in that style.
package es.dmoss16.toasty;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    private static Typeface currentTypeface;
    private static int textSize = -1; // sp; -1 keeps the toast's own size

    private Toasty() {
    }

    /** A plain toast with the message of the string resource. */
    public static Toast normal(Context context, int message, int duration) {
        return make(context, context.getString(message), duration);
    }

    /** A plain toast with the message. */
    public static Toast normal(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    /** An error toast; withIcon asks for the error icon, which this stand-in leaves out. */
    public static Toast error(Context context, int message, int duration, boolean withIcon) {
        // Shown like a normal toast here; the real Toasty.error colors its background red.
        return make(context, context.getString(message), duration);
    }

    private static Toast make(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        // The default toast view holds its text in android.R.id.message (none on text-only toasts).
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        // Without that view the typeface and size go unused here; the real Toasty sets its own
        // view, so they take effect.
        if (text != null) {
            if (currentTypeface != null) text.setTypeface(currentTypeface);
            if (textSize != -1) text.setTextSize(textSize);
        }
        return toast;
    }

    public static class Config {
        private Typeface typeface = currentTypeface;
        private int size = textSize;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setToastTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Config setTextSize(int sizeInSp) {
            this.size = sizeInSp;
            return this;
        }

        public void apply() {
            currentTypeface = typeface;
            textSize = size;
        }
    }
}
