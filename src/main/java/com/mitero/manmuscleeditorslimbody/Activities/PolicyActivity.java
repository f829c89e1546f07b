/*
 * Shows the privacy policy page bundled in the app's assets in a WebView. Its back arrow goes
 * through the same back-press dispatcher as the system back key. onCreate finds both views, builds
 * the binding, registers the callback and then loads the page.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import app.navigation.BackPressCallback;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.adapters.Host;
import app.adapters.HostContext;

import com.bumptech.glide.EditorBinding;
import com.mitero.manmuscleeditorslimbody.R;

public class PolicyActivity extends HostContext implements View.OnClickListener {

    public final BackPressCallback backPressCallback = new BackPressCallback(this, true, 10);
    public WebView webView;
    public Host binding;

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled, compared by instance, so binding must already be set by
        // onCreate.
        if (view == binding.imgPrev) {
            getBackPressDispatcher().dispatchOnBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_policy, null, false);
        // look up every required view; the id of the first missing one is reported below
        int missingId = R.id.imgPrev;
        ImageView imgPrev = (ImageView) EditorBinding.findChildViewById(rootView, R.id.imgPrev);
        if (imgPrev != null) {
            missingId = R.id.webPolicy;
            WebView webPolicy = (WebView) EditorBinding.findChildViewById(rootView, R.id.webPolicy);
            if (webPolicy != null) {
                // The root is cast to RelativeLayout, so the layout's root must be that type.
                binding = new Host((RelativeLayout) rootView, imgPrev, webPolicy, 21, 0);
                setContentView((RelativeLayout) binding.rootView);

                getBackPressDispatcher().addOnBackPressedCallback(backPressCallback);
                // Finds the same WebView as webPolicy again; findViewById only succeeds because
                // setContentView has already run.
                webView = findViewById(R.id.webPolicy);
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webView.loadUrl("file:///android_asset/privacypolicy.html");

                ((ImageView) binding.imgPrev).setOnClickListener(this);
                return;
            }
        }
        // Reached only if one of the two lookups returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



}
