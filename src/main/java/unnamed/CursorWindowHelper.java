package unnamed;

import android.os.Build;

public abstract class CursorWindowHelper {
  /**
   * Called before a sized window is made with CursorWindowFactory: such windows exist only from
   * API 28 on, so an older platform throws UnsupportedOperationException here.
   */
  public static void prepare() {
    if (Build.VERSION.SDK_INT < 28) {
      throw new UnsupportedOperationException("Sized cursor windows need API 28");
    }
  }
}
