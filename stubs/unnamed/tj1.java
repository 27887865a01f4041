package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Renamed kotlinx StateFlow. */
public interface tj1 extends StateFlow {
}
