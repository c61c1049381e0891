/*
 * Empty activity with no behavior beyond the platform Activity defaults.
 */
package com.calnono.jydp;

import android.app.Activity;

public class WBShareActivity extends Activity {

}
