package unnamed;

/**
 * This abstract base joins three task interfaces. Subclasses supply execute.
 */
public abstract class TaskBase implements TaskContract, TaskCallback, TaskElement {
    public abstract void execute();
}
