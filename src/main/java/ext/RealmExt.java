package ext;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import x5.s4_2;

/** The Realm openers of x5.s4_2 under longer names: realmFor = n, openRealm = w. */
public final class RealmExt {
    private RealmExt() {
    }

    public static Realm realmFor(RealmModel model) {
        return s4_2.n(model);
    }

    public static Realm openRealm(RealmConfiguration configuration) {
        return s4_2.w(configuration);
    }
}
