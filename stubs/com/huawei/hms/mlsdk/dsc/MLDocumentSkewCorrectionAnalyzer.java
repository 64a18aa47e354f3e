// Stand-in for Huawei ML Kit document skew (outside library): finds a light page on a darker ground and warps it upright.
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.List;

public class MLDocumentSkewCorrectionAnalyzer {
    private static final int SUCCESS = 0;
    private static final int FAILED = 1;
    private static final int SAMPLE_SIZE = 160;
    private static final int MIN_CONTRAST = 40;

    /**
     * Detection runs on the calling thread, so the Task already holds its result or exception when
     * it is returned, whereas the library's async calls finish later; asyncDocumentSkewCorrect
     * below works the same way.
     */
    public Task<MLDocumentSkewDetectResult> asyncDocumentSkewDetect(MLFrame frame) {
        Task<MLDocumentSkewDetectResult> task = new Task<>();
        try {
            task.setResult(detect(frame.readBitmap()));
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }

    public Task<MLDocumentSkewCorrectionResult> asyncDocumentSkewCorrect(MLFrame frame, MLDocumentSkewCorrectionCoordinateInput input) {
        Task<MLDocumentSkewCorrectionResult> task = new Task<>();
        try {
            task.setResult(correct(frame.readBitmap(), input.getPoints()));
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }

    /**
     * Here the corners come from brightness alone, on a copy at most 160 pixels a side. A page
     * less than 40 luma levels brighter than its ground, or one covering under a twentieth of the
     * copy, gives a FAILED result.
     */
    private MLDocumentSkewDetectResult detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = Math.min(1f, (float) SAMPLE_SIZE / Math.max(width, height));
        int sw = Math.max(1, Math.round(width * scale));
        int sh = Math.max(1, Math.round(height * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, sw, sh, true);
        int[] pixels = new int[sw * sh];
        small.getPixels(pixels, 0, sw, 0, 0, sw, sh);
        int[] luma = new int[pixels.length];
        int[] histogram = new int[256];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            luma[i] = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
            histogram[luma[i]]++;
        }
        // Otsu's threshold splits the pixels into page and ground.
        long total = pixels.length;
        long sumAll = 0;
        for (int i = 0; i < 256; i++) {
            sumAll += (long) i * histogram[i];
        }
        long countDark = 0;
        long sumDark = 0;
        double bestVariance = -1;
        int threshold = 0;
        double darkMean = 0;
        double lightMean = 0;
        for (int t = 0; t < 256; t++) {
            countDark += histogram[t];
            sumDark += (long) t * histogram[t];
            long countLight = total - countDark;
            if (countDark == 0 || countLight == 0) {
                continue;
            }
            double mDark = (double) sumDark / countDark;
            double mLight = (double) (sumAll - sumDark) / countLight;
            double variance = (double) countDark * countLight * (mDark - mLight) * (mDark - mLight);
            if (variance > bestVariance) {
                bestVariance = variance;
                threshold = t;
                darkMean = mDark;
                lightMean = mLight;
            }
        }
        if (lightMean - darkMean < MIN_CONTRAST) {
            return new MLDocumentSkewDetectResult(FAILED, null, null, null, null);
        }
        // The page is the largest connected region of light pixels.
        int[] label = new int[pixels.length];
        int[] stack = new int[pixels.length];
        int bestLabel = 0;
        int bestSize = 0;
        int next = 0;
        for (int start = 0; start < pixels.length; start++) {
            if (luma[start] <= threshold || label[start] != 0) {
                continue;
            }
            next++;
            int size = 0;
            int top = 0;
            stack[top++] = start;
            label[start] = next;
            while (top > 0) {
                int p = stack[--top];
                size++;
                int x = p % sw;
                int y = p / sw;
                int[] around = {x > 0 ? p - 1 : -1, x < sw - 1 ? p + 1 : -1, y > 0 ? p - sw : -1, y < sh - 1 ? p + sw : -1};
                for (int q : around) {
                    if (q >= 0 && label[q] == 0 && luma[q] > threshold) {
                        label[q] = next;
                        stack[top++] = q;
                    }
                }
            }
            if (size > bestSize) {
                bestSize = size;
                bestLabel = next;
            }
        }
        if (bestSize < pixels.length / 20) {
            return new MLDocumentSkewDetectResult(FAILED, null, null, null, null);
        }
        // The corners are the region's extreme points along the two diagonals.
        int tl = -1, tr = -1, br = -1, bl = -1;
        for (int p = 0; p < pixels.length; p++) {
            if (label[p] != bestLabel) {
                continue;
            }
            int x = p % sw;
            int y = p / sw;
            if (tl < 0 || x + y < tl % sw + tl / sw) {
                tl = p;
            }
            if (br < 0 || x + y > br % sw + br / sw) {
                br = p;
            }
            if (tr < 0 || x - y > tr % sw - tr / sw) {
                tr = p;
            }
            if (bl < 0 || x - y < bl % sw - bl / sw) {
                bl = p;
            }
        }
        return new MLDocumentSkewDetectResult(SUCCESS, toFull(tl, sw, width, height, scale), toFull(tr, sw, width, height, scale),
                toFull(br, sw, width, height, scale), toFull(bl, sw, width, height, scale));
    }

    private static Point toFull(int p, int sw, int width, int height, float scale) {
        int x = Math.round((p % sw + 0.5f) / scale);
        int y = Math.round((p / sw + 0.5f) / scale);
        return new Point(Math.min(x, width), Math.min(y, height));
    }

    private MLDocumentSkewCorrectionResult correct(Bitmap bitmap, List<Point> points) {
        if (bitmap == null || points == null || points.size() != 4) {
            return new MLDocumentSkewCorrectionResult(FAILED, null);
        }
        Point tl = points.get(0);
        Point tr = points.get(1);
        Point br = points.get(2);
        Point bl = points.get(3);
        int width = Math.round(Math.max(distance(tl, tr), distance(bl, br)));
        int height = Math.round(Math.max(distance(tl, bl), distance(tr, br)));
        Matrix matrix = new Matrix();
        float[] src = {tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        if (width < 1 || height < 1 || !matrix.setPolyToPoly(src, 0, dst, 0, 4)) {
            return new MLDocumentSkewCorrectionResult(FAILED, null);
        }
        Bitmap corrected = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(corrected).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return new MLDocumentSkewCorrectionResult(SUCCESS, corrected);
    }

    private static float distance(Point a, Point b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }
}
