// Stand-in for the B4A wrapper of an image loader: fetches the image over HTTP (https://shop.example goes to the
// shop.url setting when set), decodes it and sets it center-cropped into the ImageView on the main looper.
package ariagp.amin.shahedi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class AriaGlideWrapper {
    /** The last request for each view (that very string): a list row bound again must not get an older row's image. */
    private static final Map<ImageView, String> asked = new WeakHashMap<>();
    private String url;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public AriaGlideWrapper Load(String url) {
        this.url = url.replace("https://shop.example", System.getProperty("shop.url", "https://shop.example"));
        return this;
    }

    public AriaGlideWrapper AsBitmap() {
        return this;
    }

    /** Images are fetched each time; nothing is cached. */
    public AriaGlideWrapper DiskCacheStrategy(int strategy) {
        return this;
    }

    public AriaGlideWrapper CenterCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public void IntoImageView(ImageViewWrapper target) {
        ImageView view = target.getObject();
        String from = url;
        ImageView.ScaleType type = scaleType;
        asked.put(view, from);
        new Thread(() -> {
            try (InputStream in = new URL(from).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    BA.handler.post(() -> {
                        if (asked.get(view) != from) {
                            return;
                        }
                        view.setScaleType(type);
                        view.setImageBitmap(bitmap);
                    });
                }
            } catch (Exception e) {
                BA.LogInfo("Image not loaded: " + from + " " + e);
            }
        }).start();
    }
}
