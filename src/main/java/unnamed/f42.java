/*
 * Base for linked records; a is set from z12.h().d() at creation.
 */
package unnamed;

public abstract class f42 {
    public f42 b;
    public int a = z12.h().d();

    public abstract void a(f42 record);

    public abstract f42 b();
}
