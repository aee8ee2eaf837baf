package unnamed

/**
 * Результат проверки разрешений, когда часть разрешений отсутствует.
 */
internal data class MissingPermissions(
    val missingPermissions: List<String>,
) : PermissionStatus {
    override fun toString(): String = "Missing(missingPermissions=$missingPermissions)"
}
