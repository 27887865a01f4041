/*
 * Abstract base for tasks with a mutable submission time and task context; subclasses supply the
 * work in execute().
 */
package unnamed;

public abstract class TaskBase implements TaskContract, TaskCallback, TaskElement {
    public long submissionTime;
    public TaskContext taskContext;

    public TaskBase(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public abstract void execute();
}
