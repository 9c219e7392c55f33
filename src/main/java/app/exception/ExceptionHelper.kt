/*
 * Adds a suppressed exception to a Throwable through an addSuppressed method that is found by
 * reflection once and cached in a nested holder. When the runtime has no such method, nothing is
 * done. createStrategy separately supplies a default strategy object.
 */
package app.exception

import a5.b_2
import a5.c_2
import java.lang.reflect.Method

open class ExceptionHelper() {


    /**
     * 通过反射调用{@link java.lang.Throwable#addSuppressed}方法添加被抑制的异常，该方法不存在时不做处理.
     *
     * @param exception Throwable to suppress.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Reading the holder starts its one-time lookup on first access, because a Kotlin object
        // is initialized when its class is first used.
        val addSuppressedMethod: Method? = SuppressedMethodHolder.addSuppressedMethod
        if (addSuppressedMethod != null) {
            addSuppressedMethod.invoke(cause, exception)
        }
    }


    /**
     * 提供{@link java.lang.Throwable#addSuppressed}方法的缓存，通过反射直到第一次调用.
     */
    internal object SuppressedMethodHolder {
        val addSuppressedMethod: Method?

        init {
            val instance = Throwable::class.java
            var foundMethod: Method? = null
            val throwableMethods = instance.methods
            for (method in throwableMethods) {
                if (method.name == "addSuppressed") {
                    val args = method.parameterTypes
                    // Only the overload with exactly one Throwable parameter matches, and the loop
                    // keeps the first such public method it finds.
                    if (args.size == 1 && args[0] == Throwable::class.java) {
                        foundMethod = method
                        break
                    }
                }
            }
            addSuppressedMethod = foundMethod
            for (method in throwableMethods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }

    open fun createStrategy(): c_2 {
        return b_2()
    }
}
