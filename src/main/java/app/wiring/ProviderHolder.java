package app.wiring;

import be.f_2;
import be.s_2;

public final class ProviderHolder implements s_2.b_2 {

    public final s_2 scheduler;

    public ProviderHolder(s_2 scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Returns the same scheduler for every request; the argument is ignored.
     */
    @Override
    public final s_2 a(f_2 request) {
        return scheduler;
    }
}
