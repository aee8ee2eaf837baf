package com.valberex.bluetooth.scan

import kotlin.time.Duration

/**
 * How long a module discovery runs.
 *
 * @property duration Scan duration.
 */
public data class CmScanDuration(val duration: Duration)
