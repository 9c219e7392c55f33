/*
 * Intercepts a chained request: after checking the call's state flags, it gets a codec from the
 * call's exchange finder, stores an exchange wrapping it on the call, and proceeds through a copy
 * of the chain carrying that exchange. Failures while getting the codec are reported to the finder
 * and leave as l_2.
 */
package w5

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import x5.f_2

/** Opens a connection to the target server and proceeds to the next interceptor. */
object a_2 : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as f_2
        val call = realChain.a
        synchronized(call) {
            check(call.G) { "released" }
            check(!call.F)
            check(!call.E)
        }
        // Finds a connection and creates the codec for this request
        val exchangeFinder = call.A!!
        val client = call.n
        val codec = try {
            exchangeFinder.a(
                realChain.f, realChain.g, realChain.h, client.pingIntervalMillis,
                client.retryOnConnectionFailure, realChain.e.method != "GET"
            ).j(client, realChain)
        } catch (e: l_2) {
            exchangeFinder.c(e.lastConnectException)
            throw e
        } catch (e: IOException) {
            exchangeFinder.c(e)
            throw l_2(e)
        }
        val exchange = c_2(call, call.w, exchangeFinder, codec)
        call.D = exchange
        call.I = exchange
        synchronized(call) {
            call.E = true
            call.F = true
        }
        // Cancellation is checked only after the exchange is set, so a canceled call still keeps
        // its exchange and flags.
        if (call.H) {
            throw IOException("Canceled")
        }
        val connectedChain = f_2.a(realChain, 0, exchange, null, 0, 0, 0, 61)
        return connectedChain.proceed(realChain.e)
    }
}
