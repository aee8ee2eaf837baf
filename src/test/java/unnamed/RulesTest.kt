/*
 * Tests the rules directly, without a module or server: decoding, value ranges, encoding, step
 * checks, update commands, and reading one DTC batch from registry channels that are filled by
 * hand.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that the jobs rest on: value decoding and encoding, update commands, the DTC byte count. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private fun bytes(vararg values: Int) = values.map { it.toByte() }
    private val lowByte = ReadByteOperation(2, 0xFF.toByte(), 0)
    private val highByte = ReadByteOperation(3, 0xFF.toByte(), 8)

    @Test
    fun decodingAppliesMaskShiftSignMultiplierAndOffset() {
        // 0xF6 and 0xFF make 0xFFF6. Read signed, that is -10, and -10 * 0.5 + 10 = 5. Read
        // unsigned, it is 65526, and 65526 * 0.5 + 10 = 32773.
        assertEquals(5.0, ReadCalculation(listOf(lowByte, highByte), 0.5, true, 10).decodeValue(bytes(0xF6, 0xFF)), 0.0)
        assertEquals(32773.0, ReadCalculation(listOf(lowByte, highByte), 0.5, false, 10).decodeValue(bytes(0xF6, 0xFF)), 0.0)
        assertEquals(3.0, ReadCalculation(listOf(ReadByteOperation(5, 0x03, 0)), 1.0, false, 0).decodeValue(bytes(0xFF)), 0.0)
        // The delta is 0.0, so this passes only if the result is rounded to three decimals.
        assertEquals(0.333, ReadCalculation(listOf(lowByte), 1.0 / 3, false, 0).decodeValue(bytes(1)), 0.0)
    }

    @Test
    fun valueRangeSpansTheBytesAndTheSign() {
        assertEquals(-128.0..127.0, ReadCalculation(listOf(lowByte), 1.0, true, 0).valueRange())
        // Two unsigned bytes span 0 to 65535, and 65535 * 0.5 + 10 = 32777.5.
        assertEquals(10.0..32777.5, ReadCalculation(listOf(lowByte, highByte), 0.5, false, 10).valueRange())
    }

    @Test
    fun encodingRemovesOffsetAndMultiplierLeastSignificantByteFirst() {
        val encoder = ConvertValueToBytesUseCase()
        // (30 - 10) / 0.5 = 40 gives 28 00. (-10 - 10) / 0.5 = -40 gives D8 FF in two's
        // complement. 127.5 / 0.5 = 255 gives FF 00.
        assertEquals(bytes(0x28, 0x00), encoder.encode(WriteCalculation(ValueDefinition(2, 2), 0.5, true, 10), 30.0))
        assertEquals(bytes(0xD8, 0xFF), encoder.encode(WriteCalculation(ValueDefinition(2, 2), 0.5, true, 10), -10.0))
        assertEquals(bytes(0xFF, 0x00), encoder.encode(WriteCalculation(ValueDefinition(0, 2), 0.5, false, 0), 127.5))
    }

    @Test
    fun aValueIsOnStepWhenItLiesAWholeNumberOfStepsFromTheStart() {
        val range = RangeDefinition(bytes(1, 2), WriteCalculation(ValueDefinition(2, 2), 0.1, false, 0), -50.0..100.0, 0.1, 0.0)
        // 30.3 is 303 steps of 0.1, while 30.25 would be 302.5 steps.
        assertTrue(WriteResultUtils.isValueOnStep(range, 30.3))
        assertFalse(WriteResultUtils.isValueOnStep(range, 30.25))
    }

    @Test
    fun updateCommandNamesOriginChecksumAndTargetChip() {
        // The checksum hex is left-padded to four big-endian bytes ("7" becomes 00 00 00 07). The
        // next byte is 00, 01 or 02 for Stm, Ext1 or Ext2.
        assertEquals(bytes(0xF0, 0xCC, 0x01, 0x00, 0x1A, 0x2B, 0x3C, 0x00, 0x00, 0x00), Stm("url", "1a2b3c").buildCommand())
        assertEquals(bytes(0xF0, 0xCC, 0x80, 0xDE, 0xAD, 0xBE, 0xEF, 0x01, 0x00, 0x00), Ext1("url", "deadbeef").buildCommand())
        assertEquals(bytes(0xF0, 0xCC, 0x80, 0x00, 0x00, 0x00, 0x07, 0x02, 0x00, 0x00), Ext2("url", "7").buildCommand())
        assertNull(Ext2("url", "not hex").buildCommand())
    }

    @Test
    fun dtcBatchMustHoldTheAnnouncedByteCount() = runBlocking {
        fun batch(announced: Int): ReadResult = runBlocking {
            val registries = RegistryChangeRepository()
            registries.channel(RegistryIds.dataIds).trySend(bytes(1, 2, 3, 4, 5, 6, 7, 8))
            registries.channel(RegistryIds.dataIds).trySend(bytes(9, 10, 0, 0, 0, 0, 0, 0))
            registries.channel(RegistryIds.controlInfoIds()).trySend(bytes(0, 0, 0, announced, 1, 0, 0, 0))
            DataToCloudUseCases(
                RegistryBytesReader(registries),
                AwaitDataToCloudControlInfoUseCase(registries, CalculateLongValueFromRegistryUseCase())
            ).waitAndProcessDtcBatch()
        }
        // Each call builds its own repository. With 10 announced, the first 10 of the 16 bytes
        // sent come back, while 11 gives a failure.
        assertEquals(ReadSuccessResult(bytes(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), true), batch(10))
        assertTrue(batch(11) is DtcBatchReadFailure)
    }
}
