/*
 * Gathers several unrelated callbacks in one class: each instance is built with a kind and a
 * target, and each callback method casts target to the type it expects. A target of the wrong type
 * therefore fails with ClassCastException on the first call. Only onActivityResult branches on
 * kind; the other methods assume their own target type. Activity results either refresh the editor
 * image or are forwarded, a consent load failure schedules splash navigation, and a loaded native
 * ad is bound into the home screen's placeholder. Pose results go to the body editor, a new erase
 * bitmap is installed, and IME content is built into a ContentInfoCompat and offered to a View.
 */
package app.richinput;

import android.app.Activity;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EraseImgActivity;
import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;
import com.mitero.manmuscleeditorslimbody.Activities.SplashActivity;
import com.mitero.manmuscleeditorslimbody.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.dq;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.hq0;

import app.editor.EraseView;
import app.editor.SplashToHomeRunnable;
import app.messaging.AdLogger;
import app.pose.PoseAccelerationHelper;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import media.MediaContentWrapper;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import sticker.PreferenceHelper;

public final class MultiCallback implements consent.LoadFailureListener, ActivityResultCallback, nativead.NativeAdListener, tasks.SuccessListener, result.ValueListener, bitmap.BitmapListener, p3.RatingChangeListener {
    // Selects which callback this instance stands for; target is the object it acts on.
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Only kind 2 is handled here; every other kind takes the default branch, so its target
        // must be a PoseAccelerationHelper or the cast throws.
        switch (kind) {
            case 2:
                EditorActivity activity = (EditorActivity) target;
                int resultCode = ((ActivityResult) result).getResultCode();
                Bitmap importedBitmap = EditorActivity.sourceBitmap;

                // On any other code the editor keeps its current bitmap and the image view is not
                // touched.
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the erase screen's bitmap goes through trimTransparentBorders,
                    // and the result becomes both EditorActivity.sourceBitmap and the image in
                    // userimg, so the static field and the view stay in step.
                    Bitmap editedBitmap = EditorActivity.sourceBitmap = PreferenceHelper.trimTransparentBorders(EraseImgActivity.sourceBitmap);
                    activity.binding.userimg.setImageBitmap(editedBitmap);
                    return;
                }
                return;
            default:
                // Passes the result on unchanged to the helper's secondary callback; when
                // secondary is null the result is dropped.
                PoseAccelerationHelper helper = (PoseAccelerationHelper) target;
                ActivityResultCallback callback = (ActivityResultCallback) helper.secondary;
                if (callback != null) {
                    callback.onActivityResult(result);
                }
        }
    }

    /**
     * Both branches wait 3000 ms and post the same runnable type; only its mode argument differs,
     * 0 when consent is already obtained and 1 otherwise. new Handler() binds to the calling
     * thread's Looper, so this must run on a thread that has one.
     */
    public final void scheduleSplashNavigation() {
        SplashActivity activity = (SplashActivity) target;
        if (activity.consentManager.isConsentObtained()) {
            new Handler().postDelayed(new SplashToHomeRunnable(activity, 0), 3000L);
        } else {
            new Handler().postDelayed(new SplashToHomeRunnable(activity, 1), 3000L);
        }
    }

    @Override
    public final void onLoadFailure(hq0 error) {
        // Here target is itself a MultiCallback whose target is the SplashActivity, so a failed
        // load still schedules the same delayed splash navigation.
        MultiCallback inner = (MultiCallback) target;
        inner.scheduleSplashNavigation();
    }

    @Override
    public final void onNativeAdLoaded(eq nativeAd) {
        HomeActivity activity = (HomeActivity) target;
        String unused = HomeActivity.cameraPhotoPath;

        // While the activity is going away, the just-loaded ad only gets the w() call and is bound
        // to no view, so no view of that activity is inflated or changed.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            try {
                if (false) {
                    throw new RemoteException();
                }
                nativeAd.a.w();
            } catch (RemoteException e) {
                AdLogger.logError("", e);
            }
        } else {
            nativead.AdSlotState currentAd = activity.adHandler;
            // Before the new ad is stored, the ad held from an earlier load gets the w() call; the
            // cast to eq holds because adHandler is only assigned a loaded ad, as on the next
            // step.
            if (currentAd != null) {
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    ((eq) currentAd).a.w();
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
            }

            activity.adHandler = nativeAd;
            // The placeholder is looked up on every load, so the HomeActivity layout must contain
            // R.id.fl_adplaceholder or removeAllViews below throws on null.
            FrameLayout placeholder = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
            LayoutInflater inflater = activity.getLayoutInflater();

            // The ad view is inflated without a parent and every asset view is registered before
            // any content is set, so the getters below return these same views.
            NativeAdView adUnified = (NativeAdView) inflater.inflate(R.layout.ad_unified, null);
            adUnified.setMediaView((MediaView) adUnified.findViewById(R.id.ad_media));
            adUnified.setHeadlineView(adUnified.findViewById(R.id.ad_headline));
            adUnified.setBodyView(adUnified.findViewById(R.id.ad_body));
            adUnified.setCallToActionView(adUnified.findViewById(R.id.ad_call_to_action));
            adUnified.setIconView(adUnified.findViewById(R.id.ad_app_icon));
            adUnified.setPriceView(adUnified.findViewById(R.id.ad_price));
            adUnified.setStarRatingView(adUnified.findViewById(R.id.ad_stars));
            adUnified.setStoreView(adUnified.findViewById(R.id.ad_store));
            adUnified.setAdvertiserView(adUnified.findViewById(R.id.ad_advertiser));

            // Each asset is read from the delegate inside its own try, so a RemoteException on one
            // asset is logged and leaves only that value null while the other assets still load.
            cl adDelegate = nativeAd.a;
            String str = null;
            try {
                if (false) {
                    throw new RemoteException();
                }
                // The headline is set even when null, and its view is never hidden, unlike the
                // optional assets below.
                str = adDelegate.o();
            } catch (RemoteException e) {
                AdLogger.logError("", e);
            }
            ((TextView) adUnified.getHeadlineView()).setText(str);

            MediaView mv = adUnified.getMediaView();
            MediaContentWrapper mediaContent = null;
            try {
                if (false) {
                    throw new RemoteException();
                }
                // Media content is wrapped only when h() returns non-null; otherwise
                // setMediaContent receives null.
                if (adDelegate.h() != null) {
                    mediaContent = new MediaContentWrapper(adDelegate.h());
                }
            } catch (RemoteException e) {
                AdLogger.logError("", e);
            }
            mv.setMediaContent(mediaContent);

            String body = null;
            try {
                if (false) {
                    throw new RemoteException();
                }
                body = adDelegate.u();
            } catch (RemoteException e) {
                AdLogger.logError("", e);
            }

            // An absent optional text asset becomes INVISIBLE and keeps its layout space. A
            // present one is shown with the value read again from the delegate.
            if (body == null) {
                adUnified.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adUnified.getBodyView().setVisibility(View.VISIBLE);
                String text = null;
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    text = adDelegate.u();
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                ((TextView) adUnified.getBodyView()).setText(text);
            }

            String callToAction = null;
            try {
                if (false) {
                    throw new RemoteException();
                }
                callToAction = adDelegate.q();
            } catch (RemoteException e) {
                AdLogger.logError("", e);
            }

            if (callToAction == null) {
                adUnified.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adUnified.getCallToActionView().setVisibility(View.VISIBLE);
                String text2 = null;
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    text2 = adDelegate.q();
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                ((Button) adUnified.getCallToActionView()).setText(text2);
            }

            // A missing icon is GONE rather than INVISIBLE, so it takes no space.
            dq icon = nativeAd.c;
            if (icon == null) {
                adUnified.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adUnified.getIconView()).setImageDrawable(icon.b);
                adUnified.getIconView().setVisibility(View.VISIBLE);
            }

            String price = null;
            try {
                if (false) {
                    throw new RemoteException();
                }
                price = adDelegate.L();
            } catch (RemoteException e) {
                AdLogger.logError("", e);
            }

            if (price == null) {
                adUnified.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adUnified.getPriceView().setVisibility(View.VISIBLE);
                String text3 = null;
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    text3 = adDelegate.L();
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                ((TextView) adUnified.getPriceView()).setText(text3);
            }

            String store = null;
            try {
                if (false) {
                    throw new RemoteException();
                }
                store = adDelegate.z();
            } catch (RemoteException e) {
                AdLogger.logError("", e);
            }

            if (store == null) {
                adUnified.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adUnified.getStoreView().setVisibility(View.VISIBLE);
                String text4 = null;
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    text4 = adDelegate.z();
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                ((TextView) adUnified.getStoreView()).setText(text4);
            }

            Double starRating = null;
            try {
                if (false) {
                    throw new RemoteException();
                }
                double b = adDelegate.b();
                // A value of -1.0 from b() counts as no rating: for example 4.5 gives a visible
                // bar showing 4.5, while -1.0 leaves starRating null and the bar INVISIBLE.
                if (b != -1.0d) {
                    starRating = Double.valueOf(b);
                }
            } catch (RemoteException e) {
                AdLogger.logError("", e);
            }

            if (starRating == null) {
                adUnified.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                Double starRating2 = null;
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    double b2 = adDelegate.b();
                    if (b2 != -1.0d) {
                        starRating2 = Double.valueOf(b2);
                    }
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                ((RatingBar) adUnified.getStarRatingView()).setRating(starRating2.floatValue());
                adUnified.getStarRatingView().setVisibility(View.VISIBLE);
            }

            String advertiser = null;
            try {
                if (false) {
                    throw new RemoteException();
                }
                advertiser = adDelegate.n();
            } catch (RemoteException e) {
                AdLogger.logError("", e);
            }

            if (advertiser == null) {
                adUnified.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                String text5 = null;
                try {
                    if (false) {
                        throw new RemoteException();
                    }
                    text5 = adDelegate.n();
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                ((TextView) adUnified.getAdvertiserView()).setText(text5);
                adUnified.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // setNativeAd runs only after every asset view is filled, and the placeholder is
            // cleared before the add, so it holds just the current ad view.
            adUnified.setNativeAd(nativeAd);
            placeholder.removeAllViews();
            placeholder.addView(adUnified);
        }
    }

    /**
     * Kind 8: the rate dialog's stars (target is its rate button). A change of rating needs no
     * action: the rate button works whatever the rating.
     */
    @Override
    public final void onRatingChange(p3.BaseRatingBar ratingBar, float rating, boolean fromUser) {
    }

    /**
     * model must be a landmark.BodyMeasurement and target a BodyEditActivity.
     */
    @Override
    public final void onSuccess(Object model) {
        BodyEditActivity.onPoseDetected((BodyEditActivity) target, (landmark.BodyMeasurement) model);
    }

    /**
     * Installs a new working bitmap for the erase screen: it becomes the editor's editedBitmap and
     * the backing bitmap of maskCanvas, so later drawing through that canvas lands in the bitmap
     * the editor holds, and eraseHelper is invalidated to redraw. A null bitmap changes no state.
     */
    public final void setEraseBitmap(Bitmap bitmap) {
        EraseView eraseView = (EraseView) target;
        if (bitmap != null) {
            EraseImgActivity editor = eraseView.activity;
            editor.editedBitmap = bitmap;
            eraseView.maskCanvas.setBitmap(bitmap);
            editor.eraseHelper.invalidate();
        } else {
            int mode = EraseView.DEFAULT_MODE;
        }
    }

    /**
     * Returns true only when performReceiveContent returns null, that is, when the target View
     * consumed all of the content. consent must be non-null and its payload an InputContentSource;
     * target must be a View.
     */
    public final boolean commitImeContent(inputcompat.ConsentCallback consent, int flags, Bundle opts) {
        View target = (View) this.target;
        if (Build.VERSION.SDK_INT >= 25) {
            // Bit 1 of flags is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION; on API 25
            // and later read access is requested first, and a failure returns false without
            // offering the content.
            if ((flags & 1) != 0) {
                try {
                    ((InputContentSource) consent.payload).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                Parcelable info = (Parcelable) ((InputContentSource) consent.payload).getRawInfo();
                // opts is copied before the raw info is added, so the caller's Bundle is never
                // changed, and null becomes a new empty Bundle. Example: flags 0 skips this block
                // and opts reaches setExtras as given, even if null.
                if (opts == null) {
                    opts = new Bundle();
                } else {
                    opts = new Bundle(opts);
                }
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
            }
        }

        ClipData clip = new ClipData(((InputContentSource) consent.payload).getDescription(), new ClipData.Item(((InputContentSource) consent.payload).getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD; the clip holds one item, the content
        // URI, under the payload's description.
        ContentInfoCompat.Builder contentBuilder = new ContentInfoCompat.Builder(clip, 2);
        Uri linkUri = ((InputContentSource) consent.payload).getLinkUri();
        contentBuilder.setLinkUri(linkUri);
        contentBuilder.setExtras(opts);
        return ViewCompat.performReceiveContent(target, contentBuilder.build()) == null;
    }
}
