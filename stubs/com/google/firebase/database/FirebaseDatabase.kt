// Stand-in for Firebase Realtime Database (not served by the registry here): values are kept in
// memory by path.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    private val values = mutableMapOf<String, Any?>()

    fun getReference(path: String) = DatabaseReference(path, values)

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference(private val path: String, private val values: MutableMap<String, Any?>) {
    /**
     * Nothing comes back here, unlike Firebase, whose setValue returns a Task.
     */
    fun setValue(value: Any?) {
        values[path] = value
    }
}
