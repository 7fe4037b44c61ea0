package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import app.di.ClientHolder;
import app.util.VarargValues;

import configstore.StoredConfig;

import continuations.NullResultContinuation;

import firebaseconfig.ApplySettingsCallable;
import firebaseconfig.RemoteConfig;
import firebaseconfig.RemoteConfigSettings;

import kotlin.jvm.functions.Function2;

import internal.KotlinLambda;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import pl.brarevo.trucker.R;

import org.koin.core.scope.Scope;

import tasks.Tasks;

/**
 * Factory for the ClientHolder singleton: loads in-app defaults from XML, stores them and applies
 * fetch settings.
 */
public final class RemoteConfigInit extends KotlinLambda implements Function2<Scope, VarargValues, ClientHolder> {
    public static final RemoteConfigInit INSTANCE = new RemoteConfigInit();

    public RemoteConfigInit() {
        super(2);
    }

    @Override
    public final ClientHolder invoke(Scope scope, VarargValues varargValues) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(varargValues, "it");
        ClientHolder clientHolder = new ClientHolder();
        RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
        // Remote values are fetched again at most once per 3600 s, i.e. once an hour.
        settingsBuilder.minimumFetchIntervalInSeconds = 3600L;
        RemoteConfigSettings settings = new RemoteConfigSettings(settingsBuilder, null);
        RemoteConfig firebaseRemoteConfig = clientHolder.remoteConfig;
        Context context = firebaseRemoteConfig.context;
        HashMap hashMap = new HashMap();
        // A parse error stops reading but is only logged; entries collected before it are still
        // used as defaults.
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Event types: 1 end of document, 2 start tag, 3 end tag, 4 text
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        // An entry is kept only if it had both a key and a value; later duplicates
                        // of a key overwrite earlier ones in the map.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                hashMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Reset so a key or value from one entry can never leak into the next.
                            key = null;
                            value = null;
                        }
                        // Clearing the tag on every end tag stops whitespace between tags being
                        // read as key or value text.
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        int tagIndex = -1;
                        int hashCode = tagName.hashCode();
                        // The hash comparison only narrows the choice; equals() decides which tag
                        // matched.
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        } else {
                            key = xml.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        StoredConfig defaults = null;
        try {
            Date defaultFetchTime = StoredConfig.DEFAULT_FETCH_TIME;
            new JSONObject();
            // Defaults carry no fetch history: an empty experiments array and empty
            // personalization metadata.
            defaults = new StoredConfig(new JSONObject(hashMap), StoredConfig.DEFAULT_FETCH_TIME, new JSONArray(), new JSONObject());
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
            Tasks.forResult(null);
        }
        if (defaults != null) {
            // Stored asynchronously; the result is not awaited, so defaults may not be in place
            // when the holder is returned.
            firebaseRemoteConfig.defaultConfigsCache.put(defaults).onSuccessTask(NullResultContinuation.INSTANCE);
        }
        RemoteConfig remoteConfig = clientHolder.remoteConfig;
        // Settings are applied on the config executor without waiting, so callers must not assume
        // the one-hour interval is active yet.
        Tasks.call(remoteConfig.executor, new ApplySettingsCallable(remoteConfig, settings));
        return clientHolder;
    }
}
