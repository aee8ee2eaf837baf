package unnamed

typealias RegistryChangeRepository = ChannelRegistry
