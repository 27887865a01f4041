package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One-argument helpers by kind: 1 gives a participant's name, 2 fills the profile button's semantics with its description.
 */
public class SelectorLambda implements Function1 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 1) {
            return ((Participant) arg).name;
        }
        ((SemanticsScope) arg).contentDescription = "Profile";
        return Unit.INSTANCE;
    }
}
