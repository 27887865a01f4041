package unnamed;

/** Stand-in for the renamed Kotlin list builder (listOf over an array; CollectionUtils carries it). */
public final class CollectionsJVM extends CollectionUtils {
}
