// Stand-in for the Yandex MapKit runtime (com.yandex.runtime), which Maven Central does not serve.
package com.yandex.runtime.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An image for a map object, made when it is first drawn.
 */
public abstract class ImageProvider {

    /** The image, or null when it cannot be made. */
    public abstract Bitmap getImage();

    /** A drawable resource, vector or bitmap, drawn at its own size. */
    public static ImageProvider fromResource(final Context context, final int resourceId) {
        return new ImageProvider() {
            private Bitmap image;
            private boolean tried;

            @Override
            public Bitmap getImage() {
                if (!tried) {
                    tried = true;
                    image = render(context, resourceId);
                }
                return image;
            }
        };
    }

    private static Bitmap render(Context context, int resourceId) {
        Drawable drawable;
        try {
            drawable = context.getDrawable(resourceId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.round(24 * density);
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.round(24 * density);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
