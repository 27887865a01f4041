/*
 * Executor that runs each submitted command on a display frame by wrapping it in a frame callback
 * and posting it to the given Choreographer, so work lands on that Choreographer's thread.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable command) {
        RunnableFrameCallback c = new RunnableFrameCallback(command, 1);
        this.choreographer.postFrameCallback(c);
    }

}
