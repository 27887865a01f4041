/*
 * Singleton whose default constraints are the empty local map.
 */
package unnamed;

public final class LayoutDefaults {
    public static final LayoutDefaults INSTANCE = new LayoutDefaults();
    public static final LocalMap DEFAULT_CONSTRAINTS = LocalMap.EMPTY;

}
