/*
 * One page of the photo viewer. newInstance stores the title and image address in the arguments.
 * onCreateView binds the views with ButterKnife and has Glide load the address into the PhotoView,
 * and doSave writes the shown bitmap into the system gallery under the title. Saving works only
 * once Glide has put a BitmapDrawable in the view; before that, or after the view is gone, a toast
 * is shown instead.
 */
package com.smart.carefor.presentation.ui.photos;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.smart.carefor.R;
import com.smart.carefor.presentation.utilities.AndroidKit;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * One zoomable photo of the viewer; save puts it in the gallery.
 */
public class PhotoDetailFragment extends Fragment {
    PhotoView image;
    ConstraintLayout main;
    private Unbinder unbinder;

    public static PhotoDetailFragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        PhotoDetailFragment fragment = new PhotoDetailFragment();
        // Arguments survive recreation, so onCreateView and doSave read the title and url from
        // them instead of from fields.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_photo_detail, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Glide is tied to this fragment, so the load follows the fragment's lifecycle and stops
        // when it is destroyed.
        Glide.with(this).load(getArguments().getString("url")).into(image);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the ButterKnife bindings together with the view.
        unbinder.unbind();
    }

    public void doSave() {
        Drawable drawable = image != null ? image.getDrawable() : null;
        // A null view and a drawable of any type other than BitmapDrawable both count as not
        // loaded.
        if (!(drawable instanceof BitmapDrawable)) {
            AndroidKit.toast("图片还未加载");
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // insertImage returns the new image's content URI as a string, or null when the insert
        // fails; the description is left null.
        String saved = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, getArguments().getString("title"), null);
        // Success is judged only by that return value being non-null.
        AndroidKit.toast(saved != null ? "保存成功" : "保存失败");
    }
}
