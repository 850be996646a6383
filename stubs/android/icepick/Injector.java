// Stand-in for Icepick's Injector (frankiesardo/icepick). Not served: it is published only on
// Clojars and JitPack.
// The app holds the generated injectors ("<Target>$$Icepick") that extend these classes. The
// base classes here save and restore nothing of their own; Helper keeps each field under the
// injector's prefix in the Bundle.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Map;

public class Injector {

    /** Injector for an object whose state goes into the caller's Bundle. */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /** Injector for a view: its fields are wrapped around the view's parent state. */
    public static class View<T> extends Injector {
        public Parcelable restore(T target, Parcelable state) {
            return state;
        }

        public Parcelable save(T target, Parcelable state) {
            return state;
        }
    }

    public static class Helper {
        private static final String PARENT = "$$PARENT";

        private final String prefix;
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String prefix, Map<String, Bundler<?>> bundlers) {
            this.prefix = prefix;
            this.bundlers = bundlers;
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(prefix + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(prefix + key, value);
        }

        public Parcelable getParent(Bundle state) {
            return state.getParcelable(prefix + PARENT);
        }

        public Bundle putParent(Parcelable parent) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(prefix + PARENT, parent);
            return bundle;
        }
    }
}
