/*
 * Adapts a java.util.Spliterator.OfLong to the j$.util Spliterator$OfLong interface by forwarding
 * each call to the held spliterator. Instances come only from convert, which maps null to null and
 * unwraps a $r8$wrapper$java$util$Spliterator$OfLong$_WRP instead of nesting wrappers. Consumers
 * are converted by the matching function wrapper. Queries return the wrapped results unchanged.
 * The three trySplit variants each split the wrapped spliterator and wrap the split-off part at a
 * different interface level.
 */
package j$.wrappers;

import j$.util.Spliterator$OfLong;
import j$.util.Spliterator$OfPrimitive;
import j$.util.function.Consumer;
import j$.util.function.LongConsumer;

import java.util.Comparator;

public final class $r8$wrapper$java$util$Spliterator$OfLong$_V_WRP implements Spliterator$OfLong {
    final java.util.Spliterator.OfLong wrappedValue;

    private $r8$wrapper$java$util$Spliterator$OfLong$_V_WRP(java.util.Spliterator.OfLong wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static Spliterator$OfLong convert(java.util.Spliterator.OfLong wrappedValue) {
        if (wrappedValue == null) { return null; }
        // Returning the held object keeps identity across a round trip: for a _WRP holding X,
        // convert returns X itself.
        if (wrappedValue instanceof $r8$wrapper$java$util$Spliterator$OfLong$_WRP) {
            return (($r8$wrapper$java$util$Spliterator$OfLong$_WRP) wrappedValue).wrappedValue;
        } else {
            return new $r8$wrapper$java$util$Spliterator$OfLong$_V_WRP(wrappedValue);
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

    public void forEachRemaining(LongConsumer consumer) {
        wrappedValue.forEachRemaining($r8$wrapper$java$util$function$LongConsumer$_WRP.convert(consumer));
    }

    /**
     * The raw call passes the action unconverted, so it must already be a type the wrapped
     * java.util spliterator accepts.
     */
    public void forEachRemaining(Object action) {
        ((java.util.Spliterator.OfPrimitive)wrappedValue).forEachRemaining(action);
    }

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

    /**
     * Only the consumer is converted; the boolean reports whether the wrapped spliterator had an
     * element to deliver.
     */
    public boolean tryAdvance(LongConsumer consumer) {
        return wrappedValue.tryAdvance($r8$wrapper$java$util$function$LongConsumer$_WRP.convert(consumer));
    }

    public boolean tryAdvance(Object action) {
        return ((java.util.Spliterator.OfPrimitive)wrappedValue).tryAdvance(action);
    }

    /**
     * A null result, meaning no split, stays null. Each trySplit variant splits again, so calling
     * trySplit_5 and then trySplit detaches two separate parts.
     */
    public Spliterator$OfLong trySplit_5() {
        return convert(wrappedValue.trySplit());
    }

    /**
     * The cast selects the OfPrimitive-typed trySplit, and the result is wrapped by the
     * OfPrimitive wrapper.
     */
    public Spliterator$OfPrimitive trySplit_2() {
        return $r8$wrapper$java$util$Spliterator$OfPrimitive$_V_WRP.convert(((java.util.Spliterator.OfPrimitive)wrappedValue).trySplit());
    }

    public j$.util.Spliterator trySplit() {
        return $r8$wrapper$java$util$Spliterator$_V_WRP.convert(((java.util.Spliterator)wrappedValue).trySplit());
    }
}
