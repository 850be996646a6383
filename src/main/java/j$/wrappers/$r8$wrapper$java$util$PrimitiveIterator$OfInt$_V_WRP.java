/*
 * Adapts a java.util.PrimitiveIterator.OfInt to the j$.util PrimitiveIterator$OfInt interface by
 * forwarding each call to the held iterator. Instances come only from convert, which maps null to
 * null and unwraps a $r8$wrapper$java$util$PrimitiveIterator$OfInt$_WRP rather than nesting
 * wrappers. Consumer arguments are converted by the matching function wrapper before delegation.
 */
package j$.wrappers;

import j$.util.PrimitiveIterator$OfInt;
import j$.util.function.Consumer;
import j$.util.function.IntConsumer;

import java.util.Iterator;
import java.util.PrimitiveIterator;

/**
 * Wraps an instance of {@code java.util.PrimitiveIterator.OfInt} as an instance of
 * {@code j$.util.PrimitiveIterator$OfInt}.
 */
public final class $r8$wrapper$java$util$PrimitiveIterator$OfInt$_V_WRP implements PrimitiveIterator$OfInt {
    final PrimitiveIterator.OfInt wrappedValue;

    private $r8$wrapper$java$util$PrimitiveIterator$OfInt$_V_WRP(PrimitiveIterator.OfInt wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static PrimitiveIterator$OfInt convert(PrimitiveIterator.OfInt wrappedValue) {
        if (wrappedValue == null) { return null; }
        // Unwrapping keeps identity across a round trip: for a _WRP holding X, convert returns X
        // itself rather than a new wrapper.
        if (wrappedValue instanceof $r8$wrapper$java$util$PrimitiveIterator$OfInt$_WRP) {
            return (($r8$wrapper$java$util$PrimitiveIterator$OfInt$_WRP) wrappedValue).wrappedValue;
        } else {
            return new $r8$wrapper$java$util$PrimitiveIterator$OfInt$_V_WRP(wrappedValue);
        }
    }

    public void forEachRemaining(Consumer consumer) {
        wrappedValue.forEachRemaining($r8$wrapper$java$util$function$Consumer$_WRP.convert(consumer));
    }

    public void forEachRemaining(IntConsumer consumer) {
        wrappedValue.forEachRemaining($r8$wrapper$java$util$function$IntConsumer$_WRP.convert(consumer));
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
     * next_2, next() and nextInt() all advance the same wrapped iterator, so calling any of them
     * consumes one element.
     */
    public Integer next_2() {
        return wrappedValue.next();
    }

    public Object next() {
        return ((Iterator)wrappedValue).next();
    }

    public int nextInt() {
        return wrappedValue.nextInt();
    }

    /**
     * Behaves as the wrapped iterator's remove does, including any exception it throws.
     */
    public void remove() {
        wrappedValue.remove();
    }
}
