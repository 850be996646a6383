/*
 * Adapts a java.util.PrimitiveIterator.OfLong to the j$.util PrimitiveIterator$OfLong interface by
 * forwarding each call to the held iterator. Instances come only from convert, which maps null to
 * null and unwraps a $r8$wrapper$java$util$PrimitiveIterator$OfLong$_WRP rather than nesting
 * wrappers. Consumers are converted by the matching function wrapper before delegation.
 */
package j$.wrappers;

import j$.util.PrimitiveIterator$OfLong;
import j$.util.function.Consumer;
import j$.util.function.LongConsumer;

import java.util.Iterator;
import java.util.PrimitiveIterator;

/**
 * Wraps an instance of {@code java.util.PrimitiveIterator.OfLong} as an instance of
 * {@code j$.util.PrimitiveIterator$OfLong}.
 */
public final class $r8$wrapper$java$util$PrimitiveIterator$OfLong$_V_WRP implements PrimitiveIterator$OfLong {
    final PrimitiveIterator.OfLong wrappedValue;

    private $r8$wrapper$java$util$PrimitiveIterator$OfLong$_V_WRP(PrimitiveIterator.OfLong wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static PrimitiveIterator$OfLong convert(PrimitiveIterator.OfLong wrappedValue) {
        if (wrappedValue == null) { return null; }
        // Unwrapping keeps identity across a round trip: for a _WRP holding X, convert returns X
        // itself rather than a new wrapper.
        if (wrappedValue instanceof $r8$wrapper$java$util$PrimitiveIterator$OfLong$_WRP) {
            return (($r8$wrapper$java$util$PrimitiveIterator$OfLong$_WRP) wrappedValue).wrappedValue;
        } else {
            return new $r8$wrapper$java$util$PrimitiveIterator$OfLong$_V_WRP(wrappedValue);
        }
    }

    public void forEachRemaining(Consumer consumer) {
        wrappedValue.forEachRemaining($r8$wrapper$java$util$function$Consumer$_WRP.convert(consumer));
    }

    public void forEachRemaining(LongConsumer consumer) {
        wrappedValue.forEachRemaining($r8$wrapper$java$util$function$LongConsumer$_WRP.convert(consumer));
    }

    /**
     * The raw cast lets the action be passed through unconverted, so it must already be a type the
     * wrapped java.util iterator accepts.
     */
    public void forEachRemaining(Object action) {
        ((PrimitiveIterator)wrappedValue).forEachRemaining(action);
    }

    public boolean hasNext() {
        return wrappedValue.hasNext();
    }

    /**
     * next_2, next() and nextLong() all advance the same wrapped iterator, so calling any of them
     * consumes one element.
     */
    public Long next_2() {
        return wrappedValue.next();
    }

    public Object next() {
        return ((Iterator)wrappedValue).next();
    }

    /**
     * Returns the primitive directly, with no boxing.
     */
    public long nextLong() {
        return wrappedValue.nextLong();
    }

    public void remove() {
        wrappedValue.remove();
    }
}
