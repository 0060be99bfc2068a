// Stand-in for JCropImageView (com.github.jimcoven.view), which Maven Central does not serve.
package com.github.jimcoven.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view for layered illustrations; the app only sets its image resource, and the scale
 * type comes from the layout as for any ImageView.
 */
public class JCropImageView extends ImageView {

    public JCropImageView(Context context) {
        super(context);
    }

    public JCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
