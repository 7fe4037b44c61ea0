/*
 * Checks a runtime permission request and then passes it to the activity. A null or empty name
 * rejects the whole array before anything else happens, and a validating activity sees the request
 * code before the system request is made. The answer arrives later through the activity's
 * onRequestPermissionsResult, not as a return value.
 */
package c0;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Arrays;

public class ActivityCompat extends androidx.core.content.ContextCompat {

    public interface RequestPermissionsRequestCodeValidator {

        /**
         * Anything thrown here stops the request, since it runs before the system call.
         */
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    public static final int c = 0;

    public static void requestPermissions(final Activity activity,
                         final String[] permissions, final int requestCode) {

        // All entries are checked first; one null or empty entry rejects the whole request.
        for (String perm : permissions) {
            if (TextUtils.isEmpty(perm)) {
                throw new IllegalArgumentException("Permission request for permissions "
                        + Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        // Activities implementing RequestPermissionsRequestCodeValidator receive the request code before the system request is made.
        if (activity instanceof RequestPermissionsRequestCodeValidator) {
            ((RequestPermissionsRequestCodeValidator) activity)
                    .validateRequestPermissionsRequestCode(requestCode);
        }
        // An empty array passes the check and is still handed to the activity.
        activity.requestPermissions(permissions, requestCode);
    }
}
