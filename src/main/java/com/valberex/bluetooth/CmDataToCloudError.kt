package com.valberex.bluetooth

/**
 * Reading or uploading the module's diagnostic data failed.
 *
 * @property message Error message.
 */
public class CmDataToCloudError(override val message: String) : CmError()
