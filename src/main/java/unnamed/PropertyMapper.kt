package unnamed

object PropertyMapper {
    fun mapProperties(properties: List<PropertyDefinition>, registry: Registry): ArrayList<PropertyInfo> {
        val propertyInfos = ArrayList<PropertyInfo>()

        properties.forEach { property ->
            val identifier = property.identifier
            val variant = property.variant
            val result = when (property) {

                is ConnectionParams -> {

                    (property as? ConfigHolder)?.let { holder ->
                        val readInfo = holder.readInfo

                        RangeCharacteristic(
                            identifier,
                            registry.body.slice(readInfo.values),
                            readInfo,
                            property.writeInfo,
                            variant,
                            property.unitIdentifier
                        )
                    }
                }

                is PayloadHolder -> {
                    (property as? SettingsHolder)
                        ?.let { holder ->
                            val readInfo = holder.readInfo

                            RawCharacteristic(
                                identifier,
                                registry.body.slice(readInfo.bytePositions),
                                readInfo,
                                property.writeInfo,
                                variant
                            )
                        }
                }

                is EnumProperty -> {

                    (property as? StatusHolder)
                        ?.let {

                            val readInfo = it.readInfo

                            ReadWriteProperty(
                                identifier,
                                registry.body.slice(readInfo.states),
                                readInfo,
                                property.writeInfo,
                                variant,
                                property.states
                            )
                        }
                }
            } ?: return@forEach

            propertyInfos.add(result)
        }

        return propertyInfos
    }
}
