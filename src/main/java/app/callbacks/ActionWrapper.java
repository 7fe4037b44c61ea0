package app.callbacks;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnSuccessListener;

import app.session.SessionEffect;
import kotlin.jvm.functions.Function1;
import pl.brarevo.trucker.start.StartActivity;

/**
 * Hands a stream's values, a task's result or an observed value on to the object it wraps; what
 * it does depends on that object.
 */
public final class ActionWrapper implements Observer<Object>, OnSuccessListener<Object> {
    public final Object target;

    public ActionWrapper(Object target) {
        this.target = target;
    }

    /** An observed LiveData value: an effect to route or a state to render. */
    @Override
    public void onChanged(Object value) {
        if (target instanceof StartActivity) {
            // A null effect is the one cleared when the session screen stops.
            if (value != null) {
                SessionEffect effect = (SessionEffect) value;
            }
        }
    }

    /** A task's result, handed to the wrapped function. */
    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }
}
