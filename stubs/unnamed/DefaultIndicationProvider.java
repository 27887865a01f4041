package unnamed;

import kotlin.jvm.functions.Function0;

/** The default of LocalIndication: a node-factory indication. */
public final class DefaultIndicationProvider implements Function0 {
    public static final DefaultIndicationProvider INSTANCE = new DefaultIndicationProvider();

    @Override
    public Object invoke() {
        return new IndicationNodeFactory() {
        };
    }
}
