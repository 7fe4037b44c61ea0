package io.realm;

/**
 * Stand-in for Realm Java's RealmModel (the real library's native code can't load on the JVM):
 * the mark of a class whose objects a Realm stores.
 */
public interface RealmModel {
}
