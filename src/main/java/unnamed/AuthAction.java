package unnamed;

import com.torvavia.meet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The sign-in prompt's buttons: the prompt closes and the flow of kind (0 sign in, 1 create an account) opens. */
public final class AuthAction implements Function0 {
    public final AuthFlow flow;
    public final FlagState promptState;
    public final MainActivity activity;
    public final int kind;

    public AuthAction(AuthFlow flow, FlagState promptState, MainActivity activity, int kind) {
        this.flow = flow;
        this.promptState = promptState;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        promptState.setValue(Boolean.FALSE);
        flow.open(activity, kind);
        return Unit.INSTANCE;
    }
}
