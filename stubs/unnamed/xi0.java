package unnamed;

import kotlin.jvm.functions.Function3;

/** Renamed Function3 whose body is a(...); invoke hands on to it. */
public interface xi0 extends Function3 {
    Object a(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return a(p1, p2, p3);
    }
}
