/*
 * Checks that each helper hands back the platform object it names: a cached ClassValue lookup, a
 * StringJoiner, a CompletableFuture and a BiFunction cast.
 */
package kotlinx.coroutines.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;

import org.junit.Test;

public class PlatformApiHelpersTest {

    @Test
    public void helpersGiveThePlatformObjects() {
        AtomicInteger computed = new AtomicInteger();
        // The counter shows how often the cache computes, not how often it is read.
        ClassValue<String> cache = new ClassValue<String>() {
            @Override
            protected String computeValue(Class<?> type) {
                computed.incrementAndGet();
                return type.getSimpleName();
            }
        };
        assertEquals("String", PlatformApiHelpers.lookupCached(cache, String.class));
        // The second String lookup is served from the cache, so the count stays at 1.
        assertEquals("String", PlatformApiHelpers.lookupCached(cache, String.class));
        assertEquals(1, computed.get());
        // A class not seen before computes once more, raising the count to 2.
        assertEquals("Integer", PlatformApiHelpers.lookupCached(cache, Integer.class));
        assertEquals(2, computed.get());

        StringJoiner joiner = PlatformApiHelpers.newStringJoiner(", ", "[", "]");
        assertEquals("[a, b]", joiner.add("a").add("b").toString());

        CompletableFuture<Object> future = PlatformApiHelpers.newCompletableFuture();
        assertTrue(future.complete("done"));
        assertEquals("done", future.join());

        BiFunction<Object, Object, Object> first = (a, b) -> a;
        assertNull(PlatformApiHelpers.asBiFunction(null));
        // The same function comes back unwrapped, while a non-function throws ClassCastException,
        // so the helper casts rather than converts.
        assertSame(first, PlatformApiHelpers.asBiFunction(first));
        assertThrows(ClassCastException.class, () -> PlatformApiHelpers.asBiFunction("not a function"));
    }
}
