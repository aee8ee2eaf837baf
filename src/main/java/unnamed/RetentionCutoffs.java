package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class RetentionCutoffs {
    // Timestamp 30 days before class initialisation
    public static final long staleMonthMs;

    static {
        long now = System.currentTimeMillis();
        Duration.Companion companion = Duration.Companion;
        staleMonthMs = now - Duration.getInWholeMilliseconds_impl(DurationKt.toDuration(30, DurationUnit.DAYS));
    }
}
