package com.valberex.bluetooth.property

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Access type of a property.
 *
 * Different access type variants may also declare default value for the property.
 *
 * Callers can determine types of access and specifics of them by observing the types of access
 * and, if necessary, casting them to the corresponding type. E.g. don't ask for range if access type is [CmAccessType.States].
 */
sealed interface CmAccessType {


    /**
     * Access type of a property which takes a certain range of numerical values.
     * Default value type is [CmPropertyValue.Range].
     */
    sealed interface Range : CmAccessType {

        /**
         * Read access to a numerical property.
         *
         * @param readRange The range within which the property can be read.
         */
        sealed interface Readable : Range {
            val readRange: ClosedFloatingPointRange<Double>
        }

        /**
         * Write access to a numerical property.
         *
         * Subsequent ranged writes are performed in steps.
         *
         * @param writeRange The range within which the property can be written.
         * @param step The step size for writing to the property.
         * @param stepsTotal Count of write steps.
         * @param defaultValue The default value of the property.
         */
        sealed interface Writable : Range {
            val writeRange: ClosedFloatingPointRange<Double>
            val step: Double
            val stepsTotal: Int
            val defaultValue: CmPropertyValue.Range
        }

        data class ReadOnly(
            override val readRange: ClosedFloatingPointRange<Double>,
        ) : Readable

        data class WriteOnly(
            override val writeRange: ClosedFloatingPointRange<Double>,
            override val step: Double,
            override val stepsTotal: Int,
            override val defaultValue: CmPropertyValue.Range
        ) : Writable

        data class ReadWrite(
            override val readRange: ClosedFloatingPointRange<Double>,
            override val writeRange: ClosedFloatingPointRange<Double>,
            override val step: Double,
            override val stepsTotal: Int,
            override val defaultValue: CmPropertyValue.Range
        ) : Readable, Writable
    }


    /**
     * Access type of a property which takes one of the possible states.
     * Default value type is [CmPropertyValue.States].
     */
    sealed interface States : CmAccessType {

        /**
         * Read access to a states property.
         */
        sealed interface Readable : States

        /**
         * Write access to a states property.
         *
         * @param defaultValue The default value of the property.
         */
        sealed interface Writable : States {
            val defaultValue: CmPropertyValue.States
        }

        data object ReadOnly : Readable

        data class WriteOnly(override val defaultValue: CmPropertyValue.States) : Writable

        data class ReadWrite(override val defaultValue: CmPropertyValue.States) : Readable, Writable
    }


    /**
     * Access type of a property which doesn't have a predefined format or a specific set of values.
     */
    sealed interface Raw : CmAccessType {

        /**
         * Read access to a raw property.
         */
        sealed interface Readable : Raw

        /**
         * Write access to a raw property.
         *
         * @param numberOfBytes The number of bytes that can be written to the property.
         */
        sealed interface Writable : Raw {
            val numberOfBytes: Int
        }

        data object ReadOnly : Readable

        data class WriteOnly(override val numberOfBytes: Int) : Writable

        data class ReadWrite(override val numberOfBytes: Int) : Readable, Writable
    }
}
