/*
 * Exposes one string kept in FcmPreferences through the Repository interface. save writes a
 * StringSetting's value as the last sent FCM id, and get reads it back wrapped in a new
 * StringSetting. Every other Repository operation throws UnsupportedOperationException and dispose
 * does nothing, so callers can use only save and get.
 */
package app.sync.store;

import app.fcm.FcmPreferences;

import java.util.List;

import repository.Repository;

import setting.StringSetting;

/**
 * [PreferenceValueStore] dùng để quản lý 1 giá trị lưu trữ trong SharedPreferences thay vì Realm
 *
 */
public final class PreferenceValueStore implements Repository {
    public final FcmPreferences preferences;

    public PreferenceValueStore(FcmPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object findById(String id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void save(Object o) {
        // Any argument that is not a StringSetting fails here with ClassCastException.
        StringSetting setting = (StringSetting) o;
        preferences.setLastSendFcmId(setting.value);
    }

    @Override
    public List getAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeByTaskId(String id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object get() {
        String string = preferences.getLastSendFcmId();
        // An id that was never stored comes back as an empty string instead of null.
        String value = string == null ? "" : string;
        return new StringSetting(value);
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List getByTaskId(String id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveAll(List list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dispose() {}
}
