/*
 * Creates four static objects at class load: two keyed by the Tink AesGcmKey type URL, and two by
 * the e5 and b5 classes.
 */
package unnamed;

public abstract class f5 {
    public static final qh1 a;
    public static final ph1 b;
    public static final ks0 c;
    public static final is0 d;

    static {
        final np typeUrl = qf2.b("type.googleapis.com/google.crypto.tink.AesGcmKey");
        a = new qh1(e5.class);
        b = new ph1(typeUrl);
        c = new ks0(b5.class);
        final c parser = new c(5);
        d = new is0(typeUrl, parser);
    }
}
