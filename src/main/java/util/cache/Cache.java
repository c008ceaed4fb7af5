/*
 * An in-memory key/value store kept in static fields and shared by the whole process. Every public
 * method is synchronized static, and expiry tasks lock Cache.class, so all access to the map goes
 * through one lock. An entry may have an expiry time: it is then removed once by a single-thread
 * scheduler, and the scheduled Future is stored with the value so that replacing or removing the
 * entry cancels the pending removal. Key prefixes are plain string concatenation, so a value must
 * be read with the same key and prefix used to store it.
 */
package util.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Cache {

    /**
     * Full stored key (prefix + key) to its value and optional expiry Future; only read or changed
     * while holding the Cache.class lock.
     */
    private final static Map<String, Entity> map = new HashMap<>();
    private final static String prefix = "SYS_";
    private final static ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Stores under "SYS_" + key with no expiry, which is the key that get(key) and remove(key)
     * read.
     */
    public synchronized static void put(final String key, final Object data) {
        Cache.put(prefix + key, data, 0);
    }

    public synchronized static void put(final String key, final String pref, final Object data) {
        Cache.put(pref+key, data, 0);
    }

    /**
     * Example: put("a", "P_", v, 5000) stores "P_a", and get("a", "P_") returns v for about five
     * seconds, until the timer removes it. An expire of zero or less stores the entry with no
     * timer.
     */
    public synchronized static void put(final String key, final String pref, final Object data, final long expire) {
        // 防止重复KEY
        Cache.remove(key, pref);
        if (expire > 0) {
            // schedule()方法表示定时器只执行一次
            final Future future = executor.schedule(new Runnable() {
                @Override
                public void run() {
                    // Same monitor as the synchronized static methods, so the timed removal cannot
                    // interleave with a put, get or remove.
                    synchronized (Cache.class) {
                        map.remove(pref + key);
                    }
                }
            }, expire, TimeUnit.MILLISECONDS);
            map.put(pref + key, new Entity(data, future));
        } else {
            map.put(pref + key, new Entity(data, null));
        }
    }

    /**
     * Uses key as the full map key with no prefix; remove(key, "") looks up that same key.
     */
    public synchronized static void put(final String key, final Object data, final long expire) {
        // 防止重复KEY
        Cache.remove(key, "");
        if (expire > 0) {
            final Future future = executor.schedule(new Runnable() {
                @Override
                public void run() {
                    synchronized (Cache.class) {
                        map.remove(key);
                    }
                }
            }, expire, TimeUnit.MILLISECONDS);
            map.put(key, new Entity(data, future));
        } else {
            map.put(key, new Entity(data, null));
        }
    }

    public synchronized static Object get(final String key) {
        final Entity entity = map.get(prefix + key);
        return entity == null ? null : entity.getValue();
    }

    public synchronized static Object get(final String key, final String pref) {
        final Entity entity = map.get(pref + key);
        return entity == null ? null : entity.getValue();
    }

    /**
     * Returns the stored keys with their prefixes, not the values.
     */
    public synchronized static List<Object> getAll() {
        List<Object> list = new ArrayList<>();
        for (String key : map.keySet()) {
            list.add(key);
        }
        return list;
    }

    /**
     * clazz.cast passes null through as null; a value of another type throws ClassCastException.
     */
    public synchronized static <T> T get(final String key, final Class<T> clazz) {
        return clazz.cast(get(key));
    }

    public synchronized static <T> T get(final String key, final String pref, final Class<T> clazz) {
        return clazz.cast(get(key, pref));
    }

    /**
     * Returns the removed value, or null if nothing was stored under "SYS_" + key. Any pending
     * expiry is cancelled with interrupt.
     */
    public synchronized static Object remove(final String key) {
        final Entity entity = map.remove(prefix + key);
        if (entity == null) {
            return null;
        }
        final Future future = entity.getFuture();
        if (future != null) {
            future.cancel(true);
        }
        return entity.getValue();
    }

    public synchronized static Object remove(final String key, final String pref) {
        final Entity entity = map.remove(pref + key);
        if (entity == null) {
            return null;
        }
        final Future future = entity.getFuture();
        if (future != null) {
            future.cancel(true);
        }
        return entity.getValue();
    }

    public synchronized static int size() {
        return map.size();
    }

    /**
     * Pairs a value with its scheduled removal; future is null for entries stored without expiry.
     */
    private static class Entity {

        private Object value;
        private Future future;

        public Entity(final Object value, final Future future) {

            this.value = value;
            this.future = future;
        }

        public Object getValue() {
            return value;
        }

        public Future getFuture() {
            return future;
        }
    }

    public static void main(final String[] args) {
    }

}
