package m0;

/** The short name of androidx.core's ViewPropertyAnimatorCompat, the value type of u_2.a. */
public final class x_2 {
    private x_2() {
    }
}
