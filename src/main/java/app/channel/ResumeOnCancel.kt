/*
 * Close handler that resumes its stored continuation with Unit and ignores whatever cause it is
 * given.
 */
package app.channel

import g5.g_2

class ResumeOnCancel(
    private val cont: g_2<in Unit>,
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        cont.resumeWith(Result.success(Unit))
    }
}
