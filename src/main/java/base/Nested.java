/*
 * Returning false leaves the back press to the activity.
 */
package base;

/**
 * A screen nested in the activity's container. onBackPressed returns true when it handled the
 * back press itself, so the activity does not pop it.
 */
public interface Nested {
    boolean onBackPressed();
}
