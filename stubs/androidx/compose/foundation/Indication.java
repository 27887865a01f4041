package androidx.compose.foundation;

/** Stand-in for Compose Indication (press feedback is not modelled). */
public interface Indication {
}
