package viewcompat;

/** The short name of androidx.core's ViewPropertyAnimatorCompat, the value type of ViewCompat's animator map. */
public final class ViewPropertyAnimatorCompat {
    private ViewPropertyAnimatorCompat() {
    }
}
