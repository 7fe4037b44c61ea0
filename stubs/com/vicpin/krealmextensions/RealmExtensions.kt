// Stand-in for krealmextensions' RealmExtensions (com.github.vicpinm:krealmextensions), which no
// registry here serves: the members the app calls, on the Realm stand-in. A model instance picks
// the class and the Realm (getRealm); reads hand back unmanaged copies, and every call closes the
// Realm it opened.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field

fun <T : RealmModel> T.queryAll(): List<T> =
    getRealm().use { realm -> realm.copyFromRealm(realm.where(javaClass).findAll()) }

fun <T : RealmModel> T.queryFirst(): T? = queryFirst {}

fun <T : RealmModel> T.queryFirst(query: RealmQuery<T>.() -> Unit): T? =
    getRealm().use { realm -> realm.where(javaClass).apply(query).findFirst()?.let { realm.copyFromRealm(it) } }

fun <T : RealmModel> T.deleteAll() = delete {}

/** Deletes the objects of the model's class that the query matches. */
fun <T : RealmModel> T.delete(query: RealmQuery<T>.() -> Unit) {
    getRealm().transaction { realm -> realm.where(javaClass).apply(query).findAll().deleteAllFromRealm() }
}

/** Stores the item, in place of the stored one with its primary key when the class has one. */
fun <T : RealmModel> T.save() {
    getRealm().transaction { realm ->
        if (isAutoIncrementPK()) {
            listOf(this).initPk(realm)
        }
        if (hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(this) else realm.copyToRealm(this)
    }
}

/** Runs the block in a write transaction on the Realm, then closes it. */
fun Realm.transaction(action: (Realm) -> Unit) {
    use { executeTransaction { action(it) } }
}

fun Any.isAutoIncrementPK(): Boolean = javaClass.isAnnotationPresent(AutoIncrementPK::class.java)

/** Numbers the items whose key is unset, after the highest key stored. */
fun Collection<out RealmModel>.initPk(realm: Realm) {
    val type = first().javaClass
    val key = primaryKey(type)!!
    var last = realm.where(type).findAll().maxOfOrNull { (key.get(it) as Number).toLong() } ?: 0L
    for (item in this) {
        if ((key.get(item) as Number).toLong() == 0L) {
            last++
            key.set(item, if (key.type == Long::class.javaPrimitiveType || key.type == Long::class.javaObjectType) last else last.toInt())
        }
    }
}

fun RealmModel.hasPrimaryKey(realm: Realm): Boolean = primaryKey(javaClass) != null

private fun primaryKey(type: Class<*>): Field? =
    generateSequence(type) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
        ?.apply { isAccessible = true }
