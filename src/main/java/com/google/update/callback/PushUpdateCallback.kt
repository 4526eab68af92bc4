package com.google.update.callback

import com.google.update.ConfigUpdateVersion

/**
 * Receives the remote update config instead of PushUpdateConfig showing its own UI.
 */
interface PushUpdateCallback {
    /**
     * Only these two receive a config; onNull takes no argument.
     */
    fun onRequireUpdateConfig(config: ConfigUpdateVersion)

    fun onOptionsUpdateConfig(config: ConfigUpdateVersion)

    fun onNull()
}
