package app.business;

import zaltetia.ZaltetiaStatus;
import zaltetia.Task;

import java.util.List;

public final class BusinessInfo {

    public final String businessId;

    public final ZaltetiaStatus state;

    public final List<Task> tasks;

    public BusinessInfo(String businessId, ZaltetiaStatus state, List<Task> tasks) {
        ji.a_2.f(businessId, "businessId");
        ji.a_2.f(state, "state");
        this.businessId = businessId;
        this.state = state;
        // tasks is not checked; it may be null and is the caller's own list.
        this.tasks = tasks;
    }
}
