package c0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class f_2 extends Activity implements c1.i_2, m0.e_2.a_2 {

    public androidx.lifecycle.e_2 n;

    public f_2() {
        super();
        n = new androidx.lifecycle.e_2(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        androidx.lifecycle.e_2 registry = this.n;
        androidx.lifecycle.c_2.c_3 state = androidx.lifecycle.c_2.c_3.CREATED;
        n.c("markState");
        registry.c("setCurrentState");
        registry.f(state);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public boolean f(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = this.getWindow().getDecorView();
        return (decorView != null && m0.e_2.a(decorView, event)) ?
                true : m0.e_2.b(this, decorView, this, event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = this.getWindow().getDecorView();
        return decorView != null
                && m0.e_2.a(decorView, event) ? true : super.dispatchKeyShortcutEvent(event);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        androidx.lifecycle.i_2.c(this);
    }
}
