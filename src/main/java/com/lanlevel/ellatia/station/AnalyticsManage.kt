/*
 * Records app analytics events in a local event store and folds repeats into a counter instead of
 * storing duplicate rows. Each public method packs its arguments into one of the report model
 * objects (AdRequestParams, OpenShowRecord, TheaterField, VideoPlay, ResourceCorrelation,
 * SearchField) or a plain map. It serializes that object with Gson, with HTML escaping turned off,
 * and most methods use the event name plus that JSON string as the lookup key in EventStore. A
 * match has its count raised by one and is written back; a miss becomes a new EventRecord with
 * count 1, a session id read from the "sid" preference and a fixed expiration value.
 * theaterBlockShow and playerPlayEnd instead query the Room DAO directly, build the database first
 * if EventStore.db is null, and keep only the first row per key without counting. Every recording
 * body runs inside runCatching with its result discarded, so an exception ends that one call
 * silently.
 */
package com.lanlevel.ellatia.station

import android.content.Context
import androidx.room.Room
import com.lanlevel.ellatia.util.PrefsHolder
import com.google.gson.GsonBuilder
import com.playlat.statistics.room.EventEllatiaDatabase
import app.report.model.AdRequestParams
import app.report.model.EventRecord
import app.report.model.OpenShowRecord
import app.report.model.ResourceCorrelation
import app.report.model.SearchField
import app.report.model.TheaterField
import app.report.model.VideoPlay
import store.EventStore

/**
 * Holds no mutable state of its own. The private constants are the values written to
 * EventRecord.eventName and form half of every lookup key, so renaming one starts a fresh set of
 * rows rather than continuing the counts already stored under the old name.
 */
object AnalyticsManage {

    //Splash协议页展示
    private const val launch_privacy_show = "launch_privacy_#_show"
    //Splash协议页点击同意
    private const val launch_privacy_agree_click = "launch_privacy_agree_click"
    //Splash协议页点击不同意
    private const val launch_privacy_disagree_click = "launch_privacy_disagree_click"
    //启动页面打开
    private const val launch_open = "launch_#_#_open"
    //挂件页面展示
    private const val tab_show = "tab_#_#_show"
    //搜索页面展示
    private const val search_show = "search_#_#_show"
    //搜索成功
    private const val search_search_succeed = "search_search_#_succeed"
    //搜索失败
    private const val search_search_fail = "search_search_#_fail"
    //全局推荐
    private const val theater_tab_show = "theater_tab_#_show"
    //剧场分组推荐
    private const val theater_block_show = "theater_block_#_show"
    //剧场剧集点击
    private const val theater_block_click = "theater_block_#_click"
    //推荐列表视频点击
    private const val discovery_select_collect_click = "discovery_select_collect_click"
    //剧场剧集播放
    private const val discovery_select_play = "discovery_select_#_play"
    //推荐页面剧集剧集播放结束上报
    private const val discovery_select_end = "discovery_select_#_end"
    //资源详情页点击
    private const val ellatia_click = "ellatia_#_#_click"
    //存量资源接口请求展示
    private const val ellatia_show = "ellatia_#_#_show"
    //消息中心点击
    private const val ellatia_notice_click = "notice_#_#_click"
    //中插耗时
    private const val ellatia_ad_render = "ad_#_#_adrender"
    //新资源接口获取成功
    private const val ellatia_present_interface_succeed = "present_interface_#_succeed"
    //新资源接口获取失败
    private const val ellatia_present_interface_fail = "present_interface_#_fail"
    //广告缓存触发
    private const val ad_request = "ad_#_#_request"
    //广告缓存成功
    private const val ad_reqsucc = "ad_#_#_reqsucc"
    //广告缓存失败
    private const val ad_reqfail = "ad_#_#_reqfail"
    //广告点击
    private const val ad_adclick = "ad_#_#_adclick"
    //广告跳过
    private const val ad_adskip = "ad_#_#_adskip"
    //广告曝光
    private const val ad_adexpose = "ad_#_#_adexpose"
    //广告播放完成
    private const val ad_adfinish = "ad_#_#_adfinish"
    //广告奖励发放
    private const val ad_adaward = "ad_#_#_adaward"
    //播放页面打开
    private const val player_open = "player_#_#_open"
    //播放页面播放视频
    private const val player_play = "player_#_#_play"
    //播放页面计费点触发
    private const val player_unlock_nofill_trigger = "player_unlock_nofill_trigger"
    //播放页面计费点点击
    private const val player_unlock_single_click = "player_unlock_single_click"
    //计费点展示
    private const val player_unlock_single_show = "player_unlock_single_show"
    //计费点关闭
    private const val player_unlock_single_close = "player_unlock_single_close"
    //剧集播放页面播放视频
    private const val player_episode_play = "player_episode_#_play"
    //剧集播放页面播放结束
    private const val player_episode_end = "player_episode_#_end"


    //中插耗时
    fun adRenderSucceed(
        context: Context,
        ellatiaId: Int?,
        resourceId: String?,
        resourceCode: String?,
        sourcePageId: String?,
        sourceId: String?,
        propertyId: String?,
        adType: String?,
        useType: String?,
        ecpm: String,
        elementCode: String?,
        muted: String?,
        source: Int?
    ) {
        // The Result from runCatching is ignored. Anything thrown inside, such as a null prefs
        // holder, a null stored count or a store failure, ends the call with nothing recorded and
        // nothing reported to the caller.
        runCatching {
            // AdRequestParams is filled by position. Here muted takes slot fourteen, where most
            // other ad events pass "2", and "0" takes slot fifteen, where adRequestSucceed and
            // adRequestFail pass a duration.
            val adRequestParams = AdRequestParams(
                null, ellatiaId, null,
                resourceId, resourceCode, sourcePageId, sourceId, propertyId, adType, useType,
                null, ecpm, elementCode, muted, "0", "", source, null
            )
            // This string is the dedup key. Two calls with identical arguments serialize
            // identically and hit one row, while any differing field, for example ecpm "1.5"
            // against "1.6", gives a second row. Gson leaves null fields out by default, so only
            // the non-null arguments shape the key.
            val paramsStr = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams)
            // The lookup matches on both the event name and the exact JSON text, so the same
            // parameters under another event name never share a row.
            val event = EventStore.find(
                context,
                ellatia_ad_render,
                paramsStr
            )
            if (event != null){
                // Example: a stored row with count 3 becomes 4. If the stored count were null, the
                // !! would throw inside runCatching and the update would be skipped.
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                // When no "sid" is stored, the current time stands in for this one record and is
                // not saved back, so two inserts made in that state carry different session ids.
                // If PrefsHolder.prefs is null, the !! throws and the event is dropped.
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                // The params are serialized a second time with the same Gson settings, which
                // yields the same text as paramsStr, so a later find for identical arguments
                // matches this row. Every insert in this object uses the same fixed expirationTime
                // value.
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = ellatia_ad_render,
                        params = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams),
                        expirationTime = 1000000
                    )
                )
            }
        }
    }

    //广告缓存触发
    fun adRequest(
        context: Context,
        ellatiaId: Int?,
        resourceId: String?,
        resourceCode: String?,
        sourcePageId: String?,
        sourceId: String?,
        propertyId: String?,
        adType: String?,
        useType: String?,
        source: Int?
    ) {
        // The body is the same find-then-update-or-insert pattern as adRenderSucceed, keyed on
        // ad_request.
        runCatching {
            // Slots eleven to thirteen are null and slots fourteen to sixteen are fixed, so the
            // key varies only with the ids, types and source. Example: two calls that differ only
            // in source, 1 against 2, give two rows each with count 1, and repeating the first
            // call raises that row to 2.
            val adRequestParams = AdRequestParams(
                null, ellatiaId, null,
                resourceId, resourceCode, sourcePageId, sourceId, propertyId, adType, useType,
                null, null, null, "2", "0", "", source, null
            )
            val paramsStr = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams)
            val event = EventStore.find(
                context,
                ad_request,
                paramsStr
            )
            // On a match only the count changes. No session id is read, so the row keeps the
            // session id it got at its first insert even if "sid" has changed since.
            if (event != null){
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                // The session id is read only on the insert path, right before a row is created.
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = ad_request,
                        params = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams),
                        expirationTime = 1000000
                    )
                )
            }
        }
    }

    //广告缓存成功
    fun adRequestSucceed(
        context: Context,
        ellatiaId: Int?,
        resourceId: String?,
        resourceCode: String?,
        sourcePageId: String?,
        sourceId: String?,
        propertyId: String?,
        adType: String?,
        useType: String?,
        ecpm: String,
        elementCode: String?,
        duration: String,
        source: Int?
    ) {
        // Each call either raises an existing row's count or inserts one row, never both.
        runCatching {
            // The duration text sits in slot fifteen and is part of the key, so calls reporting
            // "120" and "135" land in separate rows. A count above 1 arises only when ecpm,
            // elementCode, duration and the ids all repeat exactly.
            val adRequestParams = AdRequestParams(
                null, ellatiaId, null,
                resourceId, resourceCode, sourcePageId, sourceId, propertyId, adType, useType,
                null, ecpm, elementCode, "2", duration, "", source, null
            )
            val paramsStr = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams)
            val event = EventStore.find(
                context,
                ad_reqsucc,
                paramsStr
            )
            // A matched row is updated in place through EventStore.update and no second row is
            // added.
            if (event != null){
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = ad_reqsucc,
                        params = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams),
                        expirationTime = 1000000
                    )
                )
            }
        }
    }

    //广告缓存失败
    fun adRequestFail(
        context: Context,
        ellatiaId: Int?,
        resourceId: String?,
        resourceCode: String?,
        sourcePageId: String?,
        sourceId: String?,
        propertyId: String?,
        adType: String?,
        useType: String?,
        adEcode: String,
        duration: String,
        source: Int?
    ) {
        // Failures are keyed the same way as successes, under their own event name.
        runCatching {
            // The error code goes into slot eleven and ecpm and elementCode stay null. A given
            // error code with a given duration therefore counts in one row, while a new code or
            // duration opens another.
            val adRequestParams = AdRequestParams(
                null, ellatiaId, null,
                resourceId, resourceCode, sourcePageId, sourceId, propertyId, adType, useType,
                adEcode, null, null, "2", duration, "", source, null
            )
            val paramsStr = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams)
            val event = EventStore.find(
                context,
                ad_reqfail,
                paramsStr
            )
            // Repeated identical failures only raise the stored count.
            if (event != null){
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = ad_reqfail,
                        params = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams),
                        expirationTime = 1000000
                    )
                )
            }
        }
    }

    //启动页面打开
    fun launchOpen(context: Context, from: Int) {
        // The whole body is wrapped so that a store or preferences failure cannot reach the
        // caller.
        runCatching {
            // from goes into the first OpenShowRecord slot, while tabShow fills the second and
            // third. Example: launchOpen(context, 1) called twice leaves one row with count 2.
            val openShow = OpenShowRecord(from, null, null)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, launch_open, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // runCatching is inline, so this bare return leaves launchOpen itself and the
                // insert below runs only when no row matched.
                return
            }
            // The session id is taken from preferences only when a new row is about to be written.
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            // This record pairs launch_open with the same JSON that was just looked up.
            var eventRecord = EventRecord(
                eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = launch_open,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //挂件页面打开
    fun tabShow(context: Context, from: Int, tabId: Int?) {
        // The same count-or-insert flow as launchOpen, keyed on tab_show.
        runCatching {
            // from is placed in the second slot and tabId in the third. A null tabId is left out
            // of the JSON, so the key then depends on from alone.
            val openShow = OpenShowRecord(null, from, tabId)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, tab_show, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // The return exits tabShow, so no insert follows an update.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(
                eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = tab_show,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //剧场全局推荐
    fun theaterTabShow(
        context: Context,
        from: String?,
        location: Int,
        sort: Int
    ) {
        // Tab-level shows are counted on every repeat, unlike theaterBlockShow.
        runCatching {
            // posterId and dramaId are null here, so only from, location and sort shape the key.
            // location and sort are non-null Ints and always appear in it; for example location 2
            // with sort 0 differs from location 2 with sort 1.
            val openShow = TheaterField(from, null, null, location, sort)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, theater_tab_show, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // After the update, the method ends without inserting.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(
                eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = theater_tab_show,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //剧场分组推荐
    fun theaterBlockShow(
        context: Context,
        from: String?,
        posterId: Int?,
        dramaId: Int?,
        location: Int,
        sort: Int
    ) {
        // Unlike the neighbouring methods, this one does not go through EventStore.find.
        runCatching {
            // The TheaterField layout matches theaterBlockClick, so a show and a click for the
            // same block differ only in event name.
            val openShow = TheaterField(from, posterId, dramaId, location, sort)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            // 数据库未创建时先创建
            if (EventStore.db == null) {
                // The Room database is built lazily under the name "events", with main-thread
                // queries allowed, and stored in the shared EventStore.db so that later calls
                // reuse it.
                EventStore.db = Room.databaseBuilder(context, EventEllatiaDatabase::class.java, "events")
                    .allowMainThreadQueries().build()
            }
            // The DAO is queried directly with the same name-plus-JSON key that EventStore.find
            // takes.
            val event =
                EventStore.db!!.eventDao().find(theater_block_show, str)
            if (event != null) {
                // A match returns without raising the count, so each distinct key keeps one row
                // with count 1. A block shown five times with identical fields still leaves a
                // single row with count 1.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(
                eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = theater_block_show,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            // The row is still written through EventStore.insert, which also receives the context.
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    /**
     * This is the counting counterpart to theaterBlockShow. The TheaterField and key are built the
     * same way, but repeats go through EventStore.find and update, so clicks are tallied while
     * block shows are recorded once.
     */
    fun theaterBlockClick(
        context: Context,
        from: String?,
        posterId: Int?,
        dramaId: Int?,
        location: Int,
        sort: Int
    ) {
        runCatching {
            // All five arguments go into the key, so the same drama clicked at another location or
            // sort position forms its own row.
            val openShow = TheaterField(from, posterId, dramaId, location, sort)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, theater_block_click, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // The return leaves the method; the insert below is reached only on a miss.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(
                eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = theater_block_click,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }
    //发现页，剧集点击
    fun discoverySelectCollectClick(context: Context, dramaId: Int?) {
        // Each distinct drama id gets its own counted row.
        runCatching {
            // VideoPlay takes thirteen positional slots, and only dramaId is set here. A null
            // dramaId leaves every field out of the JSON, so all such calls share one row.
            val openShow = VideoPlay(dramaId, null, null, null, null, null, null, null, null, null, null, null, null)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, discovery_select_collect_click, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // A repeated click only raises the count.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = discovery_select_collect_click,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }
    //发现页，播放剧集
    fun playerPlaySucceed(
        context: Context, dramaId: Int?, title: String?, resourceId: Int?
    ) {
        // The body follows the count-or-insert pattern and is keyed on discovery_select_play.
        runCatching {
            // dramaId, title and resourceId fill the first three slots. The title text is part of
            // the key, so the same drama under two titles counts in two rows.
            val openShow = VideoPlay(dramaId, title, resourceId, null, null, null, null, null, null, null, null, null, null)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, discovery_select_play, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // The return exits the whole method after the update.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(
                eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = discovery_select_play,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //discovery_select_#_end
    //发现页，剧集播放结束
    fun playerPlayEnd(
        context: Context, dramaId: Int?, title: String?, resourceId: Int?, duration: Int?,  time: Int?
    ) {
        // Like theaterBlockShow, this method keeps only the first row per key and never counts.
        runCatching {
            // duration goes into slot nine and time into slot ten, both part of the key. Two ends
            // of the same episode with different times therefore each get their own row.
            val openShow = VideoPlay(dramaId, title, resourceId, null, null, null, null, null, duration, time, null, null, null)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            // 数据库未创建时先创建
            if (EventStore.db == null) {
                // If EventStore.db has not been set yet, it is built here the same way as in
                // theaterBlockShow, so either method may be the first to create it.
                EventStore.db = Room.databaseBuilder(context, EventEllatiaDatabase::class.java, "events")
                    .allowMainThreadQueries().build()
            }
            // The DAO lookup replaces EventStore.find, so the context is not needed until the
            // insert.
            val event =
                EventStore.db!!.eventDao().find(
                    discovery_select_end,
                    str
                )

            if (event != null) {
                // return@runCatching leaves only the lambda, but nothing follows runCatching, so
                // the effect matches a plain return. The existing row is left untouched.
                return@runCatching
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(
                eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = discovery_select_end,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            // Only a previously unseen combination of fields reaches this insert.
            EventStore.insert(
                context,
                eventRecord
            )
        }
    }
    //ellatia_#_#_show
    fun resourceEllatiaShow(
        context: Context,
        sort: Int?,
        resourceId: Int?,
        propertyId: String?,
        sourceCode: String?,
        location: Int?,
        sourceSort: String?
    ) {
        // A failed conversion or store call below ends the call without recording anything.
        runCatching {
            // propertyId is stored twice, as the text in slot three and as an Int in slot seven.
            // "15" gives "15" and 15, null gives null in both, and a non-numeric value such as
            // "x1" throws NumberFormatException, which runCatching swallows, so no event is
            // recorded.
            val openShow = ResourceCorrelation(
                sort,
                resourceId,
                propertyId,
                sourceCode,
                location,
                sourceSort,
                propertyId?.toInt(),
                null,
                0
            )
            // subSort is fixed to null and page to 0 for shows, so they cannot vary the key.
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, ellatia_show, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // A matched row is only counted, never duplicated.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = ellatia_show,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //资源详情页点击
    fun resourceEllatiaClick(
        context: Context,
        sort: Int?,
        resourceId: Int?,
        propertyId: String?,
        sourceCode: String?,
        location: Int?,
        sourceSort: String?,
        subSort: Int?,
        page: Int?,
    ) {
        // Clicks follow the same count-or-insert flow as resourceEllatiaShow, under ellatia_click.
        runCatching {
            // The layout matches resourceEllatiaShow except that subSort and page come from the
            // caller. The same propertyId parsing applies, so a non-numeric propertyId drops the
            // click as well.
            val openShow = ResourceCorrelation(
                sort,
                resourceId,
                propertyId,
                sourceCode,
                location,
                sourceSort,
                propertyId?.toInt(),
                subSort,
                page
            )
            // page is part of the key, so identical clicks on page 1 and page 2 are counted
            // separately.
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, ellatia_click, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = ellatia_click,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }


    //消息中心点击
    fun ellatiaNoticeClick(
        context: Context, ellatiaId: Int?) {
        // Notice clicks are counted per ellatiaId.
        runCatching {
            // Slot three is an empty string rather than null. Gson writes empty strings but drops
            // nulls, so that field always appears in this key while the null slots do not.
            val openShow = AdRequestParams(
                null, ellatiaId, "",
                null, null, null, null, null, null, null,
                null, null, null, "2", "0", "", null, null
            )
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            // The lookup uses the notice-click event name with the JSON built above.
            val event =
                EventStore.find(context, ellatia_notice_click, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = ellatia_notice_click,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //新资源接口获取成功present_interface_#_succeed
    fun presentInterfaceSucceed(
        context: Context, sort: Int?) {
        // Results are counted per sort value, so each distinct value gets its own row.
        runCatching {
            // The sort value goes into the slot that other ad events use for ellatiaId.
            val openShow = AdRequestParams(
                null, sort, "",
                null, null, null, null, null, null, null,
                null, null, null, "2", "0", "", null, null
            )
            // Apart from sort, every field is fixed, so the key varies only with that one
            // argument.
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            // A repeat of the same sort value finds the existing row and raises its count.
            val event =
                EventStore.find(context, ellatia_present_interface_succeed, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = ellatia_present_interface_succeed,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //新资源接口获取失败present_interface_#_fail
    fun presentInterfaceFail(
        context: Context, sort: String?) {
        // Failures are counted per sort text.
        runCatching {
            // Here sort is a String and goes into slot sixteen, where most calls pass an empty
            // string, while slot two is fixed to 0. The key therefore varies only with the sort
            // text; a null sort is left out of the JSON, so all null-sort failures share one row.
            val openShow = AdRequestParams(
                null, 0, "",
                null, null, null, null, null, null, null,
                null, null, null, "2", "0", sort, null, null
            )
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, ellatia_present_interface_fail, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // The method ends after the update, so a matched failure never creates a second
                // row.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = ellatia_present_interface_fail,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //搜索页面展示
    fun searchShow(context: Context, from: Int?) {
        // Each from value counts in its own row.
        runCatching {
            // from is placed in the first SearchField slot. searchSucceed puts its from in the
            // third slot, so the two events serialize the same number differently.
            val openShow = SearchField(from, null, null)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, search_show, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // The return ends the call once the count is raised.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = search_show,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //搜索成功
    fun searchSucceed(context: Context, content: String?, from: Int?) {
        // Successful searches are counted per exact query text and source.
        runCatching {
            // The query text is compared exactly, so "cat" and "Cat" count in separate rows.
            // Because HTML escaping is disabled, characters such as & or < stay literal in the
            // stored params.
            val openShow = SearchField(null, content, from)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, search_search_succeed, str)
            // Example: searchSucceed(context, "cat", 2) twice leaves one row with count 2.
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = search_search_succeed,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //搜索失败
    fun searchFail(context: Context, content: String?) {
        // Failures are counted per query text; no source value is recorded.
        runCatching {
            // Only the content is set, so every failed search with the same text shares one row,
            // whatever screen it came from.
            val openShow = SearchField(null, content, null)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, search_search_fail, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // The return keeps the insert from running after an update.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = search_search_fail,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }


    /**
     * 广告中台的广告曝光成功
     */
    fun adVideoPlay(
        context: Context, showId: String?, ellatiaId: Int?,
        resourceId: String?,
        resourceCode: String?,
        sourcePageId: String?,
        sourceId: String?,
        propertyId: String?,
        adType: String?,
        useType: String?,
        ecpm: String,
        elementCode: String?,
        source: Int?
    ) {
        // Exposures follow the same count-or-insert shape as the other ad events, under
        // ad_adexpose.
        runCatching {
            // This is the only ad method here that fills slot one, with showId. Each distinct
            // showId therefore gets its own row, and only exposures repeating the same showId
            // raise a count.
            var adRequestParams = AdRequestParams(
                showId, ellatiaId, null,
                resourceId, resourceCode, sourcePageId, sourceId, propertyId, adType, useType,
                null, ecpm, elementCode, "2", "0", "", source, null
            )
            val paramsStr = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams)
            // The find call is written on one line here, but the lookup is the same name-plus-JSON
            // key.
            val event = EventStore.find(context, ad_adexpose, paramsStr)
            if (event != null){
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                // A new row gets the current session id and count 1.
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = ad_adexpose,
                        params = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams),
                        expirationTime = 1000000
                    )
                )
            }
        }
    }

    /**
     * 广告中台的广告点击
     */
    fun adVideoClick(
        context: Context,
        ellatiaId: Int?,
        resourceId: String?,
        resourceCode: String?,
        sourcePageId: String?,
        sourceId: String?,
        propertyId: String?,
        adType: String?,
        useType: String?,
        ecpm: String,
        elementCode: String?,
        source: Int?
    ) {
        // Clicks are keyed the same way as the finish, skip and award events.
        runCatching {
            // The field layout is identical across adVideoClick, adVideoPlayFinish,
            // adVideoNoRewardSkip and adVideoReceiveAward; only the event name differs, so rows
            // from these four events can be compared field for field.
            var adRequestParams = AdRequestParams(
                null, ellatiaId, null,
                resourceId, resourceCode, sourcePageId, sourceId, propertyId, adType, useType,
                null, ecpm, elementCode, "2", "0", "", source, null
            )
            val paramsStr = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams)
            // A match here only ever counts repeats of ad_adclick.
            val event = EventStore.find(context, ad_adclick, paramsStr)
            if (event != null){
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = ad_adclick,
                        params = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams),
                        expirationTime = 1000000
                    )
                )
            }
        }
    }


    /**
     * 广告中台的广告完成度
     */
    fun adVideoPlayFinish(context: Context,
                          ellatiaId: Int?,
                          resourceId: String?,
                          resourceCode: String?,
                          sourcePageId: String?,
                          sourceId: String?,
                          propertyId: String?,
                          adType: String?,
                          useType: String?,
                          ecpm: String,
                          elementCode: String?,
                          source: Int?) {
        // Finish events are counted per ad context, the same way as clicks.
        runCatching {
            // With showId null, all finishes sharing the same ids, ecpm, elementCode and source
            // fold into one counted row.
            var adRequestParams = AdRequestParams(
                null, ellatiaId, null,
                resourceId, resourceCode, sourcePageId, sourceId, propertyId, adType, useType,
                null, ecpm, elementCode, "2", "0", "", source, null
            )
            val paramsStr = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams)
            // The event name ad_adfinish keeps these rows apart from click and skip rows that have
            // identical params.
            val event = EventStore.find(context, ad_adfinish, paramsStr)
            if (event != null){
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = ad_adfinish,
                        params = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams),
                        expirationTime = 1000000
                    )
                )
            }
        }
    }

    /**
     * 广告中台的广告跳过
     */
    fun adVideoNoRewardSkip(context: Context,
                            ellatiaId: Int?,
                            resourceId: String?,
                            resourceCode: String?,
                            sourcePageId: String?,
                            sourceId: String?,
                            propertyId: String?,
                            adType: String?,
                            useType: String?,
                            ecpm: String,
                            elementCode: String?,
                            source: Int?) {
        // Skips follow the same count-or-insert shape as the neighbouring ad events.
        runCatching {
            // The layout is the same as adVideoClick, so a skip and a click with the same
            // arguments share identical params text and differ only by event name.
            var adRequestParams = AdRequestParams(
                null, ellatiaId, null,
                resourceId, resourceCode, sourcePageId, sourceId, propertyId, adType, useType,
                null, ecpm, elementCode, "2", "0", "", source, null
            )
            val paramsStr = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams)
            // The lookup is scoped to ad_adskip.
            val event = EventStore.find(context, ad_adskip, paramsStr)
            if (event != null){
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = ad_adskip,
                        params = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams),
                        expirationTime = 1000000
                    )
                )
            }
        }
    }

    /**
     * 广告中台的广告奖励发放
     */
    fun adVideoReceiveAward(
        context: Context,
        ellatiaId: Int?,
        resourceId: String?,
        resourceCode: String?,
        sourcePageId: String?,
        sourceId: String?,
        propertyId: String?,
        adType: String?,
        useType: String?,
        ecpm: String,
        elementCode: String?,
        source: Int?
    ) {
        // Awards are counted per ad context like the other ad outcome events.
        runCatching {
            // The params match the other three outcome events, so award counts can be set against
            // finish counts row by row on the same key.
            var adRequestParams = AdRequestParams(
                null, ellatiaId, null,
                resourceId, resourceCode, sourcePageId, sourceId, propertyId, adType, useType,
                null, ecpm, elementCode, "2", "0", "", source, null
            )
            val paramsStr = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams)
            // The lookup uses ad_adaward with the params built above.
            val event = EventStore.find(context, ad_adaward, paramsStr)
            if (event != null){
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = ad_adaward,
                        params = GsonBuilder().disableHtmlEscaping().create().toJson(adRequestParams),
                        expirationTime = 1000000
                    )
                )
            }
        }
    }

    //播放页面计费点触发
    fun unlockAdNoFill(context: Context, ellatiaId: Int?, sortId: String?) {
        // The trigger is counted per ellatiaId and sortId.
        runCatching {
            // sortId takes the third slot; the rest are fixed apart from ellatiaId.
            val openShow = AdRequestParams(
                null, ellatiaId, sortId,
                null, null, null, null, null, null, null,
                null, null, null, "2", "0", "", null, null
            )
            // With everything else fixed, only ellatiaId and sortId change the key. A null sortId
            // is dropped from the JSON and shares a row with the other null-sortId triggers for
            // the same ellatiaId.
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, player_unlock_nofill_trigger, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // A repeated trigger only raises the stored count.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = player_unlock_nofill_trigger,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    /**
     * 计费点点击
     */
    fun unlockClickVideo(
        context: Context, ellatiaId: Int?, sortId: String?, page: Int?, count: Int?
    ) {
        // Clicks are counted per ellatiaId, sortId, page and caller count.
        runCatching {
            // page goes into slot seventeen, where ad events put source, and count into slot
            // eighteen. This count argument is stored inside params and is separate from the row's
            // own count field. Example: two clicks passing count 3 leave one row whose params hold
            // count 3 and whose row count is 2.
            val openShow = AdRequestParams(
                null, ellatiaId, sortId,
                null, null, null, null, null, null, null,
                null, null, null, "2", "0", "", page, count
            )
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, player_unlock_single_click, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // The return ends the call once the row is updated.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = player_unlock_single_click,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }


    /**
     * 计费点展示
     */
    fun unlockPageShow(context: Context, ellatiaId: Int?, sortId: String?, page: Int?) {
        // Shows are counted per ellatiaId, sortId and page.
        runCatching {
            // page fills slot seventeen and slot eighteen stays null, so the same unlock shown on
            // page 1 and page 2 counts in two rows.
            val openShow = AdRequestParams(
                null, ellatiaId, sortId,
                null, null, null, null, null, null, null,
                null, null, null, "2", "0", "", page, null
            )
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            // The lookup is scoped to player_unlock_single_show.
            val event = EventStore.find(context, player_unlock_single_show, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(
                eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = player_unlock_single_show,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    /**
     * 计费点关闭
     */
    fun playerUnlockSingleClose(
        context: Context, ellatiaId: Int?, sortId: String?, page: Int?
    ) {
        // Closes use the same key form as unlockPageShow.
        runCatching {
            // The layout is the same as unlockPageShow, so a show and a close with the same
            // arguments have identical params text and differ only in event name.
            val openShow = AdRequestParams(
                null, ellatiaId, sortId,
                null, null, null, null, null, null, null,
                null, null, null, "2", "0", "", page, null
            )
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            // A repeated close raises the matched row's count.
            val event =
                EventStore.find(context, player_unlock_single_close, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(
                eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = player_unlock_single_close,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    /**
     * No parameters are collected, so the lookup uses an empty params string and the event name
     * alone decides the match. Every call after the first raises the same single row; three calls
     * leave count 3.
     */
    fun launchPrivacyShow(context: Context) {
        runCatching {
            // The empty params passed to find match the empty params written by the insert below.
            val event = EventStore.find(context, launch_privacy_show, "")
            if (event != null){
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                // The first show writes the row with the current session id.
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = launch_privacy_show,
                        params = "",
                        expirationTime = 1000000
                    )
                )
            }
        }
    }

    /**
     * The agree click is counted in one row keyed only by its event name, the same way as
     * launchPrivacyShow; launchForceSkip also lands here.
     */
    fun launchPrivacyAgreeClick(context: Context) {
        runCatching {
            // Because launchForceSkip delegates to this method, its calls raise this same row's
            // count and cannot be told apart from agree clicks.
            val event = EventStore.find(context, launch_privacy_agree_click, "")
            if (event != null){
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                // Only the first agree click ever reads the session id.
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = launch_privacy_agree_click,
                        params = "",
                        expirationTime = 1000000
                    )
                )
            }
        }
    }

    /**
     * The disagree click keeps its own single counted row, separate from the agree row, so the two
     * counts can be compared directly.
     */
    fun launchPrivacyDisagreeClick(context: Context) {
        runCatching {
            // The lookup uses the disagree event name with empty params.
            val event = EventStore.find(context, launch_privacy_disagree_click, "")
            if (event != null){
                event.count = event.count!! + 1
                EventStore.update(context, event)
            }else{
                // A new row is written only when no disagree row exists yet.
                val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
                EventStore.insert(
                    context, EventRecord(
                        eventId = 0,
                        sessionId = sid.toString(),
                        count = 1,
                        eventName = launch_privacy_disagree_click,
                        params = "",
                        expirationTime = 1000000
                    )
                )
            }
        }
    }

    //播放页面打开
    fun playerOpen(context: Context, dramaId: Int, title: String?, resourceId: Int?, resourceCode: String?, resourceSort: String?, resourceName: String?, source: Int?) {
        // Page opens are counted per drama and resource context.
        runCatching {
            // dramaId is a non-null Int here and always appears in the key. resourceCode,
            // resourceSort and resourceName fill slots four to six and source fills slot thirteen,
            // so the same drama opened from two sources counts in two rows.
            val openShow = VideoPlay(dramaId, title, resourceId, resourceCode, resourceSort, resourceName, null, null, null, null, null, null, source)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, player_open, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // The return ends the call after a count update.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = player_open,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //播放页面播放视频
    fun playerPlay(context: Context, dramaId: Int?, resourceId: Int?, duration: String?, volume: Int?) {
        // Plays are counted per drama, resource, duration and volume.
        runCatching {
            // duration is text in slot seven and volume an Int in slot eight. Both are part of the
            // key, so a change in volume, for example 5 against 6, starts a new row.
            val openShow = VideoPlay(dramaId, null, resourceId, null, null, null, duration, volume, null, null, null, null, null)
            val str = GsonBuilder().disableHtmlEscaping().create()
                .toJson(openShow)
            val event =
                EventStore.find(context, player_play, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                // A matched play only raises the count.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = player_play,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }


    //剧集播放页面播放视频
    fun playerEpisodePlay(context: Context,
                          ellatiaId: Int?,
                          resourceId: String?,
                          sort: Int?,
                          time: Int?,
                          propertyId: Int?,
                          useType: Int?) {
        // Episode plays are counted per episode context and time.
        runCatching {
            // The positional mapping differs from playerOpen: ellatiaId takes the slot playerOpen
            // fills with dramaId, the String resourceId takes the title slot, sort takes the
            // resourceId slot, useType goes to slot nine, time to slot eleven and propertyId to
            // slot twelve. Reordering these arguments changes the stored JSON.
            val openShow = VideoPlay(
                ellatiaId, resourceId, sort, null, null, null, null, null, useType, null, time, propertyId, null)
            // time is part of the key, so plays of the same episode at different times produce
            // separate rows.
            val str = GsonBuilder().disableHtmlEscaping().create().toJson(openShow)
            // The lookup uses player_episode_play with the JSON just built.
            val event = EventStore.find(context, player_episode_play, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = player_episode_play,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    //剧集播放页面播放结束
    fun playerEpisodeEnd(context: Context,
                         ellatiaId: Int?,
                         resourceId: String?,
                         sort: Int?,
                         duration: Long?,
                         useType: Int?,
                         progress: Int?,
                         time: Int?,
                         propertyId: Int?) {
        // Episode ends are counted per exact combination of all the fields below.
        runCatching {
            // duration is converted from Long to text in slot seven, so 12345L becomes "12345" and
            // a null duration is left out of the JSON. progress fills slot ten; the other slots
            // follow playerEpisodePlay.
            val openShow = VideoPlay(
                ellatiaId, resourceId, sort, null, null, null, duration?.toString(), null, useType, progress, time, propertyId, null)
            // progress, time and duration are all in the key, so only ends that repeat every value
            // exactly are folded into one counted row.
            val str = GsonBuilder().disableHtmlEscaping().create().toJson(openShow)
            // The lookup uses player_episode_end with the JSON just built.
            val event = EventStore.find(context, player_episode_end, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event);
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            var eventRecord = EventRecord(eventId = 0,
                sessionId = sid.toString(),
                count = 1,
                eventName = player_episode_end,
                params = GsonBuilder().disableHtmlEscaping().create().toJson(openShow),
                expirationTime = 1000000
            )
            EventStore.insert(
                context, eventRecord
            )
        }
    }

    /** The consent dialog's skip button: the user agreed and went on. */
    fun launchForceSkip(context: Context) = launchPrivacyAgreeClick(context)

    /** The following and history lists asked for a record sync; params say where from. */
    fun refreshfollowrecord(context: Context, params: Map<String, String>) {
        // Sync requests are keyed by the exact content of the params map.
        runCatching {
            // Gson writes map entries in the map's iteration order. With an insertion-ordered map,
            // {"a":"1","b":"2"} and {"b":"2","a":"1"} give different strings and count in separate
            // rows. An empty map gives "{}", which is a key of its own.
            val str = GsonBuilder().disableHtmlEscaping().create().toJson(params)
            // The lookup pairs refresh_follow_record with the serialized map.
            val event = EventStore.find(context, refresh_follow_record, str)
            if (event != null) {
                event.count = event.count!! + 1
                EventStore.update(context, event)
                // The return exits refreshfollowrecord after the update.
                return
            }
            val sid = PrefsHolder.prefs!!.getLong("sid", System.currentTimeMillis())
            // The already serialized str is stored directly instead of serializing a second time,
            // so the stored params are exactly the text that was looked up.
            EventStore.insert(
                context, EventRecord(
                    eventId = 0,
                    sessionId = sid.toString(),
                    count = 1,
                    eventName = refresh_follow_record,
                    params = str,
                    expirationTime = 1000000
                )
            )
        }
    }

    /**
     * This const belongs to the object and is compile-time constant, so declaring it after
     * refreshfollowrecord does not affect the value that method sees.
     */
    private const val refresh_follow_record = "follow_record_#_refresh"
}
