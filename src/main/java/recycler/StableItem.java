package recycler;

/**
 * Base class for items that can be used as data in data bound adapter.
 * {@code stableId} is returned as the adapter's item id.
 */
public abstract class StableItem {
    public long stableId;

    /**
     * Items created without an id all share stable id 0.
     */
    public StableItem() {
        this.stableId = 0L;
    }

    public StableItem(long stableId) {
        this.stableId = stableId;
    }

    /// Returns layout id, used as view type
    public abstract int getLayoutId();
}
