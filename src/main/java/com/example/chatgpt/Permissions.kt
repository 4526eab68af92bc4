package com.example.chatgpt

import android.Manifest

/** The camera preview needs the camera, the voice meter the microphone. */
val cameraPermission = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
