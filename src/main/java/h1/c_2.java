package h1;

import kotlin.NoWhenBranchMatchedException;

/** kotlin.NoWhenBranchMatchedException; the argument was the shrinker's merged-class id. */
public final class c_2 extends NoWhenBranchMatchedException {
    public c_2(int mergedClassId) {
        super();
    }
}
