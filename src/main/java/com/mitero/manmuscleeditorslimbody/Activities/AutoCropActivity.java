/*
 * Screen where the picture from the editor is cropped, either automatically, by posting
 * AutoCropRunnable tasks, or by hand with a CropOverlayView. "Done" captures the crop container
 * into the static resultBitmap and launches EraseImgActivity through resultLauncher, with a
 * SegmentationListener tagged per path. State is shared through statics: StickerState holds traced
 * paths, crop bounds and the current result, and autoCropMode picks which done path runs. onCreate
 * must bind views first, because every click handler reads this.views.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ThumbnailAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.HostContext;
import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdSize;
import app.ads.BannerAdView;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.dispatch.TaggedHolder;
import app.editor.AutoCropRunnable;
import app.editor.HideOnTouchListener;
import app.editor.SegmentationListener;
import app.layout.LayoutChangeListener;
import app.navigation.BackPressCallback;
import app.pose.PoseAccelerationHelper;
import app.ui.SignalTaskHolder;

import com.bumptech.glide.EditorBinding;
import com.mitero.manmuscleeditorslimbody.R;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import sticker.CropOverlayView;
import sticker.PreferenceHelper;
import sticker.StickerState;

public class AutoCropActivity extends HostContext implements View.OnClickListener {
   public SignalTaskHolder views;
   public CropOverlayView cropOverlay;
   public MLImageSegmentationAnalyzer segmenter;
   public ProgressDialog progressDialog;
   public Bitmap croppedBitmap;
   public BitmapDrawable previewDrawable;
   public Dialog dialog;
   public BannerAdView bannerAd;
   public ThumbnailAdapter toolbar;
   public static Bitmap cropSourceBitmap;
   /**
    * Static hand-off to EraseImgActivity. Every done path assigns it just before launching.
    */
   public static Bitmap resultBitmap;
   public PoseAccelerationHelper resultLauncher;
   public int bitmapWidth;
   public int bitmapHeight;
   public int layoutWidth;
   public int layoutHeight;
   // True while the segmented (auto crop) result is what "done" should hand on.
   public static boolean autoCropMode;
   /**
    * Set on the first manual crop tap only, so the instruction counter is bumped at most once per
    * activity instance.
    */
   public boolean manualCropEnabled = false;
   /**
    * Cleared on each auto crop tap. When it is non-null at done in auto mode, it is trimmed
    * instead of taking a fresh capture.
    */
   public Bitmap segmentedBitmap = null;
   public boolean autoCropRequested = false;
   public int cropMode = 0;
   public int previewWidth = 0;
   /**
    * showBitmap post-scales scaleMatrix by this each time, so the factor compounds: after two
    * calls the matrix scale is 0.8 × 0.8 = 0.64.
    */
   public final float scaleFactor;
   public final Matrix scaleMatrix = new Matrix();
   /**
    * The auto crop button (2000 ms window) and the done button (1000 ms window) share this
    * timestamp and clickLocked.
    */
   public long lastClickTime;
   public boolean clickLocked;
   public final BackPressCallback backPressedCallback;

   public AutoCropActivity() {
      this.scaleFactor = 0.8F;
      this.lastClickTime = 0L;
      this.clickLocked = false;
      this.backPressedCallback = new BackPressCallback(this, true, 1);
   }

   /**
    * Renders the layout at its current size into a new ARGB_8888 bitmap. The layout must already
    * be measured, because a zero width or height makes Bitmap.createBitmap throw
    * IllegalArgumentException.
    */
   public static Bitmap captureLayout(RelativeLayout layout) {
      Bitmap overlayResult = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas destinationCanvas = new Canvas(overlayResult);
      layout.draw(destinationCanvas);
      return overlayResult;
   }

   /**
    * Returns true when any network whose type name is "WIFI" or "MOBILE" (case ignored) reports
    * connected. Any other type name is ignored, so a network named, for example, "ETHERNET" alone
    * yields false.
    */
   public final boolean isNetworkAvailable() {
      NetworkInfo[] networks = ((ConnectivityManager)this.getSystemService("connectivity")).getAllNetworkInfo();
      int wifiConnected = 0;
      int mobileConnected = 0;

      for(NetworkInfo networkInfo : networks) {
         boolean isWifi;
         if (networkInfo.getTypeName().equalsIgnoreCase("WIFI")) {
            isWifi = true;
         } else {
            isWifi = false;
         }

         if (isWifi && networkInfo.isConnected()) {
            wifiConnected = 1;
         }

         boolean isMobile;
         if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
            isMobile = true;
         } else {
            isMobile = false;
         }

         if (isMobile && networkInfo.isConnected()) {
            mobileConnected = 1;
         }
      }

      boolean available;
      if (wifiConnected == 0 && mobileConnected == 0) {
         available = false;
      } else {
         available = true;
      }

      return available;
   }

   /**
    * Publishes the bitmap as StickerState.resultBitmap even when it is null. A non-null bitmap is
    * shown, and the crop container is sized to its pixel width and height. The follow-up runnable
    * always runs 20 ms later.
    */
   public final void showBitmap(Bitmap bitmap) {
      StickerState.resultBitmap = bitmap;
      if (bitmap != null) {
         ((ImageView)this.views.executorTask).setImageBitmap(bitmap);
         this.bitmapHeight = bitmap.getHeight();
         this.bitmapWidth = bitmap.getWidth();
         ((RelativeLayout)this.views.buildUrlTask).setLayoutParams(new android.widget.LinearLayout.LayoutParams(this.bitmapWidth, this.bitmapHeight));
         Matrix matrix = this.scaleMatrix;
         float scale = this.scaleFactor;
         matrix.postScale(scale, scale);
      }

      (new Handler()).postDelayed(new AutoCropRunnable(this, 1), 20L);
   }

   /**
    * Writes the bitmap as PNG to processimg.png in the cache directory and returns that file. The
    * quality of 100 has no effect on lossless PNG. The name is fixed, so each call overwrites the
    * last file; createNewFile just returns false when it exists, and the stream truncates it.
    */
   public final File saveBitmapToCache(Bitmap bitmap) throws IOException {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
      File tempFile = new File(this.getCacheDir() + "/processimg.png");
      tempFile.createNewFile();
      FileOutputStream fo = new FileOutputStream(tempFile);
      fo.write(bytes.toByteArray());
      fo.close();
      return tempFile;
   }

   @Override
   public void onClick(View view) {
      int viewId = view.getId();
      if (viewId == R.id.imgPrev) {
         this.getBackPressDispatcher().dispatchOnBackPressed();
      } else if (viewId == R.id.autocropBtn) {
         // Done before the debounce check, so even a rejected tap drops any earlier segmented
         // result.
         this.segmentedBitmap = null;
         long now = SystemClock.elapsedRealtime();
         // Example: a tap at 10000 ms followed by one at 11500 ms gives 1500 < 2000, so the second
         // tap is ignored while clickLocked is set.
         if (now - this.lastClickTime < 2000L && this.clickLocked) {
            return;
         }

         this.lastClickTime = SystemClock.elapsedRealtime();
         this.clickLocked = true;
         ((RelativeLayout)this.views.buildUrlTask).removeView(this.cropOverlay);

         // Strips every child except the main image view. After a removal the next child shifts
         // into slot i, so --i undoes the loop's ++i. With children [image, A, B], removing A at i
         // = 1 leaves B at i = 1, which is checked next.
         for(int i = 0; i < ((RelativeLayout)this.views.buildUrlTask).getChildCount(); ++i) {
            View imageView = ((RelativeLayout)this.views.buildUrlTask).getChildAt(i);
            if (imageView != this.views.executorTask) {
               ((RelativeLayout)this.views.buildUrlTask).removeView(imageView);
               --i;
            }
         }

         (new Handler()).postDelayed(new AutoCropRunnable(this, 0), 5L);
      } else if (viewId == R.id.manualcropBtn) {
         ((LinearLayout)this.views.holder).setVisibility(View.GONE);
         if (!this.manualCropEnabled) {
            this.manualCropEnabled = true;
            // The count persists in preferences and rises each time the hint is shown. It is shown
            // on the first three manual crop activations across launches; on the fourth the stored
            // value is 3, which is not below 3, so it stays hidden.
            if (PreferenceHelper.preferences.getInt("setInstructionCount", 0) < 3) {
               int count = PreferenceHelper.preferences.getInt("setInstructionCount", 0) + 1;
               PreferenceHelper.editor.putInt("setInstructionCount", count);
               PreferenceHelper.editor.commit();
               ((LinearLayout)this.views.rootTask).setVisibility(View.VISIBLE);
            } else {
               ((LinearLayout)this.views.rootTask).setVisibility(View.GONE);
            }
         }

         // Switches the next done tap to the manual masking path.
         autoCropMode = false;
         ((ImageView)this.views.preProcessTask).setImageResource(R.drawable.auto_unpress);
         ((ImageView)this.views.resultTask).setImageResource(R.drawable.manual_press);
         this.showBitmap(StickerState.resultBitmap);
      } else if (viewId == R.id.imgDone) {
         long now = SystemClock.elapsedRealtime();
         // This shares lastClickTime with the auto crop button, so a done tap within 1 s of an
         // auto crop tap is dropped as well.
         if (now - this.lastClickTime < 1000L && this.clickLocked) {
            return;
         }

         this.lastClickTime = SystemClock.elapsedRealtime();
         this.clickLocked = true;
         this.autoCropRequested = false;
         ((ImageView)this.views.preProcessTask).setImageResource(R.drawable.auto_unpress);
         ((ImageView)this.views.resultTask).setImageResource(R.drawable.manual_unpress);
         if (!autoCropMode) {
            // Colour 0 is fully transparent, so the traced outline is invisible in the capture
            // taken next.
            CropOverlayView.outlinePaint.setColor(0);
            this.cropOverlay.invalidate();
            Bitmap sourceBitmap = captureLayout((RelativeLayout)this.views.buildUrlTask);
            Bitmap maskedBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
            // The traced paths are filled with an opaque default paint to build a mask. SRC_IN
            // then keeps source pixels only where the mask is, leaving everything else
            // transparent.
            Canvas canvas = new Canvas(maskedBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);

            for(Pair pair : (ArrayList<Pair>)StickerState.pendingList) {
               canvas.drawPath((Path)pair.first, paint);
            }

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(sourceBitmap, 0.0F, 0.0F, paint);
            Matrix cropMatrix = new Matrix();
            // A scale of 1 on both axes leaves the matrix as identity, so the crop is taken at
            // full size.
            cropMatrix.postScale(1.0F, 1.0F);
            // The stored bounds are clamped to the bitmap, because Bitmap.createBitmap throws
            // IllegalArgumentException for a rectangle outside it. Example: cropRight 1200 on a
            // 1080-wide capture becomes 1080.
            if (StickerState.cropLeft < 0) {
               StickerState.cropLeft = 0;
            }

            if (StickerState.cropTop < 0) {
               StickerState.cropTop = 0;
            }

            if (StickerState.cropBottom > maskedBitmap.getHeight()) {
               StickerState.cropBottom = maskedBitmap.getHeight();
            }

            if (StickerState.cropRight > maskedBitmap.getWidth()) {
               StickerState.cropRight = maskedBitmap.getWidth();
            }

            // A selection 5 px wide or less, or with no height, counts as no selection, and the
            // uncropped result bitmap is passed on instead.
            if (StickerState.cropRight - StickerState.cropLeft > 5 && StickerState.cropBottom - StickerState.cropTop > 0) {
               // Example: left 40, top 60, right 440, bottom 560 yields a 400 × 500 bitmap cut
               // from the masked capture.
               StickerState.sourceBitmap = Bitmap.createBitmap(maskedBitmap, StickerState.cropLeft, StickerState.cropTop, StickerState.cropRight - StickerState.cropLeft, StickerState.cropBottom - StickerState.cropTop, cropMatrix, true);
               ((RelativeLayout)this.views.buildUrlTask).removeView(this.cropOverlay);
               resultBitmap = StickerState.sourceBitmap;
               Intent intent = new Intent(this, EraseImgActivity.class);
               // Each done path passes a different SegmentationListener tag: 0 here, 1 for the
               // uncropped case, 2 for auto mode.
               this.resultLauncher.launchIntent(intent, new SegmentationListener(this, 0));
               ((ImageView)this.views.taskMap).setEnabled(false);
            } else {
               resultBitmap = StickerState.resultBitmap;
               Intent intent = new Intent(this, EraseImgActivity.class);
               this.resultLauncher.launchIntent(intent, new SegmentationListener(this, 1));
            }
         } else {
            // Cleared before launching, so a later done tap takes the manual path unless auto crop
            // is chosen again.
            autoCropMode = false;
            if (this.segmentedBitmap == null) {
               this.segmentedBitmap = captureLayout((RelativeLayout)this.views.buildUrlTask);
               resultBitmap = PreferenceHelper.trimTransparentBorders(this.segmentedBitmap);
            } else {
               resultBitmap = PreferenceHelper.trimTransparentBorders(this.segmentedBitmap);
            }

            Intent intent = new Intent(this, EraseImgActivity.class);
            this.resultLauncher.launchIntent(intent, new SegmentationListener(this, 2));
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Views are bound by hand. missingId always holds the ID being looked up, so the exception
      // at the end names the first view that was not found. For example, if bitimgview is absent,
      // the message names R.id.bitimgview.
      View view = this.getLayoutInflater().inflate(R.layout.activity_auto_crop, null, false);
      int missingId = R.id.Autodialogmain;
      LinearLayout autolayoutve = (LinearLayout)EditorBinding.findChildViewById(view, R.id.Autodialogmain);
      if (autolayoutve != null) {
         missingId = R.id.ad_view_container;
         FrameLayout adView = (FrameLayout)EditorBinding.findChildViewById(view, R.id.ad_view_container);
         if (adView != null) {
            missingId = R.id.adlayout;
            RelativeLayout adlayout = (RelativeLayout)EditorBinding.findChildViewById(view, R.id.adlayout);
            if (adlayout != null) {
               missingId = R.id.autocropBtn;
               ImageView autocropbtn = (ImageView)EditorBinding.findChildViewById(view, R.id.autocropBtn);
               if (autocropbtn != null) {
                  missingId = R.id.bitimgview;
                  ImageView img = (ImageView)EditorBinding.findChildViewById(view, R.id.bitimgview);
                  if (img != null) {
                     missingId = R.id.bottom_cut_option;
                     LinearLayout ll = (LinearLayout)EditorBinding.findChildViewById(view, R.id.bottom_cut_option);
                     if (ll != null) {
                        missingId = R.id.cropimageView;
                        ImageView imgCurrent = (ImageView)EditorBinding.findChildViewById(view, R.id.cropimageView);
                        if (imgCurrent != null) {
                           missingId = R.id.dialogmain;
                           LinearLayout mainview = (LinearLayout)EditorBinding.findChildViewById(view, R.id.dialogmain);
                           if (mainview != null) {
                              missingId = R.id.imgDone;
                              ImageView imgdone = (ImageView)EditorBinding.findChildViewById(view, R.id.imgDone);
                              if (imgdone != null) {
                                 missingId = R.id.imgPrev;
                                 ImageView imgback = (ImageView)EditorBinding.findChildViewById(view, R.id.imgPrev);
                                 if (imgback != null) {
                                    missingId = R.id.maincroplayout;
                                    RelativeLayout maincroplayout = (RelativeLayout)EditorBinding.findChildViewById(view, R.id.maincroplayout);
                                    if (maincroplayout != null) {
                                       missingId = R.id.manualcropBtn;
                                       ImageView manualcropbtn = (ImageView)EditorBinding.findChildViewById(view, R.id.manualcropBtn);
                                       if (manualcropbtn != null) {
                                          missingId = R.id.topcrop;
                                          RelativeLayout topcrop = (RelativeLayout)EditorBinding.findChildViewById(view, R.id.topcrop);
                                          if (topcrop != null) {
                                             ConstraintLayout root = (ConstraintLayout)view;
                                             this.views = new SignalTaskHolder(root, autolayoutve, adView, adlayout, autocropbtn, img, imgCurrent, mainview, imgdone, imgback, maincroplayout, manualcropbtn, topcrop);
                                             this.setContentView(root);
                                             this.getBackPressDispatcher().addOnBackPressedCallback(this.backPressedCallback);
                                             // The instance is not kept; the code below reads
                                             // PreferenceHelper's static preferences and editor.
                                             new PreferenceHelper(this);
                                             // The banner is requested only when ads are allowed
                                             // and consent is given. Otherwise its container is
                                             // hidden.
                                             if (EditorBinding.isAdsAllowed(this) && TaggedHolder.getInstance(this.getApplicationContext()).isConsentGiven()) {
                                                ((RelativeLayout)this.views.signalsTask).setVisibility(View.VISIBLE);
                                                this.bannerAd = new BannerAdView(this);
                                                this.bannerAd.setAdUnitId(this.getString(R.string.banner_id));
                                                ((FrameLayout)this.views.sigProvider).addView(this.bannerAd);
                                                AdRequestBuilder requestBuilder = new AdRequestBuilder();
                                                AdRequest adRequest = new AdRequest(requestBuilder);
                                                Display display = this.getWindowManager().getDefaultDisplay();
                                                DisplayMetrics metrics = new DisplayMetrics();
                                                display.getMetrics(metrics);
                                                // Converts the screen width to dp for the adaptive
                                                // banner. For example, 1080 px at density 2.625
                                                // gives 411.43, truncated to 411.
                                                int widthDp = (int)((float)metrics.widthPixels / metrics.density);
                                                BannerAdSize adSize = BannerAdSize.getAdaptiveSize(this, widthDp);
                                                this.bannerAd.setAdSize(adSize);
                                                this.bannerAd.loadAd(adRequest);
                                             } else {
                                                ((RelativeLayout)this.views.signalsTask).setVisibility(View.GONE);
                                             }

                                             StartActivityForResult contract = new StartActivityForResult();
                                             this.resultLauncher = new PoseAccelerationHelper(this, contract);
                                             ((ImageView)this.views.wrapperTask).setOnClickListener(this);
                                             ((ImageView)this.views.preProcessTask).setOnClickListener(this);
                                             ((ImageView)this.views.resultTask).setOnClickListener(this);
                                             ((ImageView)this.views.listTask).setOnClickListener(this);
                                             ((ImageView)this.views.executorTask).setImageBitmap(EditorActivity.sourceBitmap);

                                             try {
                                                // The StickerState statics outlive earlier instances
                                                // of this screen, so old paths and crop bounds are
                                                // cleared. Any exception here is swallowed and setup
                                                // continues.
                                                if (!StickerState.pendingList.isEmpty()) {
                                                   StickerState.pendingList.clear();
                                                }

                                                StickerState.cropRight = 0;
                                                StickerState.cropLeft = 0;
                                                StickerState.cropBottom = 0;
                                                StickerState.cropTop = 0;
                                             } catch (Exception ignored) {
                                             }

                                             // Same three-time hint rule as the manual crop hint,
                                             // counted under a separate preference key.
                                             if (PreferenceHelper.preferences.getInt("setAutoInstructionCount", 0) < 3) {
                                                int count = PreferenceHelper.preferences.getInt("setAutoInstructionCount", 0) + 1;
                                                PreferenceHelper.editor.putInt("setAutoInstructionCount", count);
                                                PreferenceHelper.editor.commit();
                                                ((LinearLayout)this.views.holder).setVisibility(View.VISIBLE);
                                             } else {
                                                ((LinearLayout)this.views.holder).setVisibility(View.GONE);
                                             }

                                             ((RelativeLayout)this.views.buildUrlTask).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(4, this));
                                             ((LinearLayout)this.views.rootTask).setOnTouchListener(new HideOnTouchListener(this, 0));
                                             ((LinearLayout)this.views.holder).setOnTouchListener(new HideOnTouchListener(this, 1));
                                             return;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup above returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
