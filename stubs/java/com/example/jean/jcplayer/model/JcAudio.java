// Stands in for JcPlayer (com.github.jeancsanchez:JcPlayer, the fork the app was built with):
// a small replacement, because no registry serves the library.
// One playlist entry: a title (its toString, which the player shows) and a file path or URL. Two
// entries with the same path are equal.
package com.example.jean.jcplayer.model;

/**
 * No origin is kept, and the library's createFromAssets and createFromRaw are absent; the path is
 * handed to MediaPlayer exactly as given.
 */
public class JcAudio {

    private final String title;
    private final String path;
    private int position;

    private JcAudio(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public static JcAudio createFromFilePath(String title, String filePath) {
        return new JcAudio(title, filePath);
    }

    public static JcAudio createFromURL(String title, String url) {
        return new JcAudio(title, url);
    }

    public String getPath() {
        return path;
    }

    /**
     * The caller's index for this entry; the player itself goes by the playlist order.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JcAudio && (path == null ? ((JcAudio) o).path == null : path.equals(((JcAudio) o).path));
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public String toString() {
        return title;
    }
}
