/*
 * Shows the privacy policy bundled in the app's assets in a WebView; the back arrow just triggers
 * the normal back behaviour.
 */
package com.mitero.manmuscleeditorslimbody.pack2;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mitero.manmuscleeditorslimbody.R;

public class PolicyActivity extends AppCompatActivity implements View.OnClickListener {
    WebView policyView;
    ImageView prevButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        prevButton = findViewById(R.id.imgPrev);
        policyView = findViewById(R.id.webPolicy);

        policyView.getSettings().setJavaScriptEnabled(true);
        policyView.loadUrl("file:///android_asset/privacypolicy.html");

        prevButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == prevButton)
            onBackPressed();
    }
}
