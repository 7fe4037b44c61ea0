package ta;

import kotlin.Unit;

/** kotlin.Unit's instance under its short name. */
public final class o_2 {
    public static final Unit a = Unit.INSTANCE;

    private o_2() {
    }
}
