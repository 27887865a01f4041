/*
 * Holds the layout inputs for one scope: a size flow, an offset flow derived from it in that
 * scope, density, direction, and the last x and y positions, which start as NaN until they are
 * set.
 */
package unnamed;

public final class LayoutState {
    public static LayoutState instance = null;
    public final Scope scope;
    public final StateFlowValue sizeFlow;
    public final StateFlowValue offsetFlow;
    public float lastX;
    public float lastY;
    public final o50 density;
    public final fg0 direction;

    public LayoutState(Scope scope, StateFlowValue sizeFlow, o50 density, fg0 direction) {
        this.scope = scope;
        this.sizeFlow = sizeFlow;
        this.density = density;
        this.direction = direction;
        this.offsetFlow = Derived.derive(sizeFlow, scope);
        this.lastX = Float.NaN;
        this.lastY = Float.NaN;
    }
}
