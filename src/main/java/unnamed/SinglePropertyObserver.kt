/*
 * Builds one property's result flow from the module connection state, the property's info and its
 * stored value, mapped by PropertyResultMapper. Consecutive equal results are dropped.
 */
package unnamed

import com.valberex.bluetooth.property.CmPropertyResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class SinglePropertyObserver(
    private val observeCmConnectionStateUseCase: ObserveCmConnectionStateUseCase,
    private val propertyRepository: PropertyRepository,
    private val propertyInfoRepository: PropertyInfoRepository,
) {
    fun observeProperty(identifier: String): Flow<CmPropertyResult> =
        CmLogger.verbose("Subscribing to property $identifier...").run {
            // The verbose log runs when observeProperty is called, not when the flow is collected.
            // combine emits nothing until all three sources have emitted at least once.
            combine(
                observeCmConnectionStateUseCase.observeModuleState(),
                propertyInfoRepository.observeProperty(identifier),
                propertyRepository.observeProperty(identifier),
                PropertyResultMapper()::invoke
            ).distinctUntilChanged()
        }
}
