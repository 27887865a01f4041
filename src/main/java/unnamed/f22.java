/*
 * Holds one value c. a copies c from another f22, and b returns a new f22 with the same c.
 */
package unnamed;

public final class f22 extends f42 {
    public Object c;

    public f22(final Object value) {
        this.c = value;
    }

    @Override
    public final void a(final f42 record) {
        record.getClass();
        this.c = ((f22) record).c;
    }

    @Override
    public final f42 b() {
        return new f22(this.c);
    }
}
