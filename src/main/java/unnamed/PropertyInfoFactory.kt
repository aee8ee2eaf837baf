/*
 * Builds typed property models from stored property entities, with one factory each for enumerated
 * states, numeric ranges and raw values. Each factory parses read and write info separately, then
 * picks a read-write, read-only or write-only class by which of the two is present. Parse failures
 * and missing info are logged and give null instead of throwing, so callers must handle a null
 * property.
 */
package unnamed

object PropertyInfoFactory {
    fun createStatesProperty(entity: PropertyInfoEntity, stateEntities: List<PropertyStateEntity>): EnumProperty? {
        // A null readInfo leaves readAccess null, but readInfo that fails to parse returns null
        // from the whole function at once, so write info is never examined.
        val readAccess =
            entity.readInfo?.let { it.toStates() ?: return null.also { CmLogger.error("Failed to parse read info ${entity.identifier}") } }
        // Unlike read parsing, write parsing is given the state entities; a parse failure again
        // ends the function with null.
        val writeAccess =
            entity.writeInfo?.let { it.toStatesDefinition(stateEntities) ?: return null.also { CmLogger.error("Failed to parse write info ${entity.identifier}") } }
        // Every state entity is mapped, even for read-only properties; an empty list gives a
        // property with no states.
        val states = stateEntities.map { PropertyState(it.identifier, it.value) }
        // Both accesses present gives read-write; exactly one gives the matching single-access
        // class.
        return if (readAccess != null && writeAccess != null) {
            StatesReadWriteProperty(
                readAccess,
                writeAccess,
                entity.identifier,
                states,
                entity.variant
            )
        } else if (readAccess != null) {
            StatesReadOnlyProperty(
                readAccess,
                entity.identifier,
                states,
                entity.variant
            )
        } else if (writeAccess != null) {
            WriteOnlyStatesProperty(
                writeAccess,
                entity.identifier,
                states,
                entity.variant
            )
        } else {
            // Reached only when the entity has neither readInfo nor writeInfo, since parse
            // failures have already returned.
            CmLogger.error("Failed to parse property info ${entity.identifier}: no write or read info")
            null
        }
    }

    fun createRangeProperty(entity: PropertyInfoEntity): RangeProperty? {
        // Read and write parsing both get the entity's min and max as a pair, so the range bounds
        // come from the entity, not from the info.
        val readAccess =
            entity.readInfo?.let { it.toRange(Pair(entity.minValue, entity.maxValue)) ?: return null.also { CmLogger.error("Failed to parse read info ${entity.identifier}") } }
        val writeAccess =
            entity.writeInfo?.let { it.toRangeDefinition(Pair(entity.minValue, entity.maxValue)) ?: return null.also { CmLogger.error("Failed to parse write info ${entity.identifier}") } }
        // A missing unit fails the whole range property even when both infos parsed; it is checked
        // after parsing, so parse errors are logged first.
        val unitIdentifier = entity.unitIdentifier ?: return null.also { CmLogger.error("Unit identifier is null ${entity.identifier}") }
        return if (readAccess != null && writeAccess != null) {
            RangeReadWriteProperty(
                readAccess,
                writeAccess,
                entity.identifier,
                unitIdentifier,
                entity.variant
            )
        } else if (readAccess != null) {
            RangeReadOnlyProperty(
                readAccess,
                entity.identifier,
                unitIdentifier,
                entity.variant
            )
        } else if (writeAccess != null) {
            WriteOnlyProperty(
                writeAccess,
                entity.identifier,
                unitIdentifier,
                entity.variant
            )
        } else {
            CmLogger.error("Failed to parse property info ${entity.identifier}: no write or read info")
            null
        }
    }

    fun createRawProperty(entity: PropertyInfoEntity): RawProperty? {
        // Raw parsing needs no extra data, and the same null rules as the other factories apply.
        val readAccess = entity.readInfo?.let { it.toRaw() ?: return null.also { CmLogger.error("Failed to parse read info ${entity.identifier}") } }
        val writeAccess = entity.writeInfo?.let { it.toRawDefinition() ?: return null.also { CmLogger.error("Failed to parse write info ${entity.identifier}") } }
        return if (readAccess != null && writeAccess != null) {
            ReadWrite(
                readAccess,
                writeAccess,
                entity.identifier,
                entity.variant
            )
        } else if (readAccess != null) {
            ReadOnly(
                readAccess,
                entity.identifier,
                entity.variant
            )
        } else if (writeAccess != null) {
            WriteOnlyOperation(
                writeAccess,
                entity.identifier,
                entity.variant
            )
        } else {
            // As in the other factories, only reached when both infos are absent.
            CmLogger.error("Failed to parse property info ${entity.identifier}: no write or read info")
            null
        }
    }
}
