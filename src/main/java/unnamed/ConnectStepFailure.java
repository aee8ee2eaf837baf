/*
 * Singleton failure case of ConnectStepResult. Equality is by type, so any ConnectStepFailure
 * equals INSTANCE, and the hash is a fixed constant.
 */
package unnamed;

public final class ConnectStepFailure implements ConnectStepResult {
    public static final ConnectStepFailure INSTANCE = new ConnectStepFailure();

    @Override
    public final String toString() {
        return "Failure";
    }

    @Override
    public final int hashCode() {
        return -475166759;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ConnectStepFailure;
    }
}
