/*
 * Robolectric tests that start the app's launcher activity and check the screen it builds. The
 * first child of the content root must be a WebView, and no action bar is shown. The WebView's
 * user agent must lose its "wv" token and both "Version/x.y" tokens. Both tests find the WebView
 * through one helper, so the WebView must be the first view under android.R.id.content.
 */
package com.renvatec.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboWebSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityShowingWebViewWithoutActionBar() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renvatec.admin");
        // The activity class comes from the manifest's launcher entry, so the test fails if that
        // entry points at another class; with no entry, the null intent throws a
        // NullPointerException.
        Class<? extends Activity> named = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(named, intent).setup().get();
        assertTrue(activity instanceof MainActivity);
        assertTrue(webView(activity) instanceof WebView);
        assertNull(activity.getActionBar());
    }

    @Test
    public void startStripsWebViewMarkersFromUserAgent() {
        // The expected string drops "; wv" and "; Version/1.5" inside the parentheses, and also
        // "Version/4.0 " before Chrome.
        RoboWebSettings.setDefaultUserAgentOverride("Mozilla/5.0 (Linux; Android 13; wv; Version/1.5) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/112.0");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/112.0",
                ((WebView) webView(activity)).getSettings().getUserAgentString());
    }

    private static View webView(Activity activity) {
        // android.R.id.content is the frame that setContentView fills.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
