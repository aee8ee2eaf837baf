/*
 * Singleton success case of DtcUploadResult, shared through instance. equals accepts any
 * DtcUploadSuccess, and hashCode returns a fixed constant so that equal objects hash alike.
 */
package unnamed;

public final class DtcUploadSuccess implements DtcUploadResult {
    public static final DtcUploadSuccess instance = new DtcUploadSuccess();

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final int hashCode() {
        return -598040559;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DtcUploadSuccess)) {
            return false;
        }
        return true;
    }
}
