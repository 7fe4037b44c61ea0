/*
 * A coroutine created inactive. The constructor wraps the block into an unintercepted continuation
 * whose receiver and completion are this coroutine, and onStart, which kotlinx runs on the first
 * start or join, hands the intercepted continuation with Unit to a helper call.
 */
package wd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.StandaloneCoroutine;

public final class LazyStandaloneCoroutine extends StandaloneCoroutine {
    public final Continuation<Unit> continuation;

    @Override
    public void onStart() {
        Continuation<Unit> continuation = this.continuation;
        // Any Throwable thrown here goes through ResultKt.createFailure to resumeWith instead of escaping onStart.
        try {
            yd.d_2.b(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null, 2);
        } catch (Throwable e) {
            resumeWith(ResultKt.createFailure(e));
        }
    }

    public LazyStandaloneCoroutine(CoroutineContext parentContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Passing false as the active flag keeps the block from running until onStart is
        // triggered.
        super(parentContext, false);
        // This coroutine is both the block's CoroutineScope and its completion, so the block's
        // result completes it.
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }
}
