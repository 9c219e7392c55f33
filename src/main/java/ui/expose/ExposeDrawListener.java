/*
 * Fires exposure callbacks on an ExposeLayout from the view tree's draw pass. On each frame it
 * compares the view's visible on-screen area with its measured area scaled by exposeRatio. When
 * the visible area reaches that share, exposeCallback is invoked. When the view is visible but
 * below that share, normalExposeCallback is invoked. A fully hidden view fires neither callback.
 * Nothing here remembers earlier frames, so a callback fires again on every draw while its
 * condition holds.
 */
package ui.expose;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.lanlevel.ellatia.widgets.ExposeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ExposeDrawListener implements ViewTreeObserver.OnDrawListener {

    public final ExposeLayout layout;

    public ExposeDrawListener(ExposeLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onDraw() {
        ExposeLayout exposeLayout = this.layout;
        Intrinsics.checkNotNullParameter(exposeLayout, "this$0");
        boolean exposeFlag = false;
        Rect rect = new Rect();
        // Visible area reaches the required share of the measured area
        boolean normalFlag = exposeLayout.getGlobalVisibleRect(rect) && (rect.height() * rect.width()) >= ((float) (exposeLayout.getMeasuredHeight() * exposeLayout.getMeasuredWidth()) * exposeLayout.exposeRatio) ? true : exposeFlag;
        // For example, a 100×200 view with ratio 0.5 has a threshold of 10000. Showing 100×120
        // (12000) calls exposeCallback, 100×40 (4000) calls normalExposeCallback, and 0 calls
        // neither.
        if (normalFlag) {
            Function0<Unit> exposeListener = exposeLayout.exposeCallback;
            if (exposeListener != null) {
                exposeListener.invoke();
            }
        } else {
            Rect rect2 = new Rect();
            // Partly visible, but below the required share
            boolean normalExposeFlag = exposeLayout.getGlobalVisibleRect(rect2) && rect2.height() * rect2.width() > 0 && (rect2.height() * rect2.width()) < ((float) (exposeLayout.getMeasuredHeight() * exposeLayout.getMeasuredWidth()) * exposeLayout.exposeRatio);
            if (normalExposeFlag) {
                Function0<Unit> normalExposeListener = exposeLayout.normalExposeCallback;
                if (normalExposeListener != null) {
                    normalExposeListener.invoke();
                }
            }
        }
    }
}
