package unnamed

import com.valberex.bluetooth.property.CmAccessType
import com.valberex.bluetooth.property.CmPropertiesInfoResult
import com.valberex.bluetooth.property.CmPropertiesResult
import com.valberex.bluetooth.property.CmProperty
import com.valberex.bluetooth.property.CmPropertyInfo
import com.valberex.bluetooth.property.CmPropertyResult
import com.valberex.bluetooth.property.CmPropertyValue
import com.valberex.bluetooth.property.CmWriteError
import com.valberex.bluetooth.property.CmWriteResult
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The properties of stubs/test/cloud/configs.json ("12.1"): temp (range), mode (states), blob (raw), level (read-only range). */
class PropertyJobsTest : SdkTest() {

    @Before
    fun fillPropertyRegisters() {
        // These are the bytes RulesTest decodes: 0xFFF6 signed is -10, and -10 * 0.5 + 10 = 5.0.
        module.register(0x0102, 0x0000F6FF00010000L) // temp bytes 2-3 = -10 -> 5.0; mode byte 5 = 1 -> "on"
        module.register(0x0103, 0x0102030405060708L) // blob bytes 0-3
        module.register(0x0104, 0x2A00000000000000L) // level byte 0 = 42
    }

    /**
     * Waiting for Available means the config is loaded and the registers are decoded before the
     * block runs. The whole sequence shares run's 20-second timeout.
     */
    private fun <T> connected(block: suspend () -> T): T = run {
        sdk.connect(SERIAL, PRIVATE_KEY)
        sdk.observeProperties().first { it is CmPropertiesResult.Available }
        block()
    }

    @Test
    fun propertiesInfoListsAccessTypesRangesStepsAndStates() {
        val info = connected { sdk.observePropertiesInfo().first { it is CmPropertiesInfoResult.Available } }
        val byId = (info as CmPropertiesInfoResult.Available).availableProperties.associateBy { it.identifier }
        val temp = byId.getValue("temp") as CmPropertyInfo.Range
        val access = temp.accessType as CmAccessType.Range.ReadWrite
        assertEquals(0.5, access.step, 0.0)
        assertEquals(-50.0..100.0, access.readRange)
        val mode = byId.getValue("mode") as CmPropertyInfo.States
        assertEquals(setOf("on", "off"), mode.states.map { it.identifier }.toSet())
        // Four is blob's byte size, which is why the one-byte write below fails with
        // CmValueBytesInvalidSizeError.
        assertEquals(CmAccessType.Raw.ReadWrite(4), byId.getValue("blob").accessType)
        assertTrue(byId.getValue("level").accessType is CmAccessType.Range.ReadOnly)
    }

    @Test
    fun propertiesAreDecodedFromTheModuleRegisters() {
        val result = connected { sdk.observeProperties().first { it is CmPropertiesResult.Available } }
        val values = (result as CmPropertiesResult.Available).readableProperties.associate { it.info.identifier to it.value }
        assertEquals(CmPropertyValue.Range(5.0), values["temp"])
        assertEquals(CmPropertyValue.States("on"), values["mode"])
        // Only register 0x0103's first four bytes, 01 02 03 04, belong to blob, and 05 to 08 are
        // not read into it.
        assertEquals(CmPropertyValue.Raw(listOf(1, 2, 3, 4).map { it.toByte() }), values["blob"])
        assertEquals(CmPropertyValue.Range(42.0), values["level"])
    }

    @Test
    fun writingARangeValueChangesTheRegisterAndObservePropertyFollows() {
        // Observation starts after the write has returned. first with a predicate skips any
        // earlier 5.0 emission and waits for the value 30.0.
        val (result, observed) = connected {
            sdk.setPropertyValue("temp", CmPropertyValue.Range(30.0)) to
                sdk.observeProperty("temp").first { (it as? CmPropertyResult.Available)?.value?.value == CmPropertyValue.Range(30.0) }
        }
        assertEquals(CmWriteResult.Success, result)
        // (30 - 10) / 0.5 = 40 = 0x28, the same low byte RulesTest's encoder gives for 30.0.
        assertEquals(0x28.toByte(), module.registers.getValue(0x0102)[2])
        assertTrue(observed is CmPropertyResult.Available)
    }

    @Test
    fun writingAStateAndRawBytesChangesTheRegisters() {
        val results = connected {
            listOf(
                sdk.setPropertyValue("mode", CmPropertyValue.States("off")),
                sdk.setPropertyValue("blob", CmPropertyValue.Raw(listOf(9, 9, 9, 9).map { it.toByte() })),
            )
        }
        assertEquals(listOf(CmWriteResult.Success, CmWriteResult.Success), results)
        assertEquals(0.toByte(), module.registers.getValue(0x0102)[5])
        // The module stores the whole 8-byte body of a write, so the earlier 05 06 07 08 are gone.
        assertEquals(0x0909090900000000L, module.registerValue(0x0103)) // bytes no property writes are sent as 0
    }

    /**
     * Results are mapped in call order. The cast throws if any write succeeded, which fails the
     * test. The causes are: 200 is above 100, 30.2 is not on a 0.5 step, there is no property
     * "nope", a state is sent to a range, "half" is not a state of mode, one byte is sent where
     * four are needed, and level is read-only.
     */
    @Test
    fun writeChecksRejectBadValues() {
        val errors = connected {
            listOf(
                sdk.setPropertyValue("temp", CmPropertyValue.Range(200.0)),
                sdk.setPropertyValue("temp", CmPropertyValue.Range(30.2)),
                sdk.setPropertyValue("nope", CmPropertyValue.Range(1.0)),
                sdk.setPropertyValue("temp", CmPropertyValue.States("on")),
                sdk.setPropertyValue("mode", CmPropertyValue.States("half")),
                sdk.setPropertyValue("blob", CmPropertyValue.Raw(listOf(1.toByte()))),
                sdk.setPropertyValue("level", CmPropertyValue.Range(1.0)),
            ).map { (it as CmWriteResult.Failure).error::class }
        }
        assertEquals(
            listOf(
                CmWriteError.CmRangeOutOfBoundsError::class, CmWriteError.CmInvalidWriteStepError::class,
                CmWriteError.CmPropertyNotFoundError::class, CmWriteError.CmPropertyWrongTypeError::class,
                CmWriteError.CmUnknownStateError::class, CmWriteError.CmValueBytesInvalidSizeError::class,
                CmWriteError.CmPropertyNotWritableError::class,
            ),
            errors
        )
        // The register is unchanged, so none of the rejected writes reached the module.
        assertEquals(0x0000F6FF00010000L, module.registerValue(0x0102))
    }

    @Test
    fun writingWhileDisconnectedFails() {
        // connect is never called, so the write fails with CmModuleNotConnected.
        val result = run { sdk.setPropertyValue("temp", CmPropertyValue.Range(30.0)) }
        assertTrue((result as CmWriteResult.Failure).error is CmWriteError.CmModuleNotConnected)
    }

    @Test
    fun observingAnUnknownPropertyGivesMissing() {
        val result = connected { sdk.observeProperty("nope").first() }
        assertEquals(CmPropertyResult.NotAvailable.Missing, result)
    }
}
