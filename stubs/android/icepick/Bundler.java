// Stand-in for Icepick's Bundler (frankiesardo/icepick). Not served: it is published only on
// Clojars and JitPack.
// A Bundler would put a field of a custom type into the Bundle and read it back. The app's
// injectors keep only plain fields, so none is ever registered and the type declares nothing.
package icepick;

public interface Bundler<T> {
}
