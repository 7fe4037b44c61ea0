package base;

import c1.l_2;
import c1.o_2;
import app.events2.Dismissable;
import state.ViewState;
import z0.r_2;

public abstract class StateFragment<ACTION, STATE extends ViewState> extends o_2 implements Dismissable {
    public final l_2<STATE> stateLiveData = new l_2<>();

    public abstract r_2 getRouter();

    public abstract void setupViews();

    @Override
    public void dismiss() {
        // Router output goes straight into stateLiveData. setupViews runs only after the router is
        // wired.
        getRouter().p = new StateSetter(this.stateLiveData);
        setupViews();
    }
}
