// Stand-in for Icepick's entry point (frankiesardo/icepick). Not served: it is published only on
// Clojars and JitPack.
// Finds the generated injector "<Class>$$Icepick" of the target's class or its nearest superclass
// that has one, and lets it save or restore the state. A class with no injector keeps no state.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class Icepick {
    private static final Injector.Object<Object> NO_OBJECT_STATE = new Injector.Object<>();
    private static final Injector.View<Object> NO_VIEW_STATE = new Injector.View<>();
    private static final Map<Class<?>, Injector> INJECTORS = new HashMap<>();

    private Icepick() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
        objectInjector(target).save(target, state);
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        if (state != null) {
            objectInjector(target).restore(target, state);
        }
    }

    public static Parcelable saveInstanceState(View target, Parcelable state) {
        return viewInjector(target).save(target, state);
    }

    public static Parcelable restoreInstanceState(View target, Parcelable state) {
        if (state == null) {
            return null;
        }
        return viewInjector(target).restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static Injector.Object<Object> objectInjector(Object target) {
        Injector injector = injectorFor(target.getClass());
        return injector instanceof Injector.Object ? (Injector.Object<Object>) injector : NO_OBJECT_STATE;
    }

    @SuppressWarnings("unchecked")
    private static Injector.View<Object> viewInjector(Object target) {
        Injector injector = injectorFor(target.getClass());
        return injector instanceof Injector.View ? (Injector.View<Object>) injector : NO_VIEW_STATE;
    }

    private static synchronized Injector injectorFor(Class<?> cls) {
        if (cls == null || cls.getName().startsWith("android.") || cls.getName().startsWith("androidx.")
                || cls.getName().startsWith("java.")) {
            return null;
        }
        if (INJECTORS.containsKey(cls)) {
            return INJECTORS.get(cls);
        }
        Injector injector;
        try {
            injector = (Injector) Class.forName(cls.getName() + "$$Icepick", true, cls.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            injector = injectorFor(cls.getSuperclass());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create the state injector for " + cls.getName(), e);
        }
        INJECTORS.put(cls, injector);
        return injector;
    }
}
