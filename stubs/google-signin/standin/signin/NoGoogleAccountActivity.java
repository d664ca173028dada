/*
 * Stand-in (see README): Google's account picker, for a device with no Google account where the
 * user backs out: it ends at once, cancelled, with no account.
 */
package standin.signin;

import android.app.Activity;
import android.os.Bundle;

public final class NoGoogleAccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
