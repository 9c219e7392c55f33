/*
 * Holds two callback bodies: one moves an owner's state to 2 from state 1 or 3, the other starts a
 * coroutine that runs the force-update-failed block on the dialog.
 */
package app.events;

// Branches of the multi-purpose callbacks that implement ExoPlayer or other library interfaces
// through renamed library internals that no published artifact has. They have no job and stay out
// of the compile.

final class ClickHandlerstateMachine {
    void stateMachine() {
                // Throws if the owner is null, reporting the parameter name this$0.
                StateOwner owner = (StateOwner) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int state = owner.state;
                // For state 3 or 1 the state becomes 2 and throw null then raises a
                // NullPointerException; any other state, 2 included, returns with the state
                // unchanged.
                if (state == 3) {
                    if (state != 2) {
                        owner.state = 2;
                        throw null;
                    }
                } else if (state == 1 && state != 2) {
                    owner.state = 2;
                    throw null;
                }
                return;
    }
}
import g5.b1_2;
import g5.f0_2;
import g5.h1_2;
import g5.n0_2;
import g5.u_2;
import g5.y_2;

final class ClickHandlerlaunch {
    void launch() {
        y_2 coroutineStart = null;
                    n0_2 ioDispatcher = f0_2.a;
                    q4.f_2 baseContext = l5.h_2.a;
                    ForceUpdateFailedCoroutine block = new ForceUpdateFailedCoroutine(forceUpdateDialog, null);
                    // 2 & 1 is 0, so baseContext keeps l5.h_2.a; 2 & 2 is 2, so coroutineStart
                    // becomes y_2.DEFAULT and is no longer null when isLazy is called.
                    if ((2 & 1) != 0) {
                        baseContext = q4.g_2.INSTANCE;
                    }
                    if ((2 & 2) != 0) {
                        coroutineStart = y_2.DEFAULT;
                    }
                    boolean debugFlag = u_2.a;
                    q4.f_2 combined = q4.g_2.INSTANCE.plus(baseContext);
                    n0_2 defaultDispatcher = f0_2.a;
                    // The default dispatcher is added only when the combined context is not
                    // already it and holds no element under the q4.e_2.a_2.n key.
                    if (combined != defaultDispatcher && combined.get(q4.e_2.a_2.n) == null) {
                        combined = combined.plus(defaultDispatcher);
                    }
                    // A lazy start builds b1_2 around the block, otherwise h1_2 with true; the
                    // same object then goes to invoke as both receiver and completion.
                    h1_2 standaloneCoroutine = coroutineStart.isLazy() ? new b1_2(combined, block) : new h1_2(combined, true);
                    coroutineStart.invoke(block, standaloneCoroutine, standaloneCoroutine);
    }
}
