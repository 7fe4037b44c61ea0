package app.selleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.koin.java.KoinJavaComponent.get;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import pl.brarevo.trucker.R;
import pl.brarevo.trucker.data.model.VehicleData;
import pl.brarevo.trucker.data.model.ZaltetiaData;
import repository.Repository;
import sollato.ZaltetiaEventHolder;
import ui.toll.ZaltetiaAlertDisplayable;
import ui.toll.ZaltetiaDisplayable;
import zaltetia.ZaltetiaState;
import zaltetia.ZaltetiaStatus;

/** The e-toll screen's model: the state the controller publishes, with the vehicle's business and its saved alerts. */
@RunWith(RobolectricTestRunner.class)
public class EtollStateDisplayTest {

    /** Subscriptions made on the io scheduler start at once, so no published value races them. */
    @Before
    public void subscribeAtOnce() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        GlobalContextExtKt.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private static <T> Repository<T> repository(String name) {
        return (Repository<T>) get(Repository.class, QualifierKt.named(name));
    }

    private static ZaltetiaDisplayable awaitState(ZaltetiaViewModel viewModel, ZaltetiaStatus status) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object state = viewModel.stateLiveData.getValue();
            if (state instanceof ZaltetiaCommand.SetState) {
                ZaltetiaDisplayable shown = ((ZaltetiaCommand.SetState) state).zaltetiaState;
                if (shown.getStateColor() == (status == ZaltetiaStatus.UP ? R.color.green_state : R.color.grey_state)) {
                    return shown;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + status + " state shown");
    }

    private static ZaltetiaData alert(String name, long time) {
        ZaltetiaData data = new ZaltetiaData();
        data.setName(name);
        data.setTime(time);
        return data;
    }

    @Test
    public void upStateShowsTheBusinessAndTheAlertsNewestFirstAndAFailureShowsOffline() throws InterruptedException {
        VehicleData vehicle = new VehicleData();
        vehicle.setRegistrationNumber("PO 1A234");
        vehicle.setBusinessId("PL5251234567");
        EtollStateDisplayTest.<VehicleData>repository("vehicleRepository").save(vehicle);
        Repository<ZaltetiaData> alerts = repository("zaltetiaRepository");
        alerts.clear();
        alerts.save(alert("DOWN", 1_700_000_000_000L));
        alerts.save(alert("UP", 1_700_000_600_000L));

        ZaltetiaViewModel viewModel = get(ZaltetiaViewModel.class);
        viewModel.dismiss();
        get(ZaltetiaEventHolder.class).stateSubject.onNext(new ZaltetiaState(null, ZaltetiaStatus.UP));

        ZaltetiaDisplayable shown = awaitState(viewModel, ZaltetiaStatus.UP);
        assertEquals("PL5251234567", shown.getBusinessId());
        assertEquals("Working", shown.getStateDescription());
        assertEquals("icon_zaltetia_status_green", shown.getContentDescription());
        List<ZaltetiaAlertDisplayable> rows = shown.getAlerts();
        assertEquals(2, rows.size());
        assertEquals("Working", rows.get(0).getDescription());
        assertEquals("Not working", rows.get(1).getDescription());
        assertTrue(rows.get(0).getDate().compareTo(rows.get(1).getDate()) > 0);

        get(ZaltetiaEventHolder.class).stateSubject.onNext(new ZaltetiaState(null, ZaltetiaStatus.OFFLINE));
        shown = awaitState(viewModel, ZaltetiaStatus.OFFLINE);
        assertEquals("Offline", shown.getStateDescription());
        assertEquals("icon_zaltetia_status_grey", shown.getContentDescription());
    }
}
