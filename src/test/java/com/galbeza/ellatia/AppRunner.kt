/*
 * Drives the app inside Robolectric as an interactive session. run() opens the launcher activity,
 * then reads commands from stdin, idling the main looper after each one. An own stack of
 * ActivityControllers stands in for the system's. follow() keeps that stack in step by destroying
 * finished activities and opening newly started ones. Views are found by walking the dialog and
 * activity view trees. The session ends on quit, at end of input, or when no activity remains.
 */
package com.galbeza.ellatia

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.update.DownloadUtils
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

/** Runs the app by hand (no test): the local server, the launcher activity in a sandbox, commands typed on stdin. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Oldest first: the last controller is the resumed top screen.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Dialogs and dialog fragments already announced, so each one is printed only once.
     */
    private val seen = HashSet<Any>()

    @Test
    fun run() {
        println("server ${TestApp.server.baseUrl()}, application ${app.javaClass.name}")
        TestApp.online(true)
        ShadowStatFs.registerStats(DownloadUtils.getDownloadDir(), 100_000, 100_000, 100_000) // free space for the update's APK
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(0)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (System.console() == null) println(line)
            val arg = line.substringAfter(' ', "").trim()
            try {
                // The word before the first space is the command, and the rest is its argument;
                // "tap Sign in" looks for a view named or labelled "Sign in". type fills the
                // focused shown EditText, else the first one. back goes to a shown dialog before
                // the activity.
                when (line.substringBefore(' ')) {
                    "tap" -> tap(arg)
                    "type" -> edits().let { e -> (e.firstOrNull { it.hasFocus() } ?: e.first()).setText(arg) }
                    "back" -> topDialog()?.onBackPressed() ?: top().onBackPressed()
                    "wait" -> idle(arg.toLong())
                    "texts" -> texts()
                    "shot" -> shot(File(arg))
                    "offline" -> { TestApp.online(false); open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) }
                    "online" -> TestApp.online(true)
                    "quit" -> break
                    "" -> {}
                    else -> println("commands: tap <id-name|text>, type <text>, back, wait <ms>, texts, shot <file.png>, offline, online, quit")
                }
            } catch (e: Throwable) {
                // Any failure of a command, even an Error, is printed and the session goes on.
                println("error: $e")
            }
            idle(0)
            if (stack.isEmpty()) break
        }
    }

    private fun top(): Activity = stack.last().get()

    private fun open(intent: android.content.Intent) {
        // An intent naming no class cannot be built into a controller, so it is only printed.
        val name = intent.component?.className ?: return println("intent (no screen here): $intent")
        // Only the top screen was resumed, so only it is paused and stopped before the new screen
        // covers it.
        stack.lastOrNull()?.pause()?.stop()
        // A new task's start closes the screens of the old one.
        if (intent.flags and android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
        @Suppress("UNCHECKED_CAST")
        stack.add(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup())
        // Back finishes an activity that has one below it; a task's root would only move to the background.
        if (stack.size > 1) shadowOf(top()).setIsTaskRoot(false)
        println("activity $name")
    }

    /** Follows what the app did: finished activities close, a started one opens, new dialogs are named. */
    private fun follow() {
        for (c in stack.toList()) if (c.get().isFinishing) {
            val wasTop = c === stack.last()
            if (wasTop) c.pause().stop()
            c.destroy()
            stack.remove(c)
            println("finished ${c.get().javaClass.name}")
            // If the finished activity was the top, the screen now exposed is brought back through
            // restart, start and resume.
            if (wasTop) stack.lastOrNull()?.restart()?.start()?.resume()
        }
        // nextStartedActivity hands over one started intent per call. Any further one is taken on
        // the next looper round.
        shadowOf(app).nextStartedActivity?.let { open(it) }
        if (stack.isEmpty()) return println("no activity left")
        val fragments = dialogFragments((top() as? FragmentActivity)?.supportFragmentManager)
        fragments.filter { seen.add(it) }.forEach { println("dialog ${it.javaClass.name}") }
        // A plain dialog is named only when no shown dialog fragment owns it, so a fragment's
        // dialog is not printed twice.
        ShadowDialog.getShownDialogs().filter { d -> d.isShowing && fragments.none { it.dialog === d } && seen.add(d) }
            .forEach { println("dialog ${it.javaClass.name}") }
    }

    /**
     * Recurses only into added fragments, since reading childFragmentManager from an unattached
     * fragment throws.
     */
    private fun dialogFragments(fm: FragmentManager?): List<DialogFragment> = fm?.fragments.orEmpty()
        .flatMap { f -> listOfNotNull(f as? DialogFragment) + dialogFragments(if (f.isAdded) f.childFragmentManager else null) }
        .filter { it.dialog?.isShowing == true }

    /** Runs the main looper (its clock along with real time) so that server answers and delayed posts arrive. */
    private fun idle(ms: Long) {
        // The loop is a do-while, so idle(0) still runs one round. idle(100) runs about five
        // rounds, each advancing the looper clock 20 ms and sleeping 20 ms so that background work
        // such as server replies can arrive.
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            follow()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end && stack.isNotEmpty())
    }

    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) === top() }

    /**
     * Unwraps ContextWrappers down to an activity, so a dialog built on a themed context still
     * matches top().
     */
    private fun activityOf(context: Context): Context = if (context is ContextWrapper && context !is Activity) activityOf(context.baseContext) else context

    /** The windows a tap may reach: the open dialog first, then the activity. */
    private fun roots(): List<View> = listOfNotNull(topDialog()?.window?.decorView, top().window.decorView)

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Returns null for a view without an id, or one whose id has no resource entry, so such views
     * never match an id name.
     */
    private fun idName(v: View) = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun edits() = roots().flatMap { views(it) }.filterIsInstance<EditText>().filter { it.isShown }

    /**
     * Search order for each root, dialog first: a shown view whose id name equals target, then a
     * TextView whose trimmed text equals it, then a ClickableSpan whose text contains it. A
     * matching span is clicked directly.
     */
    private fun tap(target: String) {
        for (root in roots()) {
            val shown = views(root).filter { it.isShown }
            shown.firstOrNull { idName(it) == target }?.let { return click(it) }
            for (v in shown.filterIsInstance<TextView>()) {
                val text = v.text
                if (text.toString().trim() == target) return click(v)
                if (text is Spanned) text.getSpans(0, text.length, ClickableSpan::class.java)
                    .firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).contains(target) }
                    ?.let { return it.onClick(v) }
            }
        }
        println("no view '$target'")
    }

    /** Clicks the view, or its nearest clickable parent when the view itself takes no clicks. */
    private fun click(view: View) {
        var v = view
        // Stops at the first clickable ancestor, or at the root, where performClick runs anyway.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun texts() {
        println("-- ${top().javaClass.name}")
        // Reversing puts the activity first. A second root exists only while a dialog is shown, so
        // topDialog is non-null when i is 1.
        roots().reversed().forEachIndexed { i, root ->
            if (i == 1) println("-- dialog ${topDialog()!!.javaClass.name}")
            views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
                .forEach { println("  ${it.text}" + (idName(it)?.let { id -> "  [$id]" } ?: "")) }
        }
    }

    /** The activity's window, with an open dialog drawn centred over it on a dimmed background. */
    private fun shot(file: File) {
        val root = top().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        topDialog()?.window?.decorView?.let {
            canvas.drawColor(0x99000000.toInt())
            // Centres the dialog: on a root 720 pixels wide, a dialog 600 pixels wide is shifted
            // by 60.
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    companion object {
        /**
         * Lets the session run as a plain program. JUnitCore runs the class, failure traces are
         * printed, and the exit code is 0 only on success.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(AppRunner::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
