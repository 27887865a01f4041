package unnamed;

import kotlin.jvm.internal.FunctionReference;

/**
 * Stand-in for the renamed method-reference base: a real kotlin FunctionReference (bound receiver,
 * owner, name, signature), so two references to one method of one receiver are equal.
 */
public abstract class AdaptedFunction extends FunctionReference {
    public AdaptedFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
