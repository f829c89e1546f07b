/*
 * Runs one step of the picker screen, chosen by mode. Mode 0 writes three bundled sample images to
 * PNG files under the cache and then posts mode 3 to list them. Mode 1 groups every MediaStore
 * image into albums by bucket and posts mode 2 to sort and show them. Modes 4 and 5, which the
 * sort dialog runs on the activity's executor, sort the album list by FileModifiedComparator
 * between posting a loading step (10 or 6) and a refresh step (11 or 7). The remaining modes show
 * or hide the loading dialog or set adapters, so they must run on the main thread.
 */
package app.editor;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;

import app.bodyedit.transform.ImageAdapter;
import app.bodyedit.transform.ImageBucket;
import app.bodyedit.transform.ImageEntry;

import com.mitero.manmuscleeditorslimbody.Activities.PickImageActivity;
import com.mitero.manmuscleeditorslimbody.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

public final class PickImageTask implements Runnable {
    public final int mode;
    public final PickImageActivity activity;

    public PickImageTask(PickImageActivity pickImageActivity, int i) {
        this.mode = i;
        this.activity = pickImageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PickImageActivity pickImageActivity = this.activity;
        switch (this.mode) {
            case 0: {
                ArrayList paths = PickImageActivity.pickedPaths;
                // Each of the three drawables is decoded twice, giving separate bitmap objects for
                // the temp, source and result fields and for the first, second and third fields.
                pickImageActivity.tempBitmap = BitmapFactory.decodeResource(pickImageActivity.getResources(), R.drawable.model6);
                pickImageActivity.sourceBitmap = BitmapFactory.decodeResource(pickImageActivity.getResources(), R.drawable.model2);
                pickImageActivity.resultBitmap = BitmapFactory.decodeResource(pickImageActivity.getResources(), R.drawable.model7);
                pickImageActivity.firstBitmap = BitmapFactory.decodeResource(pickImageActivity.getResources(), R.drawable.model6);
                pickImageActivity.secondBitmap = BitmapFactory.decodeResource(pickImageActivity.getResources(), R.drawable.model2);
                pickImageActivity.thirdBitmap = BitmapFactory.decodeResource(pickImageActivity.getResources(), R.drawable.model7);
                File cacheDir = pickImageActivity.getCacheDir();
                // Colons are stripped from the app name before it becomes a folder name under the
                // cache directory.
                String replace = pickImageActivity.getResources().getString(R.string.app_name).replace(":", "");
                StringBuilder sb = new StringBuilder();
                sb.append("/");
                sb.append(replace);
                sb.append("/");
                pickImageActivity.outputDir = new File(cacheDir, sb.toString());
                if (!pickImageActivity.outputDir.exists()) {
                    if (pickImageActivity.outputDir.mkdir()) {
                        pickImageActivity.outputDir.mkdirs();
                    }
                }
                // firstm.png receives model6, secondm.png model2 and thirdm.png model7, through
                // the bitmaps written below.
                File file = new File(pickImageActivity.outputDir + File.separator + "firstm.png");
                pickImageActivity.firstSourceFile = file;
                pickImageActivity.secondSourceFile = new File(pickImageActivity.outputDir + File.separator + "secondm.png");
                pickImageActivity.thirdSourceFile = new File(pickImageActivity.outputDir + File.separator + "thirdm.png");
                // Each file is written in its own try-with-resources block, so a failure on one
                // still lets the others be written and each stream is closed. PNG is lossless, so
                // the quality of 100 has no effect.
                try (FileOutputStream fileOutputStream = new FileOutputStream(pickImageActivity.firstSourceFile)) {
                    pickImageActivity.tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(pickImageActivity.thirdSourceFile)) {
                    pickImageActivity.resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(pickImageActivity.secondSourceFile)) {
                    pickImageActivity.sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Mode 3 is posted after all three writes, so every file has been written, or has
                // failed, before the list entries pointing at it are built.
                pickImageActivity.runOnUiThread(new PickImageTask(pickImageActivity, 3));
                return;
            }
            case 1: {
                ArrayList paths = PickImageActivity.pickedPaths;
                HashMap map = new HashMap();
                // The columns are row id, file path, bucket id, bucket name and date taken; rows
                // come newest first by date taken.
                String[] projection = {"_id", "_data", "bucket_id", "bucket_display_name", "datetaken"};
                Cursor cursor = null;
                try {
                    cursor = pickImageActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, projection[4] + " DESC");
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            do {
                                String bucketName = cursor.getString(cursor.getColumnIndex(projection[3]));
                                // A null bucket name is shown as the string 0.
                                String name = bucketName == null ? "0" : bucketName;
                                String path = cursor.getString(cursor.getColumnIndex("_data"));
                                long bucketId = cursor.getLong(cursor.getColumnIndex(projection[2]));
                                // Buckets are keyed by the boxed long bucket id, so two folders
                                // with the same name but different ids stay separate.
                                ImageBucket imageBucket = (ImageBucket) map.get(bucketId);
                                if (imageBucket == null) {
                                    ImageBucket newBucket = new ImageBucket(name);
                                    // A bucket is created with its first path, so paths.get(0)
                                    // below never fails and holds the first row seen, which is the
                                    // newest by date taken.
                                    newBucket.paths.add(path);
                                    map.put(bucketId, newBucket);
                                } else {
                                    imageBucket.paths.add(path);
                                }
                            } while (cursor.moveToNext());
                        }
                    }
                } catch (Exception e) {
                    // Any failure ends the scan; buckets gathered so far are still turned into
                    // albums, and the cursor is closed in finally.
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // HashMap values come out in no defined order; mode 2 sorts them afterwards.
                Collection values = map.values();
                ArrayList buckets = new ArrayList();
                buckets.addAll(values);
                for (int i = 0; i < buckets.size(); i++) {
                    // Each album entry gets the bucket name, the bucket's first path, that path's
                    // parent folder, the image count and the full path list.
                    pickImageActivity.albums.add(new ImageEntry(((ImageBucket) buckets.get(i)).name, (String) ((ImageBucket) buckets.get(i)).paths.get(0), new File((String) ((ImageBucket) buckets.get(i)).paths.get(0)).getParent(), ((ImageBucket) buckets.get(i)).paths.size(), ((ImageBucket) buckets.get(i)).paths));
                }
                pickImageActivity.runOnUiThread(new PickImageTask(pickImageActivity, 2));
                return;
            }
            case 2: {
                ArrayList albums = pickImageActivity.albums;
                // Sorted with FileModifiedComparator and then reversed in place before the adapter
                // is attached; the adapter is the activity's imageAdapter field, not one built
                // here.
                Collections.sort(albums, new FileModifiedComparator());
                Collections.reverse(albums);
                pickImageActivity.binding.gridViewAlbum.setAdapter(pickImageActivity.imageAdapter);
                return;
            }
            case 3: {
                // albumsLoaded lets the three sample entries go in only once; later runs just
                // dismiss the loading dialog and rebuild the adapter.
                if (!pickImageActivity.albumsLoaded) {
                    pickImageActivity.loadingDialog.dismiss();
                    pickImageActivity.albumsLoaded = true;
                    // Entries are added in the order second, first, third, each with a count of 0
                    // and no path list.
                    pickImageActivity.albumNames.add(new ImageEntry(pickImageActivity.secondSourceFile.getName(), pickImageActivity.secondSourceFile.getAbsolutePath(), pickImageActivity.secondSourceFile.getAbsolutePath(), 0, null));
                    pickImageActivity.albumNames.add(new ImageEntry(pickImageActivity.firstSourceFile.getName(), pickImageActivity.firstSourceFile.getAbsolutePath(), pickImageActivity.firstSourceFile.getAbsolutePath(), 0, null));
                    pickImageActivity.albumNames.add(new ImageEntry(pickImageActivity.thirdSourceFile.getName(), pickImageActivity.thirdSourceFile.getAbsolutePath(), pickImageActivity.thirdSourceFile.getAbsolutePath(), 0, null));
                } else {
                    pickImageActivity.loadingDialog.dismiss();
                }
                // A new grid adapter of type 1 is built over albumNames on every run and replaces
                // the one on gridViewAlbum1.
                ImageAdapter imageAdapter = new ImageAdapter(pickImageActivity, pickImageActivity.albumNames, 1);
                pickImageActivity.albumGridAdapter = imageAdapter;
                imageAdapter.setListener(pickImageActivity);
                pickImageActivity.binding.gridViewAlbum1.setAdapter(pickImageActivity.albumGridAdapter);
                return;
            }
            case 4: {
                ArrayList paths = PickImageActivity.pickedPaths;
                // Called from a worker thread, runOnUiThread queues both posts on the main thread
                // in order, so the loading dialog shown by mode 10 is up before mode 11 dismisses
                // it; the sort itself runs here, off the main thread.
                pickImageActivity.runOnUiThread(new PickImageTask(pickImageActivity, 10));
                Collections.sort(pickImageActivity.albums, new FileModifiedComparator());
                pickImageActivity.runOnUiThread(new PickImageTask(pickImageActivity, 11));
                return;
            }
            case 5: {
                ArrayList paths = PickImageActivity.pickedPaths;
                pickImageActivity.runOnUiThread(new PickImageTask(pickImageActivity, 6));
                ArrayList albums = pickImageActivity.albums;
                Collections.sort(albums, new FileModifiedComparator());
                // Same as mode 4, but the sorted list is reversed before mode 7 refreshes the
                // adapter.
                Collections.reverse(albums);
                pickImageActivity.runOnUiThread(new PickImageTask(pickImageActivity, 7));
                return;
            }
            case 6: {
                ArrayList paths = PickImageActivity.pickedPaths;
                pickImageActivity.loadingDialog.show();
                return;
            }
            case 7: {
                ArrayList paths = PickImageActivity.pickedPaths;
                pickImageActivity.setUpAlbumAdapter();
                pickImageActivity.loadingDialog.dismiss();
                return;
            }
            case 8: {
                ArrayList paths = PickImageActivity.pickedPaths;
                pickImageActivity.loadingDialog.show();
                return;
            }
            case 9: {
                ArrayList paths = PickImageActivity.pickedPaths;
                // albumImages backs a list adapter of type 0 and albumNames a new grid adapter of
                // type 1; both report to the activity as listener, but only the list adapter is
                // attached to a view here.
                pickImageActivity.albumListAdapter = new ImageAdapter(pickImageActivity, pickImageActivity.albumImages, 0);
                pickImageActivity.albumGridAdapter = new ImageAdapter(pickImageActivity, pickImageActivity.albumNames, 1);
                pickImageActivity.albumListAdapter.setListener(pickImageActivity);
                pickImageActivity.albumGridAdapter.setListener(pickImageActivity);
                pickImageActivity.binding.gridViewListAlbum.setAdapter(pickImageActivity.albumListAdapter);
                // Ends with the album list hidden and the photo list and header visible.
                pickImageActivity.binding.gridViewListAlbum.setVisibility(View.GONE);
                pickImageActivity.binding.title.setVisibility(View.GONE);
                pickImageActivity.binding.gridViewAlbum.setVisibility(View.GONE);
                pickImageActivity.binding.gridViewListAlbum.setVisibility(View.VISIBLE);
                pickImageActivity.binding.title.setVisibility(View.VISIBLE);
                pickImageActivity.loadingDialog.dismiss();
                return;
            }
            case 10: {
                ArrayList paths = PickImageActivity.pickedPaths;
                pickImageActivity.loadingDialog.show();
                return;
            }
            // Mode 11 and any unlisted mode land here and behave like mode 7.
            default: {
                ArrayList paths = PickImageActivity.pickedPaths;
                pickImageActivity.setUpAlbumAdapter();
                pickImageActivity.loadingDialog.dismiss();
                return;
            }
        }
    }
}
