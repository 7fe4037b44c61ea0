/*
 * Binds a LoadDomainFragment to either its state stream or its action stream, depending on kind.
 * On Submit it joins the date picker's day with the time picker's hour and minute into one moment.
 * If that moment is after the current clock, it emits ShowError. Otherwise it publishes the moment
 * as formatted text on the view model's loadDomain events and then emits Saved. ShowError shows a
 * long toast, while state updates and Saved cause no further work here.
 */
package loaddate;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.events.EventsHolder;

import app.ui.ViewBinder;
import com.ozcanalasalvar.library.view.datePicker.DatePicker;
import com.ozcanalasalvar.library.view.timePicker.TimePicker;

import domain.LoadDomainData;

import java.util.Objects;

import settings.AppSettings;
import settings.Toasts;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.BaseDateTime;
import org.joda.time.format.DateTimeFormat;

import pl.brarevo.trucker.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionObserver implements ViewBinder {

	public final LoadDomainFragment owner;
	/**
	 * Zero makes render treat its argument as a LoadDomainState; any other value treats it as a
	 * LoadDomainAction.
	 */
	public final int kind;

	public ActionObserver(LoadDomainFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void render(Object it) {
		switch(this.kind) {
			case 0:
				LoadDomainFragment screen = this.owner;
				LoadDomainState state = (LoadDomainState)it;
				int stateRequestCode = LoadDomainFragment.REQUEST_CODE;
				Intrinsics.checkNotNullParameter(screen, "this$0");
				Intrinsics.checkNotNullExpressionValue(state, "state");
				// A state only passes the null checks; no view is updated from it here.
				break;
			default:
				LoadDomainFragment fragment = this.owner;
				LoadDomainAction action = (LoadDomainAction)it;
				int actionRequestCode = LoadDomainFragment.REQUEST_CODE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullExpressionValue(action, "action");
				if(Intrinsics.areEqual((Object)action, (Object)LoadDomainAction.Submit.instance)) {
					LoadDomainViewModel viewModel = fragment.getViewModel();
					View dateView;
					DateTime date = new DateTime(((DatePicker)((dateView = fragment.getView()) == null ? null
							: dateView.findViewById(R.id.datePicker))).getDate());
					View hourView;
					View minuteView;
					// Only the calendar day is taken from the date picker. Seconds and
					// milliseconds come out as zero, so a picked day with 14:05 on the time picker
					// becomes that day at 14:05:00.000.
					DateTime time = new DateTime(date.getYear(), date
							.getMonthOfYear(), date
							.getDayOfMonth(),
							((TimePicker)((hourView = fragment.getView()) == null ? null
									: hourView.findViewById(R.id.timePicker))).getHour(),
							((TimePicker)((minuteView = fragment.getView()) == null ? null
									: minuteView.findViewById(R.id.timePicker))).getMinute());
					BaseDateTime localTime = time.toDateTime(DateTimeZone.getDefault());
					Objects.requireNonNull(viewModel);
					long now = System.currentTimeMillis();
					// Only a moment strictly after now is rejected, so a time equal to the current
					// millisecond is still accepted.
					if(localTime.getMillis() > now) {
						viewModel.actions.emit(LoadDomainAction.ShowError.instance);
					} else {
						EventsHolder loadDomain = viewModel.loadDomain;
						// The Z in the pattern prints the numeric zone offset without a colon, for
						// example +0100 after the seconds.
						String dateText = DateTimeFormat.forPattern(
								"yyyy-MM-dd'T'HH:mm:ssZ")
								.print(localTime);
						Intrinsics.checkNotNullExpressionValue(dateText,
								"dateTime.toString(Time.fullDateFormat)");
						Objects.requireNonNull(loadDomain);
						LoadDomainData data = new LoadDomainData(dateText, null, null, 6);
						// The data is pushed to subscribers before Saved is emitted, so anything
						// reacting to Saved runs after the new date has been sent.
						loadDomain.getEvents().getSignal().onNext(data);
						viewModel.actions.emit(LoadDomainAction.Saved.instance);
					}
				} else if(Intrinsics.areEqual((Object)action, (Object)LoadDomainAction.ShowError.instance)) {
					AppSettings settings = fragment.appSettingsLazy.getValue();
					Context context = fragment.requireContext();
					Objects.requireNonNull(settings);
					Toasts.showToast(settings, context, R.string.load_date_error, true, Toast.LENGTH_LONG);
				} else {
					// Saved needs no handling in this observer; the comparison result is not used.
					boolean saved = Intrinsics.areEqual((Object)action, (Object)LoadDomainAction.Saved.instance);
				}
		}
	}
}
