/*
 * Runs the scanner with native graphics so real images are decoded. The camera frame comes from
 * the file named by the camera_frame system property; the first test points it at a generated code
 * image and expects the decoded text back as RESULT_OK under SCAN_RESULT. The second leaves the
 * property unset, so the camera decodes nothing, and picks a photo without a code, which answers
 * result code 300 with a message under LOCAL_PHOTO_RESULT.
 */
package com.view.zxing.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.Phone;
import com.calnono.jydp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static com.Phone.qrPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scanner: the code the camera sees (the image file the setting camera_frame names) is decoded and answered;
 * a picked photo without a code answers 300.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    @After
    public void cameraOff() {
        // Cleared after each test so a frame set by one test cannot be decoded in another.
        System.clearProperty("camera_frame");
    }

    @Test
    public void decodesTheCodeTheCameraSees() throws Exception {
        System.setProperty("camera_frame", qrPicture("jydp_shop_a_7_42").getPath());
        CaptureActivity scan = Phone.launch(CaptureActivity.class);
        Phone.waitFor("the scan to end", scan::isFinishing);
        ShadowActivity shadow = shadowOf(scan);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("jydp_shop_a_7_42", shadow.getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void photoWithoutCodeAnswers300() throws Exception {
        CaptureActivity scan = Phone.launch(CaptureActivity.class);
        // A second passes to show that with no frame set the scanner stays open.
        Phone.passTime(1000);
        assertTrue(!scan.isFinishing());

        scan.findViewById(R.id.capture_photo).performClick();
        ShadowActivity shadow = shadowOf(scan);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // qrPicture(null) gives a picture with no code in it.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture(null))));

        assertTrue(scan.isFinishing());
        assertEquals(300, shadow.getResultCode());
        assertEquals("图片中未发现二维码", shadow.getResultIntent().getStringExtra("LOCAL_PHOTO_RESULT"));
    }
}
