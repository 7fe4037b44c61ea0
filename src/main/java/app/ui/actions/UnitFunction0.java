package app.ui.actions;

public final class UnitFunction0 extends gb.i_2 implements fb.a_2 {
    public final fb.a_2<ta.o_2> callback;

    /**
     * The callback is stored as given, with no null check.
     */
    public UnitFunction0(fb.a_2<ta.o_2> function0) {
        super(0);
        this.callback = function0;
    }

    // Returns Unit without invoking the stored callback.
    @Override
    public Object e() {
        return ta.o_2.a;
    }
}
