/*
 * Adapts a java.util.Spliterator.OfPrimitive to the j$.util Spliterator$OfPrimitive interface by
 * forwarding each call to the held spliterator. Instances come only from convert, which maps null
 * to null and unwraps a $r8$wrapper$java$util$Spliterator$OfPrimitive$_WRP instead of nesting
 * wrappers. Consumer arguments go through the Consumer wrapper's convert, while Object actions
 * pass unconverted. Both trySplit variants split the wrapped spliterator and wrap the result.
 */
package j$.wrappers;

import j$.util.Spliterator$OfPrimitive;
import j$.util.function.Consumer;

import java.util.Comparator;

public final class $r8$wrapper$java$util$Spliterator$OfPrimitive$_V_WRP implements Spliterator$OfPrimitive {
    final java.util.Spliterator.OfPrimitive wrappedValue;

    private $r8$wrapper$java$util$Spliterator$OfPrimitive$_V_WRP(java.util.Spliterator.OfPrimitive wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static Spliterator$OfPrimitive convert(java.util.Spliterator.OfPrimitive wrappedValue) {
        if (wrappedValue == null) { return null; }
        // Returning the held object keeps identity across a round trip: for a _WRP holding X,
        // convert returns X itself.
        if (wrappedValue instanceof $r8$wrapper$java$util$Spliterator$OfPrimitive$_WRP) {
            return (($r8$wrapper$java$util$Spliterator$OfPrimitive$_WRP) wrappedValue).wrappedValue;
        } else {
            return new $r8$wrapper$java$util$Spliterator$OfPrimitive$_V_WRP(wrappedValue);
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

    /**
     * The field is already typed OfPrimitive, so no cast is needed, but the action still reaches
     * the wrapped spliterator unconverted.
     */
    public void forEachRemaining(Object action) {
        wrappedValue.forEachRemaining(action);
    }

    public Comparator getComparator() {
        return wrappedValue.getComparator();
    }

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
     * The action is passed unconverted, so it must already be a type the wrapped java.util
     * spliterator accepts.
     */
    public boolean tryAdvance(Object action) {
        return wrappedValue.tryAdvance(action);
    }

    /**
     * Re-wraps the split-off part with this class's convert, so a null result, meaning no split,
     * stays null.
     */
    public Spliterator$OfPrimitive trySplit_2() {
        return convert(wrappedValue.trySplit());
    }

    /**
     * Performs a split of its own; calling both variants splits the wrapped spliterator twice.
     */
    public j$.util.Spliterator trySplit() {
        return $r8$wrapper$java$util$Spliterator$_V_WRP.convert(((java.util.Spliterator)wrappedValue).trySplit());
    }
}
