/*
 * Writes a WeeklyStartTime as a JSON object with string keys dayOfWeek, timeOfDay and timeZone in
 * that order, leaving out each null part; with timeZone unset the update-broker test gets
 * {"dayOfWeek":"SUNDAY","timeOfDay":"02:00"}.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.WeeklyStartTime
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeWeeklyStartTimeDocument(serializer: Serializer, input: WeeklyStartTime) {
    val DAYOFWEEK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dayOfWeek"))
    val TIMEOFDAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timeOfDay"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timeZone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DAYOFWEEK_DESCRIPTOR)
        field(TIMEOFDAY_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes out as its value string rather than its Kotlin name, so DayOfWeek.SUNDAY
        // is written "SUNDAY".
        input.dayOfWeek?.let { field(DAYOFWEEK_DESCRIPTOR, it.value) }
        input.timeOfDay?.let { field(TIMEOFDAY_DESCRIPTOR, it) }
        input.timeZone?.let { field(TIMEZONE_DESCRIPTOR, it) }
    }
}
