/*
 * Node callback that receives NodeEvent changes; by default, detaching does nothing.
 */
package unnamed;

public interface FocusEventListener extends BaseNode {
    void onChanged(NodeEvent event);

    default void onDetach() {
    }
}
