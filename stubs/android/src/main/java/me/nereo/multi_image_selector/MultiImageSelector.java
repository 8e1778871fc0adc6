// Stand-in for multi-image-selector (me.nereo.multi_image_selector.MultiImageSelector): starts
// MultiImageSelectorActivity, which lists the device's images and returns the chosen file paths as
// an ArrayList<String> under EXTRA_RESULT ("select_result").
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

public class MultiImageSelector {
    public static final String EXTRA_RESULT = "select_result";
    static final String EXTRA_SHOW_CAMERA = "show_camera";
    static final String EXTRA_SINGLE = "single";

    private boolean showCamera = true;
    private boolean single = false;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /** Kept and passed on; the picker offers no camera entry either way. */
    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    /** One tap chooses one image and closes the picker. */
    public MultiImageSelector single() {
        single = true;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(EXTRA_SINGLE, single);
        activity.startActivityForResult(intent, requestCode);
    }
}
