package unnamed;

/** Stand-in for an Indication that is a node factory. */
public interface IndicationNodeFactory extends androidx.compose.foundation.Indication {
}
