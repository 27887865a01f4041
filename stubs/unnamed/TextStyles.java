package unnamed;

/** Stand-in for the Material typography: the styles the files read, under their names. */
public class TextStyles {
    public final TextAppearance body = new TextAppearance(15, 400);
    public final TextAppearance title = new TextAppearance(18, 500);
}
