/*
 * Data class pairing an optional time string with a state.
 */
package zaltetia

/** An e-toll state and the time it holds from; mask bit 1 leaves [from] at its default, null. */
data class ZaltetiaState(val from: String? = null, val state: ZaltetiaStatus) {
    /**
     * With mask 3 from becomes null; with mask 2 it is kept.
     */
    constructor(from: String?, state: ZaltetiaStatus, mask: Int) : this(if (mask and 1 != 0) null else from, state)
}
