/*
 * Adapts a Runnable to Choreographer's frame callback, so queued work runs when the next display
 * frame is dispatched.
 */
package unnamed;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable, int kind) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        int kind2 = this.kind;
        Runnable runnable2 = this.runnable;
        // Both branches just run the runnable, so kind does not change what happens here, and the
        // frame time is ignored.
        switch (kind2) {
            case 0:
                runnable2.run();
                return;
            default:
                runnable2.run();
                return;
        }
    }
}
