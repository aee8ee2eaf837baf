/*
 * SendUpdateCommandUseCase returns this type as either UpdateCommandSent or UpdateCommandFailed.
 */
package unnamed;

public interface UpdateCommandResult {

}
