/*
 * A callback for a g50 node whose behaviour is picked by kind at construction. Kind 0 looks up
 * ft1.b through i51.y and returns v8.y0 whatever the result. Any other kind keeps node.w in line
 * with that lookup. A null result with an existing w passes w to J0. A non-null result while w is
 * empty builds a new object, passes it to I0 and stores it in w. In all other cases nothing
 * changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class f50 extends Lambda implements Function0 {
    public final int d;
    public final g50 e;
    public f50(final g50 node, final int kind) {
        this.d = kind;
        this.e = node;
        super(0);
    }

    @Override
    public final Object invoke() {
        final int kind = this.d;
        final g50 node = this.e;
        switch (kind) {
            case 0: {
                final bt1 configuration = (bt1) i51.y(node, ft1.b);
                return v8.y0;
            }
            default: {
                final bt1 configuration = (bt1) i51.y(node, ft1.b);
                final ht1 current = node.w;
                if (configuration == null) {
                    if (current != null) {
                        node.J0(current);
                    }
                }
                else if (current == null) {
                    final e50 colorProducer = new e50(node);
                    final f50 alphaProducer = new f50(node, 0);
                    final aa1 source = node.s;
                    final boolean bounded = node.t;
                    final float radius = node.u;
                    final gd2 unused = gt1.a;
                    ht1 created;
                    // lt1.a chooses between qv and wb. Both get the node's s, t and u, a colour
                    // producer and, as the alpha producer, a kind-0 f50 on the same node.
                    if (lt1.a) {
                        created = new qv(source, bounded, radius, colorProducer, alphaProducer);
                    }
                    else {
                        created = new wb(source, bounded, radius, colorProducer, alphaProducer);
                    }
                    node.I0(created);
                    node.w = created;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
