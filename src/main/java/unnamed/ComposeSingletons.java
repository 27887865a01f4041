/*
 * Builds shared composable lambda wrappers once at class load, each with its own fixed key and a
 * ComposeBlockFn body. Callers then reuse these instances instead of creating new ones in each
 * composition.
 */
package unnamed;

public abstract class ComposeSingletons {
    public static final Composable1 Block1;
    public static final Composable1 Block2;
    public static final Composable1 Block3;

    static {
        ComposeBlockFn leadingFn = ComposeBlockFn.LEADING;
        new Composable1(1519764251, false, leadingFn);

        ComposeBlockFn block1Fn = ComposeBlockFn.PRIMARY;
        Composable1 block1 = new Composable1(836907051, false, block1Fn);
        Block1 = block1;

        ComposeBlockFn block2Fn = ComposeBlockFn.SECONDARY;
        Composable1 block2 = new Composable1(-297736342, false, block2Fn);
        Block2 = block2;

        ComposeBlockFn block3Fn = ComposeBlockFn.TERTIARY;
        Composable1 block3 = new Composable1(1545895435, false, block3Fn);
        Block3 = block3;
    }

}
