package unnamed

object PropertyMapper {
    fun mapProperties(properties: List<PropertyDefinition>, registry: Registry): ArrayList<Any> {
        val initialList = ArrayList<Any>()

        properties.forEach { property ->
            val identifier = property.identifier
            val variant = property.variant
            val result = when (property) {

                is ConnectionParams -> {

                    (property as? ConfigHolder)?.let { holder ->
                        val config = holder.config

                        RangeCharacteristic(
                            identifier,
                            registry.entries.slice(config.values),
                            config,
                            property.definition,
                            variant,
                            property.instance
                        )
                    }
                }

                is PayloadHolder -> {
                    (property as? SettingsHolder)
                        ?.let { holder ->
                            val settings = holder.settings

                            RawCharacteristic(
                                identifier,
                                registry.entries.slice(settings.bytePositions),
                                settings,
                                property.definition,
                                variant
                            )
                        }
                }

                is EnumProperty -> {

                    (property as? StatusHolder)
                        ?.let {

                            val status = it.status

                            ReadWriteProperty(
                                identifier,
                                registry.entries.slice(status.states),
                                status,
                                property.definition,
                                variant,
                                property.options
                            )
                        }
                }
            } ?: return@forEach

            initialList.add(result)
        }

        return initialList
    }
}
