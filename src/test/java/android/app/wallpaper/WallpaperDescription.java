// Fills a gap in the host, not in the app: Robolectric 4.18.1's wallpaper shadow names this class,
// which SDK 35's android-all lacks, so WallpaperManager.getInstance would fail without it.
package android.app.wallpaper;

/**
 * An empty class: only its package and name have to exist.
 */
public class WallpaperDescription {
}
