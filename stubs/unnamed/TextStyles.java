package unnamed;

/** Stand-in for the Material typography: the styles the files read, under their names. */
public class TextStyles {
    public final TextAppearance body = new u92(15, 400);
    public final TextAppearance title = new u92(18, 500);
}
