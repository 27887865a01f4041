/*
 * Resume state for owner's suspending method d: n stores the result, sets label's sign bit and
 * calls d again with itself.
 */
package unnamed;

public final class SuspendContinuation extends a00 {
    public n30 outer;
    public int index;
    public Object result;
    public int label;
    public final n30 owner;
    public SuspendContinuation(n30 owner, final a00 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(this);
    }
}
