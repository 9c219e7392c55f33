/*
 * Runs a preview request beside a primary request as one Request, and coordinates both of them as
 * their RequestCoordinator. Every state change happens under the shared lock object. Each
 * permission check also asks the parent coordinator when one is set. Success of the primary is
 * passed to the parent and cancels an unfinished preview, while preview outcomes stay local. Both
 * request fields must be assigned before begin, pause, clear or isAnyResourceSet run, because
 * those methods use them without null checks.
 */
package request.coordination;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class ThumbnailCoordinator implements RequestCoordinator, Request {
    
    @Nullable
    public final RequestCoordinator parent;

    /**
     * The primary request that the thumbnail request is a preview for.
     */
    public volatile Request fullRequest;

    /**
     * The preview request; cleared when the primary request succeeds before it completes.
     */
    public volatile Request thumbnailRequest;

    /**
     * Guards the request states.
     */
    public final Object lock;
    /**
     * Tracks the primary request's lifecycle, and isRunning, isResourceReady and isCleared read
     * only this field, so the coordinator reports the primary's state.
     */
    @GuardedBy("requestLock")
    public RequestState fullState;
    @GuardedBy("requestLock")
    public RequestState thumbnailState;
    /**
     * Is true only while begin runs. A clear called from inside the preview's begin on the same
     * thread resets it, and that stops begin from starting the primary.
     */
    @GuardedBy("requestLock")
    public boolean isBeginning;

    public ThumbnailCoordinator(Object lock, @Nullable RequestCoordinator parent) {
        this.thumbnailState = fullState = RequestState.CLEARED;

        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean canSetImage(Request request) {
        synchronized (lock) {
            // The primary request may always set its image, but the preview may do so only until
            // the primary has succeeded, so a late preview cannot overwrite the final result.
            boolean result = (parent == null || parent.canSetImage(this))
                    && (request.equals(fullRequest) || fullState != RequestState.SUCCESS);
            return result;
        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (lock) {
            return thumbnailRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            // Only status changes of the primary request are forwarded, and none while it is
            // paused.
            boolean result = (parent == null || parent.canNotifyStatusChanged(this))
                    && request.equals(fullRequest)
                    && fullState != RequestState.PAUSED;
            return result;
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized (lock) {
            // The call to isAnyResourceSet takes the same lock again on this thread, which Java
            // monitors allow; a clear is reported only if neither request holds a resource.
            boolean result = (parent == null || parent.canNotifyCleared(this))
                    && request.equals(fullRequest)
                    && !isAnyResourceSet();
            return result;
        }
    }
    
    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (lock) {
            // A thumbnail success is recorded but not passed on; any other request is treated as
            // the primary.
            if (request.equals(thumbnailRequest)) {
                thumbnailState = RequestState.SUCCESS;
                return;
            }

            fullState = RequestState.SUCCESS;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }

            // A preview that is still running or paused is cancelled once the primary has
            // succeeded.
            if (!thumbnailState.isComplete()) thumbnailRequest.clear();
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (lock) {
            // The test is inverted here: any request other than the primary counts as a thumbnail
            // failure, and that failure is never reported to the parent.
            if (!request.equals(fullRequest)) {
                thumbnailState = RequestState.FAILED;
                return;
            }

            fullState = RequestState.FAILED;
            if (parent != null) parent.onRequestFailed(this);
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            isBeginning = false;
            // The states are reset before the children are cleared, so queries made during those
            // clear calls already see CLEARED.
            thumbnailState = fullState = RequestState.CLEARED;
            thumbnailRequest.clear();
            fullRequest.clear();
        }
    }

    @Override
    public final boolean isResourceReady() {
        synchronized (lock) {
            return fullState == RequestState.SUCCESS;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (lock) {
            return fullState == RequestState.CLEARED;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (lock) {
            return fullState == RequestState.RUNNING;
        }
    }

    @Override
    public final void begin() {
        synchronized (lock) {
            isBeginning = true;
            try {
                // The preview starts first; it is skipped when the primary has already succeeded
                // or the preview is already running.
                if (fullState != RequestState.SUCCESS && thumbnailState != RequestState.RUNNING) {
                    thumbnailState = RequestState.RUNNING;
                    thumbnailRequest.begin();
                }
                // This step is skipped if a reentrant clear reset isBeginning, or if the primary
                // is already running.
                if (isBeginning && fullState != RequestState.RUNNING) {
                    fullState = RequestState.RUNNING;
                    fullRequest.begin();
                }
            } finally {
                isBeginning = false;
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (lock) {
            // Finished requests keep their SUCCESS or FAILED state, and only unfinished ones are
            // paused.
            if (!thumbnailState.isComplete()) {
                thumbnailState = RequestState.PAUSED;
                thumbnailRequest.pause();
            }
            if (!fullState.isComplete()) {
                fullState = RequestState.PAUSED;
                fullRequest.pause();
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(Request other) {
        if (other instanceof ThumbnailCoordinator) {
            ThumbnailCoordinator that = (ThumbnailCoordinator) other;

            // either request may be null
            return (fullRequest == null ? that.fullRequest == null
                    : fullRequest.isEquivalentTo(that.fullRequest))
                    && (thumbnailRequest == null ? that.thumbnailRequest == null
                    : thumbnailRequest.isEquivalentTo(that.thumbnailRequest));
        }
        return false;
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (lock) {
            return parent != null ? parent.getRoot() : this;
        }
    }
}
