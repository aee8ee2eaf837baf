package unnamed

/**
 * Suspending callable that ignores its Unit input and always returns Done.
 */
internal class EmptySuspendLambda() {
    suspend operator fun invoke(input: Unit): ConfigFetchResult = ConfigFetchResult.Done
}
