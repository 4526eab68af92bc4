/*
 * Reads and writes a cached template JSON file and lists gallery images and videos from the device
 * media store. fetchVideoLocal and writeTemplateCache work on a File supplied by the caller, so
 * fetchVideoLocal parses whatever writeTemplateCache last stored there. fetchGallery queries
 * MediaStore for files under FileUtilsEditor's folder, then drops rows whose path no longer exists
 * on disk.
 */
package com.example.chatgpt.data.local

import Jni.VideoUitls

import android.content.Context
import android.provider.MediaStore

import com.example.chatgpt.data.dto.file.MyFile
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.utils.AppUtils
import com.example.chatgpt.utils.FileUtilsEditor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

import javax.inject.Inject

class LocalData @Inject constructor(val context: Context) {

    /**
     * Any failure while reading or parsing, such as a missing file or malformed JSON, returns an
     * empty ResponseVideo instead of throwing.
     */
    fun fetchVideoLocal(dataFile: File): ResponseVideo {
        try {
            val json = AppUtils.readFileFromStorage(dataFile)
            return Gson().fromJson(json, object : TypeToken<ResponseVideo>() {}.rawType) as ResponseVideo
        } catch (e: Exception) {
            return ResponseVideo()
        }
    }

    fun writeTemplateCache(dataFile: File, json: String?) {
        AppUtils.writeStringToStorage(dataFile, json)
    }

    fun fetchGallery(): List<MyFile> {
        var list = try {

            val fileUtils = FileUtilsEditor(context)
            getFiles(fileUtils.pathFolder, listOf("png", "jpg", "jpeg", "mp4"))
        } catch (e: Exception) {
            arrayListOf()
        }
        // MediaStore rows can outlive their files, so rows with a null path or a missing file are
        // removed after the query.
        list = list.filter {
            val path = it.data
            path != null && File(path).exists()
        }
        return list
    }

    private fun getFiles(directoryPath: String = "", types: List<String>): List<MyFile> {
        val filesList = ArrayList<MyFile>()

        val contentUri = MediaStore.Files.getContentUri("external")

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


        var filterConditions = ""
        val filterArgs = ArrayList<String>()


        // Builds one "DATA LIKE ?" clause per extension and joins them with OR. For png and jpg
        // this gives "DATA LIKE ? OR DATA LIKE ?" with the arguments "<dir>/%.png" and
        // "<dir>/%.jpg". Because % also matches slashes, files in subfolders match as well.
        for (i in types.indices) {
            filterConditions += when (i) {
                0 -> "${MediaStore.Files.FileColumns.DATA} LIKE ?"

                else -> " OR ${MediaStore.Files.FileColumns.DATA} LIKE ?"
            }
            filterArgs.add("$directoryPath/%.${types[i]}")
        }

        // Rows come newest first, ordered by DATE_ADDED descending. A null resolver or a null
        // cursor leaves the list empty.
        context.contentResolver?.query(
            contentUri,
            projection,
            filterConditions,
            filterArgs.toTypedArray(),
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
            val titleColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
            val nameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
            val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
            val dateAddedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
            val dateModifiedColumn =
                cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val title = cursor.getString(titleColumn)
                val name = cursor.getString(nameColumn)
                val mimeType = cursor.getString(mimeTypeColumn)
                val size = cursor.getLong(sizeColumn)
                // MediaStore stores these dates in seconds, so multiplying by 1000 gives
                // milliseconds; for example, 5 becomes 5000.
                val dateAdded = cursor.getLong(dateAddedColumn) * 1000
                val dateModified = cursor.getLong(dateModifiedColumn) * 1000
                val data = cursor.getString(dataColumn)

                val file = MyFile(
                    id,
                    title,
                    name,
                    mimeType,
                    size,
                    dateAdded,
                    dateModified,
                    data
                )

                if (file.mimeType == "video/mp4") {
                    // Only mp4 rows get a duration, which is the value from VideoUitls.getDuration
                    // divided by 1000. Every other row keeps MyFile's default duration.
                    file.duration = VideoUitls.getDuration(file.data) / 1000
                }


                filesList.add(file)
            }
            cursor.close()
        }

        return filesList
    }
}
