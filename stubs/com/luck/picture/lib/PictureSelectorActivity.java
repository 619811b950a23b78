// Stand-in for PictureSelector (com.luck.picture.lib): the picking screen. It lists the device's
// pictures (and videos, for ofAll) from MediaStore for the person to tick, within the min and max
// count, with the already selected ones ticked; or, when opened for the camera, asks the camera
// for a photo and saves it in the given image format. When crop was asked for, each picked picture
// gets a centred square copy in the app's cache as its cut path. It finishes with RESULT_OK and the
// picked LocalMedia under PictureConfig.EXTRA_RESULT_SELECTION (read by
// PictureSelector.obtainMultipleResult).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;

    private final List<LocalMedia> media = new ArrayList<>();
    private ListView listView;
    private int max;
    private int min;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(PictureSelectionModel.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        if (intent.getBooleanExtra(PictureSelectionModel.EXTRA_CAMERA, false)) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (camera.resolveActivity(getPackageManager()) == null) {
                Toast.makeText(this, "No camera", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            startActivityForResult(camera, REQUEST_CAMERA);
            return;
        }
        boolean single = intent.getIntExtra(PictureSelectionModel.EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        max = single ? 1 : intent.getIntExtra(PictureSelectionModel.EXTRA_MAX, 9);
        min = intent.getIntExtra(PictureSelectionModel.EXTRA_MIN, 0);
        boolean gif = intent.getBooleanExtra(PictureSelectionModel.EXTRA_GIF, false);
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gif);
        if (intent.getIntExtra(PictureSelectionModel.EXTRA_MIME_TYPE, PictureMimeType.ofImage()) == PictureMimeType.ofAll()) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, gif);
        }
        List<String> names = new ArrayList<>();
        for (LocalMedia m : media) {
            names.add(new File(m.getPath()).getName());
        }
        listView = new ListView(this);
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, single
                ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        List<String> selected = intent.getStringArrayListExtra(PictureSelectionModel.EXTRA_SELECTED);
        for (int i = 0; i < media.size() && selected != null; i++) {
            if (selected.contains(media.get(i).getPath()) && listView.getCheckedItemCount() < max) {
                listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView.getCheckedItemCount() > max) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(PictureSelectorActivity.this, "At most " + max, Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<LocalMedia> picked = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < media.size(); i++) {
                    if (checked != null && checked.get(i)) {
                        picked.add(media.get(i));
                    }
                }
                if (picked.size() < min) {
                    Toast.makeText(PictureSelectorActivity.this, "At least " + min, Toast.LENGTH_SHORT).show();
                    return;
                }
                finishWith(picked);
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void load(Uri uri, boolean gif) {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        Cursor cursor = getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String mimeType = cursor.getString(1);
                if (cursor.getString(0) != null && (gif || !"image/gif".equals(mimeType))) {
                    media.add(new LocalMedia(cursor.getString(0), mimeType));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        Object photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? data.getExtras().get("data") : null;
        if (!(photo instanceof Bitmap)) {
            finish();
            return;
        }
        boolean png = ".png".equalsIgnoreCase(getIntent().getStringExtra(PictureSelectionModel.EXTRA_IMAGE_FORMAT));
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) photo).compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            finish();
            return;
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(file.getAbsolutePath(), png ? "image/png" : "image/jpeg"));
        finishWith(picked);
    }

    private void finishWith(ArrayList<LocalMedia> picked) {
        if (getIntent().getBooleanExtra(PictureSelectionModel.EXTRA_CROP, false)) {
            for (LocalMedia m : picked) {
                cut(m);
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        finish();
    }

    /** Writes the centred square of the picked picture to the cache and makes it the cut path. */
    private void cut(LocalMedia m) {
        Bitmap picture = BitmapFactory.decodeFile(m.getPath());
        if (picture == null) {
            return;
        }
        int side = Math.min(picture.getWidth(), picture.getHeight());
        Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
        boolean png = "image/png".equals(m.getPictureType());
        File file = new File(getCacheDir(), "CUT_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            square.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            m.setCutPath(file.getAbsolutePath());
        } catch (IOException e) {
            // no cut path: the picture could not be written
        }
    }
}
