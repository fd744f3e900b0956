// Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its signatures, and android-all 15
// lacks it, so WallpaperManager fails to load on SDK 35 (NoClassDefFoundError). This empty class lets the
// shadow load; nothing on SDK 35 creates or reads one.
package android.app.wallpaper;

public final class WallpaperDescription {
}
