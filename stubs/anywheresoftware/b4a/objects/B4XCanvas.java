// Stand-in for the B4A XUI library's B4XCanvas: drawing into a bitmap the size of a view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XCanvas {
    private Bitmap bitmap;
    private Canvas canvas;
    private B4XRect target;

    public static class B4XRect {
        final RectF rect;

        B4XRect(RectF rect) {
            this.rect = rect;
        }

        public float getCenterX() {
            return rect.centerX();
        }

        public float getCenterY() {
            return rect.centerY();
        }

        public float getWidth() {
            return rect.width();
        }
    }

    public static class B4XPath {
        final Path path = new Path();

        public void InitializeOval(B4XRect rect) {
            path.addOval(rect.rect, Path.Direction.CW);
        }
    }

    public void Initialize(B4XViewWrapper view) {
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        target = new B4XRect(new RectF(0, 0, view.getWidth(), view.getHeight()));
    }

    public B4XRect getTargetRect() {
        return target;
    }

    public void ClipPath(B4XPath path) {
        canvas.save();
        canvas.clipPath(path.path);
    }

    public void RemoveClip() {
        canvas.restore();
    }

    public void DrawBitmap(Bitmap bmp, B4XRect dest) {
        canvas.drawBitmap(bmp, null, dest.rect, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(x, y, radius, paint);
    }

    /**
     * Empty: drawing stays in this canvas's own bitmap and never reaches the view; B4A's B4XCanvas
     * draws on the view, and Invalidate shows the changes there.
     */
    public void Invalidate() {
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bitmap);
    }

    public void Release() {
        canvas = null;
    }
}
