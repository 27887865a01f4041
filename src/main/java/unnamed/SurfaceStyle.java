/*
 * Two surface styles, Filled and Outlined, declared in that order.
 */
package unnamed;

public enum SurfaceStyle {
    Filled,
    Outlined;
}
