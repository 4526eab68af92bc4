package com.google.update

/**
 * The update config as Gson reads it from remote config; JSON keys are the property names.
 */
class ConfigUpdateVersion(
    var status: Boolean? = null,
    var isRequired: Boolean? = null,
    var versionCodeRequired: List<Int>? = null,
    var versionCode: Int? = null,
    var versionName: String? = null,
    var title: String? = null,
    var message: String? = null,
    var newPackage: String? = null
)
