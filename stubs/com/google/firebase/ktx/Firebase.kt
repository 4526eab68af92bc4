// Stand-in for Firebase's KTX entry point (Firebase is not served by the registry here).
package com.google.firebase.ktx

object Firebase
