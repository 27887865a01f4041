package unnamed;

import kotlin.sequences.Sequence;

/** Renamed kotlin Sequence (IterableWrapper is asSequence's wrapper). */
public interface ElementSequence extends Sequence {
}
