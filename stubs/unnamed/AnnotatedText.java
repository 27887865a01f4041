package unnamed;

/** Plain type for the text of a text-field snapshot (Snapshot2.text, a TextValue) as cursor drawing reads it. */
public class AnnotatedText {
}
