// Stand-in for Capacitor's BridgeActivity, which no Maven registry serves: it shows the Bridge's WebView.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;

public class BridgeActivity extends Activity {
    protected Bridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bridge = new Bridge(this);
        // This stub sets a bare WebView as content and loads no page, unlike Capacitor's
        // BridgeActivity.
        setContentView(bridge.getWebView());
    }
}
