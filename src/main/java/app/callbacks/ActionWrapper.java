package app.callbacks;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import app.business.BusinessInfo;
import app.zaltetia.ZaltetiaPresenter;
import io.reactivex.functions.Function;
import link.Link;
import logging.Logger;
import pl.brarevo.trucker.data.model.VehicleData;
import pl.brarevo.trucker.data.model.ZaltetiaData;
import pl.brarevo.trucker.model.request.UserRequest;
import torsario.TorsaRioFlag;
import zaltetia.ZaltetiaState;

import app.session.SessionEffect;
import kotlin.jvm.functions.Function1;

/**
 * Hands a stream's values, a task's result or an observed value on to the object it wraps; what
 * it does depends on that object.
 */
public final class ActionWrapper implements Observer<Object>, OnSuccessListener<Object>, OnCompleteListener<Object>,
        Function<Object, Object> {
    public final Object target;

    public ActionWrapper(Object target) {
        this.target = target;
    }

    /** An observed LiveData value: an effect to route or a state to render. */
    @Override
    public void onChanged(Object value) {
        if (value == null || value instanceof SessionEffect) {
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

    /** A finished task, reported to the wrapped flag: the Remote Config fetch and activate. */
    @Override
    public void onComplete(Task<Object> task) {
        Logger.log("Remote config fetch " + (task.isSuccessful() ? "done" : "failed") + ": " + ((TorsaRioFlag) target).load());
    }

    /** A stream value mapped by the wrapped object. */
    @Override
    public Object apply(Object value) {
        if (target instanceof ZaltetiaPresenter) {
            // An e-toll state, with the vehicle's business and the stored alerts.
            ZaltetiaPresenter presenter = (ZaltetiaPresenter) target;
            VehicleData vehicle = presenter.vehicleRepository.get();
            List<zaltetia.Task> alerts = new ArrayList<>();
            for (ZaltetiaData data : presenter.zaltetiaRepository.getAll()) {
                alerts.add(presenter.zaltetiaAlertDomainMapper.map(data));
            }
            return new BusinessInfo(vehicle == null ? "" : vehicle.getBusinessId(), ((ZaltetiaState) value).getState(), alerts);
        }
        // A linking request, sent for the linked driver.
        return ((Link) target).api.linkAccount((UserRequest) value);
    }
}
