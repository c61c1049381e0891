/*
 * Looks for a QR code in two ways: by polling camera frames on the main-thread handler and
 * decoding each with ZXing, or by decoding a photo the user picks from the gallery. scan starts in
 * onResume, reposts itself every FRAME_INTERVAL ms and is removed in onPause, so no frames are
 * read while the screen is hidden. A camera hit finishes with RESULT_OK and the text under
 * "SCAN_RESULT". A picked photo finishes the same way, or with result 300 and a message under
 * "LOCAL_PHOTO_RESULT".
 */
package com.view.zxing.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnono.jydp.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.view.zxing.camera.CameraManager;

import java.io.FileNotFoundException;
import java.util.Collections;

/**
 * 扫描二维码：读相机画面直到认出二维码，以 RESULT_OK 返回 "SCAN_RESULT"；
 * 也可从相册选图，图中没有二维码时以 300 返回 "LOCAL_PHOTO_RESULT" 的提示。
 */
public class CaptureActivity extends Activity {

    private static final int REQUEST_PHOTO = 1;
    private static final int RESULT_LOCAL_PHOTO = 300;
    private static final long FRAME_INTERVAL = 500;

    private CameraManager mCamera;
    private ImageView mPreview;
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((TextView) findViewById(R.id.title)).setText("扫一扫");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        findViewById(R.id.capture_photo).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PHOTO));
        mPreview = findViewById(R.id.capture_preview);
        mCamera = new CameraManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.post(scan);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(scan);
    }

    /**
     * Reads a frame; without a code in it, tries the next one a moment later.
     */
    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            Bitmap frame = mCamera.takeFrame();
            // A null frame is skipped and retried after the interval, just like a frame with no
            // code.
            if (frame != null) {
                mPreview.setImageBitmap(frame);
                String text = decode(frame);
                if (text != null) {
                    setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
                    finish();
                    // Returning without reposting ends the loop once a code is found.
                    return;
                }
            }
            mHandler.postDelayed(this, FRAME_INTERVAL);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no image URI, leaves the activity open, and scanning
        // resumes with onResume.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap photo = null;
        try {
            photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // A stream that cannot be opened, or bytes that BitmapFactory cannot decode, leave photo
        // null and end in the not-found result.
        String text = photo == null ? null : decode(photo);
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        } else {
            setResult(RESULT_LOCAL_PHOTO, new Intent().putExtra("LOCAL_PHOTO_RESULT", "图片中未发现二维码"));
        }
        finish();
    }

    /**
     * The text of the QR code in the image, or null when it holds none.
     */
    private static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Copies the bitmap row by row into ARGB ints, the form RGBLuminanceSource reads. The
        // stride equals the width, so the rows are packed.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            // TRY_HARDER trades speed for accuracy. Any ReaderException (no code, bad checksum or
            // bad format) becomes null.
            return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
