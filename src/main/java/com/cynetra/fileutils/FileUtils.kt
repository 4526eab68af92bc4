/*
 * Extension functions that act on files in device storage, look up their MIME types, hand them to
 * other apps and list them from MediaStore. The rename, copy, move and delete functions change the
 * filesystem first, then ask MediaScannerConnection to rescan each affected path. Their completion
 * callbacks run from the scanner's callbacks, after every requested scan has reported. Sharing and
 * opening turn a File into a FileProvider URI, wrap an intent in a chooser and grant URI access to
 * each matching activity. The four query functions filter MediaStore rows with LIKE patterns built
 * from a directory prefix and extensions, then map each cursor row to a model object.
 */
package com.cynetra.fileutils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.cynetra.fileutils.model.BaseAudio
import com.cynetra.fileutils.model.BaseFile
import com.cynetra.fileutils.model.BaseImage
import com.cynetra.fileutils.model.BaseVideo
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Looks the type up from the extension alone, without reading the file, so a file with no
 * extension or an unknown one gives null.
 */
fun File.getMimeType(): String? {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}

/**
 * Renames in place, in the same parent directory. Returns whether the rename itself succeeded;
 * onCompleted arrives later, once the old and new paths have both been rescanned.
 */
fun Context.renameFile(
    file: File,
    name: String,
    onCompleted: ((file: File) -> Unit)
): Boolean {
    return try {
        // A directory takes the new name as given, while a file keeps its old extension. For
        // example, /a/song.mp3 renamed to "track" becomes /a/track.mp3, and the directory /a/dir
        // renamed to "new" becomes /a/new.
        val newFile = File(
            if (file.isDirectory) {
                "${file.parentFile?.path}/${name}"
            } else {
                "${file.parentFile?.path}/${name}" + if (file.extension.isEmpty()) "" else ".${file.extension}"
            }
        )
        when {
            // An existing target is never replaced; the call returns false and onCompleted is not
            // called.
            newFile.exists() -> {
                false
            }
            file.renameTo(newFile) -> {
                var count = 0
                // Both paths are scanned so the media index drops the old entry and adds the new
                // one.
                MediaScannerConnection.scanFile(
                    this, listOf(
                        file.path,
                        newFile.path
                    ).toTypedArray(), null
                ) { _, _ ->
                    count++
                    if (count == listOf(
                            file.path,
                            newFile.path
                        ).size
                    ) {
                        // The scanner reports once per path, so the callback fires on the second
                        // report, when count equals the list size of 2.
                        onCompleted(newFile)
                    }
                }
                // True is returned as soon as renameTo succeeds, before either scan has finished.
                true
            }
            else -> {
                false
            }
        }
    } catch (exception: Exception) {
        // Any exception, such as a SecurityException from the file calls, is logged and turned
        // into false, with no callback.
        exception.printStackTrace()
        false
    }
}

/**
 * Copies a single file and returns false when the copy throws. On success, onCompleted receives
 * the new File after its path has been scanned.
 */
fun Context.copyFile(
    file: File,
    dest: File,
    overwrite: Boolean = false,
    bufferSize: Int = DEFAULT_BUFFER_SIZE,
    onCompleted: ((file: File) -> Unit)
): Boolean {
    // A directory destination keeps the source name: copying x.mp3 into /sdcard/Music targets
    // /sdcard/Music/x.mp3. Any other destination is used as the full target path.
    val path = if (dest.isDirectory) {
        "${dest.path}/${file.name}"
    } else {
        dest.path
    }
    try {
        // With overwrite false, Kotlin's copyTo throws if the target already exists, so the call
        // returns false. A source that is a directory is copied without its contents.
        file.copyTo(File(path), overwrite, bufferSize)
    } catch (exception: Exception) {
        exception.printStackTrace()
        return false
    }
    // Only the new path needs scanning, because the source is unchanged, so the callback runs
    // after a single report.
    MediaScannerConnection.scanFile(this, listOf(path).toTypedArray(), null) { _, _ ->
        onCompleted(File(path))
    }
    return true
}

/**
 * Moves one file by copying it, then deleting the source. The target path follows the same
 * directory rule as copyFile.
 */
fun Context.moveFile(
    file: File,
    dest: File,
    overwrite: Boolean = false,
    bufferSize: Int = DEFAULT_BUFFER_SIZE,
    onCompleted: ((file: File) -> Unit)
): Boolean {
    val path = if (dest.isDirectory) {
        "${dest.path}/${file.name}"
    } else {
        dest.path
    }
    try {
        // Copy comes before delete, so a failed copy throws before the source is removed and the
        // original stays in place. A source that cannot be deleted is not moved either.
        file.copyTo(File(path), overwrite, bufferSize)
        if (!file.delete()) return false
    } catch (exception: Exception) {
        exception.printStackTrace()
        return false
    }
    // Two paths are scanned, the deleted source and the new copy, so onCompleted waits for the
    // second report.
    var count = 0
    MediaScannerConnection.scanFile(this, listOf(file.path, path).toTypedArray(), null) { _, _ ->
        count++
        if (count == 2) {
            onCompleted(File(path))
        }
    }
    return true
}

/**
 * Moves each file in turn and calls onCompleted once, after every scan for every file has
 * reported. There is no return value, and failures are not reported per file.
 */
fun Context.moveFiles(
    files: List<File>,
    dest: File,
    overwrite: Boolean = false,
    bufferSize: Int = DEFAULT_BUFFER_SIZE,
    onCompleted: (() -> Unit)
) {
    val count = AtomicInteger()
    for (file in files) {
        // When dest is not a directory, every file in the list targets the same path. With
        // overwrite false, each copy after the first then throws.
        val path = if (dest.isDirectory) {
            "${dest.path}/${file.name}"
        } else {
            dest.path
        }
        // A failure here is only logged. The loop still scans the file's two paths, so the shared
        // counter still reaches its target.
        try {
            file.copyTo(File(path), overwrite, bufferSize)
            file.delete()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Each file adds two scan reports, so three files finish at a count of 6. An AtomicInteger
        // is used because the reports may arrive on other threads. An empty list starts no scans,
        // so onCompleted is never called.
        MediaScannerConnection.scanFile(this, listOf(file.path, path).toTypedArray(), null) { _, _ ->
            if (count.incrementAndGet() == files.size * 2) {
                onCompleted()
            }
        }
    }
}

/**
 * Deletes each file and calls onCompleted once all of them are accounted for. An empty list never
 * reaches the counter check, so onCompleted is not called.
 */
fun Context.deleteFiles(
    files: List<File>,
    onCompleted: (() -> Unit)
) {
    // Each file adds exactly one to the counter, either from its scan or right away when delete
    // fails, on whichever thread reports it. onCompleted fires once, after the last one.
    val count = AtomicInteger()
    for (file in files) {
        if (file.delete()) {
            MediaScannerConnection.scanFile(this, listOf(file.path).toTypedArray(), null) { _, _ ->
                if (count.incrementAndGet() == files.size) {
                    onCompleted()
                }
            }
        } else {
            if (count.incrementAndGet() == files.size) {
                onCompleted()
            }
        }
    }
}

/**
 * Opens a chooser for sending the file to another app. The authority must match a FileProvider
 * declared by the app, or getUriForFile throws.
 */
fun Context.shareFile(
    file: File,
    authority: String
) {
    // FileProvider throws IllegalArgumentException when the file lies outside the paths configured
    // for that authority.
    val fileUri = FileProvider.getUriForFile(
        this,
        authority,
        file
    )
    val intent = Intent(Intent.ACTION_SEND)
    val title = file.name
    // The type comes from the extension, so it is null when the extension is unknown.
    intent.type = file.getMimeType()
    intent.putExtra(Intent.EXTRA_STREAM, fileUri)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    // The file name becomes the chooser's title. The read flag set above travels with the wrapped
    // intent.
    val chooserIntent = Intent.createChooser(intent, title)
    // Every activity that can take the share gets an explicit grant, so whichever one handles the
    // URI can read and write it.
    val resInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(
        intent,
        PackageManager.MATCH_DEFAULT_ONLY
    )
    for (resolveInfo in resInfoList) {
        val packageName = resolveInfo.activityInfo.packageName
        grantUriPermission(
            packageName,
            fileUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }
    // The Context must be able to start an activity this way; a non-activity Context may need
    // FLAG_ACTIVITY_NEW_TASK, which is not added here.
    startActivity(chooserIntent)
}

/**
 * Opens the file for viewing through a chooser, using a FileProvider URI for the given authority.
 */
fun Context.openFile(
    file: File,
    authority: String
) {
    val fileUri = FileProvider.getUriForFile(
        this,
        authority,
        file
    )
    val intent = Intent(Intent.ACTION_VIEW)
    val title = file.name
    // setDataAndType sets both at once, because calling setData alone clears the type and setType
    // alone clears the data.
    intent.setDataAndType(fileUri, file.getMimeType())
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    val chooserIntent = Intent.createChooser(intent, title)
    val resInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(
        intent,
        PackageManager.MATCH_DEFAULT_ONLY
    )
    // Grants read and write to every activity that can view the file, as in shareFile.
    for (resolveInfo in resInfoList) {
        val packageName = resolveInfo.activityInfo.packageName
        grantUriPermission(
            packageName,
            fileUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }
    // The chooser is started even when no activity matched the query.
    startActivity(chooserIntent)
}

/**
 * Lists entries from MediaStore's external Files collection whose stored path starts with
 * directoryPath and ends with one of the given extensions, sorted by path.
 */
fun Context.getFiles(
    directoryPath: String = "",
    types: List<String>
): List<BaseFile> {
    val list = arrayListOf<BaseFile>()
    val collection = MediaStore.Files.getContentUri("external")
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.DATA
    )
    // The OR clauses stay ungrouped, since nothing else is joined to them. With no types,
    // selection stays empty and no LIKE clause is added.
    var selection = ""
    val selectionArgs = arrayListOf<String>()
    types.forEachIndexed { index, item ->
        selection += if (index == 0) {
            "${MediaStore.Files.FileColumns.DATA} LIKE ?"
        } else {
            " OR ${MediaStore.Files.FileColumns.DATA} LIKE ?"
        }
        // For directory /storage/emulated/0/Download and type pdf, the pattern is
        // /storage/emulated/0/Download/%.pdf. Since % also matches slashes, files in subfolders
        // match too. The default empty directory gives /%.pdf, which matches any absolute path
        // ending in .pdf.
        selectionArgs.add("${directoryPath}/%.$item")
    }
    // The sort is a plain text order on the full path, so files are grouped by folder.
    val sortOrder = "${MediaStore.Files.FileColumns.DATA} ASC"
    val query = contentResolver.query(
        collection,
        projection,
        selection,
        selectionArgs.toTypedArray(),
        sortOrder
    )
    // A null cursor yields an empty list, and use closes the cursor when reading ends.
    query?.use { cursor ->
        val idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
        val titleColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
        val nameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
        val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
        val addedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
        val updatedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
        val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            val title = cursor.getString(titleColumn)
            val name = cursor.getString(nameColumn)
            val mimeType = cursor.getString(mimeTypeColumn)
            val size = cursor.getLong(sizeColumn)
            // MediaStore stores these dates in seconds, and the product is in milliseconds, so 60
            // becomes 60000.
            val added = cursor.getLong(addedColumn) * 1000
            val updated = cursor.getLong(updatedColumn) * 1000
            val data = cursor.getString(dataColumn)
            val file = BaseFile(
                id = id,
                title = title,
                name = name,
                mimeType = mimeType,
                size = size,
                added = added,
                updated = updated,
                path = data
            )
            list.add(file)
        }
    }
    return list
}

/**
 * Lists audio entries matching the directory and extensions and, when isMusic is set, keeps only
 * rows flagged as music that have a non-empty title.
 */
fun Context.getAudios(
    directoryPath: String = "",
    types: List<String>,
    isMusic: Boolean = false
): List<BaseAudio> {
    val list = arrayListOf<BaseAudio>()
    val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Audio.AudioColumns._ID,
        MediaStore.Audio.AudioColumns.TITLE,
        MediaStore.Audio.AudioColumns.DISPLAY_NAME,
        MediaStore.Audio.AudioColumns.MIME_TYPE,
        MediaStore.Audio.AudioColumns.SIZE,
        MediaStore.Audio.AudioColumns.DATE_ADDED,
        MediaStore.Audio.AudioColumns.DATE_MODIFIED,
        MediaStore.Audio.AudioColumns.DATA,
        MediaStore.Audio.AudioColumns.ALBUM,
        MediaStore.Audio.AudioColumns.ARTIST,
        MediaStore.Audio.AudioColumns.DURATION
    )
    var selection = ""
    val selectionArgs = arrayListOf<String>()
    // The parentheses keep the OR clauses together, because SQL AND binds tighter than OR. Without
    // them, the music condition would apply only to the last pattern. Three types give (A OR B OR
    // C).
    types.forEachIndexed { index, item ->
        if (index == 0) {
            // A single type opens and closes the group at once
            selection = "(${MediaStore.Audio.AudioColumns.DATA} LIKE ?" + if (types.size == 1) ")" else ""
        } else if (index == types.size - 1) {
            selection += " OR ${MediaStore.Audio.AudioColumns.DATA} LIKE ?)"
        } else {
            selection += " OR ${MediaStore.Audio.AudioColumns.DATA} LIKE ?"
        }
        // The patterns follow the same directory and extension form as in getFiles.
        selectionArgs.add("${directoryPath}/%.$item")
    }
    // With no types, the selection is empty, so the music condition stands alone without a leading
    // AND.
    if (isMusic) {
        selection += (if (selection.isEmpty()) "" else " AND ") +
            "${MediaStore.Audio.AudioColumns.IS_MUSIC} = 1 AND ${MediaStore.Audio.AudioColumns.TITLE} != ''"
    }
    val sortOrder = "${MediaStore.Audio.AudioColumns.DATA} ASC"
    val query = contentResolver.query(
        collection,
        projection,
        selection,
        selectionArgs.toTypedArray(),
        sortOrder
    )
    query?.use { cursor ->
        val idColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID)
        val titleColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE)
        val nameColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME)
        val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE)
        val addedColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_ADDED)
        val updatedColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED)
        val dataColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)
        val albumColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM)
        val artistColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST)
        val durationColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)
        // Each row becomes one BaseAudio, with the same millisecond conversion as in getFiles.
        // Duration is read from the cursor as given.
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            val title = cursor.getString(titleColumn)
            val name = cursor.getString(nameColumn)
            val mimeType = cursor.getString(mimeTypeColumn)
            val size = cursor.getLong(sizeColumn)
            val added = cursor.getLong(addedColumn) * 1000
            val updated = cursor.getLong(updatedColumn) * 1000
            val data = cursor.getString(dataColumn)
            val album = cursor.getString(albumColumn)
            val artist = cursor.getString(artistColumn)
            val duration = cursor.getLong(durationColumn)
            val file = BaseAudio(
                id = id,
                title = title,
                name = name,
                mimeType = mimeType,
                size = size,
                added = added,
                updated = updated,
                path = data,
                album = album,
                artist = artist,
                duration = duration
            )
            list.add(file)
        }
    }
    return list
}

/**
 * Lists image entries from the external Images collection, with the same path filter and order as
 * getFiles, and adds their height and width.
 */
fun Context.getImages(
    directoryPath: String = "",
    types: List<String>
): List<BaseImage> {
    val list = arrayListOf<BaseImage>()
    val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Images.ImageColumns._ID,
        MediaStore.Images.ImageColumns.TITLE,
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        MediaStore.Images.ImageColumns.MIME_TYPE,
        MediaStore.Images.ImageColumns.SIZE,
        MediaStore.Images.ImageColumns.DATE_ADDED,
        MediaStore.Images.ImageColumns.DATE_MODIFIED,
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.HEIGHT,
        MediaStore.Images.ImageColumns.WIDTH
    )
    var selection = ""
    val selectionArgs = arrayListOf<String>()
    // Nothing is ANDed onto this selection, so the OR clauses need no grouping.
    types.forEachIndexed { index, item ->
        selection += if (index == 0) {
            "${MediaStore.Images.ImageColumns.DATA} LIKE ?"
        } else {
            " OR ${MediaStore.Images.ImageColumns.DATA} LIKE ?"
        }
        selectionArgs.add("${directoryPath}/%.$item")
    }

    val sortOrder = "${MediaStore.Images.ImageColumns.DATA} ASC"
    val query = contentResolver.query(
        collection,
        projection,
        selection,
        selectionArgs.toTypedArray(),
        sortOrder
    )
    query?.use { cursor ->
        val idColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
        val titleColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.TITLE)
        val nameColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
        val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)
        val addedColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)
        val updatedColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
        val dataColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        val heightColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT)
        val widthColumn = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH)
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            val title = cursor.getString(titleColumn)
            val name = cursor.getString(nameColumn)
            val mimeType = cursor.getString(mimeTypeColumn)
            val size = cursor.getLong(sizeColumn)
            val added = cursor.getLong(addedColumn) * 1000
            val updated = cursor.getLong(updatedColumn) * 1000
            val data = cursor.getString(dataColumn)
            // Height and width are read with getLong to fit the BaseImage fields.
            val height = cursor.getLong(heightColumn)
            val width = cursor.getLong(widthColumn)
            val file = BaseImage(
                id = id,
                title = title,
                name = name,
                mimeType = mimeType,
                size = size,
                added = added,
                updated = updated,
                path = data,
                height = height,
                width = width
            )
            list.add(file)
        }
    }
    return list
}

/**
 * Lists video entries from the external Videos collection with the same path filter and order.
 * Each entry also carries its size in pixels, album, artist, duration, bucket and resolution.
 */
fun Context.getVideos(
    directoryPath: String = "",
    types: List<String>
): List<BaseVideo> {
    val list = arrayListOf<BaseVideo>()
    val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Video.VideoColumns._ID,
        MediaStore.Video.VideoColumns.TITLE,
        MediaStore.Video.VideoColumns.DISPLAY_NAME,
        MediaStore.Video.VideoColumns.MIME_TYPE,
        MediaStore.Video.VideoColumns.SIZE,
        MediaStore.Video.VideoColumns.DATE_ADDED,
        MediaStore.Video.VideoColumns.DATE_MODIFIED,
        MediaStore.Video.VideoColumns.DATA,
        MediaStore.Video.VideoColumns.HEIGHT,
        MediaStore.Video.VideoColumns.WIDTH,
        MediaStore.Video.VideoColumns.ALBUM,
        MediaStore.Video.VideoColumns.ARTIST,
        MediaStore.Video.VideoColumns.DURATION,
        MediaStore.Video.VideoColumns.BUCKET_ID,
        MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
        MediaStore.Video.VideoColumns.RESOLUTION
    )
    var selection = ""
    val selectionArgs = arrayListOf<String>()
    // The selection has the same ungrouped OR form as in getImages.
    types.forEachIndexed { index, item ->
        selection += if (index == 0) {
            "${MediaStore.Video.VideoColumns.DATA} LIKE ?"
        } else {
            " OR ${MediaStore.Video.VideoColumns.DATA} LIKE ?"
        }
        selectionArgs.add("${directoryPath}/%.$item")
    }

    val sortOrder = "${MediaStore.Video.VideoColumns.DATA} ASC"
    val query = contentResolver.query(
        collection,
        projection,
        selection,
        selectionArgs.toTypedArray(),
        sortOrder
    )
    query?.use { cursor ->
        val idColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID)
        val titleColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE)
        val nameColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME)
        val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)
        val addedColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED)
        val updatedColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED)
        val dataColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)
        val heightColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT)
        val widthColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH)
        val albumColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.ALBUM)
        val artistColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.ARTIST)
        val durationColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
        val bucketIdColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID)
        val bucketNameColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME)
        val resolutionColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.RESOLUTION)
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idColumn)
            val title = cursor.getString(titleColumn)
            val name = cursor.getString(nameColumn)
            val mimeType = cursor.getString(mimeTypeColumn)
            val size = cursor.getLong(sizeColumn)
            val added = cursor.getLong(addedColumn) * 1000
            val updated = cursor.getLong(updatedColumn) * 1000
            val data = cursor.getString(dataColumn)
            val height = cursor.getLong(heightColumn)
            val width = cursor.getLong(widthColumn)
            val album = cursor.getString(albumColumn)
            val artist = cursor.getString(artistColumn)
            val duration = cursor.getLong(durationColumn)
            // The bucket id and display name give the folder grouping that MediaStore records for
            // the row.
            val bucketId = cursor.getLong(bucketIdColumn)
            val bucketName = cursor.getString(bucketNameColumn)
            val resolution = cursor.getString(resolutionColumn)
            val file = BaseVideo(
                id = id,
                title = title,
                name = name,
                mimeType = mimeType,
                size = size,
                added = added,
                updated = updated,
                path = data,
                height = height,
                width = width,
                album = album,
                artist = artist,
                duration = duration,
                bucketId = bucketId,
                bucketName = bucketName,
                resolution = resolution
            )
            list.add(file)
        }
    }
    // The list follows the cursor's path order and is empty when the query matched nothing or
    // returned null.
    return list
}
