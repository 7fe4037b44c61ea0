/*
 * Takes a string resource id rather than text and always shows it with Toast.LENGTH_SHORT; the
 * error flag only chooses between the two Toasty styles.
 */
package app.message;

import android.content.Context;
import android.widget.Toast;

import es.dmoss16.toasty.Toasty;

/** Shows the driver a short message of a string resource, as an error toast or a plain one. */
public class MessageHelper {

    public void showMessage(Context context, int message, boolean error) {
        (error ? Toasty.error(context, message, Toast.LENGTH_SHORT, true) : Toasty.normal(context, message, Toast.LENGTH_SHORT)).show();
    }
}
