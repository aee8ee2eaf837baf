/*
 * Suspending callable that returns its UpdateState argument unchanged, with no other effect.
 */
package unnamed

class ReturnValueLambda {
    suspend operator fun invoke(value: UpdateState) = value
}
