/*
 * Mirrors a Driver into local storage. sync copies its fields into a new DriverData and saves it,
 * and onCleared empties the repository.
 */
package driver;

import app.events2.Dismissable;

import kotlin.jvm.internal.Intrinsics;

import pl.brarevo.trucker.data.model.DriverData;
import pl.brarevo.trucker.model.auth.Driver;

import repository.Repository;
public final class DriverSync implements Dismissable {
    public final Repository<DriverData> repository;

    /**
     * Copies exactly eight fields one by one, and only these are carried into storage. A null
     * driver throws NullPointerException at getId before anything is saved.
     */
    public final void sync(Driver driver) {
        Repository<DriverData> repository = this.repository;
        DriverData data = new DriverData();
        data.setId(driver.getId());
        data.setClientId(driver.getClientId());
        data.setDriverId(driver.getDriverId());
        data.setFcmRegistrationToken(driver.getFcmRegistrationToken());
        data.setPhone(driver.getPhone());
        data.setLinkedAt(driver.getLinkedAt());
        data.setCreatedAt(driver.getCreatedAt());
        data.setGoogleUserId(driver.getGoogleUserId());
        repository.save(data);
    }

    /**
     * Sole dependency: the same repository is written by sync and emptied by onCleared.
     */
    public DriverSync(Repository<DriverData> driverRepository) {
        Intrinsics.checkNotNullParameter(driverRepository, "driverRepository");
        this.repository = driverRepository;
    }

    @Override // app.events2.Dismissable
    public void onCleared() {
        // Clearing empties the whole repository, not only this instance's work. dismiss() does
        // nothing, so nothing is reloaded later.
        this.repository.clear();
    }

    @Override // app.events2.Dismissable
    public void dismiss() {
    }
}
