/*
 * Holds one observable Boolean state flow, starting at false, for callers to read and update.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class InitializationRepository {
    public final MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(false);
}
