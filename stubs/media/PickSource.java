// Stand-in for the image picker library's image source (not served): where the picker takes the
// image from. Only the gallery is asked for.
package media;

public enum PickSource {
    GALLERY
}
