package unnamed

internal fun ConfigEntity.toConfigInfo(): ModuleInfo2 = ModuleInfo2(
    serial,
    identifier,
    stmVersion,
    nrfVersion
)
