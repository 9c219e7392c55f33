/*
 * Collects standalone helpers that share no mutable state: coroutine plumbing for delay,
 * undispatched start, context switching, resuming a dispatched task, exception handling and
 * launching, plus job state marker symbols. It also holds range, list and system-property checks,
 * date and duration formatting, ARGB blending, a random token, a Wi-Fi strength test and host
 * canonicalisation. Only a few helpers call each other. withContextInternal runs bodies through
 * startUndispatched, which compares states against completingWaitingChildren, and canonicalHost
 * parses IP literals with parseIpv6Address. getSystemIntProperty widens into
 * getSystemLongProperty, handleCoroutineException uses addSuppressedException, and singleOrEmpty
 * uses listOfSingle.
 */
package com.lanlevel.ellatia.util

import app.util.startCoroutineCancellable
import g5.CancellableContinuationImpl
import g5.CompletedExceptionally
import g5.CoroutineScope
import g5.CoroutineStart
import g5.DefaultDelay
import g5.Delay
import g5.DispatchedCoroutine
import g5.DispatchedTask
import g5.Dispatchers
import g5.Empty
import g5.IncompleteStateBox
import g5.Job
import g5.LazyStandaloneCoroutine
import g5.StandaloneCoroutine
import g5.UndispatchedCoroutine
import g5.handleCoroutineExceptionImpl
import g5.updateUndispatchedCompletion
import kotlinx.coroutines.CoroutineExceptionHandler
import l5.DispatchedContinuation
import l5.NO_THREAD_ELEMENTS
import l5.ScopeCoroutine
import l5.Symbol
import l5.restoreThreadContext
import l5.updateThreadContext
import okio.Buffer
import s5.parseHexDigit
import v5.Task
import v5.TaskQueue
import v5.TaskRunner
import java.net.IDN
import java.net.InetAddress
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import factory.ObjectFactory
import i3.n_2
import i3.o_2
import kotlinx.coroutines.internal.UndeliveredElementException
import target.SizeTarget
import v3.NetworkStrength
import android.content.Context
import android.net.wifi.WifiManager
import com.lanlevel.ellatia.app.MyApplication

// Library internals that AdSettings, AppConfig and CommonUtils carried; nothing calls them.
internal object LibraryInternals {
    @JvmStatic
    fun isStrongWifi(ctx: Context): Boolean {
        try {
            val wifiManager = ctx.getApplicationContext().getSystemService("wifi") as WifiManager
            // An RSSI under -40 dBm counts as strong only when NetworkStrength.getStrength reports
            // 1. Otherwise the answer comes from the next check, which needs a reading above 3.
            if (wifiManager.connectionInfo.rssi < -40) {
                if (NetworkStrength.getStrength(MyApplication.getAppContext()) == 1) {
                    return true
                }
            }
            // Every strength reading uses MyApplication's context, not ctx. For example, RSSI -70
            // gives true with strength 1, true with strength 5, and false with strength 2.
            return NetworkStrength.getStrength(MyApplication.getAppContext()) > 3 && NetworkStrength.getStrength(MyApplication.getAppContext()) != 1
        } catch (e: Throwable) {
            // Any failure gives false, including a null Wi-Fi service failing the cast.
            return false
        }
    }

    override fun b(): Any {
        return ConcurrentHashMap<Any?, Any?>()
    }

    @JvmStatic
    fun getWrapperClass(kClass: KClass<*>): Class<*> {
        val cls = kClass.java
        // Reference types come back as they are. Only primitive classes are mapped, by their JVM
        // name: Int::class gives the primitive int, whose name "int" maps to java.lang.Integer.
        if (!cls.isPrimitive()) {
            return cls
        }
        val typeName = cls.getName()
        return when (typeName) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> cls
        }
    }

    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<Unit>): Any? {
        // A zero or negative wait returns Unit at once, without suspending.
        if (timeMillis <= 0) {
            return Unit
        }
        // The intercepted continuation is wrapped in a cancellable one. initCancellability ties it
        // to the caller's Job, so cancelling that job ends the wait early.
        val cancellable = CancellableContinuationImpl<Unit>(1, AppConfig.intercepted(continuation))
        cancellable.initCancellability()
        // For Long.MAX_VALUE nothing is scheduled, and the wait ends only through cancellation.
        if (timeMillis < Long.MAX_VALUE) {
            // The dispatcher's own Delay is used when it implements one; otherwise DefaultDelay is
            // used.
            val delay = cancellable.context[ContinuationInterceptor] as? Delay ?: DefaultDelay
            delay.scheduleResumeAfterDelay(timeMillis, cancellable)
        }
        val result = cancellable.getResult()
        // COROUTINE_SUSPENDED must be handed back so that the suspension propagates to the caller.
        // Any other result means the wait already finished, and Unit is returned.
        if (result === COROUTINE_SUSPENDED) return result
        return Unit
    }

    // Runs the block in the caller's thread and returns its completed state, or COROUTINE_SUSPENDED.
    @JvmStatic
    fun <T> startUndispatched(onStart: ScopeCoroutine<T>, child: ScopeCoroutine<T>, block: suspend CoroutineScope.() -> T): Any? {
        // The suspend lambda is called directly as a two-argument function, with child as receiver
        // and onStart as completion. It therefore runs on the current thread up to its first
        // suspension, and a thrown exception becomes a CompletedExceptionally state instead of
        // escaping.
        val result: Any? = try {
            (block as Function2<ScopeCoroutine<T>, Continuation<T>, Any?>).invoke(child, onStart)
        } catch (e: Throwable) {
            CompletedExceptionally(e, false)
        }
        // When the body suspends, onStart is completed later by the resumed body.
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // makeCompletingOnce returns completingWaitingChildren while child jobs are still running,
        // and that case is also reported as suspended.
        val state = onStart.makeCompletingOnce(result)
        if (state === completingWaitingChildren) {
            return COROUTINE_SUSPENDED
        }
        // A failed body is rethrown to the caller here, synchronously.
        if (state is CompletedExceptionally) {
            throw state.cause
        }
        // An IncompleteStateBox wraps a state that would otherwise look incomplete, so its inner
        // state is returned instead of the box.
        val incompleteState = (state as? IncompleteStateBox)?.state
        if (incompleteState != null) {
            return incompleteState
        }
        return state
    }

    // Runs the block in the given context, dispatching only when the interceptor changes.
    @JvmStatic
    fun <T> withContextInternal(newContext: m5.e_2, body: suspend CoroutineScope.() -> T, completion: Continuation<T>): Any? {
        val context = completion.context
        val newContextWithParent = context + newContext
        val parentJob = newContextWithParent[Job]
        // A job in the merged context that is no longer active stops the call before the body
        // runs, throwing that job's cancellation exception.
        if (parentJob != null && !parentJob.isActive) {
            throw parentJob.getCancellationException()
        }
        // This is an identity check: a newContext that adds nothing to the caller's context runs
        // undispatched, with no thread-context change.
        return if (newContextWithParent === context) {
            val coroutine = ScopeCoroutine<T>(completion, newContextWithParent)
            startUndispatched(coroutine, coroutine, body)
        } else {
            val key = ContinuationInterceptor
            // With the same interceptor but other elements changed, the body still runs on this
            // thread. The new thread-context elements are installed first and restored in finally,
            // even if the body throws.
            if (newContextWithParent[key] == context[key]) {
                val undispatchedCoroutine = UndispatchedCoroutine<T>(completion, newContextWithParent)
                val oldValue = updateThreadContext(newContextWithParent, null)
                try {
                    startUndispatched(undispatchedCoroutine, undispatchedCoroutine, body)
                } finally {
                    restoreThreadContext(newContextWithParent, oldValue)
                }
            } else {
                // With a different interceptor the body is dispatched. getResult returns
                // COROUTINE_SUSPENDED unless the coroutine has already finished.
                val dispatchedCoroutine = DispatchedCoroutine<T>(completion, newContextWithParent)
                body.startCoroutineCancellable(dispatchedCoroutine, dispatchedCoroutine)
                dispatchedCoroutine.getResult()
            }
        }
    }

    // Job completion state markers
    @JvmField
    val completingAlready: Symbol = Symbol("COMPLETING_ALREADY")
    /**
     * These markers are matched by reference, as completingWaitingChildren is in
     * startUndispatched. Only these instances count; a new Symbol with the same name would not
     * match.
     */
    @JvmField
    val completingWaitingChildren: Symbol = Symbol("COMPLETING_WAITING_CHILDREN")
    @JvmField
    val completingRetry: Symbol = Symbol("COMPLETING_RETRY")
    @JvmField
    val tooLateToCancel: Symbol = Symbol("TOO_LATE_TO_CANCEL")
    @JvmField
    val sealed: Symbol = Symbol("SEALED")

    @JvmField
    val conditionFalse: Empty = Empty(false)
    @JvmField
    val conditionTrue: Empty = Empty(true)

    @JvmField
    val noDecision: Symbol = Symbol("NO_DECISION")

    @JvmStatic
    fun addSuppressedException(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException when given the throwable itself,
        // so that case is skipped.
        if (cause !== exception) {
            cause.addSuppressed(exception)
        }
    }

    @JvmStatic
    fun stepProgression(first: IntRange, step: Int): IntProgression {
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        // The sign of the step follows the source's direction, and fromClosedRange trims the end
        // to the last reachable value. For example, 1..10 with step 4 gives 1, 5, 9.
        return IntProgression.fromClosedRange(first.first, first.last, if (first.step > 0) step else -step)
    }

    @JvmStatic
    fun intRangeUntil(from: Int, until: Int): IntRange {
        // until - 1 would overflow at Int.MIN_VALUE, so that case returns the empty range.
        // Otherwise intRangeUntil(0, 3) gives 0..2.
        return if (until <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(from, until - 1)
    }

    @JvmStatic
    fun resumeWithResult(state: DispatchedTask<*>, child: Continuation<Any?>, newcontext: Boolean) {
        // A non-null exceptional result in the task's state becomes a failed Result. Otherwise the
        // successful value is extracted from the same state.
        val s = state.takeState()
        val exception = state.getExceptionalResult(s)
        val result: Result<Any?> = if (exception != null) Result.failure(exception) else Result.success(state.getSuccessfulResult<Any?>(s))
        if (newcontext) {
            // With newcontext, child must be a DispatchedContinuation, or the cast throws. Its
            // continuation's thread-context elements are installed from countOrElement before
            // resuming.
            child as DispatchedContinuation<Any?>
            val outerContinuation = child.continuation
            val countOrElement = child.countOrElement
            val ctx = outerContinuation.context
            val oldValue = updateThreadContext(ctx, countOrElement)
            // When elements were installed, an UndispatchedCoroutine in the completion chain may
            // take over restoring them. The finally block restores them here only when there is
            // none or clearThreadContext() returns true.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) outerContinuation.updateUndispatchedCompletion(ctx, oldValue) else null
            try {
                child.continuation.resumeWith(result)
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(ctx, oldValue)
                }
            }
        } else {
            // Without newcontext, the child resumes in whatever context the current thread already
            // has.
            child.resumeWith(result)
        }
    }

    // Boxing helpers
    @JvmStatic
    fun boxedType(primitiveType: Class<*>): Class<*> {
        // Gives the same mapping as getWrapperClass but is keyed by Class objects. int.class gives
        // Integer and Void.TYPE gives Void, while a non-primitive class is returned unchanged.
        return when {
            primitiveType == Int::class.javaPrimitiveType -> Int::class.javaObjectType
            primitiveType == Float::class.javaPrimitiveType -> Float::class.javaObjectType
            primitiveType == Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
            primitiveType == Double::class.javaPrimitiveType -> Double::class.javaObjectType
            primitiveType == Long::class.javaPrimitiveType -> Long::class.javaObjectType
            primitiveType == Char::class.javaPrimitiveType -> Char::class.javaObjectType
            primitiveType == Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
            primitiveType == Short::class.javaPrimitiveType -> Short::class.javaObjectType
            primitiveType == Void.TYPE -> Void::class.java
            else -> primitiveType
        }
    }

    @JvmStatic
    fun coerceInRange(value: Int, minimumValue: Int, maximumValue: Int): Int {
        // An empty range throws; otherwise the value is clamped. For example, (15, 0, 10) gives
        // 10, (-3, 0, 10) gives 0, and (4, 0, 10) gives 4.
        if (minimumValue > maximumValue) {
            throw java.lang.IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        return if (value < minimumValue) {
            minimumValue
        } else if (value > maximumValue) {
            maximumValue
        } else {
            value
        }
    }

    @JvmStatic
    fun getSystemIntProperty(name: String, defaultValue: Int, min: Int, max: Int, flags: Int): Int {
        // Flag 4 raises the minimum to 1 and flag 8 lifts the maximum to Int.MAX_VALUE, so flags 4
        // with 0..100 accepts 1..100. The bounds and the default are all Int values, so toInt()
        // loses nothing.
        return getSystemLongProperty(
                name,
                defaultValue.toLong(),
                (if ((flags and 4) != 0) 1 else min).toLong(),
                (if ((flags and 8) != 0) Int.MAX_VALUE else max).toLong()
        ).toInt()
    }

    @JvmStatic
    fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        // Styles 0 to 3 follow java.text.DateFormat's FULL, LONG, MEDIUM and SHORT. For example,
        // createDateFormat(2, 3) gives the pattern "MMM d, yyyy h:mm a".
        val datePart = when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw java.lang.IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }

        val timePart = when (timeStyle) {
            // The full and long time styles both include the time zone.
            0, 1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> throw java.lang.IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }

        val pattern = "$datePart $timePart"
        // Locale.US fixes the month names, day names and AM/PM marker, whatever the device locale
        // is.
        return SimpleDateFormat(pattern, Locale.US)
    }

    @JvmStatic
    fun getSystemLongProperty(key: String, defaultValue: Long, min: Long, max: Long): Long {
        fun getLongOrNull(s: String): Long? {
            return s.toLongOrNull()
        }

        // A property that is unset, or hidden by a SecurityException, yields the default, and the
        // default is not range-checked.
        val value = try {
            System.getProperty(key)
        } catch (_: SecurityException) {
            null
        } ?: return defaultValue

        // A non-numeric value such as "abc" throws IllegalStateException instead of falling back
        // to the default.
        val intVal = getLongOrNull(value)
                ?: throw java.lang.IllegalStateException("System property '$key' has unrecognized value '$value'")

        // Both bounds of the range are inclusive.
        if (intVal !in min..max) {
            throw java.lang.IllegalStateException("System property '$key' should be in range $min..$max, but is '$intVal'")
        }

        return intVal
    }

    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        // toIndex is an exclusive end, so it may equal size: with size 5, toIndex 5 passes and 6
        // throws. Negative values are not checked here.
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    @JvmStatic
    fun <T> listOfSingle(element: T): List<T> {
        return Collections.singletonList(element)
    }

    @JvmStatic
    fun <T> singleOrEmpty(l: List<T>): List<T> {
        // Zero or one element yields a new immutable list. Two or more return the same list
        // instance, not a copy, so a caller may still get a mutable list back.
        val size = l.size
        if (size == 0) {
            val emptyList = emptyList<T>()
            return emptyList
        }
        if (size == 1) {
            val singleton = listOfSingle(l[0])
            return singleton
        }
        return l
    }

    @JvmStatic
    fun formatDuration(duration: Long): String {
        // The input is in nanoseconds and is rounded half away from zero into the largest unit
        // that keeps it below 1000. For example, 999_499 gives "999 µs", 999_500 and 1_234_567
        // give "1 ms", 0 gives "0 µs", and -1_500 gives "-2 µs".
        val unit = if (duration <= -999500000L) {
            "${(duration - 500000000) / 1000000000} s "
        } else if (duration <= -999500) {
            "${(duration - 500000) / 1000000} ms"
        } else if (duration <= 0) {
            "${(duration - 500) / 1000} \u00b5s"
        } else if (duration < 999500) {
            "${(duration + 500) / 1000} \u00b5s"
        } else if (duration < 999500000) {
            "${(duration + 500000) / 1000000} ms"
        } else {
            "${(duration + 500000000) / 1000000000} s "
        }

        // The seconds unit carries a trailing space so every unit is two characters wide, and %6s
        // right-aligns the text to six characters, as in "  1 ms".
        return java.lang.String.format("%6s", unit)
    }

    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        try {
            // A CoroutineExceptionHandler in the context receives the exception, and nothing else
            // runs.
            val handler = context[CoroutineExceptionHandler]
            if (handler != null) {
                handler.handleException(context, exception)
                return
            }
        } catch (t: Throwable) {
            // If the handler itself throws, a rethrow of the same exception is passed on
            // unchanged. Any other throwable is wrapped in a RuntimeException with the original
            // attached as suppressed, and that goes to handleCoroutineExceptionImpl.
            val finalException = if (exception === t) {
                exception
            } else {
                val wrappedException = java.lang.RuntimeException("Exception while trying to handle coroutine exception", t)
                addSuppressedException(wrappedException, exception)
                wrappedException
            }
            handleCoroutineExceptionImpl(context, finalException)
            return
        }
        // With no handler in the context, handleCoroutineExceptionImpl takes the exception
        // directly.
        handleCoroutineExceptionImpl(context, exception)
    }

    // Start a child coroutine from a CoroutineScope
    @JvmStatic
    fun startCoroutine(scope: CoroutineScope, extraContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit, flags: Int): StandaloneCoroutine {
        var addedContext = extraContext
        // Flag bit 1 discards extraContext. Bit 2 selects CoroutineStart.DEFAULT, the only start
        // mode this function assigns.
        if ((flags and 1) != 0) {
            addedContext = EmptyCoroutineContext
        }
        val start: CoroutineStart? = if ((flags and 2) != 0) CoroutineStart.DEFAULT else null
        var context = scope.coroutineContext + addedContext
        val defaultDispatcher = Dispatchers.Default
        // Dispatchers.Default is added only when the merged context has no interceptor, so a
        // scope's own dispatcher takes precedence.
        if (context !== defaultDispatcher && context[ContinuationInterceptor] == null) {
            context = context + defaultDispatcher
        }

        // start.invoke runs block with the new coroutine as both its receiver and its completion,
        // and that coroutine is returned as the handle.
        val coroutine: StandaloneCoroutine = if (start!!.isLazy) LazyStandaloneCoroutine(context, block) else StandaloneCoroutine(context, true)
        start.invoke(block, coroutine, coroutine)
        return coroutine
    }

    @JvmStatic
    fun randomToken(): String {
        // The token is 32 characters drawn from a 62-character alphabet, about 190 bits, and each
        // call builds a new SecureRandom.
        val len = 32
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val sb = StringBuilder(len)
        val rand = SecureRandom()
        for (i in 0 until len) {
            sb.append(chars[rand.nextInt(chars.length)])
        }
        return sb.toString()
    }

    // Returns the canonical form of a host name or IP literal, or null if it is invalid.
    @JvmStatic
    fun canonicalHost(host: String): String? {
        var isInvalidHost: Boolean
        // Any colon marks an IP literal. Brackets are stripped only when both are present, so
        // "[::1]" is parsed as "::1".
        if (host.contains(":")) {
            val address: InetAddress? = if (!host.startsWith("[") || !host.endsWith("]")) {
                parseIpv6Address(0, host.length, host)
            } else {
                parseIpv6Address(1, host.length - 1, host)
            }

            if (address == null) {
                return null
            }

            val addressBytes = address.getAddress()
            if (addressBytes.size == 16) {
                // Find the longest run of zero groups to compress as "::".
                var longestRunOffset = -1
                var longestRunLength = 0

                var i = 0
                while (i < addressBytes.size) {
                    var currentRunOffset = i
                    while (currentRunOffset < 16 && addressBytes[currentRunOffset] == 0.toByte() && addressBytes[currentRunOffset + 1] == 0.toByte()) {
                        currentRunOffset += 2
                    }

                    val currentRunLength = currentRunOffset - i
                    // Runs are measured in bytes, so the 4-byte minimum means at least two zero
                    // groups: a lone zero group prints as "0", and of equal runs the first wins.
                    // For example, 2001:db8:0:0:1:0:0:1 becomes 2001:db8::1:0:0:1.
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = i
                        longestRunLength = currentRunLength
                    }
                    // The scan skips past the run and past the nonzero group that ended it.
                    i = currentRunOffset + 2
                }

                val result = Buffer()
                var index = 0
                while (index < addressBytes.size) {
                    // Byte 58 is ':'. The run writes one colon and the next group's own leading
                    // colon completes "::", while a run that reaches the end writes the second
                    // colon itself. This yields "::1" and "1::".
                    if (index == longestRunOffset) {
                        result.writeByte(58)
                        index += longestRunLength
                        if (index == 16) {
                            result.writeByte(58)
                        }
                    } else {
                        if (index > 0) {
                            result.writeByte(58)
                        }

                        val group = (addressBytes[index].toInt() and 255) shl 8 or (addressBytes[index + 1].toInt() and 255)
                        // Okio writes the group in lowercase hex without leading zeros, so 0x0db8
                        // prints as "db8".
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        index += 2
                    }
                }

                return result.readUtf8()
            } else if (addressBytes.size == 4) {
                return address.getHostAddress()
            } else {
                throw java.lang.AssertionError("Invalid IPv6 address: '$host'")
            }
        } else {
            try {
                // Other names go through IDN.toASCII, which turns non-ASCII labels into punycode.
                // They are then lowercased in Locale.US, so a device locale cannot change letters
                // such as 'I'.
                var stringHost = IDN.toASCII(host)
                val localeUS = Locale.US
                stringHost = stringHost.lowercase(localeUS)
                if (stringHost.isEmpty()) {
                    return null
                }

                var i = 0
                while (true) {
                    if (i >= stringHost.length) {
                        isInvalidHost = false
                        break
                    }

                    val char = stringHost[i]
                    // Control characters, characters from DEL upward, and any of space # % / : ? @
                    // [ \ ] make the host invalid, so "a b.com" gives null.
                    if (char <= '\u001f' || char >= '\u007f' || " #%/:?@[\\]".indexOf(char) != -1) {
                        isInvalidHost = true
                        break
                    }
                    i++
                }

                if (isInvalidHost) {
                    return null
                } else {
                    return stringHost
                }
            } catch (e: java.lang.IllegalArgumentException) {
                // IDN.toASCII throws IllegalArgumentException for names it cannot convert, and
                // those names also give null.
                return null
            }
        }
    }

    // Decodes an IPv6 address (optionally ending in an IPv4 suffix) from input[pos, limit).
    @JvmStatic
    fun parseIpv6Address(pos: Int, limit: Int, input: String): InetAddress? {
        // b is the next byte to fill and addressCount is the byte position just after "::".
        // groupOffset is the start of the last group, kept so that a dotted IPv4 tail can be
        // reread from there.
        var pointer = pos
        val address = ByteArray(16)
        var b = 0
        var addressCount = -1
        var groupOffset = -1

        while (true) {
            if (pointer < limit) {
                if (b == address.size) {
                    return null // Too many address chunks.
                }
                if (pointer + 2 <= limit && input.startsWith("::", pointer)) {
                    if (addressCount != -1) {
                        return null // Multiple :: separators.
                    }
                    b += 2 // Consume an address chunk for ::.
                    addressCount = b
                    pointer += 2
                    if (pointer == limit) {
                        break
                    }
                } else {
                    if (b != 0) {
                        // After the first group, each group must follow ':'. A '.' instead means
                        // the last group was really the first IPv4 octet, so its two bytes are
                        // overwritten from addressOffset.
                        if (input.startsWith(":", pointer)) {
                            pointer++
                        } else if (!input.startsWith(".", pointer)) {
                            return null // Expected : or ::.
                        } else {
                            // Decode the IPv4 suffix starting at the last group into the last four bytes.
                            val addressOffset = b - 2
                            var byteIndex = addressOffset
                            var ipv4Pointer = groupOffset
                            var ipv4Valid = true
                            while (ipv4Pointer < limit) {
                                // A fifth octet, or an octet that would go past byte 16, makes the
                                // IPv4 tail invalid.
                                if (byteIndex == 16) {
                                    ipv4Valid = false
                                    break
                                }
                                if (byteIndex != addressOffset) {
                                    if (input.get(ipv4Pointer) != '.') {
                                        ipv4Valid = false
                                        break
                                    }
                                    ipv4Pointer++
                                }

                                var c = 0

                                var byteOffset = ipv4Pointer
                                while (byteOffset < limit) {
                                    val ch = input.get(byteOffset)
                                    if (ch < '0' || ch > '9') {
                                        break
                                    }
                                    // "0" on its own is accepted, but a digit after a leading 0,
                                    // as in "01", fails.
                                    if (c == 0 && ipv4Pointer != byteOffset) {
                                        ipv4Valid = false // Leading zero.
                                        break
                                    }
                                    c = (c * 10) + ch.code - 48
                                    if (c > 255) {
                                        ipv4Valid = false
                                        break
                                    }
                                    byteOffset++
                                }

                                if (!ipv4Valid || byteOffset - ipv4Pointer == 0) {
                                    ipv4Valid = false
                                    break
                                }

                                address[byteIndex] = c.toByte()
                                byteIndex++
                                ipv4Pointer = byteOffset
                            }

                            // Exactly four octets are required. The earlier group already advanced
                            // b by 2, so adding 2 more accounts for the four IPv4 bytes.
                            if (!ipv4Valid || byteIndex != addressOffset + 4) {
                                return null
                            }
                            b += 2 // 4 bytes per ipv4
                            break
                        }
                    }
                }
            } else {
                break
            }

            var value = 0
            groupOffset = pointer
            while (pointer < limit) {
                val hexDigit = input.get(pointer).parseHexDigit()
                if (hexDigit == -1) {
                    break
                }

                value = (value shl 4) + hexDigit
                pointer++
            }

            // Digits stop at the first non-hex character, so "12345" is read as one five-digit
            // group and fails.
            val groupLength = pointer - groupOffset
            if (groupLength == 0 || groupLength > 4) {
                return null // Group is the wrong size.
            }

            val lowByteIndex = b + 1
            // Groups are stored big-endian: "db8" (0x0db8) stores 0x0d, then 0xb8.
            address[b] = (((value ushr 8) and 255).toByte())
            val nextIndex = lowByteIndex + 1
            address[lowByteIndex] = (255 and value).toByte()
            b = nextIndex
        }

        if (b != 16) {
            if (addressCount == -1) {
                return null // Address didn't have zero-filled chunk in the right place.
            } else {
                // For "1::2": "1" fills bytes 0 and 1, "::" makes b and addressCount 4, and "2"
                // fills bytes 4 and 5 so that b is 6. Those two tail bytes move to 14 and 15, and
                // bytes 4 to 13 are zeroed, giving 1:0:0:0:0:0:0:2.
                val tailLength = b - addressCount // Bytes after the :: that move to the end.
                System.arraycopy(address, addressCount, address, 16 - tailLength, tailLength)
                Arrays.fill(address, addressCount, 16 - b + addressCount, 0.toByte())
            }
        }

        // All 16 bytes are passed on, and an IPv4-mapped address comes back as an Inet4Address.
        return InetAddress.getByAddress(address)
    }

    @JvmStatic
    fun randomRangeError(from: Number, until: Number): String {
        // The brackets mark a half-open interval, so (5, 5) yields "Random range is empty: [5,
        // 5)."
        return "Random range is empty: [$from, $until)."
    }

    @JvmStatic
    fun log(task: Task, queue: TaskQueue, message: String) {
        val logger = TaskRunner.logger
        // Padding the message on the right to 22 characters lines up the task names. FINE entries
        // appear only when the logger's level allows them.
        val formatted = String.format("%-22s", message)
        logger.fine(queue.name + " " + formatted + ": " + task.name)
    }

    // Linearly interpolates each ARGB channel between the two colors.
    @JvmStatic
    fun blendArgb(fraction: Float, startColor: Int, endColor: Int): Int {
        // Channels are unpacked with arithmetic shifts masked by 0xff, so a negative color such as
        // 0xFF000000 still yields alpha 255.
        val startA = startColor shr 24 and 0xff
        val startR = startColor shr 16 and 0xff
        val startG = startColor shr 8 and 0xff
        val startB = startColor and 0xff
        // Each channel is start + (end - start) * fraction, truncated toward zero, so black to
        // white at 0.5 gives 0xFF7F7F7F. Fractions outside 0..1 are not clamped, so a channel can
        // leave 0..255 and spill into its neighbour.
        return ((startA + (((endColor shr 24 and 0xff) - startA) * fraction).toInt()) shl 24) or
                ((startR + (((endColor shr 16 and 0xff) - startR) * fraction).toInt()) shl 16) or
                ((startG + (((endColor shr 8 and 0xff) - startG) * fraction).toInt()) shl 8) or
                (startB + (fraction * ((endColor and 0xff) - startB)).toInt())
    }
    override fun create2(): Any {
        return LinkedHashMap<Any,Any>()
    }

    override fun getSize(): Int {
        return 0
    }

    override fun onStart() {
    }
    override fun b(): Any {
        return n_2<Any, Any>()
    }
    fun deliverUndelivered(
        handler: (Any?) -> Unit,
        element: Any?,
        exception: UndeliveredElementException?,
    ): UndeliveredElementException? = try {
        // When the handler succeeds, the incoming exception is returned unchanged, so one
        // accumulator can be carried across several elements.
        handler(element)
        exception
    } catch (ex: Throwable) {
        // The first failure, or a rethrow of the throwable that is already the cause, gets a new
        // UndeliveredElementException naming the element. Later failures are attached to the
        // existing exception as suppressed.
        if (exception == null || exception.cause === ex) {
            UndeliveredElementException("$element".exceptionInElementHandler(), ex)
        } else {
            exception.addSuppressed(ex)
            exception
        }
    }

    /**
     * For example, element 42 gives "Exception in undelivered element handler for 42".
     */
    private fun String.exceptionInElementHandler(): String = "Exception in undelivered element handler for $this"
}
