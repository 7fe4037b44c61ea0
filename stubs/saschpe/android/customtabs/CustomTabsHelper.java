// Stand-in for the helper of saschpe android-customtabs, not served here: the member the app calls.
package saschpe.android.customtabs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/**
 * Finds a browser that serves Custom Tabs: the default browser when it does, else the first one
 * that does; null when none does.
 */
public class CustomTabsHelper {
    static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    private CustomTabsHelper() {
    }

    public static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultBrowser = pm.resolveActivity(browse, 0);
        String defaultPackage = defaultBrowser != null ? defaultBrowser.activityInfo.packageName : null;
        String first = null;
        for (ResolveInfo info : pm.queryIntentActivities(browse, 0)) {
            String packageName = info.activityInfo.packageName;
            Intent service = new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName);
            if (pm.resolveService(service, 0) == null) {
                continue;
            }
            if (packageName.equals(defaultPackage)) {
                return packageName;
            }
            if (first == null) {
                first = packageName;
            }
        }
        // With no default match this returns the first browser that serves Custom Tabs, whereas
        // the library, when several do, prefers Chrome's stable, beta and dev packages and caches
        // its answer.
        return first;
    }
}
