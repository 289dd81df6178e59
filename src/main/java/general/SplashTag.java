/*
 * Cannot be instantiated outside itself, since its only constructor is private.
 */
package general;

/**
 * Marker type of an injector factory's second constructor parameter in AppComponent; the
 * component always passes null.
 */
public final class SplashTag {
    private SplashTag() {
    }
}
