package unnamed;

/** The typography (see TextStyles) with the styles the screens read besides: labelStyle, bodyLarge, bodySmall and labelMedium. */
public class Typography extends TextStyles {
    public static final Typography DEFAULT = new Typography();
    public final TextAppearance labelStyle = new TextAppearance(14, 500);
    public final TextAppearance bodyLarge = new TextAppearance(16, 400);
    public final TextAppearance bodySmall = new TextAppearance(12, 400);
    public final TextAppearance labelMedium = new TextAppearance(12, 500);
}
