/*
 * ViewModel base that binds its store's state output to stateLiveData: dismiss sets the router
 * listener to a StateSetter before calling setupViews, so any state the store emits during setup
 * already reaches stateLiveData.
 */
package base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.events2.Dismissable;
import mvi.State;
import mvi.Store;
public abstract class StateFragment<ACTION, STATE extends State> extends ViewModel implements Dismissable {
    public final MutableLiveData<STATE> stateLiveData = new MutableLiveData<>();

    public abstract Store getRouter();

    public abstract void setupViews();

    /** The unbind step; the screen's view model clears what setupViews set up. */
    @Override
    public void onCleared() {
    }

    @Override
    public void dismiss() {
        getRouter().listener = new StateSetter(this.stateLiveData);
        setupViews();
    }
}
