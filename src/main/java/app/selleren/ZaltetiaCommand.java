package app.selleren;

import gb.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import ui.toll.ZaltetiaDisplayable;

import mvi.State;
public abstract class ZaltetiaCommand implements State {

    public ZaltetiaCommand() {}

    public static final class Idle extends ZaltetiaCommand {
        /**
         * This shared instance is the initial value of ZaltetiaViewModel's state.
         */
        public static final Idle instance = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class SetState extends ZaltetiaCommand {
        public final ZaltetiaDisplayable zaltetiaState;

        /**
         * A null displayable is rejected at construction, so zaltetiaState is never null.
         */
        public SetState(ZaltetiaDisplayable zaltetia) {
            super(null);
            Intrinsics.checkNotNullParameter(zaltetia, "zaltetia");
            zaltetiaState = zaltetia;
        }
    }

    public ZaltetiaCommand(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
