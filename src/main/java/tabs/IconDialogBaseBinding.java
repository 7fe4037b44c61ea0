package tabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The service a Custom Tab's browser binds to while the tab is open, so that the app's process is
 * kept alive.
 */
public final class IconDialogBaseBinding extends Service {
    private final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
