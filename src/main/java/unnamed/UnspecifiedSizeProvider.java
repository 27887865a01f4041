/*
 * Supplies a shared stand-alone size source with no painter, the unspecified size constant and a
 * NaN width, for callers that need a SizeProvider without real dimensions.
 */
package unnamed;

public final class UnspecifiedSizeProvider implements SizeProvider {
    public static final UnspecifiedSizeProvider EMPTY = new UnspecifiedSizeProvider();

    @Override
    public final jo getPainter() {
        return null;
    }

    @Override
    public final long getSize() {
        return SizeDefaults.UNSPECIFIED;
    }

    @Override
    public final float getWidth() {
        return Float.NaN;
    }
}
