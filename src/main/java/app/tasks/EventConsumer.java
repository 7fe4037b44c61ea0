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
    public final void render(Object obj) {
        // Kind 0 casts obj to ViewEvent; any other kind casts it to DisplayState, so pairing a
        // consumer with the wrong stream throws ClassCastException.
        switch (kind) {
        case 0: {
            ViewEvent event = (ViewEvent) obj;
            RestsFragment f = owner;
            int initialMode = RestsFragment.initialMode;

            Intrinsics.checkNotNullParameter(f, "this$0");
            Intrinsics.checkNotNullExpressionValue(event, "it");
            if (event instanceof ViewEvent.EtaChanged) {
                TaskDetails eta = ((ViewEvent.EtaChanged) event).eta;
                // Items are skipped while no adapter is set, but the labels below are still
                // updated.
                if (f.adapter != null) {
                    f.adapter.setItems(eta.items);
                }
                View view = f.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.restLabel))).setText(f.y()
                        .getString(R.string.rests_your_rests));
                View etaView = f.getView();
                ((TextView) (etaView != null ? etaView.findViewById(R.id.etaRestTime) : null)).setText(eta.etaText);
                return;
            } else {
                return;
            }
        }
        default: {
            DisplayState state = (DisplayState) obj;
            RestsFragment f = owner;
            int initialMode = RestsFragment.initialMode;

            Intrinsics.checkNotNullParameter(f, "this$0");
            if (state instanceof DisplayState.Empty) {
                Object value = f.taskRepository.getValue();
                BackHandler backHandler = f.getNavigationHost();
                // Throws if the repository holds no value, and then back navigation does not run.
                Objects.requireNonNull(value);
                backHandler.handleBack();
                return;
            } else {
                return;
            }
        }
        }
    }

    public EventConsumer(RestsFragment owner, int id) {
        this.owner = owner;
        this.kind = id;
    }
}
