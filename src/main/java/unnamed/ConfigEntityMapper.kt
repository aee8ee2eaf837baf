package unnamed

fun ConfigEntity.toConfigInfo(): ModuleInfo2 = ModuleInfo2(
    serial,
    id,
    stmVersion,
    nrfVersion
)
