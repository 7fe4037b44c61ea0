package app.di;

import g7.d_2;
import w8.c_2;
import w8.l_2;

public final class ClientHolder {

    public c_2 eventBus;

    public ClientHolder() {
        d_2 holder = d_2.c();
        holder.a();
        // The instance is read once, at construction, and never refreshed.
        c_2 instance = holder.d.a(l_2.class).c();
        ji.a_2.e(instance, "getInstance()");
        eventBus = instance;
    }
}
