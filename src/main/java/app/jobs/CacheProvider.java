/*
 * Interface exposing one ItemCache through a single getter.
 */
package app.jobs;

import cache.ItemCache;

public interface CacheProvider {
    ItemCache getCache();
}
