package com.renvatec.admin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // fixUserAgent reads bridge, so it must run after super.onCreate.
        super.onCreate(savedInstanceState);
        // Ta bort WebView-markörerna ur User-Agent
        fixUserAgent();
    }

    private void fixUserAgent() {
        try {
            // If bridge is still null this throws, and the catch schedules one retry.
            WebView webView = bridge.getWebView();
            if (webView != null) {
                WebSettings settings = webView.getSettings();
                String userAgent = settings.getUserAgentString();
                // Removes every "; wv" and each " Version/" or "; Version/" followed by two
                // dot-separated numbers, e.g. "(Linux; Android 10; wv)" becomes "(Linux; Android 10)".
                String cleanUserAgent = userAgent
                        .replace("; wv", "")
                        .replaceAll(";? Version/\\d+\\.\\d+", "");
                settings.setUserAgentString(cleanUserAgent);
            }
        } catch (Exception e) {
            // Om bridge inte redo än, försök igen senare (WebView kan ännu inte vara färdig)
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // The single retry runs on the main thread 500 ms later; if it also fails, the
                // error is dropped and the User-Agent stays unchanged.
                try {
                    WebView webView = bridge.getWebView();
                    if (webView != null) {
                        WebSettings settings = webView.getSettings();
                        String userAgent = settings.getUserAgentString();
                        // Same rewrite as the first attempt; keep both in step.
                        String cleanUserAgent = userAgent
                                .replace("; wv", "")
                                .replaceAll(";? Version/\\d+\\.\\d+", "");
                        settings.setUserAgentString(cleanUserAgent);
                    }
                } catch (Exception ignored) {
                    // WebView kunde inte uppdatera User-Agent
                }
            }, 500);
        }
    }
}
