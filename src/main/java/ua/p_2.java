package ua;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its short name: n is the empty list. */
public final class p_2 {
    public static final List n = CollectionsKt.emptyList();

    private p_2() {
    }
}
