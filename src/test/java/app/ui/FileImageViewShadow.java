package app.ui;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's legacy graphics (the default, and the only mode on Linux Arm) can't decode an
 * image file through ImageDecoder, which ImageView.setImageURI uses; custom moods show their
 * copied cover file that way. This shadow decodes file URIs with BitmapFactory instead and hands
 * every other URI on to ImageView. Named in robolectric.properties.
 */
@Implements(ImageView.class)
public class FileImageViewShadow extends ShadowView {
    @RealObject
    private ImageView imageView;

    @Implementation
    protected void setImageURI(Uri uri) {
        if (uri != null && "file".equals(uri.getScheme())) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        } else {
            reflector(ImageViewReflector.class, imageView).setImageURI(uri);
        }
    }

    @ForType(ImageView.class)
    interface ImageViewReflector {
        @Direct
        void setImageURI(Uri uri);
    }
}
