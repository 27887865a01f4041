package unnamed;

/** Stand-in for the renamed bound method-reference base. */
public abstract class BoundFunctionReference extends AdaptedFunction {
    public BoundFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
