/*
 * Robolectric tests of LocalData, ErrorManager and the parcel code of the video models. The
 * gallery test serves three rows through FakeMediaStore, only one of whose files exists, and also
 * checks the folder patterns the query sent. The cache test writes a template file, reads it back,
 * then breaks it. The parcel test writes models into a Parcel and reads them back for comparison.
 */
package com.example.chatgpt.data

import org.robolectric.RuntimeEnvironment
import com.example.chatgpt.FakeMediaStore
import com.example.chatgpt.data.dto.response.ResponseVideo
import com.example.chatgpt.data.dto.video.VideoModel
import com.example.chatgpt.data.dto.video.VideoType
import com.example.chatgpt.data.error.mapper.ErrorMapper
import com.example.chatgpt.data.local.LocalData
import com.example.chatgpt.usecase.errors.ErrorManager
import com.example.chatgpt.utils.FileUtilsEditor
import android.os.Parcel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDataTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun galleryDropsRowsWhoseFileIsGone() {
        val folder = File(FileUtilsEditor(context).pathFolder).apply { mkdirs() }
        val kept = File(folder, "a.png").apply { writeText("png") }
        // Only a.png is on disk: b.jpg has a path but no file, and c has no path at all, so both
        // of those rows are expected to be dropped.
        FakeMediaStore.rows = listOf(
            arrayOf(1L, "a", "a.png", "image/png", 3L, 1700L, 1700L, kept.path),
            arrayOf(2L, "b", "b.jpg", "image/jpeg", 3L, 1600L, 1600L, File(folder, "b.jpg").path),
            arrayOf(3L, "c", "c.jpg", "image/jpeg", 3L, 1500L, 1500L, null)
        )
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")

        val files = LocalData(context).fetchGallery()

        assertEquals(listOf("a.png"), files.map { it.displayName })
        // The row holds 1700 in seconds, and the file comes back in milliseconds: 1700 × 1000.
        assertEquals(1700_000L, files.single().dateAdded)
        // One LIKE pattern per extension under the folder, e.g. folder/%.png, in exactly this
        // order.
        assertEquals(listOf("png", "jpg", "jpeg", "mp4").map { "${folder.path}/%.$it" }, FakeMediaStore.lastArgs)
    }

    @Test
    fun templateCacheReadsBackAndABrokenFileIsEmpty() {
        val local = LocalData(context)
        val file = File(context.cacheDir, "template.json")

        local.writeTemplateCache(file, """{"code":"ok","data":[{"id":"7","url":"v.mp4"}]}""")
        val read = local.fetchVideoLocal(file)
        // Overwrites the file with invalid JSON; reading it afterwards is expected to give empty
        // data rather than throw.
        local.writeTemplateCache(file, "{broken")

        assertEquals("ok", read.code)
        assertEquals("v.mp4", read.data.single().url)
        assertTrue(local.fetchVideoLocal(file).data.isEmpty())
    }

    @Test
    fun errorCodesMapToTheirTexts() {
        val manager = ErrorManager(ErrorMapper(context))

        assertEquals("No internet connection", manager.getError(-1).description)
        assertEquals("Invalid password", manager.getError(-101).description)
        assertEquals("Network error, please try again", manager.getError(500).description)
    }

    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        write(parcel)
        // Writing leaves the position at the end, so it must be reset to 0 before the values can
        // be read back.
        parcel.setDataPosition(0)
        return read(parcel)
    }

    @Test
    fun parcelsKeepNullableFieldsApart() {
        // like null versus 9, and premium null versus false, must survive the trip as written
        // rather than collapse into 0 or false.
        val video = VideoModel(id = "1", like = null, type = 4, trendingType = VideoType(id = "s", premium = null))
        val liked = VideoModel(id = "2", like = 9, type = null)

        val back = roundTrip({ ResponseVideo("c", listOf(video, liked)).writeToParcel(it, 0) },
            { ResponseVideo.CREATOR.createFromParcel(it) })

        assertEquals(listOf(video, liked), back.data)
        assertNull(back.data[0].trendingType.premium)
        assertEquals(false, roundTrip({ VideoType(premium = false).writeToParcel(it, 0) },
            { VideoType.createFromParcel(it) }).premium)
    }
}
