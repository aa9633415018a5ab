package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import b.l.b.a.p_2;
import b.l.b.a.q_2;

import j.a.f1.d2;
import j.a.f1.f1;
import j.a.f1.h_2;
import j.a.f1.i1;
import j.a.f1.k2;
import j.a.y0;
import j.a.z0;
import j.c.u.d_2;
import j.c.x.e_2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Miscellaneous utility methods
 */
public final class MiscUtils {

    public static i1 createExecutor() {
        if (d2.d == null) {
            return new d2();
        } else {
            return new h_2();
        }
    }

    public static j.c.u.b_2 createSerializer() {
        return new d_2(j.c.y.b.a.b_4);
    }

    /**
     * Rethrows throwables the JVM cannot recover from. Any other throwable returns normally so the
     * caller can pass it on.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * Parses status codes from a service config, system property, or
     * other source. The list of status codes should be an array of strings or
     * doubles.
     *
     * @param serviceConfig the map holding the list
     * @param key the key of the list
     * @return the set of status codes, or null if there is no list
     */
    public static Set<z0.b_2> parseStatusCodes(Map<String, ?> serviceConfig, String key) {
        List<?> statuses = f1.b(serviceConfig, key);
        // A missing list gives null, while an empty list gives an empty set.
        if (statuses == null) {
            return null;
        }
        Set<z0.b_2> codes = EnumSet.noneOf(z0.b_2.class);
        for (Object el : statuses) {
            z0.b_2 code;
            if (el instanceof Double) {
                Double statusD = (Double) el;
                int status = statusD.intValue();
                // Comparing the truncated int with the original is true only for whole numbers.
                // For example, 4.0 gives true and 4.5 gives false.
                p_2.a(
                        status == statusD,
                        "Status code %s is not integral",
                        el);
                code = z0.d(status).o;
                // The looked-up code must carry the same number as the input, otherwise the
                // condition is false.
                p_2.a(
                        code.z == statusD.intValue(),
                        "Status code %s is not valid",
                        el);
            } else if (el instanceof String) {
                try {
                    // Names must match an enum constant exactly, including case.
                    code = z0.b_2.valueOf((String) el);
                } catch (IllegalArgumentException iae) {
                    throw new q_2(
                            "Status code " + el + " is not valid", iae);
                }
            } else {
                throw new q_2(
                        "Can not convert status code " + el + " to Status.Code, because its type is " + el.getClass());
            }
            // Duplicate entries collapse, because codes is a set.
            codes.add(code);
        }
        return Collections.unmodifiableSet(codes);
    }

    public static <T> List<T> loadProviders(
            Class<T> klass, Iterable<Class<?>> hardCodedClasses, ClassLoader classLoader,
            y0<T> provider) {
        List<T> providers = new ArrayList<>();
        Iterable<?> candidates;
        boolean resourceAvailable = true;
        try {
            // Probes for an Android runtime without initializing the class.
            Class.forName("android.app.Application", false, classLoader);
        } catch (Exception e) {
            // Can't use Android API, fall back to ServiceLoader.
            resourceAvailable = false;
        }
        if (resourceAvailable) {
            candidates = new ArrayList<Object>();
            for (Object current : hardCodedClasses) {
                try {
                    // A class that is not assignable to klass or has no public no-arg constructor
                    // aborts the whole load with ServiceConfigurationError.
                    Class<?> clazz = ((Class<?>) current).asSubclass(klass);
                    Constructor<?> constructor = clazz.getConstructor();
                    ((ArrayList<Object>)candidates).add(constructor.newInstance());
                } catch (Throwable t) {
                    throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", ((Class<?>) current).getName(), t), t);
                }
            }
        } else {
            candidates = ServiceLoader.load(klass, classLoader);
            // ServiceLoader.load(klass) uses the thread context class loader.
            if (!((Iterable<?>)candidates).iterator().hasNext()) {
                // fall back to the providers visible to the default class loader
                candidates = ServiceLoader.load(klass);
            }
        }
        // ServiceLoader creates instances lazily, so construction errors can surface during this
        // loop.
        for (Object o : candidates) {
            if (!provider.a((T)o)) {
                continue;
            }
            providers.add((T)o);
        }
        // Sort descending based on priority, then by class name.
        Collections.sort(providers, Collections.reverseOrder(new Comparator<T>() {
            @Override
            public int compare(T first, T second) {
                // Subtracting priorities is exact only while they stay far from the int limits.
                // For example, 5 and 3 give 2.
                int pd = provider.b(first) - provider.b(second);
                if (pd != 0) {
                    return pd;
                }
                return first.getClass().getName().compareTo(second.getClass().getName());
            }
        }));
        return Collections.unmodifiableList(providers);
    }

    /**
     * Adds to the requested amount, capped at Long.MAX_VALUE.
     * @param requested an atomic long reflecting the number of requested elements
     * @param n the strictly positive number of element to add to the requested elements.
     * @return the previous amount of requested elements
     */
    public static long addCapped(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            // Once the count is Long.MAX_VALUE it never changes here, and further additions are
            // ignored.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = addSaturated(r, n);
            // If another thread changed the value between get and compareAndSet, the loop retries
            // with a fresh read.
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    public static long addSaturated(long a, long b) {
        long u = a + b;
        // Both inputs must be non-negative, because any negative sum is read as overflow. For
        // example, MAX_VALUE + 1 wraps negative and returns MAX_VALUE.
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    public static long subtractCapped(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            // A saturated count is left unchanged and reported as MAX_VALUE.
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r - n;
            // Producing more than was requested is passed to j.c.a0.a.N, and the count clamps to
            // 0. For example, r=3 and n=5 give -2, which is stored as 0.
            if (u < 0) {
                j.c.a0.a.N(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
            if (requested.compareAndSet(r, u)) {
                // Returns the new amount, unlike addCapped, which returns the previous one.
                return u;
            }
        }
    }

    /**
     * Interprets the service configurations.
     */
    public static List<k2> parseServiceConfigs(
            List<Map<String, ?>> rawLbConfigs) {
        // Null input gives null, while an empty list gives an empty list.
        if (rawLbConfigs == null) {
            return null;
        }
        List<k2> codes = new ArrayList<>();
        for (Map<String, ?> rawConfig : rawLbConfigs) {
            k2 config;
            int nameSize = rawConfig.size();
            // Each entry must hold exactly one key, the policy name. For example, {"name": {...}}
            // is accepted, while {} or two keys throw.
            if (nameSize != 1) {
                throw new RuntimeException(
                        "There are " + nameSize
                                + " fields in a LoadBalancingConfig object. Exactly one is expected. Config="
                                + rawConfig);
            }
            String name = rawConfig.entrySet().iterator().next().getKey();
            config = new k2(
                    name, f1.f(rawConfig, name));
            codes.add(config);
        }
        return Collections.unmodifiableList(codes);
    }

    /**
     * Collects the raw load-balancing configs of a service config, falling back to its
     * loadBalancingPolicy when there are none.
     */
    public static List<Map<String, ?>> parseLoadBalancerConfigs(
            Map<String, ?> serviceConfig) {
        List lbConfigs = new ArrayList<>();
        if (serviceConfig.containsKey("loadBalancingConfig")) {
            List lbConfigList =
                    f1.b(serviceConfig, "loadBalancingConfig");
            if (lbConfigList != null) {
                f1.a(lbConfigList);
            }
            lbConfigs.addAll(lbConfigList);
        }

        // An empty loadBalancingConfig list is treated like a missing one, so the policy fallback
        // still applies.
        if (lbConfigs.isEmpty()) {
            // No LoadBalancingConfig found.  Fall back to the LoadBalancingPolicy
            String policy = f1.g(serviceConfig, "loadBalancingPolicy");
            if (policy != null) {
                // Lower-casing with Locale.ROOT keeps the name independent of the device locale.
                // For example, "ABC" becomes "abc".
                lbConfigs.add(Collections.singletonMap(policy.toLowerCase(Locale.ROOT),
                        Collections.emptyMap()));
            }
        }
        // The list is empty when neither key yields a config.
        return Collections.unmodifiableList(lbConfigs);
    }

    /**
     * Converts the cause of a cancelled context into a status, or returns null if the
     * context is not cancelled.
     */
    public static z0 statusFromContext(j.a.p_2 context) {
        b.l.a.f.b.b_2.x(context, "context must not be null");
        if (!context.l()) {
            return null;
        }
        // Either the Deadline was expired or the context was cancelled.
        Throwable cause = context.e();
        if (cause == null) {
            // The context was cancelled without an error.
            return z0.d.h("io.grpc.Context was cancelled without error");
        }
        // A timeout maps to z0.f instead of z0.d, and the cause stays attached.
        if (cause instanceof TimeoutException) {
            return z0.f.h(cause.getMessage()).g(cause);
        }

        z0 status = z0.e(cause);
        if (z0.b_2.UNKNOWN.equals(status.o) && status.q == cause) {
            // The cause carries no status of its own.
            return z0.d.h("Context cancelled").g(cause);
        }
        return status.g(cause);
    }

    public static Bitmap rotateBitmap(final Bitmap bitmap, final float degrees) {
        final Matrix matrix = new Matrix();
        // postRotate takes degrees. createBitmap sizes the result to fit the rotated image, so 90
        // degrees swaps width and height.
        matrix.postRotate(degrees);
        Bitmap result;
        try {
            result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Moves rect so that its center rotates around (cx, cy). Its size and axis alignment stay the
     * same.
     */
    public static void rotateRectAround(final RectF rect, final float cx, final float cy, final float angleDeg) {
        final float px = rect.centerX();
        final float py = rect.centerY();
        final float sin = (float) Math.sin(Math.toRadians(angleDeg));
        final float cos = (float) Math.cos(Math.toRadians(angleDeg));

        final float x0 = px - cx;
        final float y0 = py - cy;
        // Rotates the offset (x0, y0) by the angle. For example, center (2,0) around the origin at
        // 90 degrees ends at about (0,2).
        final float x1 = x0 * cos + cx - y0 * sin;
        final float y1 = x0 * sin + (y0 * cos + cy);

        rect.offset(x1 - px, y1 - py);
    }

    public static int roundUpToPowerOfTwo(final int num) {
        // Subtracting 1 lets exact powers map to themselves: 8 gives 8 and 9 gives 16. Both 0 and
        // 1 give 1, because a shift of 32 is masked to 0. Any num above 2^30 gives a negative
        // result.
        return 1 << (32 - Integer.numberOfLeadingZeros(num - 1));
    }

    /**
     * Handles a source that is Callable at once instead of subscribing to it. Returns false only
     * for a non-Callable source, leaving the caller to subscribe as usual.
     */
    @SuppressWarnings({"unchecked", "rawtypes"}) // Helper function for all sorts of casting
    public static <T, R> boolean tryScalarSubscribe(o.d.a<T> source, o.d.b_2<? super R> subscriber,
                                                    e_2<? super T, ? extends o.d.a<? extends R>> mapper) {
        j.c.y.i.d_2 emptySubscription = j.c.y.i.d_2.INSTANCE;
        if (source instanceof Callable) {
            T t;
            try {
                t = ((Callable<T>)source).call();
            } catch (Throwable ex) {
                // On every early exit, subscriber.g receives the empty subscription before c or a
                // is called. Keep that order.
                throwIfFatal(ex);
                subscriber.g(emptySubscription);
                subscriber.c(ex);
                return true;
            }

            // A null value skips the mapper entirely.
            if (t == null) {
                subscriber.g(emptySubscription);
                subscriber.a();
                return true;
            }

            o.d.a<? extends R> r;

            try {
                // A null Publisher from the mapper becomes a NullPointerException, which the catch
                // below delivers.
                r = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                throwIfFatal(ex);
                subscriber.g(emptySubscription);
                subscriber.c(ex);
                return true;
            }

            // If the mapped publisher is also Callable, its value is read now and wrapped in
            // j.c.y.i.e_2.
            if (r instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>)r).call();
                } catch (Throwable ex) {
                    throwIfFatal(ex);
                    subscriber.g(emptySubscription);
                    subscriber.c(ex);
                    return true;
                }

                if (u == null) {
                    subscriber.g(emptySubscription);
                    subscriber.a();
                    return true;
                }
                subscriber.g(new j.c.y.i.e_2<R>(subscriber, u));
            } else {
                r.a(subscriber);
            }

            return true;
        }
        return false;
    }
}
