/*
 * Contract for a string key paired with a nullable value of any type.
 */
package unnamed

interface KeyValuePair {
    val key: String

    val value: Any?
}
