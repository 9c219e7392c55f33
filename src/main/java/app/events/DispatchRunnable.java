/*
 * Holds one call to run later: when run, it casts dispatcher and payload to the pair of types
 * chosen by kind and passes them to the static d method of an ExoPlayer audio, DRM or video
 * EventDispatcher.
 */
package app.events;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object dispatcher;
    public final Object payload;

    public DispatchRunnable(int kind, Object dispatcher, Object payload) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kind 1 selects the audio dispatcher with an Exception, 2 the DRM dispatcher with a
        // listener, and any other value, including 0, the video dispatcher with DecoderCounters;
        // objects of the wrong type throw ClassCastException.
        switch (kind) {
            case 1:
                AudioRendererEventListener.EventDispatcher.d(
                        (AudioRendererEventListener.EventDispatcher) dispatcher,
                        (Exception) payload);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.d(
                        (DrmSessionEventListener.EventDispatcher) dispatcher,
                        (DrmSessionEventListener) payload);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d(
                        (VideoRendererEventListener.EventDispatcher) dispatcher,
                        (DecoderCounters) payload);
        }
    }
}
