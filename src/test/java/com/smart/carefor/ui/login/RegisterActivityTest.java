package com.smart.carefor.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.smart.carefor.R;
import com.smart.carefor.safe.SPCode;
import com.smart.carefor.ui.Rows;
import com.smart.carefor.ui.activity.ImageCropActivity;
import com.smart.carefor.ui.activity.CameraActivity;
import com.smart.carefor.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/core.json");

    /** Android's media store, which the test host lacks: each image inserted is written to a file, its path the data column. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * The list index is the row id: insert appends and query indexes back by the parsed id, so
         * an id that insert never returned throws IndexOutOfBoundsException.
         */
        private final ArrayList<File> mFiles = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The name uses the size before the add, so the first insert writes media0.jpg as row
            // 0, the second media1.jpg as row 1.
            File file = new File(getContext().getCacheDir(), "media" + mFiles.size() + ".jpg");
            mFiles.add(file);
            Uri row = ContentUris.withAppendedId(uri, mFiles.size() - 1);
            // Opening an output stream on the returned row through the shadowed resolver yields
            // this supplier's stream, so bytes written to the media store end up in the cache
            // file.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (java.io.FileNotFoundException e) {
                    // The supplier cannot throw the checked exception, so it is rethrown
                    // unchecked.
                    throw new IllegalStateException(e);
                }
            });
            return row;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever projection or selection is asked for, the cursor has only the data column
            // and one row holding the file path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{mFiles.get((int) ContentUris.parseId(uri)).getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Update reports one row changed without storing the values; delete reports none.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }

    @Test
    public void theCroppedAvatarIsUploadedAndTheTypedCodeSent() throws Exception {
        // Registered before the activity is built, so every media store call during the flow
        // reaches this provider.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        // With the camera permission already granted, choosing the camera starts the activity for
        // a result rather than asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The signed-in user is stored before the screen is built.
        SPUtils.put(SPCode.UserInfo, "{\"id\":7,\"userUuid\":\"u-7\"}");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A real 40×30 PNG is written so the crop screen has an image it can decode.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Rows.click(register.findViewById(R.id.iv_tx));
        // Idling the main looper lets the chooser dialog show before its list is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Rows.tap(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The next activity started for a result is taken to be the camera; its intent is what the
        // result is paired with.
        Intent camera = shadowOf(register).getNextStartedActivityForResult().intent;
        // The camera result carries only the photo's path, under the key the camera screen uses
        // for its output file.
        shadowOf(register).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CameraActivity.INTENT_KEY_OUT_FILE, photo.getPath()));
        Intent cropping = shadowOf(register).getNextStartedActivityForResult().intent;
        // The crop screen is only created, not resumed; its result code and intent are read from
        // its shadow and handed back to the register screen.
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, cropping).create().get();
        shadowOf(register).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) register.findViewById(R.id.et_tjm)).setText("TJ2024");
        Rows.click(register.findViewById(R.id.btn_login_commit));
        BackendRule.settle();

        assertEquals(1, backend.backend().received("/api/users/updateAvatar").size());
        // The first user update request's JSON body must carry the typed text as referralCode.
        assertEquals("TJ2024", backend.backend().received("/api/users/self").get(0).body.getAsJsonObject().get("referralCode").getAsString());
    }
}
