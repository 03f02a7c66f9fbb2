package unnamed;

import android.database.CursorWindow;

public abstract class CursorWindowFactory {
  /**
   * A cursor window of the given size in bytes, for rows larger than the default window holds.
   * Needs API 28.
   */
  public static CursorWindow create(String name, long windowSizeBytes) {
    return new CursorWindow(name, windowSizeBytes);
  }
}
