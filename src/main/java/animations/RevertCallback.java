/*
 * A stateless Function0 shared through INSTANCE: invoke does nothing but return Unit, so one
 * object serves every caller that needs an empty callback.
 */
package animations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What runs once the loading button is back to its text: nothing more. */
public final class RevertCallback implements Function0<Unit> {
    public static final RevertCallback INSTANCE = new RevertCallback();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
