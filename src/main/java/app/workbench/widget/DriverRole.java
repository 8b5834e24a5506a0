/*
 * Lists the three driver roles; allDrivers returns a new array of them in declaration order.
 */
package app.workbench.widget;

/**
 * DESC: 司机角色
 */

public enum DriverRole {
    firstDriver,
    secondDriver,
    copilotDriver;

    public static DriverRole[] allDrivers() {
        return new DriverRole[]{firstDriver, secondDriver, copilotDriver};
    }
}
