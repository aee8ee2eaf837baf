/*
 * Stand-in for a module (a BLE device), which is not rebuilt here: it plays one on Robolectric's
 * Bluetooth shadows, for the example and the tests. It advertises its serial, accepts the GATT
 * connection, exposes the services and characteristics that the SDK's own definitions
 * (GroupedCommands) name, and answers reads, writes, notifications, bonding and DFU from a
 * register map of 2-byte ids to 8-byte values that its user fills. It answers as a radio does: after
 * the call that asked has returned, and a scan sees it one advertising interval after it starts.
 * Register its shadows with @Config(shadows = [ModuleDeviceShadow::class, ModuleGattShadow::class,
 * ModuleScannerShadow::class]) and call install().
 */
package module

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import no.nordicsemi.android.dfu.DfuBaseService
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.util.ReflectionHelpers
import java.security.MessageDigest
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import unnamed.GroupedCommands

class ModuleStandIn(
    val serial: String,
    val address: String,
    val name: String?,
    /** The module's own private key (hex), against which the SDK's auth hash is checked. */
    val privateKeyHex: String,
    val publicKey: ByteArray = ByteArray(16) { (it * 7 + 3).toByte() },
    /** The nRF firmware version that the device information service reads. */
    var nrfVersion: String = "1.0.0",
) {

    /** Register map: 2-byte id to 8-byte value. */
    val registers: MutableMap<Int, ByteArray> = Collections.synchronizedMap(mutableMapOf())

    /** Every value the SDK wrote, per characteristic uuid, in order. */
    val writes: MutableList<Pair<UUID, ByteArray>> = Collections.synchronizedList(mutableListOf())

    /** Each firmware file received over DFU, in order. */
    val dfuImages: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())

    /** A DFU error code to fail the next upload with, or null to accept it. */
    @Volatile var dfuErrorCode: Int? = null

    @Volatile var authenticated = false
    @Volatile var bonded = false
    @Volatile var gatt: BluetoothGatt? = null
    @Volatile internal var requestedRegistry: Int = 0
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "module-$serial").apply { isDaemon = true } }
    internal lateinit var context: Context
    internal lateinit var advertisement: ScanResult

    fun register(id: Int, value: Long) {
        registers[id] = ByteArray(8) { (value ushr (8 * (7 - it))).toByte() }
    }

    fun registerValue(id: Int): Long = registers[id]?.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) } ?: 0L

    /** Makes the module known on this host: advertised to scans and reachable by address. */
    fun install(context: Context): ModuleStandIn {
        this.context = context
        modules[address] = this
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        name?.let { shadowOf(device).setName(it) }
        advertisement = ScanResult(device, advertisingRecord(), -60, System.nanoTime())
        watchForDfu()
        return this
    }

    /** Takes a DFU upload started for this module: reads the file and answers as the DFU service would. */
    private fun watchForDfu() = Thread({
        val application = shadowOf(context.applicationContext as android.app.Application)
        while (modules[address] === this) {
            val intent = synchronized(application) {
                application.peekNextStartedService()?.takeIf { it.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS) == address }
                    ?.also { application.nextStartedService }
            }
            if (intent == null) { Thread.sleep(10); continue }
            val path = intent.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)
            val bytes = path?.let { java.io.File(it).readBytes() }
                ?: intent.getParcelableExtra(DfuBaseService.EXTRA_FILE_URI, android.net.Uri::class.java)
                    ?.let { context.contentResolver.openInputStream(it)?.use { input -> input.readBytes() } }
            val broadcasts = LocalBroadcastManager.getInstance(context)
            fun progress(value: Int) = broadcasts.sendBroadcast(Intent(DfuBaseService.BROADCAST_PROGRESS)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, address).putExtra(DfuBaseService.EXTRA_DATA, value))
            val error = dfuErrorCode
            if (bytes == null || error != null) {
                broadcasts.sendBroadcast(Intent(DfuBaseService.BROADCAST_ERROR)
                    .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, address)
                    .putExtra(DfuBaseService.EXTRA_DATA, error ?: DfuBaseService.ERROR_FILE_NOT_FOUND)
                    .putExtra(DfuBaseService.EXTRA_ERROR_TYPE, DfuBaseService.ERROR_TYPE_OTHER))
                continue
            }
            listOf(0, 50, 100).forEach { progress(it); Thread.sleep(50) }
            dfuImages += bytes
            progress(DfuBaseService.PROGRESS_COMPLETED)
        }
    }, "module-dfu-$serial").apply { isDaemon = true }.start()

    private fun advertisingRecord(): ScanRecord {
        val serialBytes = serial.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val record = byteArrayOf((serialBytes.size + 3).toByte(), ScanRecord.DATA_TYPE_MANUFACTURER_SPECIFIC_DATA.toByte(), MANUFACTURER_ID.toByte(), (MANUFACTURER_ID shr 8).toByte()) + serialBytes
        return ReflectionHelpers.callStaticMethod(
            ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, record)
        )
    }

    /** The services and characteristics that the SDK's definitions name. */
    internal fun services(): List<BluetoothGattService> = GroupedCommands.groups.map { (service, characteristics) ->
        BluetoothGattService(service.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            characteristics.forEach { characteristic ->
                addCharacteristic(
                    BluetoothGattCharacteristic(
                        characteristic.uuid,
                        BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
                    ).apply {
                        addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
                    }
                )
            }
        }
    }

    /** Answers later, as a radio link does: after the call that asked has returned. */
    internal fun post(delayMillis: Long = 0, block: () -> Unit) {
        executor.schedule(block, delayMillis, TimeUnit.MILLISECONDS)
    }

    /** How many GATT connections the module has accepted. */
    @Volatile var connections = 0

    internal fun connected(gatt: BluetoothGatt, callback: BluetoothGattCallback) {
        this.gatt = gatt
        gatts[gatt] = this
        connections++
        post(300) { callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED) }
    }

    /** Answers a read of the characteristic, or null where the module has nothing to give. */
    internal fun read(uuid: UUID): ByteArray = protocol.read(this, uuid)

    /** Takes a write; returns the GATT status. */
    internal fun write(uuid: UUID, value: ByteArray): Int {
        writes += uuid to value
        return protocol.write(this, uuid, value)
    }

    /** Sends a changed register as a 10-byte notification on the notify characteristic. */
    fun notifyRegister(id: Int) = notify(registryBytes(id))

    private fun notify(value: ByteArray) {
        val gatt = gatt ?: return
        val characteristic = gatt.services.flatMap { it.characteristics }.firstOrNull { it.uuid == protocol.notifyUuid } ?: return
        post { shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic, value) }
    }

    /** Diagnostic data waiting to be read, one batch each; a batch is removed when the SDK acknowledges it. */
    val dtcBatches: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())

    /** Each DTC command the SDK wrote: (requestData, acknowledge). */
    val dtcCommands: MutableList<Pair<Boolean, Boolean>> = Collections.synchronizedList(mutableListOf())
    private var dtcSent: ByteArray? = null

    /** The module's answer to a DTC command: the next batch as 8-byte data blocks, then its control info. */
    internal fun onDtcCommand(body: ByteArray) {
        val requestData = body[0] == 1.toByte()
        val acknowledge = body[1] == 1.toByte()
        dtcCommands += requestData to acknowledge
        if (acknowledge) dtcSent?.let { dtcBatches.remove(it) }.also { dtcSent = null }
        val batch = if (requestData) dtcBatches.firstOrNull() else null
        dtcSent = batch
        batch?.toList()?.chunked(8)?.forEach { block ->
            notify(byteArrayOf((DTC_DATA shr 8).toByte(), DTC_DATA.toByte()) + block.toByteArray().copyOf(8))
        }
        val count = batch?.size ?: 0
        val more = if (batch != null && dtcBatches.size > 1) 1 else 0
        notify(byteArrayOf((DTC_CONTROL shr 8).toByte(), DTC_CONTROL.toByte(),
            (count shr 24).toByte(), (count shr 16).toByte(), (count shr 8).toByte(), count.toByte(), more.toByte(), 0, 0, 0))
    }

    fun registryBytes(id: Int): ByteArray = byteArrayOf((id shr 8).toByte(), id.toByte()) + (registers[id] ?: ByteArray(8))

    /** The hash that the SDK must write: SHA-1 of the public key and the private key padded with 0xFF to 20 bytes. */
    fun expectedAuthHash(): ByteArray {
        val key = privateKeyHex.chunked(2).map { it.toInt(16).toByte() }
        val padded = key + List(20 - key.size) { 0xFF.toByte() }
        return MessageDigest.getInstance("SHA1").digest(publicKey + padded.toByteArray())
    }

    internal fun bond(device: BluetoothDevice) {
        post(500) {
            bonded = true
            context.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).apply {
                putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
                putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
            })
        }
    }

    internal fun disconnected(gatt: BluetoothGatt, callback: BluetoothGattCallback) {
        authenticated = false
        post(100) { callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED) }
    }

    /** Switches this host's Bluetooth adapter off or on, as the system broadcasts it. */
    fun setAdapterEnabled(enabled: Boolean) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(enabled)
        if (!enabled) gatt?.let { gatt -> shadowOf(gatt).gattCallback?.let { disconnected(gatt, it) } }
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).apply {
            putExtra(BluetoothAdapter.EXTRA_STATE, if (enabled) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF)
        })
    }

    companion object {
        const val MANUFACTURER_ID = 0x020F
        const val DTC_COMMAND = 0xF0DC
        const val DTC_CONTROL = 0xF0DD
        const val DTC_DATA = 0xF0DE
        const val ADVERTISING_INTERVAL_MS = 100L
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        internal val modules: MutableMap<String, ModuleStandIn> = Collections.synchronizedMap(mutableMapOf())
        /** The connections each module accepted: a host's earlier SDK instances reach no later module. */
        internal val gatts: MutableMap<BluetoothGatt, ModuleStandIn> = Collections.synchronizedMap(java.util.IdentityHashMap())
        internal val protocol = ModuleProtocol

        fun reset() {
            modules.clear()
            gatts.clear()
        }
    }
}

/** Plays the module's side of a BluetoothDevice: GATT connection and bonding. */
@Implements(BluetoothDevice::class)
class ModuleDeviceShadow : ShadowBluetoothDevice() {
    private val module get() = ModuleStandIn.modules[device.address]
    private val device: BluetoothDevice get() = ReflectionHelpers.getField(this, "realBluetoothDevice")

    @Implementation
    override fun connectGatt(context: Context, autoConnect: Boolean, callback: BluetoothGattCallback, transport: Int): BluetoothGatt {
        val gatt = super.connectGatt(context, autoConnect, callback, transport)
        module?.takeIf { it.context.applicationContext === context.applicationContext }?.connected(gatt, callback)
        return gatt
    }

    @Implementation
    override fun getBondState(): Int =
        if (module?.bonded == true) BluetoothDevice.BOND_BONDED else super.getBondState()

    @Implementation
    override fun createBond(): Boolean {
        val module = module ?: return super.createBond()
        module.bond(device)
        return true
    }
}

/** Plays the installed modules' advertising: a scan sees each one an advertising interval after it starts. */
@Implements(BluetoothLeScanner::class)
class ModuleScannerShadow : ShadowBluetoothLeScanner() {
    @Implementation
    override fun startScan(filters: List<ScanFilter>?, settings: ScanSettings?, callback: ScanCallback) {
        super.startScan(filters, settings, callback)
        ModuleStandIn.modules.values.toList().forEach { module ->
            module.post(ModuleStandIn.ADVERTISING_INTERVAL_MS) {
                val result = module.advertisement
                if (callback in scanCallbacks && (filters.isNullOrEmpty() || filters.any { it.matches(result) })) {
                    callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
                }
            }
        }
    }
}

/** Plays the module's side of a BluetoothGatt: services, reads, writes, notifications, RSSI. */
@Implements(BluetoothGatt::class)
class ModuleGattShadow : ShadowBluetoothGatt() {
    private val gatt: BluetoothGatt get() = ReflectionHelpers.getField(this, "realBluetoothGatt")
    private val module get() = ModuleStandIn.gatts[gatt]

    @Implementation
    override fun connect(): Boolean {
        val module = module ?: return super.connect()
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) return false
        module.connected(gatt, gattCallback)
        return true
    }

    @Implementation
    override fun discoverServices(): Boolean {
        val module = module ?: return super.discoverServices()
        module.services().forEach { addDiscoverableService(it) }
        module.post { super.discoverServices() }
        return true
    }

    @Implementation
    override fun readCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
        val module = module ?: return super.readCharacteristic(characteristic)
        module.post {
            val value = module.read(characteristic.uuid)
            gattCallback.onCharacteristicRead(gatt, characteristic, value, BluetoothGatt.GATT_SUCCESS)
        }
        return true
    }

    @Implementation
    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, value: ByteArray, writeType: Int): Int {
        val module = module ?: return super.writeCharacteristic(characteristic, value, writeType)
        module.post { gattCallback.onCharacteristicWrite(gatt, characteristic, module.write(characteristic.uuid, value)) }
        return BluetoothStatusCodes.SUCCESS
    }

    @Implementation
    override fun writeDescriptor(descriptor: BluetoothGattDescriptor, value: ByteArray): Int {
        val module = module ?: return super.writeDescriptor(descriptor, value)
        module.post { gattCallback.onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS) }
        return BluetoothStatusCodes.SUCCESS
    }

    @Implementation
    override fun writeDescriptor(descriptor: BluetoothGattDescriptor): Boolean {
        val module = module ?: return super.writeDescriptor(descriptor)
        module.post { gattCallback.onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS) }
        return true
    }

    @Implementation
    override fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean): Boolean = true

    @Implementation
    override fun readRemoteRssi(): Boolean {
        val module = module ?: return super.readRemoteRssi()
        module.post { gattCallback.onReadRemoteRssi(gatt, -60, BluetoothGatt.GATT_SUCCESS) }
        return true
    }

    @Implementation
    override fun disconnect() {
        val module = module ?: return super.disconnect()
        module.disconnected(gatt, gattCallback)
    }
}

/** The module's side of the SDK's GATT protocol, on the characteristics that the SDK defines. */
internal object ModuleProtocol {
    val notifyUuid: UUID get() = unnamed.ChannelRegistry.uuid

    fun read(module: ModuleStandIn, uuid: UUID): ByteArray = when (uuid) {
        unnamed.NrfVersionKey.uuid -> module.nrfVersion.toByteArray(Charsets.US_ASCII)
        unnamed.WriteRequest.uuid -> module.registryBytes(module.requestedRegistry)
        unnamed.PublicKeyRegistry.uuid -> module.publicKey
        unnamed.StatusRegistry.uuid -> byteArrayOf(if (module.authenticated) 1 else 0)
        else -> ByteArray(0)
    }

    fun write(module: ModuleStandIn, uuid: UUID, value: ByteArray): Int {
        when (uuid) {
            unnamed.ConfigRegistry.uuid -> if (value.size == 2) {
                module.requestedRegistry = ((value[0].toInt() and 0xFF) shl 8) or (value[1].toInt() and 0xFF)
            } else return BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH
            unnamed.WriteRequest.uuid -> {
                if (value.size != 10 || !module.authenticated) return BluetoothGatt.GATT_WRITE_NOT_PERMITTED
                val id = ((value[0].toInt() and 0xFF) shl 8) or (value[1].toInt() and 0xFF)
                module.registers[id] = value.copyOfRange(2, 10)
                if (id == ModuleStandIn.DTC_COMMAND) module.onDtcCommand(value.copyOfRange(2, 10)) else module.notifyRegister(id)
            }
            unnamed.AuthHashRegistry.uuid -> module.authenticated = value.contentEquals(module.expectedAuthHash())
        }
        return BluetoothGatt.GATT_SUCCESS
    }
}
