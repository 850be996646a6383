/*
 * Adapts a java.util.PrimitiveIterator.OfDouble to the j$.util PrimitiveIterator$OfDouble
 * interface by forwarding each call to the held iterator. Instances come only from convert,
 * because the constructor is private. Consumer arguments go through the matching function
 * wrapper's convert before they reach the wrapped iterator. Every next variant advances the same
 * underlying iterator.
 */
package j$.wrappers;

import j$.util.PrimitiveIterator$OfDouble;
import j$.util.function.Consumer;
import j$.util.function.DoubleConsumer;

import java.util.Iterator;
import java.util.PrimitiveIterator;

/**
 * Wraps an instance of {@code java.util.PrimitiveIterator.OfDouble} as an instance of
 * {@code j$.util.PrimitiveIterator$OfDouble}.
 */
public final class $r8$wrapper$java$util$PrimitiveIterator$OfDouble$_V_WRP implements PrimitiveIterator$OfDouble {
    /**
     * Package-private, so other classes in j$.wrappers can read the wrapped iterator directly.
     */
    final PrimitiveIterator.OfDouble wrappedValue;

    private $r8$wrapper$java$util$PrimitiveIterator$OfDouble$_V_WRP(PrimitiveIterator.OfDouble wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    public static PrimitiveIterator$OfDouble convert(PrimitiveIterator.OfDouble wrappedValue) {
        // A null iterator maps to null rather than to a wrapper around null.
        if (wrappedValue == null) { return null; }
        // If the argument is a $r8$wrapper$java$util$PrimitiveIterator$OfDouble$_WRP, convert
        // returns the object it holds instead of nesting a second wrapper, so a value that crosses
        // over and back is the same object.
        if (wrappedValue instanceof $r8$wrapper$java$util$PrimitiveIterator$OfDouble$_WRP) {
            return (($r8$wrapper$java$util$PrimitiveIterator$OfDouble$_WRP) wrappedValue).wrappedValue;
        } else {
            return new $r8$wrapper$java$util$PrimitiveIterator$OfDouble$_V_WRP(wrappedValue);
        }
    }

    public void forEachRemaining(Consumer consumer) {
        wrappedValue.forEachRemaining($r8$wrapper$java$util$function$Consumer$_WRP.convert(consumer));
    }

    public void forEachRemaining(DoubleConsumer consumer) {
        wrappedValue.forEachRemaining($r8$wrapper$java$util$function$DoubleConsumer$_WRP.convert(consumer));
    }

    /**
     * The action goes through the raw interface with no conversion, unlike the two typed
     * overloads, so it must already be a type the wrapped java.util iterator accepts.
     */
    public void forEachRemaining(Object action) {
        ((PrimitiveIterator)wrappedValue).forEachRemaining(action);
    }

    public boolean hasNext() {
        return wrappedValue.hasNext();
    }

    /**
     * Boxes the element that the wrapped next() returns; it shares one position with next() and
     * nextDouble().
     */
    public Double next_2() {
        return wrappedValue.next();
    }

    public Object next() {
        return ((Iterator)wrappedValue).next();
    }

    public double nextDouble() {
        return wrappedValue.nextDouble();
    }

    public void remove() {
        wrappedValue.remove();
    }
}
