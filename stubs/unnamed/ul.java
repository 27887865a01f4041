package unnamed;

/** A Compose Alignment (see RowAlignment) under a renamed name. */
public class ul extends RowAlignment {
}
