/*
 * Turns one ZaltetiaData into a zaltetia Task, carrying its time over unchanged.
 */
package app.mapping;

import mappers.Mapper;
import pl.brarevo.trucker.data.model.ZaltetiaData;
import zaltetia.Task;
import zaltetia.ZaltetiaStatus;

/** Maps a stored e-toll alert to the alert shown with the vehicle's e-toll state. */
public final class ZaltetiaAlertDomainMapper extends Mapper<ZaltetiaData, Task> {
    @Override
    public Task map(ZaltetiaData from) {
        // The name must equal a ZaltetiaStatus constant exactly; any other name makes valueOf
        // throw IllegalArgumentException, and a null one NullPointerException.
        return new Task(ZaltetiaStatus.valueOf(from.getName()), from.getTime());
    }
}
