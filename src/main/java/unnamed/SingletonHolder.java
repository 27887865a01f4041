/*
 * Holds one shared Lazy instance, created when the class initializes.
 */
package unnamed;

public abstract class SingletonHolder {
    public static final Lazy instance = new Lazy();
}
