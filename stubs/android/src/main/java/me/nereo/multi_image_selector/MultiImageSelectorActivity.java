// Stand-in for multi-image-selector's picker screen (me.nereo.multi_image_selector): lists the
// device's images from MediaStore.Images, newest first, by file path. A tap returns RESULT_OK with
// that one path as an ArrayList<String> under "select_result". Back returns RESULT_CANCELED.
// It asks for the read permission itself when it lacks it. The UI is built in code.
package me.nereo.multi_image_selector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Reads nothing from the starting intent, so every tap returns exactly one path and no camera
 * entry is ever shown; the library's picker reads its select mode, maximum count and show-camera
 * extras from the intent and can return several paths.
 */
public class MultiImageSelectorActivity extends Activity {
    private static final int PERMISSION_REQUEST = 1;

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView list;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> chosen = new ArrayList<>();
            chosen.add(paths.get(position));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, chosen));
            finish();
        });
        empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        list.setEmptyView(empty);
        setContentView(root);

        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            requestPermissions(new String[]{permission}, PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        } else {
            empty.setText("No permission to read images");
        }
    }

    private void load() {
        paths.clear();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
        String order = MediaStore.Images.Media.DATE_ADDED + " DESC, " + MediaStore.Images.Media._ID + " DESC";
        try (Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, order)) {
            if (cursor != null) {
                int data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(data);
                    if (path != null && !path.isEmpty()) {
                        paths.add(path);
                    }
                }
            }
        } catch (RuntimeException e) {
            empty.setText("Images cannot be read: " + e.getMessage());
        }
        if (paths.isEmpty() && empty.getText().length() == 0) {
            empty.setText("No images");
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
    }
}
