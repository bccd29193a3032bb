package com.quamefen.homework.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.quamefen.homework.R;
import com.quamefen.homework.ui.activity.SearchResultActivity;
import com.quamefen.homework.ui.base.BaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照搜题Fragment: the camera app takes the photo, SearchResultActivity searches it.
 */
public class SearchFragment extends BaseFragment {
    private static final int REQUEST_PHOTO = 1;

    @Override
    protected int getContentId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initClick() {
        super.initClick();
        getView().findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
            }
        });
    }

    /**
     * Saves the photo the camera app returns to a new file in the cache folder and searches that file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        if (bitmap == null) {
            return;
        }
        // Each photo gets its own file: Glide caches the image by its path.
        File file;
        try (FileOutputStream out = new FileOutputStream(file = File.createTempFile("photo", ".jpg", getContext().getCacheDir()))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(getContext(), "照片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(getContext(), SearchResultActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        startActivity(intent);
    }
}
