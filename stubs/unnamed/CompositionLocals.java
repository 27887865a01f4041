package unnamed;

/** Stand-in for the UI composition locals that the files read: layout direction and window info. */
public final class CompositionLocals {
    public static final LocalKey LAYOUT_DIRECTION = new LocalKey(() -> LayoutDirection.Ltr);
    public static final LocalKey localWindowInfo = new LocalKey(WindowInfoImpl::new);
}
