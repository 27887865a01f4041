/*
 * Final subclass of BaseComponent that adds no members or behavior.
 */
package unnamed;

public final class PlaceholderView extends BaseComponent {
}
