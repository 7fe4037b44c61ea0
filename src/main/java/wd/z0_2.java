package wd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class z0_2 extends f1_2 {
    public final xa.d_2<Unit> p;

    @Override
    public void A() {
        xa.d_2<Unit> p = this.p;
        // Any Throwable thrown here goes through ResultKt.createFailure to c instead of escaping A.
        try {
            yd.d_2.b(v5.c_2.q(p), Unit.INSTANCE, null, 2);
        } catch (Throwable e) {
            c(ResultKt.createFailure(e));
        }
    }

    public z0_2(xa.f_2 parentContext, Function2<? super x_2, ? super xa.d_2<? super Unit>, ? extends Object> block) {
        super(parentContext, false);
        p = v5.c_2.h(block, this, this);
    }
}
