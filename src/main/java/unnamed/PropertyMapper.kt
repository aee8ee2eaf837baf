package unnamed

object PropertyMapper {
    fun mapProperties(properties: List<PropertyDefinition>, registry: Registry): ArrayList<PropertyInfo> {
        val initialList = ArrayList<PropertyInfo>()

        properties.forEach { property ->
            val identifier = property.identifier
            val variant = property.variant
            val result = when (property) {

                is ConnectionParams -> {

                    (property as? ConfigHolder)?.let { holder ->
                        val config = holder.readInfo

                        RangeCharacteristic(
                            identifier,
                            registry.body.slice(config.values),
                            config,
                            property.writeInfo,
                            variant,
                            property.unitIdentifier
                        )
                    }
                }

                is PayloadHolder -> {
                    (property as? SettingsHolder)
                        ?.let { holder ->
                            val settings = holder.readInfo

                            RawCharacteristic(
                                identifier,
                                registry.body.slice(settings.bytePositions),
                                settings,
                                property.writeInfo,
                                variant
                            )
                        }
                }

                is EnumProperty -> {

                    (property as? StatusHolder)
                        ?.let {

                            val status = it.readInfo

                            ReadWriteProperty(
                                identifier,
                                registry.body.slice(status.states),
                                status,
                                property.writeInfo,
                                variant,
                                property.states
                            )
                        }
                }
            } ?: return@forEach

            initialList.add(result)
        }

        return initialList
    }
}
