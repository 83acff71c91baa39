// Stand-in for the B4A XUI library's B4XViewWrapper, with its XUI helpers and B4XBitmapWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class B4XViewWrapper extends ViewWrapper<View> {
    public void SetBitmap(Bitmap bitmap) {
        ((ImageView) getObject()).setImageBitmap(bitmap);
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        // duration is ignored and the view jumps to its new bounds; B4XView animates the change
        // over duration milliseconds.
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    public static class XUI {
        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
            try (java.io.InputStream in = Common.File.OpenInput(dir, fileName)) {
                return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), BitmapFactory.decodeStream(in));
            }
        }

        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            B4XViewWrapper panel = new B4XViewWrapper();
            panel.setObject(new BALayout(ba.context));
            return panel;
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), Bitmap.createBitmap(getObject(), left, top, width, height));
        }

        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            // keepAspectRatio is ignored, so the bitmap is stretched to exactly width x height;
            // B4XBitmap keeps the ratio when it is true.
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), Bitmap.createScaledBitmap(getObject(), width, height, true));
        }
    }
}
