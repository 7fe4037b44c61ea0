/*
 * Zero-argument function object holding a Function0<Unit> callback; invoke has no side effects and
 * yields Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction0 extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public UnitFunction0(Function0<Unit> callback) {
        // super(0) records an arity of zero.
        super(0);
        this.callback = callback;
    }

    // Returns Unit without invoking the stored callback.
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
