/*
 * Declares two callbacks: one receives a ready result as a plain Object, the other reports that
 * the load was cleared.
 */
package request.coordination;

public interface ResourceCallback<R> {
    void onResourceReady(Object result);
    void onLoadCleared();
}
