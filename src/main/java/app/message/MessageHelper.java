package app.message;

import android.content.Context;
import android.widget.Toast;

import es.dmoss16.toasty.Toasty;

/** Shows the driver a short message of a string resource, as an error toast by default. */
public class MessageHelper {

    public void showMessage(Context context, int message, boolean error) {
        (error ? Toasty.error(context, message, Toast.LENGTH_SHORT, true) : Toasty.normal(context, message, Toast.LENGTH_SHORT)).show();
    }

    /** showMessage with its defaults where mask has their bit: 4, error = true. */
    public static void showMessage$default(MessageHelper helper, Context context, int message, boolean error, int mask) {
        helper.showMessage(context, message, (mask & 4) != 0 || error);
    }
}
