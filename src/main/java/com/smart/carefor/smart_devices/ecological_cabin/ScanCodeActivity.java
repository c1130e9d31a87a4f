/*
 * Runs a QR scan two ways that end in one exit. A CameraView made in initView hands each preview
 * frame to decode on its frame-processing thread, and a hit goes to finishWith on the UI thread.
 * The camera icon instead opens a picker, and the chosen image goes through decodePicture and then
 * decode. Both paths share one MultiFormatReader, so decode is synchronized and resets it after
 * every try.
 */
package com.smart.carefor.smart_devices.ecological_cabin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.smart.carefor.R;
import com.smart.carefor.app.AppActivity;

import java.io.InputStream;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 扫一扫: reads a QR code from the camera preview, or from a picture picked with the camera
 * button, and returns it to the caller: result_type 1 with the text in result_string, or 2 when
 * the picture holds no code.
 */
public class ScanCodeActivity extends AppActivity {

    /**
     * Lets onActivityResult tell the picker's reply apart from any other result.
     */
    private static final int REQUEST_PICTURE = 0x51;

    @BindView(R.id.iv_camera)
    ImageView mIvCamera;
    @BindView(R.id.fl_my_container)
    FrameLayout mFl;

    /**
     * Shared by the camera and picture paths and keeps state between calls, hence the lock and the
     * reset in decode.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Set by the first finishWith call, so later camera hits, which keep arriving until the screen
     * is gone, are ignored.
     */
    private boolean done;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void initView() {
        CameraView cameraView = new CameraView(this);
        mFl.addView(cameraView);
        // Ties opening and closing the camera to this activity's lifecycle, so nothing starts or
        // stops it by hand.
        cameraView.setLifecycleOwner(this);
        cameraView.addFrameProcessor(new FrameProcessor() {
            @Override
            public void process(Frame frame) {
                // Only frames backed by a byte array are read; frames carrying any other data type
                // are skipped.
                if (frame.getDataClass() != byte[].class) {
                    return;
                }
                byte[] data = frame.getData();
                int width = frame.getSize().getWidth();
                int height = frame.getSize().getHeight();
                // The first width*height bytes are read as luminance over the full frame, not
                // mirrored; a 1280x720 frame gives 921600 grey values.
                final String text = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
                if (text != null) {
                    // A hit is posted to the UI thread because finishWith changes activity state;
                    // a miss just waits for the next frame.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finishWith(text);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.iv_camera)
    public void OnClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here and leaves the camera scanning.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // A picture with no readable code gives null, which still closes the screen with the
        // no-code result.
        finishWith(decodePicture(data.getData()));
    }

    private String decodePicture(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            // One ARGB int per pixel, row by row; a 1080x1920 image needs 2,073,600 entries.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Any failure, including no code found, returns null instead of throwing, and the finally
     * resets the reader either way.
     */
    private synchronized String decode(LuminanceSource source) {
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void finishWith(String text) {
        if (done) {
            return;
        }
        done = true;
        Intent intent = new Intent();
        intent.putExtra("result_type", text != null ? 1 : 2);
        intent.putExtra("result_string", text);
        setResult(RESULT_OK, intent);
        finish();
    }
}
