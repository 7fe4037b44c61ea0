/*
 * Closed set of one-shot actions for the load-date screen. Each subtype keeps one shared instance,
 * which is what ActionObserver compares against. Submit asks for the picked moment to be validated
 * and published, while ShowError and Saved report the outcome.
 */
package loaddate;

import gb.DefaultConstructorMarker;

public abstract class LoadDomainAction {

	public LoadDomainAction() {
	}

	public LoadDomainAction(DefaultConstructorMarker $constructor_marker) {
		this();
	}

	public static final class ShowError extends LoadDomainAction {

		public static final LoadDomainAction.ShowError instance = new LoadDomainAction.ShowError();

		public ShowError() {
			super((DefaultConstructorMarker)null);
		}
	}

	public static final class Saved extends LoadDomainAction {

		public static final LoadDomainAction.Saved instance = new LoadDomainAction.Saved();

		public Saved() {
			super((DefaultConstructorMarker)null);
		}
	}

	public static final class Submit extends LoadDomainAction {

		public static final LoadDomainAction.Submit instance = new LoadDomainAction.Submit();

		public Submit() {
			super((DefaultConstructorMarker)null);
		}
	}
}
