package unnamed

object PropertyInfoFactory {
    fun createPropertyInfo(c: PropertyInfoEntity, list: List<PropertyStateEntity>): EnumProperty? {
        val calculateAccess =
            c.readInfo?.let { it.toCalculationAccess() ?: return null.also { CmLogger.error("Failed to parse read info ${c.identifier}") } }
        val propertyAccess =
            c.writeInfo?.let { it.toPropertyAccess(list) ?: return null.also { CmLogger.error("Failed to parse write info ${c.identifier}") } }
        val states = list.map { PropertyState(it.identifier, it.value) }
        return if (calculateAccess != null && propertyAccess != null) {
            ReadWriteCharacteristic(
                calculateAccess,
                propertyAccess,
                c.identifier,
                states,
                c.variant
            )
        } else if (calculateAccess != null) {
            ReadOnlyCharacteristic(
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

    fun createUnitPropertyInfo(c: PropertyInfoEntity): ConnectionParams? {
        val calculateAccess =
            c.readInfo?.let { it.toBoundedCalculation(Pair(c.minValue, c.maxValue)) ?: return null.also { CmLogger.error("Failed to parse read info ${c.identifier}") } }
        val propertyAccess =
            c.writeInfo?.let { it.toRangedValue(Pair(c.minValue, c.maxValue)) ?: return null.also { CmLogger.error("Failed to parse write info ${c.identifier}") } }
        val unitIdentifier = c.unitIdentifier ?: return null.also { CmLogger.error("Unit identifier is null ${c.identifier}") }
        return if (calculateAccess != null && propertyAccess != null) {
            ReadWritePropertyInfo(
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

    fun createSimplePropertyInfo(c: PropertyInfoEntity): PayloadHolder? {
        val simpleRegister = c.readInfo?.let { it.toByteRangeSpec() ?: return null.also { CmLogger.error("Failed to parse read info ${c.identifier}") } }
        val simpleWrite = c.writeInfo?.let { it.toByteRangeAccess() ?: return null.also { CmLogger.error("Failed to parse write info ${c.identifier}") } }
        return if (simpleRegister != null && simpleWrite != null) {
            ReadWrite(
                simpleRegister,
                simpleWrite,
                c.identifier,
                c.variant
            )
        } else if (simpleRegister != null) {
            ReadOnly(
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
