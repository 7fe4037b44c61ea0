/*
 * Base screen that forwards its lifecycle to the presenter from getPresenter, each call made after
 * the super call: onCreate calls dismiss, onStart calls start, onStop calls stop and onDestroy
 * calls onCleared. Back presses pop the fragment back stack unless the fragment in R.id.container
 * consumes them. Two Koin lookups are held lazily and resolve on first access, the session one
 * through getSession.
 */
package base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import navigation.Navigator;
import pl.brarevo.trucker.R;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public abstract class BaseActivity extends AppCompatActivity implements BackHandler {
    public final Lazy driverLazy;
    public final Lazy sessionLazy;

    public BaseActivity() {
        // NONE builds the lazies without locking, so their first access should stay on one thread.
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        this.sessionLazy = LazyKt.lazy(none, new SessionProvider(this, null, null));
        this.driverLazy = LazyKt.lazy(none, new DriverProvider(this, null, null));
    }

    @Override
    public void handleBack() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d(Intrinsics.stringPlus("onCreate: ", getClass().getSimpleName()));
        getPresenter().dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onCleared runs after super.onDestroy.
        getPresenter().onCleared();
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
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount == 0) {
            // With an empty back stack, the back press dispatcher runs and no fragment is popped.
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // The container fragment must implement Nested or this cast throws; a null fragment with a
        // non-empty stack makes the press do nothing.
        Nested currentFragment = (Nested) getSupportFragmentManager().findFragmentById(R.id.container);
        // A false return means the fragment did not consume the press, so the top back-stack entry
        // is popped.
        if (currentFragment != null && !currentFragment.onBackPressed()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStack();
        }
    }

    public abstract Startable getPresenter();

    public final navigation.Navigator getSession() {
        return (navigation.Navigator) this.sessionLazy.getValue();
    }
}
