// Stand-in for the keep-alive service of saschpe android-customtabs, not served here. Needs a
// <service> entry in the manifest.
package saschpe.android.customtabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The service a Custom Tab's browser binds to while the tab is open, so that the app's process is
 * kept alive.
 */
public class KeepAliveService extends Service {
    private final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
