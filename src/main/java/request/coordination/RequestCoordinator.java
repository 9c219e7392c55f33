package request.coordination;

/**
 * Coordinates the states of several related {@link Request}s.
 */
public interface RequestCoordinator {
    /**
     * Lifecycle state of one coordinated request. Only SUCCESS and FAILED count as complete.
     * RUNNING, PAUSED and CLEARED can still be left through begin, pause or clear.
     */
    enum RequestState {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);

        private final boolean isComplete;

        RequestState(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public boolean isComplete() {
            return isComplete;
        }
    }

    /**
     * Called by one of the {@link Request}s when it has failed.
     *
     * @param request The request.
     */
    void onRequestFailed(Request request);

    /**
     * Called by one of the {@link Request}s when it has succeeded.
     *
     * @param request The request.
     */
    void onRequestSuccess(Request request);

    /**
     * Returns the root coordinator of the chain of coordinators this one belongs to.
     */
    RequestCoordinator getRoot();

    /**
     * Returns {@code true} if the given {@link Request} may currently set its resource.
     */
    boolean canSetImage(Request request);

    /**
     * Returns {@code true} if the given {@link Request} may notify that its status changed.
     */
    boolean canNotifyStatusChanged(Request request);

    /**
     * Returns {@code true} if the given {@link Request} may notify that it was cleared.
     */
    boolean canNotifyCleared(Request request);

    /**
     * Returns {@code true} if any of the {@link Request}s coordinated here has set a resource.
     */
    boolean isAnyResourceSet();
}
