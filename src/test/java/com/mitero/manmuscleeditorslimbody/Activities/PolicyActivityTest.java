/*
 * Checks that the policy screen loads its bundled HTML page into the WebView, and that its back
 * control finishes the screen.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.mitero.manmuscleeditorslimbody.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @Test
    public void loadsBundledPolicyPageAndBackButtonCloses() throws Exception {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();

        String url = shadowOf((WebView) policy.findViewById(R.id.webPolicy)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacypolicy.html", url);
        // Removes the asset URL prefix to get the path under assets; open throws if that file is
        // not bundled.
        policy.getAssets().open(url.substring("file:///android_asset/".length())).close();

        policy.findViewById(R.id.imgPrev).performClick();
        assertTrue(policy.isFinishing());
    }
}
