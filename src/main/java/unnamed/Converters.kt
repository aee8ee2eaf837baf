package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Type converter of the `property` table: states are stored as a JSON array.
 */
class Converters {
    fun statesToJson(states: List<PropertyStateEntity>): String =
        Json.encodeToString(ListSerializer(PropertyStateEntity.serializer()), states)
}
