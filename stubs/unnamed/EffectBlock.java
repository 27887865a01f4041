package unnamed;

import kotlin.jvm.functions.Function2;

/** Renamed suspend Function2: an effect's block. */
public interface EffectBlock extends Function2 {
}
