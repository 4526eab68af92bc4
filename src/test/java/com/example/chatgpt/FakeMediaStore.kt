/*
 * A fake MediaStore provider whose state lives in its companion object. A test sets rows before
 * the code under test queries it, and reads lastArgs, deleteRequests and lastRequest afterwards.
 * query ignores the selection and returns every row, only sorted; call serves
 * MediaStore.createDeleteRequest.
 */
package com.example.chatgpt

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.os.bundleOf

/**
 * MediaStore as the app sees it (authority "media"): its rows in the order asked for, the
 * arguments of the last query, and the delete requests for the user to answer.
 */
class FakeMediaStore : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?,
                       args: Array<String>?, sort: String?): Cursor {
        lastArgs = args?.toList()
        // The sort must read "column ASC" or "column DESC"; that column must be in the projection
        // and hold a Long in every row.
        val (column, order) = sort!!.split(" ")
        // Row values must be laid out in projection order, because MatrixCursor reads them by
        // position.
        val sorted = rows.sortedBy { it[projection!!.indexOf(column)] as Long }
        return MatrixCursor(projection).apply { (if (order == "DESC") sorted.reversed() else sorted).forEach { addRow(it) } }
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        check(method == MediaStore.CREATE_DELETE_REQUEST_CALL)
        // createDeleteRequest passes its URIs as ClipData items, and each request is kept as one
        // list.
        val uris = extras!!.getParcelable<ClipData>(MediaStore.EXTRA_CLIP_DATA)!!
        deleteRequests += listOf((0 until uris.itemCount).map { uris.getItemAt(it).uri })
        lastRequest = PendingIntent.getActivity(context, 0, Intent("delete"), PendingIntent.FLAG_IMMUTABLE)
        // The pending intent goes back under EXTRA_RESULT, which createDeleteRequest hands to its
        // caller.
        return bundleOf(MediaStore.EXTRA_RESULT to lastRequest)
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        var rows = listOf<Array<Any?>>()
        var lastArgs: List<String>? = null
        val deleteRequests = mutableListOf<List<Uri>>()
        var lastRequest: PendingIntent? = null
    }
}
