/*
 * Each helper forwards to a single JDK call (a ClassValue lookup, a StringJoiner or
 * CompletableFuture constructor, or a BiFunction cast) and is exposed as a static method through
 * @JvmStatic.
 */
package kotlinx.coroutines.time

import java.util.StringJoiner
import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction

/** Static wrappers around platform API calls, kept apart from their callers. */
public object PlatformApiHelpers {
    /**
     * ClassValue.get computes the value for a class once and caches it, so repeat lookups for that
     * class reuse it.
     */
    @JvmStatic
    public fun lookupCached(
        cache: ClassValue<*>,
        type: Class<*>,
    ): Any? = cache.get(type)

    @JvmStatic
    public fun newStringJoiner(
        delimiter: CharSequence,
        prefix: CharSequence,
        suffix: CharSequence,
    ): StringJoiner = StringJoiner(delimiter, prefix, suffix)

    @JvmStatic
    public fun newCompletableFuture(): CompletableFuture<Any?> = CompletableFuture<Any?>()

    /**
     * Null passes through as null; a non-null value that is not a BiFunction throws
     * ClassCastException.
     */
    @JvmStatic
    public fun asBiFunction(o: Any?): BiFunction<*, *, *>? = o as BiFunction<*, *, *>?
}
