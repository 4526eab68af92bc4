package com.example.chatgpt.data.cache

import android.content.Context
import android.net.Uri
import com.example.chatgpt.data.dto.video.VideoModel
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.io.InterruptedIOException
import java.util.concurrent.ConcurrentHashMap

/**
 * The trending videos' disk cache: players read through it, and the next videos are written into
 * it ahead of time. It lives in the app's cache folder, bounded by a least-recently-used evictor.
 * Safe to call from any thread.
 */
class ExoDataSourceManager private constructor(context: Context) {
    private val cache = SimpleCache(
        File(context.cacheDir, CACHE_FOLDER),
        LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
        StandaloneDatabaseProvider(context)
    )
    /**
     * FLAG_IGNORE_CACHE_ON_ERROR makes a failed cache read fall back to the network.
     */
    private val cacheFactory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory()))
        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    private val writers = ConcurrentHashMap<String, CacheWriter>()

    /** Plays the video through the cache: cached bytes are read from disk, the rest is fetched and kept. */
    fun toMediaSource(video: VideoModel): MediaSource =
        ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(MediaItem.fromUri(video.url))

    /**
     * Writes the first [percent] percent of the video into the cache, blocking until done, or until
     * [cancelCaching] stops it. Network errors are thrown.
     */
    fun cache(video: VideoModel, percent: Int) {
        lateinit var writer: CacheWriter
        // The lambda cancels the writer it belongs to, so the writer is declared first and
        // assigned here. With percent 30 and a length of 10,000,000 bytes, it stops once 3,000,000
        // bytes are cached. When the length is unknown (LENGTH_UNSET), it never stops early, so
        // the whole video is cached.
        writer = CacheWriter(
            cacheFactory.createDataSourceForDownloading(),
            DataSpec(Uri.parse(video.url)),
            null
        ) { requestLength, bytesCached, _ ->
            if (requestLength != C.LENGTH_UNSET.toLong() && bytesCached * 100 >= requestLength * percent) {
                writer.cancel()
            }
        }
        // A second call for the same url replaces this entry, so cancelCaching reaches only the
        // latest writer.
        writers[video.url] = writer
        try {
            writer.cache()
        } catch (e: InterruptedIOException) {
            // Enough is cached, or the caching was cancelled.
        } finally {
            // The two-argument remove only drops the entry if it still holds this writer. A later
            // call for the same url stays cancellable.
            writers.remove(video.url, writer)
        }
    }

    /** Stops the caching of this video, if it is running; what is cached stays. */
    fun cancelCaching(video: VideoModel) {
        writers[video.url]?.cancel()
    }

    companion object {
        private const val CACHE_FOLDER = "video_cache"
        /**
         * 200 MiB, that is 209,715,200 bytes.
         */
        private const val MAX_CACHE_BYTES = 200L * 1024 * 1024

        private var appContext: Context? = null
        private var instance: ExoDataSourceManager? = null

        /** Called by the App at start; the cache itself opens on first use. */
        @Synchronized
        fun init(context: Context) {
            // A SimpleCache folder admits one open instance, so the old one is released before
            // getInstance opens it again.
            instance?.cache?.release()
            instance = null
            appContext = context.applicationContext
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): ExoDataSourceManager =
            instance ?: ExoDataSourceManager(appContext!!).also { instance = it }
    }
}
