package com.example.chatgpt.utils

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * Loudness of the microphone: start opens it, each read of decibel measures the next buffer of
 * sound, stop releases it. The caller holds the RECORD_AUDIO permission.
 */
class SoundMeter {
    @Volatile
    private var audioRecord: AudioRecord? = null
    private var buffer = ShortArray(0)

    @SuppressLint("MissingPermission")
    fun start() {
        // Calling start again while the microphone is open does nothing.
        if (audioRecord != null) return
        // getMinBufferSize returns a negative error code when the format is unsupported; the floor
        // of 4096 bytes covers that case too.
        val size = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING).coerceAtLeast(MIN_BUFFER)
        // The size is in bytes and each 16-bit sample takes two, so 4096 bytes hold 2048 shorts.
        buffer = ShortArray(size / 2)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, size)
        // The record is released before throwing so that a failed open does not keep the
        // microphone.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            throw IllegalStateException("The microphone could not be opened")
        }
        record.startRecording()
        audioRecord = record
    }

    fun stop() {
        val record = audioRecord ?: return
        // The field is cleared first, so a decibel read from then on returns 0 instead of touching
        // a released record.
        audioRecord = null
        record.stop()
        record.release()
    }

    /**
     * Root-mean-square level of the next buffer in dB over one step of 16-bit sound: 0 for silence
     * (or when stopped), about 90 at full scale.
     */
    val decibel: Double
        get() {
            val record = audioRecord ?: return 0.0
            // A blocking read waits until the buffer fills: 2048 samples at 44100 Hz take about 46
            // ms, so read this off the main thread.
            val read = record.read(buffer, 0, buffer.size)
            if (read <= 0) return 0.0
            var sum = 0.0
            for (i in 0 until read) {
                sum += buffer[i].toDouble() * buffer[i]
            }
            val rms = sqrt(sum / read)
            // Below an RMS of 1, the logarithm would be negative, so the result is 0. For example,
            // an RMS of 100 gives 40 dB and 32767 gives about 90.3.
            return if (rms < 1) 0.0 else 20 * log10(rms)
        }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        private const val MIN_BUFFER = 4096
    }
}
