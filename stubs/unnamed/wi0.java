package unnamed;

import kotlin.jvm.functions.Function2;

/** Renamed Function2 whose body is b(...); invoke hands on to it. */
public interface wi0 extends Function2 {
    Object b(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return b(p1, p2);
    }
}
