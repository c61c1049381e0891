/*
 * Drives the About screen reached from the me tab and checks, in one ordered pass, the version
 * label, calling the service number around the CALL_PHONE request, the terms screen and the
 * feedback form. A private helper plays the system permission dialog under Robolectric, so each
 * tap on the phone row is followed by an answer call before the next intent is checked. The steps
 * share one About activity, and later steps depend on earlier ones: the grant given on the second
 * tap stays with the application for the rest of the test.
 */
package com.ui.wode.about;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.Phone;
import com.calnono.jydp.R;
import com.ui.wode.WoDeFragment;
import com.ui.wode.WoDeTestBase;
import com.ui.wode.feedback.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static com.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * About from the tab: the version, calling the service number (the first tap asks for CALL_PHONE; a refusal calls
 * nowhere, a grant calls at once), the terms and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest extends WoDeTestBase {

    /** The user answers the permission dialog the screen opened last; the system hands the answer back. */
    private static String[] answer(Activity screen, boolean grant) {
        // The permission request is started as an activity for result, so its intent is taken from
        // the shadow's for-result queue; a request must be pending when this is called.
        Intent dialog = shadowOf(screen).getNextStartedActivityForResult().intent;
        String[] names = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // Every requested name gets the same result, e.g. two names with grant false give {DENIED,
        // DENIED}.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Only a grant is written to the application's shadow, so later permission checks see it;
        // a refusal leaves the permission absent.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        // The answer comes back as the result of the dialog's intent, with the names and per-name
        // results in the extras the platform defines for permission requests.
        shadowOf(screen).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Returned so the caller can check which permission was asked for.
        return names;
    }

    @Test
    public void versionCallTermsAndFeedback() {
        Phone.login(newMobile());
        Phone.allowLocation();
        WoDeFragment tab = tab();
        tab.getView().findViewById(R.id.me_about_layout).performClick();
        AboutActivity about = follow();
        assertEquals("jydpV1.0", text(about, R.id.about_version));

        about.findViewById(R.id.me_phone).performClick();
        // Nothing is started while the dialog is open: the call waits for the answer.
        assertNull(nextIntent());
        assertEquals(Manifest.permission.CALL_PHONE, answer(about, false)[0]);
        // After a refusal no call intent follows.
        assertNull(nextIntent());

        // The second tap asks again because the refusal was not stored; the grant then starts the
        // call at once.
        about.findViewById(R.id.me_phone).performClick();
        answer(about, true);
        Intent call = nextIntent();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
        // The grant starts one call and nothing more.
        assertNull(nextIntent());

        about.findViewById(R.id.about_tiaokuan_layout).performClick();
        ProtocalActivity terms = follow();
        assertEquals("服务条款", terms.mViewBinding.titleLayout.title.getText().toString());
        assertTrue(text(terms, R.id.content).startsWith("用户服务协议"));

        about.findViewById(R.id.about_advice_layout).performClick();
        FeedBackActivity feedback = follow();
        feedback.findViewById(R.id.feedback_btn).performClick();
        // Empty feedback is refused before anything is sent.
        toast("反馈内容不能为空");
        type(feedback, R.id.feedback_content, "希望增加更多城市");
        feedback.findViewById(R.id.feedback_btn).performClick();
        toast("您的反馈已收到，感谢您的支持");
        // A successful send closes the feedback screen.
        assertTrue(feedback.isFinishing());
    }
}
