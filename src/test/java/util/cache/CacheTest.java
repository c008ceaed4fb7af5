/*
 * Exercises the static Cache through default and explicit prefixes, typed reads, removal and
 * expiry. Each test uses its own keys because nothing resets the cache between them.
 */
package util.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CacheTest {

    @Test
    public void prefixesTypedGetAndRemove() {
        Cache.put("a", 1);
        assertEquals(1, Cache.get("a"));
        // An entry put without a prefix is expected under SYS_, while a P_ entry is not visible
        // without its prefix.
        assertEquals(1, Cache.get("a", "SYS_"));
        assertEquals(Integer.valueOf(1), Cache.get("a", Integer.class));

        Cache.put("b", "P_", "v");
        assertEquals("v", Cache.get("b", "P_", String.class));
        assertNull(Cache.get("b"));

        assertEquals(1, Cache.remove("a"));
        assertNull(Cache.get("a"));
        assertEquals("v", Cache.remove("b", "P_"));
        assertNull(Cache.get("b", "P_"));
    }

    @Test
    public void expiryAndPutAgain() throws InterruptedException {
        Cache.put("c", "P_", "x", 50);
        Cache.put("d", "P_", "x", 50);
        // Putting d again with lifetime 0 must replace both its value and its 50 lifetime, so d
        // survives the sleep while c expires.
        Cache.put("d", "P_", "y", 0);
        assertEquals("x", Cache.get("c", "P_"));
        Thread.sleep(300);
        assertNull(Cache.get("c", "P_"));
        assertEquals("y", Cache.get("d", "P_"));
    }
}
