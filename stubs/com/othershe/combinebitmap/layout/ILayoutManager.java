// A working replacement of CombineBitmap's layout.ILayoutManager: draws the loaded images into one
// square bitmap.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;

public interface ILayoutManager {
    Bitmap combineBitmap(int size, int gap, int gapColor, Bitmap[] bitmaps);
}
