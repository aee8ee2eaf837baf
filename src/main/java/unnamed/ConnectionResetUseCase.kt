/*
 * ConnectionResetUseCase and ClearConnectionUseCase name the same type, so either can be used.
 */
package unnamed

typealias ConnectionResetUseCase = ClearConnectionUseCase
