/*
 * Callback told whether something was switched on or off.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean toggled);

}
