/*
 * Three dashboard view kinds, each with a fixed integer code equal to its declaration position.
 */
package dashboard;

public enum DashboardViewType {
    TASKS(0), ZALTETIA(1), SALARY(2);

    public final int code;

    DashboardViewType(int code) {
        this.code = code;
    }
}
