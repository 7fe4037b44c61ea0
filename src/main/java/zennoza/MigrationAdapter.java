/*
 * Bridges the native migration callback to a Migration: each time a migration is needed, it wraps
 * the given shared realm in a new DynamicRealm and passes both versions on.
 */
package zennoza;

import io.realm.internal.OsSharedRealm;

public class MigrationAdapter implements OsSharedRealm.MigrationCallback {
    public final Migration migration;

    @Override
    public void onMigrationNeeded(OsSharedRealm osSharedRealm, long oldVersion, long newVersion) {
        this.migration.migrate(new DynamicRealm(osSharedRealm), oldVersion, newVersion);
    }

    public MigrationAdapter(Migration migration) {
        this.migration = migration;
    }
}
