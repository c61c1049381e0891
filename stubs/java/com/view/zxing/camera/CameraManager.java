// Stand-in for the phone's camera behind com.view.zxing.app.CaptureActivity (a device): the frame it sees
// is the image file the setting camera_frame names (system property, else string resource).
package com.view.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hands over preview frames.
 */
public class CameraManager {
    private final Context context;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * The frame the camera sees now; null when the setting names no readable image.
     */
    public Bitmap takeFrame() {
        String path = System.getProperty("camera_frame");
        if (path == null) {
            int id = context.getResources().getIdentifier("camera_frame", "string", context.getPackageName());
            path = context.getString(id);
        }
        if (path.isEmpty()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
