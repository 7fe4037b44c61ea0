package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat.startActivity under the name the app uses. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static final class Launcher {
        private Launcher() {
        }

        public static void startActivity(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}
