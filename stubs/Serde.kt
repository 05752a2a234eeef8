// Stand-in for the smithy runtime's format-neutral serde API that the transforms call; JSON comes from Json.kt.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind { Boolean, Int, String, Timestamp, Struct, List, Map }

public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    /** Position in the object descriptor that registers this field; -1 until then. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    public interface FieldIterator {
        /** The next key's descriptor index, [UNKNOWN_FIELD] for a key no descriptor names, null at the object's end. */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
        public fun deserializeString(): String?
        public fun deserializeBoolean(): Boolean?
        public fun deserializeInt(): Int?

        public companion object {
            public const val UNKNOWN_FIELD: Int = -2
        }
    }

    public interface EntryIterator {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        /** False when the next value is a JSON null, which stays to be read by [deserializeNull]. */
        public fun nextHasValue(): Boolean
        public fun deserializeNull()
        public fun deserializeString(): String
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()

public interface Serializer {
    /** Opens an object; [endStruct] closes it. */
    public fun serializeStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    /** Writes the field's name and gives the serializer that writes its value. */
    public fun beginField(descriptor: SdkFieldDescriptor): Serializer
    public fun endStruct()
}

public interface ListSerializer {
    public fun serializeString(value: String)
}

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    serializeStruct(descriptor).apply(block).endStruct()
}

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    serializeFn(beginField(descriptor), value)
}
