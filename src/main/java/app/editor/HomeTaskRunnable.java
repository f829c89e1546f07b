/*
 * Runs one of several home-screen jobs chosen by the action code. Action 0 unpacks the bundled
 * Data.zip asset into the app's files directory. It wraps that work in actions 1 and 2, which show
 * and dismiss the loading dialog through runOnUiThread. Any value above 2 writes a one-page PDF of
 * a drawable into an emptied temp folder under the first external media directory and leaves its
 * path in fallbackDir.
 */
package app.editor;

import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.util.Log;

import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;
import com.mitero.manmuscleeditorslimbody.R;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class HomeTaskRunnable implements Runnable {

    private final int action;
    private final HomeActivity activity;

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                String str = HomeActivity.cameraPhotoPath;

                // The dialog is shown before extraction and dismissed after it, each step posted
                // to the UI thread.
                activity.runOnUiThread(new HomeTaskRunnable(activity, 1));

                AssetManager assetsManager = activity.getAssets();

                try {
                    InputStream inputStream = assetsManager.open("Data.zip");

                    // The asset stream is copied to a file first, because ZipFile is built from a
                    // File.
                    File zipFile = activity.copyStreamToZip(inputStream);

                    try {
                        ZipFile archive = new ZipFile(zipFile);

                        // The bundled archive is not encrypted, so no password is applied. The
                        // trailing slash lets entry names be appended as paths under the files
                        // directory.
                        archive.extractAll(activity.getFilesDir() + "/");
                    } catch (ZipException decryptException) {
                    }
                } catch (IOException ioException) {
                }

                // Both catch blocks swallow failures, so the dialog is dismissed whether or not
                // extraction succeeded.
                activity.runOnUiThread(new HomeTaskRunnable(activity, 2));
                break;
            }

            case 1: {
                String str = HomeActivity.cameraPhotoPath;
                try {
                    // A missing dialog is skipped and any exception from show() is ignored, so a
                    // failed show never stops the job.
                    Dialog dialog = activity.loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception ignored) {
                }
                break;
            }

            case 2: {
                activity.loadingDialog.dismiss();
                break;
            }

            default: {
                String str = HomeActivity.cameraPhotoPath;

                // Colons are removed because the app name becomes a folder name.
                String appName = activity.getResources().getString(R.string.app_name).replace(":", "");

                //noinspection deprecation
                File external = activity.getExternalMediaDirs()[0];

                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(appName);
                pathBuilder.append(File.separator);
                pathBuilder.append("pdf");
                pathBuilder.append(File.separator);
                pathBuilder.append("temp");

                // The folder is appName/pdf/temp; an existing one is passed to deleteContents, and
                // a new one is created along with its parents.
                activity.fallbackDir = new File(external, pathBuilder.toString());

                if (activity.fallbackDir.exists()) {
                    HomeActivity.deleteContents(activity.fallbackDir);
                } else {
                    activity.fallbackDir.mkdirs();
                }

                // fallbackDir now names the output file inside that folder: a millisecond
                // timestamp plus .pdf, for example 12345.pdf.
                activity.fallbackDir = new File(activity.fallbackDir, System.currentTimeMillis() + ".pdf");

                PdfDocument pdfDocument = new PdfDocument();
                try {
                    Bitmap bitmap = BitmapFactory.decodeResource(
                            activity.getResources(),
                            com.mitero.manmuscleeditorslimbody.R.drawable.abs_unpress
                    );

                    // The page matches the bitmap's pixel size and is numbered 1. A null from
                    // decodeResource would throw here and end in the catch below.
                    PdfDocument.PageInfo pageInfo =
                            new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();

                    PdfDocument.Page page = pdfDocument.startPage(pageInfo);

                    Canvas canvas = page.getCanvas();
                    Paint paint = new Paint();

                    // Fills the page white before the bitmap is drawn at the top-left corner with
                    // no paint.
                    paint.setColor(Color.parseColor("#ffffff"));
                    canvas.drawPaint(paint);

                    bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

                    paint.setColor(Color.BLUE);
                    canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);

                    pdfDocument.finishPage(page);

                    // try-with-resources closes the stream even if writing fails; errors are
                    // logged, and the document is closed in every case to free its pages.
                    try (FileOutputStream outputStream = new FileOutputStream(activity.fallbackDir)) {
                        pdfDocument.writeTo(outputStream);
                    }
                } catch (Exception e) {
                    Log.e("HomeTaskRunnable", "Could not write PDF", e);
                } finally {
                    pdfDocument.close();
                }
                break;
            }
        }
    }

    public HomeTaskRunnable(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
