// Stand-in for multi-image-selector (me.nereo.multi_image_selector.MultiImageSelector): starts
// MultiImageSelectorActivity, which lists the device's images and returns the chosen file path as
// an ArrayList<String> under EXTRA_RESULT ("select_result"). The app only picks single images.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

public class MultiImageSelector {
    public static final String EXTRA_RESULT = "select_result";
    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /** The picker offers no camera entry either way. */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    /** One tap chooses one image and closes the picker (the picker's only mode). */
    public MultiImageSelector single() {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MultiImageSelectorActivity.class), requestCode);
    }
}
