/*
 * An Activity that owns its own lifecycle and sends key events through the androidx key
 * dispatcher. The constructor creates the LifecycleRegistry that holds the lifecycle state.
 * onCreate injects the ReportFragment that feeds lifecycle events into that registry.
 * onSaveInstanceState sets the state to CREATED before the platform saves. Key events go to the
 * decor view's pre-hierarchy handlers first, and fall through to full dispatch only when none of
 * them consumes the event.
 */
package c0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public class ComponentActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {

    public LifecycleRegistry mLifecycleRegistry;

    public ComponentActivity() {
        super();
        mLifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        LifecycleRegistry registry = this.mLifecycleRegistry;
        Lifecycle.State state = Lifecycle.State.CREATED;
        mLifecycleRegistry.enforceMainThreadIfNeeded("markState");
        registry.enforceMainThreadIfNeeded("setCurrentState");
        registry.setCurrentState(state);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Gives KeyEventDispatcher a way to reach Activity's own dispatch without looping back into
     * the override below.
     */
    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = this.getWindow().getDecorView();
        // A null decor view skips the pre-hierarchy step and goes straight to full dispatch.
        return (decorView != null && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) ?
                true : KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = this.getWindow().getDecorView();
        return decorView != null
                && KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event) ? true : super.dispatchKeyShortcutEvent(event);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ReportFragment.injectIfNeededIn(this);
    }
}
