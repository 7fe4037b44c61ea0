package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.firebase.provider.FirebaseInitProvider;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.model.Dashboard;
import app.dashboard.model.DashboardItemDisplayable;
import pl.brarevo.trucker.R;
import pl.brarevo.trucker.data.model.VehicleData;
import repository.Repository;
import sollato.ZaltetiaEventHolder;
import zaltetia.ZaltetiaState;
import zaltetia.ZaltetiaStatus;

/** The dashboard's model: its tiles from the e-toll state, the picked vehicle and the connection. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTilesTest {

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

    private static Dashboard awaitDashboard(DashboardViewModel viewModel, String registrationNumber) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object state = viewModel.stateLiveData.getValue();
            if (state instanceof DashboardState.Scheduled) {
                Dashboard dashboard = ((DashboardState.Scheduled) state).dashboard;
                if (registrationNumber == null ? dashboard.summary.registrationNumber == null
                        : registrationNumber.equals(dashboard.summary.registrationNumber)) {
                    return dashboard;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dashboard for " + registrationNumber);
    }

    private static List<String> titles(Dashboard dashboard) {
        List<String> titles = new ArrayList<>();
        for (DashboardItemDisplayable item : dashboard.items) {
            titles.add(item.text);
        }
        return titles;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tilesFollowTheEtollStateAndThePickedVehicle() throws InterruptedException {
        // Android starts firebase-common's start-up provider with the app; Remote Config needs it.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Repository<VehicleData> vehicles = (Repository<VehicleData>) get(Repository.class, QualifierKt.named("vehicleRepository"));
        vehicles.clear();
        DashboardViewModel viewModel = get(DashboardViewModel.class);
        viewModel.dismiss();

        Dashboard dashboard = awaitDashboard(viewModel, null);
        assertEquals(List.of("Tasks", "E-toll"), titles(dashboard));
        DashboardItemDisplayable etoll = dashboard.items.get(1);
        assertFalse(etoll.confirmed);
        assertEquals(R.color.grey_state, etoll.color);

        VehicleData vehicle = new VehicleData();
        vehicle.setRegistrationNumber("PO 1A234");
        vehicles.save(vehicle);
        get(ZaltetiaEventHolder.class).stateSubject.onNext(new ZaltetiaState(null, ZaltetiaStatus.UP));

        dashboard = awaitDashboard(viewModel, "PO 1A234");
        etoll = dashboard.items.get(1);
        assertTrue(etoll.confirmed);
        assertEquals(R.color.green_state, etoll.color);
        assertEquals(R.drawable.background_icon_zaltetia, etoll.background);
    }
}
