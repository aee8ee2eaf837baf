/*
 * Holds one scanned module's hardware address, optional name and serial, with value equality over
 * all three fields.
 */
package unnamed

class ScannedModule(val hwAddress: String, val name: String?, val serial: String) {
    override fun toString(): String {
        return "ScanModule(hwAddress=$hwAddress, name=$name, serial=$serial)"
    }

    /**
     * Combines the three field hashes with the factor 31, using 0 for a null name, so equal
     * instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = hwAddress.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + serial.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScannedModule) return false

        if (hwAddress != other.hwAddress) return false
        if (name != other.name) return false
        if (serial != other.serial) return false

        return true
    }
}
