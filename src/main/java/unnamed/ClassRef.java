/*
 * Holds a Class object in a public final field set once by the constructor.
 */
package unnamed;

public final class ClassRef {

    public final Class type;

    public ClassRef(Class cls) {
        this.type = cls;
    }
}
