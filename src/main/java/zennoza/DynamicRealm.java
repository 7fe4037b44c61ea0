/*
 * Realm instance whose schema is a DynamicSchemaImpl, built either from a RealmCache or directly
 * from an OsSharedRealm. The cache constructor holds the static lock RealmCache.e while it checks
 * the cache, and it may write the stored schema version inside a write transaction before it
 * creates the schema.
 */
package zennoza;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends io.realm.BaseRealm {
    public final Schema schema;

    /**
     * The version step runs only when d finds no cached RealmCache for configuration.c, or the one found
     * has e() at most 0, and cache.c.m is false.
     */
    public DynamicRealm(io.realm.RealmCache cache) {
        super(cache, null);
        io.realm.RealmConfiguration configuration = cache.c;
        synchronized (io.realm.RealmCache.e) {
            io.realm.RealmCache existing = io.realm.RealmCache.d(configuration.c, false);
            if (existing == null) {
                if (!cache.c.m) {
                    // The read is repeated after beginTransaction, so the write acts on the value
                    // current inside the transaction rather than on the earlier read.
                    if (OsObjectStore.c(this.q) == -1) {
                        this.q.beginTransaction();
                        if (OsObjectStore.c(this.q) == -1) {
                            OsObjectStore.d(this.q, -1);
                        }
                        this.q.commitTransaction();
                    }
                }
            } else {
                // Locking the cached instance too keeps its e() count from changing while it is
                // tested.
                synchronized (existing) {
                    if (existing.e() <= 0) {
                        if (!cache.c.m) {
                            if (OsObjectStore.c(this.q) == -1) {
                                this.q.beginTransaction();
                                if (OsObjectStore.c(this.q) == -1) {
                                    OsObjectStore.d(this.q, -1);
                                }
                                this.q.commitTransaction();
                            }
                        }
                    }
                }
            }
        }
        this.schema = new DynamicSchemaImpl(this);
    }

    /**
     * Skips all cache and version checks; MigrationAdapter uses it to wrap the native realm handed
     * to a migration.
     */
    public DynamicRealm(OsSharedRealm osSharedRealm) {
        super(osSharedRealm);
        this.schema = new DynamicSchemaImpl(this);
    }

    @Override
    public Schema k() {
        return this.schema;
    }
}
