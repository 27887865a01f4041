package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;


/**
 * The sign-in form's method reference, MeetingViewModel::signIn (email, password); kind 1 is the
 * only one the screen builds.
 */
public final class SignInRef extends FunctionReference implements Function2 {

    public SignInRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object email, Object password) {
        ((MeetingViewModel) this.receiver).signIn((String) email, (String) password);
        return Unit.INSTANCE;
    }
}
