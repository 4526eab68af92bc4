/*
 * Tests the folder queries and the rename, copy, move and delete helpers against a MediaStore held
 * in an in-memory SQLite table. ScanningMediaScanner turns each scanFile into a call on
 * ScannedMediaProvider, which adds, replaces or removes the row for that path. The table therefore
 * follows the disk only when the code under test scans the paths it changes. Queries then filter
 * the rows by the media kind named in the URI.
 */
package com.cynetra.fileutils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** MediaStore in SQLite: a scan indexes a file that exists and drops one that is gone. */
class ScannedMediaProvider : ContentProvider() {
    /**
     * Passing null opens a database in memory, so each provider instance starts with an empty
     * table.
     */
    private val db = SQLiteDatabase.create(null)

    override fun onCreate(): Boolean {
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, title TEXT, _display_name TEXT," +
            " mime_type TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, is_music INTEGER, album TEXT," +
            " artist TEXT, duration INTEGER, height INTEGER, width INTEGER, bucket_id INTEGER, bucket_display_name TEXT," +
            " resolution TEXT)")
        return true
    }

    /**
     * The method name is not checked, and arg is the scanned path. A missing file has its row
     * deleted and an existing file is inserted. Because _data is UNIQUE, CONFLICT_REPLACE swaps
     * out the old row when the same path is scanned again.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val file = File(arg!!)
        if (!file.exists()) {
            db.delete("files", "_data = ?", arrayOf(file.path))
        } else {
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            db.insertWithOnConflict("files", null, ContentValues().apply {
                put("_data", file.path); put("title", file.nameWithoutExtension); put("_display_name", file.name)
                // File times are in milliseconds but the columns take seconds, e.g. 1700000 ms is
                // stored as 1700.
                put("mime_type", mime); put("_size", file.length()); put("date_added", file.lastModified() / 1000)
                put("date_modified", file.lastModified() / 1000); put("is_music", if (mime?.startsWith("audio/") == true) 1 else 0)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
        return null
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // content://media/external/{file | images/media | video/media | audio/media}
        val kind = mapOf("images" to "image/%", "video" to "video/%", "audio" to "audio/%")[uri.pathSegments[1]] ?: "%"
        // The caller's selection is wrapped in parentheses and ANDed after the kind filter, so the
        // kind pattern must come first in the argument list.
        return db.query("files", projection, "mime_type LIKE ? AND ($selection)", arrayOf(kind) + args.orEmpty(), null, null, sort)
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScanningMediaScanner::class])
class FileUtilsKtTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Writes each file with its own name as its content, then scans them all; through
     * ScanningMediaScanner, the scan adds their rows.
     */
    private fun files(folder: File, vararg names: String) = names.map { File(folder, it).apply { writeText(it) } }
        .also { list -> MediaScannerConnection.scanFile(context, list.map { it.path }.toTypedArray(), null, null) }

    @Test
    fun queriesReturnTheFolderMediaByExtension() {
        Robolectric.setupContentProvider(ScannedMediaProvider::class.java, "media")
        val folder = tmp.newFolder("Pictures")
        files(folder, "a.png", "b.mp4", "c.mp3", "d.txt")
        // e.png has a wanted extension but lies in another folder, so it must not appear in the
        // folder queries.
        files(tmp.newFolder("Other"), "e.png")

        val found = context.getFiles(folder.path, listOf("png", "mp4"))

        assertEquals(listOf("a.png", "b.mp4"), found.map { it.name })
        assertEquals("image/png", found[0].mimeType)
        assertEquals(listOf("a.png"), context.getImages(folder.path, listOf("png", "jpg")).map { it.name })
        assertEquals(listOf("b.mp4"), context.getVideos(folder.path, listOf("mp4")).map { it.name })
        assertEquals(listOf("c.mp3"), context.getAudios(folder.path, listOf("mp3", "m4a"), isMusic = true).map { it.name })
        assertEquals(listOf("c.mp3"), context.getAudios(types = emptyList(), isMusic = true).map { it.name })
    }

    @Test
    fun renameCopyMoveAndDeleteKeepMediaStoreInStep() {
        Robolectric.setupContentProvider(ScannedMediaProvider::class.java, "media")
        val folder = tmp.newFolder("Pictures")
        val other = tmp.newFolder("Other")
        val (a, b, c) = files(folder, "a.png", "b.mp4", "c.jpg")
        val done = mutableListOf<String>()

        assertTrue(context.renameFile(a, "z") { done += it.name })
        val z = File(folder, "z.png")
        assertTrue(context.copyFile(z, other) { done += "copied ${it.name}" })
        // A second copy into the same folder returns false, and its callback never runs, as the
        // final list shows.
        assertFalse(context.copyFile(z, other) { done += "copied again" })
        assertTrue(context.moveFile(b, other) { done += "moved ${it.name}" })
        context.moveFiles(listOf(c), other) { done += "moved all" }
        context.deleteFiles(listOf(z)) { done += "deleted" }

        assertEquals(listOf("z.png", "copied z.png", "moved b.mp4", "moved all", "deleted"), done)
        // Both queries read the provider, so they pass only if every operation rescanned both the
        // old and the new paths.
        assertEquals(emptyList<String>(), context.getFiles(folder.path, listOf("png", "mp4", "jpg")).map { it.name })
        assertEquals(listOf("b.mp4", "c.jpg", "z.png"), context.getFiles(other.path, listOf("png", "mp4", "jpg")).map { it.name })
    }
}
