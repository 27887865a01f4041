package unnamed;

/** Stand-in for the semantics receiver that a semantics block fills. */
public class SemanticsScope {
    public String contentDescription;
    public String testTag;
}
