package com.quavolio.modules.core

/** How a repository combines its cache with the network. */
enum class CachingPolicy {
    FORCE_READ_CACHE,
    LOAD_NETWORK_AND_WRITE_CACHE,
    LOAD_NETWORK_AND_REWRITE_CURRENT_CACHE,
    LOAD_NETWORK_NOT_READ_NOT_WRITE_CACHE
}
