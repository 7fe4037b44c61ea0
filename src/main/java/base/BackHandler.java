/*
 * One-method callback for a back action, implemented by BaseActivity.
 */
package base;

public interface BackHandler {
    void handleBack();
}
