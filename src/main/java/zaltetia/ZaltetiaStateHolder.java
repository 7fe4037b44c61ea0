/*
 * Holds the subject on which dashboard data is published for each Zaltetia state, and only
 * subscribers present at emission receive it.
 */
package zaltetia;

import dashboard.DashboardData;
import io.reactivex.subjects.PublishSubject;

public final class ZaltetiaStateHolder {
    public PublishSubject<DashboardData> store = PublishSubject.create();
}
