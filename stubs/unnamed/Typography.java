package unnamed;

/** The typography (see TextStyles) with its other names: labelStyle and the renamed j (body large), l (body small), n (label medium). */
public class Typography extends TextStyles {
    public static final Typography DEFAULT = new Typography();
    public final TextAppearance labelStyle = new u92(14, 500);
    public final u92 j = new u92(16, 400);
    public final u92 l = new u92(12, 400);
    public final u92 n = new u92(12, 500);
}
