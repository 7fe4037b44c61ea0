package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm Java's RealmList: a list field of a model, stored with its owner.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    public boolean deleteAllFromRealm() {
        // An unmanaged list gets no check here, unlike Realm, which throws for it.
        boolean deleted = !isEmpty();
        for (E element : this) {
            ((RealmObject) element).deleteFromRealm();
        }
        clear();
        return deleted;
    }
}
