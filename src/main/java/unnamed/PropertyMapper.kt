/*
 * Turns property definitions into infos holding the registry bytes each readable property reads.
 * For each definition, its read info selects positions of the registry body; the slice, the read
 * info, the write info and the variant go into a range, raw or states info matching the property's
 * kind. Definitions that are not readable are skipped, so the output can be shorter than the input
 * but keeps its order.
 */
package unnamed

object PropertyMapper {
    fun mapProperties(properties: List<PropertyDefinition>, registry: Registry): ArrayList<PropertyInfo> {
        val propertyInfos = ArrayList<PropertyInfo>()

        properties.forEach { property ->
            val identifier = property.identifier
            val variant = property.variant
            // A failed cast to the readable variant makes this null, and the elvis below skips to
            // the next definition.
            val result = when (property) {

                is RangeProperty -> {

                    (property as? ReadableRangeProperty)?.let { holder ->
                        val readInfo = holder.readInfo

                        // The slice takes the body bytes at the listed positions in order;
                        // positions 4..5 pick the bytes at indexes 4 and 5.
                        RangePropertyInfo(
                            identifier,
                            registry.body.slice(readInfo.values),
                            readInfo,
                            property.writeInfo,
                            variant,
                            property.unitIdentifier
                        )
                    }
                }

                is RawProperty -> {
                    (property as? ReadableRawProperty)
                        ?.let { holder ->
                            val readInfo = holder.readInfo

                            RawPropertyInfo(
                                identifier,
                                registry.body.slice(readInfo.bytePositions),
                                readInfo,
                                property.writeInfo,
                                variant
                            )
                        }
                }

                is EnumProperty -> {

                    (property as? ReadableStatesProperty)
                        ?.let {

                            val readInfo = it.readInfo

                            // Besides the sliced bytes, this also carries the definition's list of
                            // states.
                            StatesPropertyInfo(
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
