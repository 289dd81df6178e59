package compat;

/**
 * Marker type of an injector factory's second constructor parameter in AppComponent; the
 * component always passes null.
 */
public final class ListTag {
    private ListTag() {
    }
}
