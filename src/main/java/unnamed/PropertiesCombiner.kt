/*
 * Groups a connected module's properties three ways: properties with read values, write-only
 * definitions, and remaining definitions that have no read value. When the module is not
 * connected, nothing is computed and NotAvailable is returned.
 */
package unnamed

import com.valberex.bluetooth.connection.CmConnectionState
import com.valberex.bluetooth.property.CmPropertiesResult

class PropertiesCombiner {
    operator fun invoke(
        connectionState: CmConnectionState,
        propertyInfos: Iterable<PropertyInfo>,
        propertyDefinitions: Iterable<PropertyDefinition>,
    ): CmPropertiesResult {
        if (connectionState !is CmConnectionState.Connected) {
            return CmPropertiesResult.NotAvailable
        }

        // Definitions of the write-only kinds
        val writeOnly = propertyDefinitions.filter {
            it is WriteOnlyProperty || it is WriteOnlyOperation || it is WriteOnlyStatesProperty
        }

        val available = propertyInfos.map { propertyInfo ->
            toCmProperty(propertyInfo)
        }

        val writeOnlyList = writeOnly.map {
            PropertyInfoMapper.toPropertyInfo(it)
        }

        // Definitions whose id is neither among the infos nor among the write-only ones
        val combinedIds = propertyInfos.map { it.identifier } + writeOnly.map { it.identifier }
        // Example: infos with ids A and B, write-only definition C, and definitions A, C and D
        // leave only D here.
        val otherList = propertyDefinitions.filter {
            !combinedIds.contains(it.identifier)
        }.map {
            PropertyInfoMapper.toPropertyInfo(it)
        }

        return CmPropertiesResult.Available(available, writeOnlyList, otherList)
    }
}
