package app.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.google.common.base.Preconditions;
import com.google.common.base.VerifyException;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.InternalServiceProviders;
import io.grpc.Status;
import io.grpc.internal.JsonUtil;
import io.grpc.internal.LongCounter;
import io.grpc.internal.ServiceConfigUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Miscellaneous utility methods
 */
public final class MiscUtils {

    /**
     * A thread-safe counter.
     */
    public static LongCounter createExecutor() {
        final AtomicLong counter = new AtomicLong();
        return new LongCounter() {
            @Override
            public void add(long delta) {
                counter.getAndAdd(delta);
            }

            @Override
            public long value() {
                return counter.get();
            }
        };
    }

    public static Disposable createSerializer() {
        return Disposables.empty();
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
    public static Set<Status.Code> parseStatusCodes(Map<String, ?> serviceConfig, String key) {
        List<?> statuses = JsonUtil.getList(serviceConfig, key);
        // A missing list gives null, while an empty list gives an empty set.
        if (statuses == null) {
            return null;
        }
        Set<Status.Code> codes = EnumSet.noneOf(Status.Code.class);
        for (Object el : statuses) {
            Status.Code code;
            if (el instanceof Double) {
                Double statusD = (Double) el;
                int status = statusD.intValue();
                // Comparing the truncated int with the original is true only for whole numbers.
                // For example, 4.0 gives true and 4.5 gives false.
                Preconditions.checkArgument(
                        status == statusD,
                        "Status code %s is not integral",
                        el);
                code = Status.fromCodeValue(status).getCode();
                // The looked-up code must carry the same number as the input, otherwise the
                // condition is false.
                Preconditions.checkArgument(
                        code.value() == statusD.intValue(),
                        "Status code %s is not valid",
                        el);
            } else if (el instanceof String) {
                try {
                    // Names must match an enum constant exactly, including case.
                    code = Status.Code.valueOf((String) el);
                } catch (IllegalArgumentException iae) {
                    throw new VerifyException(
                            "Status code " + el + " is not valid", iae);
                }
            } else {
                throw new VerifyException(
                        "Can not convert status code " + el + " to Status.Code, because its type is " + el.getClass());
            }
            // Duplicate entries collapse, because codes is a set.
            codes.add(code);
        }
        return Collections.unmodifiableSet(codes);
    }

    /**
     * Loads the available providers of klass, from the hard-coded classes on Android and through
     * ServiceLoader elsewhere, sorted by descending priority and then by class name.
     */
    public static <T> List<T> loadProviders(
            Class<T> klass, Iterable<Class<?>> hardCodedClasses, ClassLoader classLoader,
            InternalServiceProviders.PriorityAccessor<T> provider) {
        return InternalServiceProviders.loadAll(klass, hardCodedClasses, classLoader, provider);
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
            // Producing more than was requested is passed to RxJavaPlugins.onError, and the count clamps to
            // 0. For example, r=3 and n=5 give -2, which is stored as 0.
            if (u < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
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
    public static List<ServiceConfigUtil.LbConfig> parseServiceConfigs(
            List<Map<String, ?>> rawLbConfigs) {
        // Null input gives null, while an empty list gives an empty list.
        if (rawLbConfigs == null) {
            return null;
        }
        // Each entry must hold exactly one key, the policy name.
        return ServiceConfigUtil.unwrapLoadBalancingConfigList(rawLbConfigs);
    }

    /**
     * Collects the raw load-balancing configs of a service config, falling back to its
     * loadBalancingPolicy when there are none.
     */
    public static List<Map<String, ?>> parseLoadBalancerConfigs(
            Map<String, ?> serviceConfig) {
        return ServiceConfigUtil.getLoadBalancingConfigsFromServiceConfig(serviceConfig);
    }

    /**
     * Converts the cause of a cancelled context into a status, or returns null if the
     * context is not cancelled.
     */
    public static Status statusFromContext(Context context) {
        Preconditions.checkNotNull(context, "context must not be null");
        return Contexts.statusFromCancelled(context);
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
    public static <T, R> boolean tryScalarSubscribe(Publisher<T> source, Subscriber<? super R> subscriber,
                                                    Function<? super T, ? extends Publisher<? extends R>> mapper) {
        EmptySubscription emptySubscription = EmptySubscription.INSTANCE;
        if (source instanceof Callable) {
            T t;
            try {
                t = ((Callable<T>)source).call();
            } catch (Throwable ex) {
                // On every early exit, onSubscribe receives the empty subscription before onError
                // or onComplete is called. Keep that order.
                throwIfFatal(ex);
                subscriber.onSubscribe(emptySubscription);
                subscriber.onError(ex);
                return true;
            }

            // A null value skips the mapper entirely.
            if (t == null) {
                subscriber.onSubscribe(emptySubscription);
                subscriber.onComplete();
                return true;
            }

            Publisher<? extends R> r;

            try {
                // A null Publisher from the mapper becomes a NullPointerException, which the catch
                // below delivers.
                r = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                throwIfFatal(ex);
                subscriber.onSubscribe(emptySubscription);
                subscriber.onError(ex);
                return true;
            }

            // If the mapped publisher is also Callable, its value is read now and wrapped in
            // a ScalarSubscription.
            if (r instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>)r).call();
                } catch (Throwable ex) {
                    throwIfFatal(ex);
                    subscriber.onSubscribe(emptySubscription);
                    subscriber.onError(ex);
                    return true;
                }

                if (u == null) {
                    subscriber.onSubscribe(emptySubscription);
                    subscriber.onComplete();
                    return true;
                }
                subscriber.onSubscribe(new ScalarSubscription<R>(subscriber, u));
            } else {
                r.subscribe(subscriber);
            }

            return true;
        }
        return false;
    }
}
