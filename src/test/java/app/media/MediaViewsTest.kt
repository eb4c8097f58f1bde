/*
 * Tests the media helpers, DualClipLayout and SdkVersion. ThumbsProvider serves one in-memory
 * thumbnails table under the media authority, so the image and video thumbnail queries can be
 * checked against known rows. DualClipLayout wraps its start and end images in ClipDrawables at
 * opposite levels, and it ignores a drawable that has no constant state.
 */
package app.media

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import app.sdk.SdkVersion
import app.widget.DualClipLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaViewsTest {
    /** A media provider over one in-memory table: thumbnails of images and videos by kind. */
    class ThumbsProvider : ContentProvider() {
        /**
         * An in-memory database holds the table for as long as the provider exists.
         */
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE t (_data TEXT, kind INTEGER, image_id TEXT, video_id TEXT)")
            // Image 7 has a kind-1 row and a kind-3 row, while id 9 has only a video row.
            execSQL("INSERT INTO t VALUES ('/img/7_mini.jpg', 1, '7', NULL), ('/img/7_micro.jpg', 3, '7', NULL)")
            execSQL("INSERT INTO t VALUES ('/vid/9_mini.jpg', 1, NULL, '9')")
        }
        override fun onCreate() = true
        /**
         * The URI is ignored, so the query class's selection and projection alone decide which
         * rows come back.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            db.query("t", p, s, a, null, null, o)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * This returns the first column of the first row, or null for an empty result, and the use
     * block closes the cursor.
     */
    private fun path(c: Cursor?) = c!!.use { if (it.moveToFirst()) it.getString(0) else null }

    @Test
    fun thumbnailQueriesReturnTheMiniThumbnailPathForTheUrisId() {
        Robolectric.setupContentProvider(ThumbsProvider::class.java, MediaStore.AUTHORITY)
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // The id comes from the URI's last segment, and the kind-1 path is expected rather than
        // the kind-3 one.
        assertEquals("/img/7_mini.jpg", path(ImageThumbnailQuery(resolver).getThumbnail(Uri.parse("content://media/external/images/media/7"))))
        assertEquals("/vid/9_mini.jpg", path(VideoThumbnailQuery(resolver).getThumbnail(Uri.parse("content://media/external/video/media/9"))))
        // Id 9 exists only as a video, so the image query finds no row.
        assertEquals(null, path(ImageThumbnailQuery(resolver).getThumbnail(Uri.parse("content://media/external/images/media/9"))))
    }

    @Test
    fun dualClipLayoutHidesTheStartImageAndShowsTheEndImage() {
        val layout = DualClipLayout(RuntimeEnvironment.getApplication(), 4, 0, 120, 2)
        val original = ColorDrawable(Color.RED)
        layout.setStartImage(original)
        layout.setEndImage(ColorDrawable(Color.BLUE))
        val start = layout.startImage.drawable as ClipDrawable
        val end = layout.endImage.drawable as ClipDrawable
        // ClipDrawable levels run from 0 to 10000, so the start image is fully clipped away and
        // the end image fully shown.
        assertEquals(listOf(0, 10000), listOf(start.level, end.level))
        // The start image holds a new drawable rather than the one passed in.
        assertNotSame(original, start.drawable)
        // The first constructor value becomes the tag, and -2 is WRAP_CONTENT for the start
        // image's width.
        assertEquals(listOf(4, -2, 120), listOf(layout.tag, layout.startImage.layoutParams.width, layout.endImage.layoutParams.height))
        // a drawable without constant state leaves the image as it was
        layout.setStartImage(object : ColorDrawable() { override fun getConstantState() = null })
        assertEquals(start, layout.startImage.drawable)
        // The two images keep separate drawables even after the rejected set.
        assertFalse(layout.startImage.drawable === layout.endImage.drawable)
    }

    @Test
    fun sdkVersionReadsTheRunningSdkLevel() {
        // Robolectric reports the SDK level it runs the test at, 35 here.
        assertEquals(35, SdkVersion.sdkInt)
    }
}
