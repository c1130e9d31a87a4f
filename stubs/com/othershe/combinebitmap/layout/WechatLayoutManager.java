// A working replacement of CombineBitmap's layout.WechatLayoutManager: a group picture of up to
// nine images: one fills the square, two to four go in a 2-column grid, five to nine in a
// 3-column grid; the rows are centred, the first row holds the remainder, centred too.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class WechatLayoutManager implements ILayoutManager {

    @Override
    public Bitmap combineBitmap(int size, int gap, int gapColor, Bitmap[] bitmaps) {
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(gapColor);
        int n = Math.min(9, bitmaps.length);
        if (n == 0) {
            return out;
        }
        int columns = n == 1 ? 1 : n <= 4 ? 2 : 3;
        int rows = (n + columns - 1) / columns;
        int cell = (size - gap * (columns + 1)) / columns;
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        int firstRow = n - (rows - 1) * columns;
        for (int i = 0; i < n; i++) {
            int row = i < firstRow ? 0 : 1 + (i - firstRow) / columns;
            int col = i < firstRow ? i : (i - firstRow) % columns;
            int inRow = row == 0 ? firstRow : columns;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2 + col * (cell + gap);
            int y = top + row * (cell + gap);
            if (bitmaps[i] != null) {
                canvas.drawBitmap(bitmaps[i], null, new Rect(left, y, left + cell, y + cell), null);
            }
        }
        return out;
    }
}
