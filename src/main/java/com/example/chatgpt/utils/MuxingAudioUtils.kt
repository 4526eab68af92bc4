/*
 * Runs video edits through EpEditor: putting an audio track onto a video, joining three clips, and
 * overlaying a watermark image. Each function builds either a library call or an FFmpeg command
 * line from file paths and hands it to EpEditor with a listener. The listener logs progress and
 * reports through onFinish, true on success and false on failure. An exception thrown while
 * starting a job is only printed, so onFinish is not called then. The functions share no state.
 */
package com.example.chatgpt.utils

import Jni.VideoUitls

import VideoHandle.CmdList
import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import com.example.chatgpt.App
import com.bradenex.filter.doremi.voice.chickenrun.R

/**
 * Combines the video at inputVideoPath with the audio at audioPath into outputVideoPath, reporting
 * the result through the listener below.
 */
fun muxing(audioPath: String, inputVideoPath: String, outputVideoPath: String, onFinish: (Boolean) -> Unit) {
    try {

        EpEditor.music(inputVideoPath, audioPath, outputVideoPath, 0f, 1f, object : OnEditorListener {
            override fun onSuccess() {
                Log.d("Muxing", "onSuccess: ")
                onFinish(true)
            }

            override fun onFailure() {
                Log.d("Muxing", "onFailure: ")
                onFinish(false)
            }

            override fun onProgress(progress: Float) {
                Log.d("Muxing", "onProgress: progress = $progress")
            }
        })

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Joins the three clips in the order given into outVideo.
 */
fun merge(video1: String, video2: String, video3 : String, outVideo : String, onFinish: (Boolean) -> Unit){
    val list = arrayListOf(
        EpVideo(video1), EpVideo(video2), EpVideo(video3)
    )

    val option = EpEditor.OutputOption(outVideo)
    // Every merge gets the same output settings, 720 wide by 1440 high at 30 frames per second,
    // whatever the source clips are.
    option.setWidth(720)
    option.setHeight(1440)
    option.frameRate = 30
    option.bitRate = 10

    try {

        EpEditor.merge(list, option, object : OnEditorListener {
            override fun onSuccess() {
                Log.d("merge", "onSuccess: ")
                onFinish(true)

            }

            override fun onFailure() {
                Log.d("merge", "onFailure: ")
                onFinish(false)
            }

            override fun onProgress(progress: Float) {
                Log.d("merge", "onProgress: progress = $progress")
            }
        })

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun addAudioShort(audioPath: String, inputVideoPath: String, outputVideoPath: String, onFinish: (Boolean) -> Unit){
    try {

        // -stream_loop -1 repeats the audio without end and -shortest stops at the end of the
        // video, so short audio is looped and long audio is cut. -map keeps only the first input's
        // video and the second input's audio. -c:v copy avoids re-encoding the video.
        EpEditor.execCmd("-i $inputVideoPath -stream_loop -1 -i $audioPath -map 0:v -map 1:a -shortest -c:v copy -movflags +faststart $outputVideoPath", VideoUitls.getDuration(inputVideoPath), object : OnEditorListener {
            override fun onSuccess() {
                Log.d("Muxing", "onSuccess: ")
                onFinish(true)
            }

            override fun onFailure() {
                Log.d("Muxing", "onFailure: ")
                onFinish(false)
            }

            override fun onProgress(progress: Float) {
                Log.d("Muxing", "onProgress: progress = $progress")
            }
        })

    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun mergeWatermark(inputVideoPath: String, pathImage: String, outputVideoPath: String, duration: Long, onFinish: (Boolean) -> Unit){
    try {

        // The image sits 25 pixels from the top-left corner and shows from 0 to duration/1000
        // seconds, so duration is read as milliseconds: 5000 shows it for the first 5.0 seconds.
        // Audio is copied unchanged.
        EpEditor.execCmd("-i $inputVideoPath -i $pathImage -filter_complex [0:v][1:v]overlay=25:25:enable='between(t,0,${duration / 1000f})' -pix_fmt yuv420p -c:a copy $outputVideoPath", VideoUitls.getDuration(inputVideoPath), object : OnEditorListener {
            override fun onSuccess() {
                Log.d("Muxing", "onSuccess: ")
                onFinish(true)
            }

            override fun onFailure() {
                Log.d("Muxing", "onFailure: ")
                onFinish(false)
            }

            override fun onProgress(progress: Float) {
                Log.d("Muxing", "onProgress: progress = $progress")
            }
        })

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun watermark(input: String, output: String, x: Int, y: Int, onFinish: (Boolean) -> Unit) {
    // When App.instance is null nothing runs and onFinish is never called.
    App.instance?.let {
        val watermarkBitmap by lazy {
            // The drawable is scaled to 74 by 53 dp in pixels and saved to a file, so FFmpeg can
            // read it as a second input.
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(it.resources, R.drawable.ic_watermark),
                UtilsJava.dpToPx(74f, it),
                UtilsJava.dpToPx(53f, it),
                false
            )
        }
        val watermarkPath = watermarkBitmap.toFile().absolutePath
        val list = CmdList()
        // x and y are offsets from the right and bottom edges: a 720-pixel-wide video, a
        // 100-pixel-wide mark and x = 20 put the mark's left edge at 600. Video is re-encoded with
        // libx264 and audio with AAC.
        list.append("-i")
            .append(input)
            .append("-i")
            .append(watermarkPath)
            .append("-filter_complex")
            .append("[0:v][1:v]overlay=main_w-overlay_w-${x}:main_h-overlay_h-${y}")
            .append("-preset")
            .append("ultrafast")
            .append("-c:v")
            .append("libx264")
            .append("-c:a")
            .append("aac")
            .append("-max_muxing_queue_size 9999")
            .append(output)

        val cmd = list.toString()
        val duration = VideoUitls.getDuration(input)
        EpEditor.execCmd(cmd.trim(), duration, object : OnEditorListener {
            override fun onSuccess() {
                Log.d("TAG", "onWatermarkSuccess: ")
                onFinish(true)
            }

            override fun onFailure() {
                Log.d("TAG", "onWatermarkFailure: ")
                onFinish(false)
            }

            override fun onProgress(progress: Float) {
                Log.d("TAG", "onWatermarkProgress: $progress")
            }
        })
    }
}

fun animationImage(pathImage1: String, pathImage2: String, outputVideoPath: String, onFinish: (Boolean) -> Unit){
}
