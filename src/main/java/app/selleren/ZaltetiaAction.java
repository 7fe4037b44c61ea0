/*
 * Actions dispatched to the Zaltetia view model's store. ShowState carries the displayable the
 * screen should present, taken from a vehicle update or from the offline fallback.
 */
package app.selleren;

import gb.DefaultConstructorMarker;

import ui.toll.ZaltetiaDisplayable;

public abstract class ZaltetiaAction {

    public ZaltetiaAction() {}

    public static final class ShowState extends ZaltetiaAction {
        public final ZaltetiaDisplayable state;

        public ShowState(ZaltetiaDisplayable state) {
            super(null);
            this.state = state;
        }
    }

    public ZaltetiaAction(DefaultConstructorMarker defaultConstructorMarker) {}
}
