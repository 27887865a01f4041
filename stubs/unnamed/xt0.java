package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Renamed kotlinx MutableStateFlow. */
public interface xt0 extends tj1, MutableStateFlow {
}
