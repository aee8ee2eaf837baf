package unnamed

object PropertyInfoFactory {
    fun createPropertyInfo(entity: PropertyInfoEntity, stateEntities: List<PropertyStateEntity>): EnumProperty? {
        val readAccess =
            entity.readInfo?.let { it.toCalculationAccess() ?: return null.also { CmLogger.error("Failed to parse read info ${entity.identifier}") } }
        val writeAccess =
            entity.writeInfo?.let { it.toPropertyAccess(stateEntities) ?: return null.also { CmLogger.error("Failed to parse write info ${entity.identifier}") } }
        val states = stateEntities.map { PropertyState(it.identifier, it.value) }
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
            CmLogger.error("Failed to parse property info ${entity.identifier}: no write or read info")
            null
        }
    }

    fun createUnitPropertyInfo(entity: PropertyInfoEntity): RangeProperty? {
        val readAccess =
            entity.readInfo?.let { it.toBoundedCalculation(Pair(entity.minValue, entity.maxValue)) ?: return null.also { CmLogger.error("Failed to parse read info ${entity.identifier}") } }
        val writeAccess =
            entity.writeInfo?.let { it.toRangedValue(Pair(entity.minValue, entity.maxValue)) ?: return null.also { CmLogger.error("Failed to parse write info ${entity.identifier}") } }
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

    fun createSimplePropertyInfo(entity: PropertyInfoEntity): RawProperty? {
        val readAccess = entity.readInfo?.let { it.toByteRangeSpec() ?: return null.also { CmLogger.error("Failed to parse read info ${entity.identifier}") } }
        val writeAccess = entity.writeInfo?.let { it.toByteRangeAccess() ?: return null.also { CmLogger.error("Failed to parse write info ${entity.identifier}") } }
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
            CmLogger.error("Failed to parse property info ${entity.identifier}: no write or read info")
            null
        }
    }
}
