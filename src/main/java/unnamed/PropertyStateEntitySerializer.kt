/*
 * Serializes PropertyStateEntity as a structure of two elements: identifier at index 0 and value
 * at index 1. They are written in that order and read either sequentially or by index.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
public object PropertyStateEntitySerializer : GeneratedSerializer<PropertyStateEntity> {
    /**
     * The serial name and element order define the format. Decoders map fields to indices 0 and 1
     * through this descriptor, so renaming or reordering elements changes how existing data
     * decodes.
     */
    private val pluginDescriptor = buildClassSerialDescriptor("com.valberex.bluetooth.internal.data.local.db.entity.PropertyStateEntity") {
        element<String>("identifier")
        element<Long>("value")
    }
    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    /**
     * Order must match the descriptor's element indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), Long.serializer())
    }

    override fun serialize(encoder: Encoder, value: PropertyStateEntity): Unit {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.identifier)
        output.encodeLongElement(descriptor, 1, value.value)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PropertyStateEntity {
        // Bit 1 marks the identifier as read and bit 2 marks the value as read.
        var seen = 0
        var identifier: String? = null
        var value: Long
        val input = decoder.beginStructure(descriptor)
        val seenMask: Int
        // Sequential mode reads both elements in index order without asking for indices.
        if (input.decodeSequentially()) {
            identifier = input.decodeStringElement(descriptor, 0)
            seen = seen or 1
            value = input.decodeLongElement(descriptor, 1)
            seen = seen or 2
            seenMask = seen
        }
        else {
            // Defaults to zero, so input without a value field still decodes, with value 0.
            value = 0L
            var decoding: Int = 1
            while (decoding != 0) {
                val index: Int = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decoding = 0
                    0 -> {
                        identifier = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        value = input.decodeLongElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            seenMask = seen
        }
        input.endStructure(descriptor)
        // Input with no identifier field throws a NullPointerException here instead of a
        // SerializationException.
        return PropertyStateEntity(identifier!!, value)
    }
}
