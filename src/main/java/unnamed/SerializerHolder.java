/*
 * Returns the shared PropertyStateEntitySerializer instance as the KSerializer for
 * PropertyStateEntity.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer<PropertyStateEntity> serializer() {
        return PropertyStateEntitySerializer.INSTANCE;
    }
}
