package kotlintypes;

/** A pair of values read through its fields, as the screens' bundle arguments are built. */
public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
