package io.realm;

/**
 * Stand-in for Realm Java's RealmConfiguration: names the in-memory store that a Realm opens, with
 * the schema version and what to do when a store of another version is opened.
 */
public class RealmConfiguration {
    final String name = "default.realm";
    final long schemaVersion;
    final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(Builder builder) {
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder schemaVersion(long schemaVersion) {
            // A negative version is kept here, while Realm's builder throws
            // IllegalArgumentException for it.
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
