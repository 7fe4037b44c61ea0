/*
 * Applies values from one of two streams to RestsFragment, with kind choosing the stream. Kind 0
 * takes ViewEvents: an EtaChanged hands its items to the fragment's adapter and writes the rests
 * label and the ETA text. Other kinds take DisplayStates: Empty asks the fragment's navigation
 * host to go back. Values of any other subtype leave the screen untouched.
 */
package app.tasks;

import android.view.View;
import android.widget.TextView;

import base.BackHandler;
import app.ui.ViewBinder;
import tasklist.TaskDetails;

import java.util.Objects;

import pl.brarevo.trucker.R;
import kotlin.jvm.internal.Intrinsics;

public final class EventConsumer implements ViewBinder {
    public final int kind;
    public final RestsFragment owner;

    @Override
    public final void render(Object value) {
        // Kind 0 casts value to ViewEvent; any other kind casts it to DisplayState, so pairing a
        // consumer with the wrong stream throws ClassCastException.
        switch (kind) {
        case 0: {
            ViewEvent event = (ViewEvent) value;
            RestsFragment fragment = owner;
            int initialMode = RestsFragment.initialMode;

            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullExpressionValue(event, "it");
            // Cleared and any other ViewEvent fall through to the bare return.
            if (event instanceof ViewEvent.EtaChanged) {
                TaskDetails eta = ((ViewEvent.EtaChanged) event).eta;
                // With no adapter the item list is skipped, but both labels are still written.
                if (fragment.adapter != null) {
                    fragment.adapter.setItems(eta.items);
                }
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.restLabel))).setText(fragment.getResources()
                        .getString(R.string.rests_your_rests));
                // Both text views are looked up by id on the fragment's current view each time
                // render runs.
                View etaView = fragment.getView();
                ((TextView) (etaView != null ? etaView.findViewById(R.id.etaRestTime) : null)).setText(eta.etaText);
                return;
            } else {
                return;
            }
        }
        default: {
            DisplayState state = (DisplayState) value;
            RestsFragment fragment = owner;
            int initialMode = RestsFragment.initialMode;

            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Only Empty triggers navigation; other states return with no effect.
            if (state instanceof DisplayState.Empty) {
                Object navigator = fragment.navigator.getValue();
                BackHandler backHandler = fragment.getNavigationHost();
                // Throws if there is no navigator, and then back navigation does not run.
                Objects.requireNonNull(navigator);
                backHandler.handleBack();
                return;
            } else {
                return;
            }
        }
        }
    }

    /**
     * kind is fixed at construction, so one instance serves one stream.
     */
    public EventConsumer(RestsFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
