/*
 * A lock-free task queue that keeps its current segment, a cn0, in one volatile field and moves on
 * to a successor segment when the segment's own answer calls for it. addTask, removeFirstOrNull
 * and close each read the field and act on that segment. On certain results they fetch
 * currentQ.d(), compare-and-swap it into the field, and loop again. Every access goes through
 * Unsafe at an offset that the static initializer computes once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ConcurrentTaskQueue {
    /**
     * updater is only touched by getClass() null checks; the field itself is read and swapped
     * through UNSAFE at curOffset.
     */
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(ConcurrentTaskQueue.class, Object.class, "_cur$volatile");
    public static final long curOffset;


    static {
        try {
            // The offset of _cur$volatile within an instance, computed once at class load; every
            // later read and swap uses it.
            curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(
                    ConcurrentTaskQueue.class.getDeclaredField("_cur$volatile")
            );
        } catch (Throwable e) {
            // sneakyThrow never returns normally, so the throw keyword here only satisfies the
            // compiler's definite-assignment rule for curOffset.
            throw sneakyThrow(e);
        }
    }

    /**
     * Starts as a cn0 built with (8, false). After that it changes only through a compare-and-swap
     * from a segment to that segment's d().
     */
    private volatile Object _cur$volatile = new cn0(8, false);

    public final int size() {
        updater.getClass();
        cn0 s = (cn0) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
        s.getClass();
        long state = cn0.f.get(s);
        // Two 30-bit indices are packed into the state; the size is their masked difference.
        int h = (int) ((state & 0xfffffffc0000000L) >> 30);
        int t = (int) (state & 0x3fffffffL);
        // The mask handles wrap-around. With h = 1 and t = 0x3fffffff, 1 - 1073741823 is negative,
        // and the masked result is 2.
        return (h - t) & 0x3fffffff;
    }

    public final boolean addTask(Runnable runnable) {
        while (true) {
            updater.getClass();
            cn0 currentQ = (cn0) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);

            // Result 0 returns true and 2 returns false. Result 1 moves the field to the successor
            // and retries. Any other value just retries with the field read again.
            int result = currentQ.a(runnable);
            if (result == 0) return true;
            if (result == 1) {
                cn0 nextQ = currentQ.d();
                while (true) {
                    // The inner loop ends once this thread's swap succeeds or another thread has
                    // already replaced currentQ. Either way the outer loop reads the field again
                    // and retries.
                    if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, currentQ, nextQ)) {
                        break;
                    }
                    else if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != currentQ) break;
                }

            } else if (result == 2) return false;
        }
    }

    public final Object removeFirstOrNull() {
        while (true) {
            updater.getClass();
            cn0 currentQ = (cn0) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
            Object result = currentQ.e();
            // cn0.g is a sentinel compared by identity. Any other value, including null, is
            // returned as is, and the sentinel makes the queue advance and try again.
            if (result != cn0.g) return result;


            cn0 nextQ = currentQ.d();
            while (true) {
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, currentQ, nextQ)) {
                    break;
                }
                else if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != currentQ) break;
            }
        }
    }

    public final void close() {
        while (true) {
            updater.getClass();
            cn0 currentQ = (cn0) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
            // close returns only when c() on the current segment returns true; otherwise it
            // advances to d() and checks again.
            if (currentQ.c()) return;
            cn0 nextQ = currentQ.d();
            while (true) {
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, curOffset, currentQ, nextQ)) {
                    break;
                }
                else if (UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset) != currentQ) break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, leave without a matching
        // throws clause.
        throw (T) thrown;
    }
}
