package unnamed

object PropertyInfoFactory {
    fun createPropertyInfo(c: PropertyEntity, list: List<EntityItem>): EnumProperty? {
        val calculateAccess =
            c.readInfo?.let { RegistryMapper.toCalculationAccess(it) ?: return null.also { CmLogger.error("Failed to parse read info ${c.identifier}") } }
        val propertyAccess =
            c.writeInfo?.let { RegistryMapper.toPropertyAccess(it, list) ?: return null.also { CmLogger.error("Failed to parse write info ${c.identifier}") } }
        val states = list.map { PropertyState(it.identifier, it.value) }
        return if (calculateAccess != null && propertyAccess != null) {
            ReadWritePropertyInfo(
                calculateAccess,
                propertyAccess,
                c.identifier,
                states,
                c.variant
            )
        } else if (calculateAccess != null) {
            ReadOnlyProperty2(
                calculateAccess,
                c.identifier,
                states,
                c.variant
            )
        } else if (propertyAccess != null) {
            WriteOnlyProperty2(
                propertyAccess,
                c.identifier,
                states,
                c.variant
            )
        } else {
            CmLogger.error("Failed to parse property info ${c.identifier}: no write or read info")
            null
        }
    }

    fun createUnitPropertyInfo(c: PropertyEntity): ConnectionParams? {
        val calculateAccess =
            c.readInfo?.let { RegistryMapper.toBoundedCalculation(it, Pair(c.minValue, c.maxValue)) ?: return null.also { CmLogger.error("Failed to parse read info ${c.identifier}") } }
        val propertyAccess =
            c.writeInfo?.let { RegistryMapper.toRangedValue(it, Pair(c.minValue, c.maxValue)) ?: return null.also { CmLogger.error("Failed to parse write info ${c.identifier}") } }
        val unitIdentifier = c.unitIdentifier ?: return null.also { CmLogger.error("Unit identifier is null ${c.identifier}") }
        return if (calculateAccess != null && propertyAccess != null) {
            ReadWritePropertyInfo2(
                calculateAccess,
                propertyAccess,
                c.identifier,
                unitIdentifier,
                c.variant
            )
        } else if (calculateAccess != null) {
            RangeReadOnlyProperty(
                calculateAccess,
                c.identifier,
                unitIdentifier,
                c.variant
            )
        } else if (propertyAccess != null) {
            WriteOnlyProperty(
                propertyAccess,
                c.identifier,
                unitIdentifier,
                c.variant
            )
        } else {
            CmLogger.error("Failed to parse property info ${c.identifier}: no write or read info")
            null
        }
    }

    fun createSimplePropertyInfo(c: PropertyEntity): PayloadHolder? {
        val simpleRegister = c.readInfo?.let { RegistryMapper.toByteRangeSpec(it) ?: return null.also { CmLogger.error("Failed to parse read info ${c.identifier}") } }
        val simpleWrite = c.writeInfo?.let { RegistryMapper.toByteRangeAccess(it) ?: return null.also { CmLogger.error("Failed to parse write info ${c.identifier}") } }
        return if (simpleRegister != null && simpleWrite != null) {
            ReadWriteCharacteristicInfo(
                simpleRegister,
                simpleWrite,
                c.identifier,
                c.variant
            )
        } else if (simpleRegister != null) {
            ReadOnlyProperty(
                simpleRegister,
                c.identifier,
                c.variant
            )
        } else if (simpleWrite != null) {
            WriteOnlyOperation(
                simpleWrite,
                c.identifier,
                c.variant
            )
        } else {
            CmLogger.error("Failed to parse property info ${c.identifier}: no write or read info")
            null
        }
    }
}
