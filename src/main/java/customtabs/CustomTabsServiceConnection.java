/*
 * Handles the Custom Tabs service binding. When the service connects, it wraps the binder as an
 * ICustomTabsService and stores a new client on the owning BrowserConnection's TabsHelper. It then
 * warms the browser up and opens a session if the helper has none. applicationContext must be set
 * before the bind completes, or the callback throws IllegalStateException.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

import browser.BrowserConnection;
import browser.TabsHelper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public Context applicationContext;

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (this.applicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        int stubConstant = ICustomTabsService.Stub.a_5;
        CustomTabsSession session = null;
        ICustomTabsService service;
        if (iBinder == null) {
            service = null;
        } else {
            // Uses the binder's own object when it lives in this process and implements the
            // interface; otherwise a Proxy forwards calls across processes.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ICustomTabsService)) {
                service = new ICustomTabsService.Stub.Proxy(iBinder);
            } else {
                service = (ICustomTabsService) queryLocalInterface;
            }
        }
        Context context = this.applicationContext;
        CustomTabsClient newClient = new CustomTabsClient(service, componentName, context) {
        };
        // Requires every concrete subclass to be a BrowserConnection; any other subclass fails
        // here with ClassCastException.
        BrowserConnection connection = (BrowserConnection) this;
        Intrinsics.checkParameterIsNotNull(componentName, "name");
        Intrinsics.checkParameterIsNotNull(newClient, "newClient");
        connection.tabs.client = newClient;
        try {
            // A RemoteException from warmup is dropped so the session step still runs.
            service.warmup(0L);
        } catch (RemoteException unused) {
        }
        Objects.requireNonNull(connection.tabs);
        TabsHelper helper = connection.tabs;
        CustomTabsClient client = helper.client;
        // Opens a session once a client is available and none exists yet.
        if (client != null) {
            // An existing session is kept, even though the client was just replaced.
            if (helper.session != null) {
                return;
            }
            SessionCallback callback = new SessionCallback(client);
            try {
                // If newSession returns false or throws, session stays null, and that null is
                // stored in helper.session.
                if (client.mService.newSession(callback)) {
                    session = new CustomTabsSession(client.mService, callback, client.mServiceComponentName, null);
                }
            } catch (RemoteException unused2) {
            }
        }
        helper.session = session;
    }
}
