/*
 * Focus listener that, when its view gains focus, clears the error shown on the given
 * TextInputLayout and empties the given TextView; losing focus changes nothing.
 */
package base;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ClearErrorOnFocusListener implements View.OnFocusChangeListener {
    public final TextInputLayout layout;
    public final TextView textView;

    public ClearErrorOnFocusListener(TextInputLayout layout, TextView textView) {
        this.layout = layout;
        this.textView = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TextInputLayout layout = this.layout;
        TextView textView = this.textView;
        // These checks throw if either stored view is null when the event arrives.
        Intrinsics.checkNotNullParameter(layout, "$layout");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        if (hasFocus) {
            layout.setError(null);
            textView.setText((CharSequence) null);
        }
    }
}
