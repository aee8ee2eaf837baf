/*
 * Holds one cutoff timestamp, fixed when the class first loads.
 */
package unnamed;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public abstract class RetentionCutoffs {
    // Timestamp 30 days before class initialisation
    public static final long staleMonthMs;

    static {
        long now = System.currentTimeMillis();
        // 30 days is 2,592,000,000 ms; the value never updates after class load, so in a
        // long-running process the cutoff falls more than 30 days behind the current time.
        staleMonthMs = now - DurationUnitKt.toTimeUnit(DurationUnit.DAYS).toMillis(30);
    }
}
