/*
 * Puts a Recording into a Bundle as a Serializable, writes the Bundle to a Parcel and reads it
 * back. The test passes only if a separate Recording comes back with the same uri, file name and
 * playing flag.
 */
package com.tech.akhilesh.digitalindiaonline.recorder.model

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordingTest {
    @Test
    fun recordingComesBackWholeThroughAParcel() {
        val sent = Recording("content://media/external/audio/7", "show.mp3", true)
        val parcel = Parcel.obtain()
        Bundle().apply { putSerializable("recording", sent) }.writeToParcel(parcel, 0)
        // Rewinds the parcel to its start; otherwise createFromParcel would begin reading where
        // writing stopped.
        parcel.setDataPosition(0)
        val bundle = Bundle.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        val received = bundle.getSerializable("recording", Recording::class.java)!!
        // A different instance shows the value was rebuilt from the parcel's bytes, not handed
        // back by reference.
        assertNotSame(sent, received)
        assertEquals("content://media/external/audio/7", received.uri)
        assertEquals("show.mp3", received.fileName)
        assertTrue(received.isPlaying)
    }
}
