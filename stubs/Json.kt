// Stand-in for the smithy runtime's JSON serde, handing on to jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/**
 * In the smithy runtime JsonSerialName is a data class used as a field trait, so two with the same
 * name are equal; this one compares by identity and is handed to SdkFieldDescriptor directly.
 */
public class JsonSerialName(public val name: String)

private val factory = JsonFactory()

/**
 * Writes only String, Boolean and Int fields and lists of strings, where the smithy runtime's
 * JsonSerializer also covers other number kinds, nulls, maps and nested lists.
 */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun serializeStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName.name, value)

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun beginField(descriptor: SdkFieldDescriptor): Serializer = apply { generator.writeFieldName(descriptor.serialName.name) }
    override fun endStruct(): Unit = generator.writeEndObject()
    override fun serializeString(value: String): Unit = generator.writeString(value)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/** Reads one JSON document as a stream: a nested reader given this deserializer goes on where the outer one stands. */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)
    private var peeked = false

    private fun next(): JsonToken? = if (peeked) parser.currentToken().also { peeked = false } else parser.nextToken()

    private fun beginObject() {
        val token = next()
        check(token == JsonToken.START_OBJECT) { "expected a JSON object, found $token" }
    }

    private inline fun <T> readOrNull(read: () -> T): T? = if (next() == JsonToken.VALUE_NULL) null else read()

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        beginObject()
        return object : Deserializer.FieldIterator {
            override fun findNextFieldIndex(): Int? = when (val token = next()) {
                JsonToken.END_OBJECT -> null
                JsonToken.FIELD_NAME -> descriptor.fields.find { it.serialName.name == parser.currentName() }?.index
                    ?: Deserializer.FieldIterator.UNKNOWN_FIELD
                else -> error("expected a field name, found $token")
            }

            override fun skipValue() {
                next()
                parser.skipChildren()
            }

            override fun deserializeString(): String? = readOrNull { parser.text }
            override fun deserializeBoolean(): Boolean? = readOrNull { parser.booleanValue }
            override fun deserializeInt(): Int? = readOrNull { parser.intValue }
        }
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        beginObject()
        return object : Deserializer.EntryIterator {
            override fun hasNextEntry(): Boolean = next() == JsonToken.FIELD_NAME
            override fun key(): String = parser.currentName()

            override fun nextHasValue(): Boolean {
                peeked = true
                return parser.nextToken() != JsonToken.VALUE_NULL
            }

            override fun deserializeNull() {
                val token = next()
                check(token == JsonToken.VALUE_NULL) { "expected null, found $token" }
            }

            override fun deserializeString(): String = checkNotNull(readOrNull { parser.text }) { "expected a string, found null" }
        }
    }
}
