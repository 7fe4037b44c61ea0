package zaltetia;

import dashboard.DashboardData;

/**
 * Holds the store that VehicleTaskScheduler publishes DashboardData into.
 */
public final class ZaltetiaStateHolder {
    public ka.b_2<DashboardData> store = new ka.b_2<>();
}
