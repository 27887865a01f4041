/*
 * Two shared size modes, WRAP with value 0 and FILL with value 1, told apart by their value field.
 */
package unnamed;

public final class SizeMode {
    public static final SizeMode WRAP = new SizeMode(0);
    public static final SizeMode FILL = new SizeMode(1);
    public final int value;

    public SizeMode(int value) {
        this.value = value;
    }

}
