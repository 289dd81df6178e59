package app.media;

public class MediaItem {
}
