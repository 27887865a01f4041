package unnamed;

/** Renamed Column measure-policy factory (see ColumnLayout). */
public final class Columns extends ColumnLayout {
}
