package unnamed;

/** Stand-in for Compose LayoutDirection. */
public enum LayoutDirection {
    Ltr, Rtl
}
