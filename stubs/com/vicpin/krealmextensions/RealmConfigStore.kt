// Stand-in for krealmextensions' RealmConfigStore (com.github.vicpinm:krealmextensions), which no
// registry here serves: the members the app calls. A model's Realm is the one of the configuration
// registered for its class, else the default Realm; the app registers none, so its models live in
// the default Realm.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel

class RealmConfigStore {
    companion object {
        private val configMap: MutableMap<Class<out RealmModel>, RealmConfiguration> = HashMap()

        /** The configuration registered for the model class, or null. */
        @Synchronized
        fun <T : RealmModel> fetchConfiguration(modelClass: Class<T>): RealmConfiguration? = configMap[modelClass]
    }
}

/** The Realm of the model's class: its registered configuration's, else the default one. */
fun <T : RealmModel> T.getRealm(): Realm =
    RealmConfigStore.fetchConfiguration(javaClass)?.let { Realm.getInstance(it) } ?: Realm.getDefaultInstance()
