/*
 * Bytes returned by a read, plus whether more data remains to be read.
 */
package unnamed

public data class ReadSuccessResult(
    public val data: List<Byte>,
    public val isMoreDataAvailable: Boolean,
) : ReadResult {
    override fun toString(): String = "Success(data=$data, isMoreDataAvailable=$isMoreDataAvailable)"
}
