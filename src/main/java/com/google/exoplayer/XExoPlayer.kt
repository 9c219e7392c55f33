package com.google.exoplayer

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object XExoPlayer {
    /** The duration of media that the player will attempt to buffer in advance of the current
     * position. Once buffered up to this limit, the loading state will transition to the "loading
     * complete" state. When less than this amount of media is buffered, loading will be resumed.  */
    private val MAX_BUFFER_US = C.msToUs(50000) // 播放器最多缓存多少秒，达到该值后会自动停止加载。
    /** The duration of media that the player attempts to ensure is buffered at all times.  */
    private val MIN_BUFFER_US = MAX_BUFFER_US / 2 // 至少缓存多少秒，即当前剩余缓存时间小于该值时会不断加载。
    fun getSimpleExoPlayer(context: Context): SimpleExoPlayer {
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val builder = DefaultTrackSelector(context, trackSelectionFactory)
        val minBufferMs = C.usToMs(MIN_BUFFER_US).toInt()
        val maxBufferMs = C.usToMs(MAX_BUFFER_US).toInt()
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(
                DefaultAllocator(  //Allocator 分配器
                    true, C.DEFAULT_BUFFER_SEGMENT_SIZE
                )
            )
            .setBufferDurationsMs(
                minBufferMs,
                maxBufferMs,
                0,
                0
            ) //最小缓存时间 最大缓存时间 开始播放需要缓存的时间 拖动后需要缓存的时间
            .setPrioritizeTimeOverSizeThresholds(false)
            .setTargetBufferBytes(-1).build()
        //设置根据网络速度自动调整码率
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

        val renderersFactory = DefaultRenderersFactory(context)
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        val dataSourceFactory = OkHttpDataSource.Factory(client)
        return SimpleExoPlayer.Builder(context, renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .setTrackSelector(builder)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .build()
    }
}
