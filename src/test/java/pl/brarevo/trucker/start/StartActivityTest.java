package pl.brarevo.trucker.start;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.SessionEffect;
import app.session.SessionPresenter;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
    }

    /** Starts the launcher as Android does and waits for the session check's effect. */
    static SessionEffect startAndAwaitEffect() throws InterruptedException {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        SessionPresenter presenter = activity.getPresenter();
        for (int i = 0; i < 250 && presenter.effects.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return presenter.effects.getValue();
    }

    @Test
    public void freshInstallAsksForThePolicyThenForSignIn() throws InterruptedException {
        assertSame(SessionEffect.Unconfigured.INSTANCE, startAndAwaitEffect());

        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit().putInt("policyVersion", 1).commit();
        assertSame(SessionEffect.RequireLogin.INSTANCE, startAndAwaitEffect());
    }
}
