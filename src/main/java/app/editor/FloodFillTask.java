/*
 * Erases a tapped region of the erase screen's image off the main thread. onPreExecute shows a
 * progress dialog and copies the activity's editedBitmap into a new ARGB_8888 bitmap.
 * doInBackground takes x and y as two Integers and flood-fills that copy from the tapped pixel.
 * onPostExecute installs the result and adds an undo entry. The fill makes transparent the pixels
 * linked to the seed by up, down, left and right steps whose red, green and blue each lie within
 * 20 of the seed's. floodFill sets the range fields and seedPoint before colorDistance reads them.
 */
package app.editor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.AsyncTask;

import app.adapters.BackgroundRunnable;
import com.mitero.manmuscleeditorslimbody.Activities.EraseImgActivity;
import com.mitero.manmuscleeditorslimbody.R;
import sticker.EditHistoryItem;

import java.util.ArrayList;
import java.util.LinkedList;

public final class FloodFillTask extends AsyncTask {
    /**
     * Channel bounds written by setTolerance, each kept at its channel's bit position so they
     * compare directly with masked pixel values.
     */
    public int blueHigh;
    public int blueLow;
    public int greenHigh;
    public int greenLow;
    public ProgressDialog progressDialog;
    public int redHigh;
    public int redLow;
    /**
     * Pixel the current fill started from; colorDistance measures from here, and only floodFill
     * sets it.
     */
    public Point seedPoint;
    /**
     * Copy made in onPreExecute that the fill writes into and onPostExecute installs; it must
     * exist before doInBackground runs.
     */
    public Bitmap workBitmap;
    public final EraseView owner;

    public FloodFillTask(EraseView owner) {
        this.owner = owner;
    }

    // Builds a +/-20 range per colour channel around the given colour
    public final void setTolerance(int color) {
        // Bounds stay in channel position, red shifted by 16 and green by 8, so colorDistance
        // compares masked values without shifting. For 0x00FF1E0A, red spans 235<<16 to 0xFF0000,
        // green 10<<8 to 50<<8, and blue 0 to 30.
        int red = (color & 16711680) >> 16;
        int redMin = red - 20;
        this.redLow = redMin;
        // Near 0 or 255 the range is cut at the channel's limit, so red 10 spans 0 to 30<<16 and
        // red 250 spans 230<<16 to 0xFF0000.
        if (redMin < 0) {
            this.redLow = 0;
        } else {
            this.redLow = redMin << 16;
        }
        int redMax = red + 20;
        this.redHigh = redMax;
        if (redMax > 255) {
            this.redHigh = 16711680;
        } else {
            this.redHigh = redMax << 16;
        }
        int green = (color & 65280) >> 8;
        int greenMin = green - 20;
        this.greenLow = greenMin;
        if (greenMin < 0) {
            this.greenLow = 0;
        } else {
            this.greenLow = greenMin << 8;
        }
        int greenMax = green + 20;
        this.greenHigh = greenMax;
        if (greenMax > 255) {
            this.greenHigh = 65280;
        } else {
            this.greenHigh = greenMax << 8;
        }
        int blue = color & 255;
        int blueMin = blue - 20;
        this.blueLow = blueMin;
        if (blueMin < 0) {
            this.blueLow = 0;
        } else {
            this.blueLow = blueMin;
        }
        int blueMax = blue + 20;
        this.blueHigh = blueMax;
        if (blueMax > 255) {
            this.blueHigh = 255;
        } else {
            this.blueHigh = blueMax;
        }
    }

    // Scanline fill that makes every connected pixel within the colour range transparent
    public final void floodFill(Bitmap bitmap, Point point, int color) {
        // An exception inside the fill is printed and swallowed, and the bitmap keeps its old
        // pixels because setPixels only runs once the queue is empty.
        try {
            setTolerance(color);
            Point seed = new Point();
            this.seedPoint = seed;
            seed.x = point.x;
            seed.y = point.y;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int size = width * height;
            // One flag per pixel, indexed y * width + x, marks points already queued so the same
            // point is not queued again from another row.
            boolean[] visited = new boolean[size];
            for (int i = 0; i < size; i++) {
                visited[i] = false;
            }
            int seedY = point.y;
            int seedX = point.x;
            visited[(seedY * width) + seedX] = true;
            int[] pixels = new int[size];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            LinkedList linkedList = new LinkedList();
            // Each pass fills one horizontal run: walk left to the run's start, then erase
            // rightward while pixels stay in range, queueing in-range pixels directly above and
            // below.
            while (true) {
                int x = point.x;
                int y = point.y;
                int rowStart = y * width;
                while (true) {
                    int left = x - 1;
                    // x <= 0 is tested first, so the pixel left of column 0 is never read.
                    if (x <= 0 || colorDistance(pixels[(y * width) + x + -1], left, y) < 0) {
                        break;
                    }
                    x = left;
                }
                int distance = colorDistance(pixels[x + rowStart], x, y);
                while (true) {
                    if (x >= width || distance < 0) {
                        break;
                    }
                    int index = x + rowStart;
                    int previous = pixels[index];
                    // Zeroing a pixel also zeroes its alpha, which makes colorDistance reject it,
                    // so an erased pixel never joins another run even though pixels on the current
                    // row are not marked in visited.
                    pixels[index] = 0;
                    int above = y - 1;
                    int aboveIndex = (above * width) + x;
                    // y > 0 is tested before aboveIndex, which is negative on the top row, is
                    // read; y < height - 1 below does the same for the bottom row.
                    if (y > 0 && colorDistance(pixels[aboveIndex], x, above) >= 0 && !visited[aboveIndex]) {
                        visited[aboveIndex] = true;
                        linkedList.add(new Point(x, above));
                    }
                    int below = y + 1;
                    int belowIndex = (below * width) + x;
                    if (y < height - 1 && colorDistance(pixels[belowIndex], x, below) >= 0 && !visited[belowIndex]) {
                        visited[belowIndex] = true;
                        linkedList.add(new Point(x, below));
                    }
                    x++;
                    if (x < width) {
                        distance = colorDistance(pixels[x + rowStart], x, y);
                    }
                }
                // poll returns null once the queue is empty, which ends the fill and writes all
                // pixels back in one setPixels call.
                point = (Point) linkedList.poll();
                if (point == null) {
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Squared distance to the seed point, or -1 when the colour is outside the range
    public final int colorDistance(int color, int x, int y) {
        Point point = this.seedPoint;
        int dx = x - point.x;
        int dy = y - point.y;
        int squaredDistance = (dx * dx) + (dy * dy);
        int red = color & 16711680;
        int green = color & 65280;
        int blue = color & 255;
        // A pixel counts only with non-zero alpha and all three masked channels inside their
        // bounds; seed (10,10) and an in-range pixel at (13,14) give 9 + 16 = 25, and callers only
        // test the result against zero.
        if ((color >>> 24) != 0 && red >= this.redLow && red <= this.redHigh && green >= this.greenLow && green <= this.greenHigh && blue >= this.blueLow && blue <= this.blueHigh) {
            return squaredDistance;
        }
        return -1;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objects) {
        Integer[] coords = (Integer[]) objects;
        int pixel = this.workBitmap.getPixel(coords[0].intValue(), coords[1].intValue());
        if (pixel != 0) {
            try {
                floodFill(this.workBitmap, new Point(coords[0].intValue(), coords[1].intValue()), pixel);
            } catch (Exception e) {
            }
        }
        return this.workBitmap;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        // Runs on the main thread: the filled copy replaces editedBitmap and becomes maskCanvas's
        // bitmap, so later drawing on that canvas lands on the new image.
        Bitmap bitmap = (Bitmap) obj;
        super.onPostExecute(bitmap);
        EraseView eraseView = this.owner;
        eraseView.activity.editedBitmap = bitmap;
        eraseView.maskCanvas.setBitmap(bitmap);
        this.progressDialog.dismiss();
        eraseView.isFloodMode = false;
        EraseImgActivity eraseImgActivity = eraseView.activity;
        eraseImgActivity.eraseHelper.invalidate();
        EditHistoryItem editHistoryItem = new EditHistoryItem();
        ArrayList arrayList = eraseImgActivity.undoHistory;
        // The entry's id is the history size before the add, so with three entries already present
        // the new one gets "3".
        editHistoryItem.id = "" + arrayList.size();
        arrayList.add(editHistoryItem);
        // Undo is always enabled after the add; each button is tinted c4 when its list is empty
        // and white otherwise.
        eraseImgActivity.binding.undoButton.setEnabled(!arrayList.isEmpty());
        eraseImgActivity.binding.redoButton.setEnabled(!eraseImgActivity.redoHistory.isEmpty());
        eraseImgActivity.binding.undoButton.setColorFilter(eraseView.getResources().getColor(arrayList.isEmpty() ? R.color.c4 : R.color.white), PorterDuff.Mode.SRC_IN);
        eraseImgActivity.binding.redoButton.setColorFilter(eraseView.getResources().getColor(eraseImgActivity.redoHistory.isEmpty() ? R.color.c4 : R.color.white), PorterDuff.Mode.SRC_IN);
        // The view and the new id go to a BackgroundRunnable of type 6 on a new thread.
        new Thread(new BackgroundRunnable(eraseView, 6, editHistoryItem.id)).start();
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        EraseView eraseView = this.owner;
        // isFloodMode stays true from here until onPostExecute clears it.
        eraseView.isFloodMode = true;
        ProgressDialog progressDialog = new ProgressDialog(eraseView.activity);
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Please wait");
        this.progressDialog.getWindow().setDimAmount(0.98f);
        this.progressDialog.show();
        Bitmap bitmap = eraseView.activity.editedBitmap;
        // Drawing the source onto a new bitmap gives the fill a mutable copy of the same size, and
        // editedBitmap itself is left alone until onPostExecute replaces it.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        this.workBitmap = createBitmap;
        new Canvas(createBitmap).drawBitmap(bitmap, 0.0f, 0.0f, null);
    }
}
