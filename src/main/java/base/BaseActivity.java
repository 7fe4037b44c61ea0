package base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.q_2;

import java.util.ArrayList;
import kotlin.LazyThreadSafetyMode;
import pl.brarevo.trucker.R;

public abstract class BaseActivity extends g.d_2 implements BackHandler {
    public final ta.e_2 driverLazy;
    public final ta.e_2 sessionLazy;

    public BaseActivity() {
        // NONE means no synchronisation, so both lazies must be read from one thread only.
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        this.sessionLazy = c6.a_2.o(none, new SessionProvider(this, null, null));
        this.driverLazy = c6.a_2.o(none, new DriverProvider(this, null, null));
    }

    @Override
    public void handleBack() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tj.a_2.a(ji.a_2.k("onCreate: ", getClass().getSimpleName()));
        // getPresenter is called here, so subclasses must be able to return it before their own
        // onCreate body runs.
        getPresenter().dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear runs after super.onDestroy.
        getPresenter().clear();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().start();
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenter().stop();
    }

    @Override
    public void onBackPressed() {
        ArrayList<androidx.fragment.app.a_2> backStack = p().d_4;
        // A null back stack counts as empty.
        int mBackStackIndex = backStack != null ? backStack.size() : 0;
        if (mBackStackIndex == 0) {
            // With an empty back stack, s.a() runs and no fragment is popped.
            s.a();
            return;
        }
        BackStackFragment currentFragment = (BackStackFragment) p().H(R.id.container);
        // Pops only when the container holds a fragment that does not handle back itself. Any
        // other fragment type in the container fails the cast.
        if (currentFragment != null && !currentFragment.isBackHandled()) {
            q_2 fragmentManager = p();
            fragmentManager.A(fragmentManager.new m_2(null, -1, 0), false);
        }
    }

    public abstract Startable getPresenter();

    public final ji.b_2 getSession() {
        return (ji.b_2) this.sessionLazy.getValue();
    }
}
