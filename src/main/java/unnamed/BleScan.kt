/*
 * Starts and stops a low-latency BLE scan with one shared filter and settings; stopping must
 * receive the same callback instance that started the scan.
 */
package unnamed

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings

val defaultScanSettings = ScanSettings.Builder()
    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
    .build()

val defaultScanFilter = ScanFilter.Builder()
    .setManufacturerData(0x020F, byteArrayOf())
    .build()

fun BluetoothLeScanner.startBleScan(callback: ScanResultCallback) {
    CmLogger.info("Starting BLE scan...")
    startScan(listOf(defaultScanFilter), defaultScanSettings, callback)
}

fun BluetoothLeScanner.stopBleScan(callback: ScanResultCallback) {
    CmLogger.info("Stopping BLE scan...")
    stopScan(callback)
}
