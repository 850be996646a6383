/*
 * Adapts a java.util.Spliterator.OfDouble to the j$.util Spliterator$OfDouble interface by
 * forwarding each call to the held spliterator. Instances come only from convert, which maps null
 * to null and unwraps a $r8$wrapper$java$util$Spliterator$OfDouble$_WRP instead of nesting
 * wrappers. Consumer arguments pass through the matching function wrapper's convert. Size,
 * characteristic and comparator queries return the wrapped values unchanged. The three trySplit
 * variants each split the wrapped spliterator and wrap the split-off part at a different interface
 * level.
 */
package j$.wrappers;

import j$.util.Spliterator$OfDouble;
import j$.util.Spliterator$OfPrimitive;
import j$.util.function.Consumer;
import j$.util.function.DoubleConsumer;

import java.util.Comparator;

public final class $r8$wrapper$java$util$Spliterator$OfDouble$_V_WRP implements Spliterator$OfDouble {
    final java.util.Spliterator.OfDouble wrappedValue;

    private $r8$wrapper$java$util$Spliterator$OfDouble$_V_WRP(java.util.Spliterator.OfDouble wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static Spliterator$OfDouble convert(java.util.Spliterator.OfDouble wrappedValue) {
        if (wrappedValue == null) { return null; }
        // Returning the held object keeps identity across a round trip: for a _WRP holding X,
        // convert returns X itself.
        if (wrappedValue instanceof $r8$wrapper$java$util$Spliterator$OfDouble$_WRP) {
            return (($r8$wrapper$java$util$Spliterator$OfDouble$_WRP) wrappedValue).wrappedValue;
        } else {
            return new $r8$wrapper$java$util$Spliterator$OfDouble$_V_WRP(wrappedValue);
        }
    }

    public int characteristics() {
        return wrappedValue.characteristics();
    }

    public long estimateSize() {
        return wrappedValue.estimateSize();
    }

    public void forEachRemaining(Consumer consumer) {
        wrappedValue.forEachRemaining($r8$wrapper$java$util$function$Consumer$_WRP.convert(consumer));
    }

    public void forEachRemaining(DoubleConsumer consumer) {
        wrappedValue.forEachRemaining($r8$wrapper$java$util$function$DoubleConsumer$_WRP.convert(consumer));
    }

    /**
     * The raw call passes the action unconverted, so it must already be a type the wrapped
     * java.util spliterator accepts.
     */
    public void forEachRemaining(Object action) {
        ((java.util.Spliterator.OfPrimitive)wrappedValue).forEachRemaining(action);
    }

    /**
     * The java.util Comparator is returned as is, with no conversion.
     */
    public Comparator getComparator() {
        return wrappedValue.getComparator();
    }

    /**
     * Delegates to the wrapped spliterator, whose default in java.util returns -1 when it does not
     * report SIZED.
     */
    public long getExactSizeIfKnown() {
        return wrappedValue.getExactSizeIfKnown();
    }

    public boolean hasCharacteristics(int characteristics) {
        return wrappedValue.hasCharacteristics(characteristics);
    }

    public boolean tryAdvance(Consumer consumer) {
        return wrappedValue.tryAdvance($r8$wrapper$java$util$function$Consumer$_WRP.convert(consumer));
    }

    public boolean tryAdvance(DoubleConsumer consumer) {
        return wrappedValue.tryAdvance($r8$wrapper$java$util$function$DoubleConsumer$_WRP.convert(consumer));
    }

    public boolean tryAdvance(Object action) {
        return ((java.util.Spliterator.OfPrimitive)wrappedValue).tryAdvance(action);
    }

    /**
     * The wrapped trySplit returns null when it cannot split, and convert passes that null
     * through. Each trySplit variant performs its own split, so calling two of them splits the
     * wrapped spliterator twice.
     */
    public Spliterator$OfDouble trySplit_3() {
        return convert(wrappedValue.trySplit());
    }

    /**
     * The cast selects the OfPrimitive-typed trySplit, and the result is wrapped by the
     * OfPrimitive wrapper rather than the OfDouble one.
     */
    public Spliterator$OfPrimitive trySplit_2() {
        return $r8$wrapper$java$util$Spliterator$OfPrimitive$_V_WRP.convert(((java.util.Spliterator.OfPrimitive)wrappedValue).trySplit());
    }

    /**
     * The result goes through the base Spliterator wrapper, so the caller sees only the
     * j$.util.Spliterator type.
     */
    public j$.util.Spliterator trySplit() {
        return $r8$wrapper$java$util$Spliterator$_V_WRP.convert(((java.util.Spliterator)wrappedValue).trySplit());
    }
}
