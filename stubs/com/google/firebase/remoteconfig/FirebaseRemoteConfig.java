// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here. It
// serves the in-app defaults of an XML resource (<defaultsMap><entry><key/><value/></entry>...);
// fetch and activate complete with no server, so the active values stay those of the last
// activation (none) and every read falls back to the defaults. The app context comes from the
// default FirebaseApp, as in the real library.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private volatile Map<String, String> defaults = new HashMap<>();
    private volatile Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched; // fetched and not yet activated
    private long lastFetchMillis;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    /** Replaces the defaults with the entries of the XML resource; a parse error keeps those read before it. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) values.put(key, value);
                        else Log.w(TAG, "An entry in the defaults XML has an invalid key and/or value tag.");
                        key = value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = xml.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = xml.getText();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e);
        }
        defaults = values;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches unless the last fetch is younger than the minimum interval; no server holds values. */
    public synchronized Task<Void> fetch() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis == 0 || now - lastFetchMillis >= settings.getMinimumFetchIntervalInSeconds() * 1000) {
            lastFetchMillis = now;
            fetched = new HashMap<>();
        }
        return Tasks.forResult(null);
    }

    /** Makes the fetched values active; true if there were fetched values not yet activated. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active = fetched;
        fetched = null;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    /** The active value if it reads as a boolean, else the default's, else false. */
    public boolean getBoolean(String key) {
        Boolean value = asBoolean(active.get(key));
        if (value == null) value = asBoolean(defaults.get(key));
        if (value != null) return value;
        Log.w(TAG, String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key));
        return false;
    }

    private static Boolean asBoolean(String value) {
        if (value == null) return null;
        if (TRUE.matcher(value).matches()) return true;
        if (FALSE.matcher(value).matches()) return false;
        return null;
    }
}
