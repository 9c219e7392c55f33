/*
 * Robolectric tests of uploading stored analytics. With consent and a known wid, a splash start
 * uploads the event and launch rows to the test server and then empties both stores. A refused
 * upload posts an ApiResult.Error and keeps the rows. Without a wid, MainActivity gets one from
 * the server, and a later pause uploads under it. setUp runs processStart, so one launch event row
 * is always stored at the start.
 */
package com.lanlevel.ellatia.station

import com.galbeza.ellatia.TestApp
import com.lanlevel.ellatia.module.home.MainActivity
import com.lanlevel.ellatia.module.splash.SplashActivity
import com.lanlevel.ellatia.util.PrefsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import store.EventStore
import store.LaunchEventStore

@RunWith(RobolectricTestRunner::class)
class StationModelTest {
    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.processStart()
    }

    @Test
    fun storedEventsAndLaunchesAreUploadedThenCleared() {
        PrefsHolder.putString("wid", "wid_known")
        PrefsHolder.putBoolean("information_agree", true)
        // This stores a launch row, so the upload has a launches array to send.
        MainActivity.recordSession()

        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertTrue(TestApp.idleUntil { TestApp.server.stationUploads("wid_known").isNotEmpty() })
        val upload = TestApp.server.stationUploads("wid_known")[0]
        // Each check passes the upload as the assertion message, so a failure shows the whole
        // body.
        assertTrue(upload, upload.contains("\"event_id\":\"launch_#_#_open\""))
        assertTrue(upload, upload.contains("\"sid\":\"" + PrefsHolder.prefs!!.getLong("sid", 0L) + "\""))
        assertTrue(upload, upload.contains("\"launches\":[{\"duration\":"))
        assertTrue(upload, upload.contains("\"wid\":\"wid_known\""))
        // The events store is emptied once the upload succeeds, and the launch rows are gone as
        // well.
        assertTrue(TestApp.idleUntil { EventStore.dao(TestApp.context).all.isEmpty() })
        assertTrue(LaunchEventStore.recordDao(TestApp.context).getAll().isEmpty())
    }

    @Test
    fun aRefusedUploadKeepsTheRows() {
        TestApp.server.failNext("station")
        val model = StationModel()
        // The result arrives through getStationEllatiaData, which stays null until the request
        // ends.
        model.getStationData(TestApp.context)

        assertTrue(TestApp.idleUntil { model.getStationEllatiaData().value != null })
        assertTrue(model.getStationEllatiaData().value is ApiResult.Error)
        // The single launch event from processStart is still stored.
        assertEquals(1, EventStore.dao(TestApp.context).all.size)
    }

    @Test
    fun withoutAWidTheMainScreenAsksTheServerAndLaterRequestsCarryIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()

        assertTrue(TestApp.idleUntil { !PrefsHolder.prefs!!.getString("wid", "").isNullOrEmpty() })
        val wid = PrefsHolder.prefs!!.getString("wid", "")
        // The server issued exactly one wid, the one now stored.
        assertEquals(TestApp.server.issuedWids(), listOf(wid))

        // Pausing the main screen triggers an upload that carries the new wid.
        main.pause()
        assertTrue(TestApp.idleUntil { TestApp.server.stationUploads(wid).isNotEmpty() })
    }
}
