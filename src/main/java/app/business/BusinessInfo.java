/*
 * Immutable record of a business id, its ZaltetiaStatus and its task list, all set once in the
 * constructor.
 */
package app.business;

import zaltetia.ZaltetiaStatus;
import zaltetia.Task;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessInfo {

    public final String businessId;

    public final ZaltetiaStatus state;

    public final List<Task> tasks;

    public BusinessInfo(String businessId, ZaltetiaStatus state, List<Task> tasks) {
        Intrinsics.checkNotNullParameter(businessId, "businessId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.businessId = businessId;
        this.state = state;
        // Unlike businessId and state, tasks gets no null check, so it may be null.
        this.tasks = tasks;
    }
}
