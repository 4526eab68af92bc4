package com.example.chatgpt.utils.network

/**
 * The API base URLs, from the setting "api.base.url" (comma-separated, first in use); switchDomain
 * moves on to the next one, wrapping round.
 */
object DomainUtil {
    /**
     * Re-read on every access, so a base URL set at runtime takes effect on the next request.
     */
    private val domains: List<String>
        get() = (System.getProperty("api.base.url") ?: "https://api.service.example/")
            .split(",").map { it.trim() }.filter { it.isNotEmpty() }

    private var index = 0

    val domain: String
        get() = domains.let { it[index % it.size] }

    fun switchDomain() {
        index = (index + 1) % domains.size
    }
}
