package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The sign-in form's method reference, MeetingViewModel::signIn (email, password); kind 1 is the
 * only one the screen builds.
 */
public final class SignInRef extends AdaptedFunction implements Function2 {

    public SignInRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public Object invoke(Object email, Object password) {
        ((MeetingViewModel) this.receiver).signIn((String) email, (String) password);
        return UnitResult.INSTANCE;
    }
}
