package common;

/** kotlin.jvm.internal.Intrinsics under its real and its short member names: ji.Intrinsics's members. */
public final class Intrinsics extends ji.Intrinsics {
    private Intrinsics() {
    }
}
