package unnamed;

/** Renamed Unit: the value that callbacks return. */
public class is1 {
    public static final is1 a = new is1();
}
