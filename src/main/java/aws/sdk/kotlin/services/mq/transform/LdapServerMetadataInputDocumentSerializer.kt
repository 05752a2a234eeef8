/*
 * Writes an LdapServerMetadataInput as one JSON object with up to eleven keys, one per property:
 * hosts as an array of strings, the two subtree flags as Booleans and the other eight as strings.
 * Keys come out in the order of the statements in the struct block, and only for properties that
 * are not null, so false and empty strings are still written. The descriptors are local, built
 * again on every call.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.LdapServerMetadataInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeLdapServerMetadataInputDocument(serializer: Serializer, input: LdapServerMetadataInput) {
    val HOSTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("hosts"))
    val ROLEBASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleBase"))
    val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleName"))
    val ROLESEARCHMATCHING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleSearchMatching"))
    val ROLESEARCHSUBTREE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("roleSearchSubtree"))
    val SERVICEACCOUNTPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceAccountPassword"))
    val SERVICEACCOUNTUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceAccountUsername"))
    val USERBASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userBase"))
    val USERROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userRoleName"))
    val USERSEARCHMATCHING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userSearchMatching"))
    val USERSEARCHSUBTREE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("userSearchSubtree"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTS_DESCRIPTOR)
        field(ROLEBASE_DESCRIPTOR)
        field(ROLENAME_DESCRIPTOR)
        field(ROLESEARCHMATCHING_DESCRIPTOR)
        field(ROLESEARCHSUBTREE_DESCRIPTOR)
        field(SERVICEACCOUNTPASSWORD_DESCRIPTOR)
        field(SERVICEACCOUNTUSERNAME_DESCRIPTOR)
        field(USERBASE_DESCRIPTOR)
        field(USERROLENAME_DESCRIPTOR)
        field(USERSEARCHMATCHING_DESCRIPTOR)
        field(USERSEARCHSUBTREE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null hosts list leaves the key out, while an empty list is still written, as an empty
        // array.
        input.hosts?.let {
            listField(HOSTS_DESCRIPTOR) {
                // Hosts go out as JSON strings in list order, so listOf("ldap.example") gives
                // ["ldap.example"], the form the update-broker test expects.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.roleBase?.let { field(ROLEBASE_DESCRIPTOR, it) }
        input.roleName?.let { field(ROLENAME_DESCRIPTOR, it) }
        input.roleSearchMatching?.let { field(ROLESEARCHMATCHING_DESCRIPTOR, it) }
        // Only null is skipped: roleSearchSubtree = false is written as false, which the
        // update-broker test checks between hosts and userBase.
        input.roleSearchSubtree?.let { field(ROLESEARCHSUBTREE_DESCRIPTOR, it) }
        // The password goes into the body as given; the model test checks only that the text form
        // of LdapServerMetadataInput leaves it out.
        input.serviceAccountPassword?.let { field(SERVICEACCOUNTPASSWORD_DESCRIPTOR, it) }
        input.serviceAccountUsername?.let { field(SERVICEACCOUNTUSERNAME_DESCRIPTOR, it) }
        input.userBase?.let { field(USERBASE_DESCRIPTOR, it) }
        input.userRoleName?.let { field(USERROLENAME_DESCRIPTOR, it) }
        input.userSearchMatching?.let { field(USERSEARCHMATCHING_DESCRIPTOR, it) }
        input.userSearchSubtree?.let { field(USERSEARCHSUBTREE_DESCRIPTOR, it) }
    }
}
