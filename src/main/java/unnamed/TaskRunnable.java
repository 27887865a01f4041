/*
 * Scheduled task that wraps a Runnable with a not-before time and a task context; execute and run
 * both perform the action.
 */
package unnamed;

public final class TaskRunnable extends TaskBase {
    public final Runnable action;

    public TaskRunnable(Runnable action, long notBeforeNanos, TaskContext context) {
        super(notBeforeNanos, context);
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            this.action.run();
        } finally {
            // getClass on the context runs after the action even if the action throws, failing if
            // the context is null.
            this.taskContext.getClass();
        }
    }

    @Override
    public final void execute() {
        run();
    }

    @Override
    public final String toString() {
        Runnable runnable = this.action;
        String className = runnable.getClass().getSimpleName();
        String hexString = ActiveCheck.hexAddress(runnable);
        // Shows the action's simple class name and hex identity, the submission time and the
        // context.
        return "Task[" + className + "@" + hexString + ", " + this.submissionTime + ", " + this.taskContext + "]";
    }

}
