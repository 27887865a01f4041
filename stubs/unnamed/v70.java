package unnamed;

/** The method-reference base (see AdaptedFunction) under another renamed name. */
public abstract class v70 extends AdaptedFunction {
    public v70(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
