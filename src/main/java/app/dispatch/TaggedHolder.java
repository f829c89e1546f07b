/*
 * Wraps one object in a holder whose int kind, fixed at construction, decides what that object is,
 * and implements many small callback and factory interfaces that each cast the object to the type
 * they need. The families include an event pool, scheduler settings, metrics logging, consent
 * checks, job ID allocation, ContentInfo accessors, font helpers, and the mesh warping driven by a
 * body-edit seek bar. Calling a method whose cast does not match the stored object throws
 * ClassCastException. The seek methods share state through BodyTransformTool and static
 * BodyEditActivity fields, and expect onSeekStart to run before onSeekChanged and onSeekStop.
 */
package app.dispatch;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.arch.core.util.Function;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.appcompat.widget.m3_2;
import androidx.work.impl.WorkDatabase;

import apiclient.ApiError;
import app.adapters.Host;
import app.adapters.TypedWrapper;
import app.bodyedit.transform.BodyTransformTool;
import app.bodyedit.transform.SeekListener;
import app.browser.FailedLayoutBinding;
import app.encoders.ArrayAccumulator;
import app.util.ArrayBackedList;
import app.util.ComponentRegistry;
import app.util.InstallationIdStore;
import app.util.MetricEvent;
import app.util.MetricsLogger;
import app.util.MetricsPayload;
import app.util.SignatureReader;
import app.util.WarningRecord;
import appset.AppSetIdClient;
import com.google.android.datatransport.runtime.time.Clock;
import consent.AppContextHolder;
import consent.TypeSource;
import consent.ValueSupplier;
import contentinfo.ContentInfoSource;
import events.LogEvent;
import holders.CropHolder;
import imageloaders.WrappedDataLoader;
import inject.InstanceFactory;
import inject.InstanceSource;
import installation.ContextStore;
import loaders.ByteConverter;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.TypePool;
import messaging.DisplayCallbacks;
import androidx.room.RoomDatabase;
import pool.PooledItem;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
import scheduling.SchedulerConfig;
import sdkimpl.Api28Impl;
import sdkimpl.BaseImpl;
import tasks.AsyncResult;
import tasks.ConfigReader;
import tasks.TaskContinuation;
import com.google.android.datatransport.Priority;
import graphicscompat.StyleReader;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.WorkSpec.WorkInfoPojo;

import com.bumptech.glide.load.data.DataRewinder;
import com.mitero.manmuscleeditorslimbody.Activities.BodyEditActivity;

import consentsdk.ConsentBundle;
import consentsdk.ConsentManager;
import consentsdk.ConsentProvider;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;

// Holds a single value whose meaning depends on `kind`; each interface method
// casts that value to the type it works with.
public class TaggedHolder implements MenuBuilder.Callback, ContentInfoSource, StyleReader, Function,
		ByteConverter, LoaderFactory,
        DataRewinder,
		SeekListener,
		InstanceFactory,
		TaskContinuation,
		TypeSource {
    /**
     * Lazily filled by getInstance with a kind-13 holder, which the Context constructor backs with
     * a ConsentBundle.
     */
    public static TaggedHolder instance;
    /**
     * Tag chosen by the constructor. Among the methods here, only toString reads it, and it
     * special-cases 5.
     */
    public final int kind;
    /**
     * Final, so each holder keeps one backing object for life. Methods cast it without checking
     * kind.
     */
    public final Object value;

    /**
     * Picks a collection by kind. Kinds 8 and any unlisted value get an ArrayDeque, which obtain
     * and recycle need as a Queue. 10 gets a TypedWrapper for createLoader, 21 a LinkedHashSet for
     * removeListener, and 12 an ArrayList.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
            {
                this.value = new ArrayDeque();
                break;
            }
            case 10:
            {
                this.value = new TypedWrapper();
                break;
            }
			case 12:
            {
                this.value = new ArrayList();
                break;
            }
            case 21:
            {
                this.value = new LinkedHashSet();
                break;
            }
            default:
			{
                this.value = new ArrayDeque();
                break;
            }
        }
    }
    
    /**
     * Kind 6. The backing object is chosen once here by the running platform level, not on each
     * call.
     */
    public TaggedHolder() {
        this.kind = 6;
        // API 28 and above get Api28Impl, and anything older gets BaseImpl.
        this.value = Build.VERSION.SDK_INT >= 28
            ? new Api28Impl()
            : new BaseImpl();
	}
    
    /**
     * Kind 5, the form toString prints as ContentInfoCompat. A null contentInfo fails here with
     * NullPointerException, not later in the accessors.
     */
    public TaggedHolder(ContentInfo contentInfo) {
        this.kind = 5;
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
	}
    
    
    /**
     * Stores impl unchecked. The caller must pass an object that matches the methods it will call,
     * for example a WorkDatabase for getNextId or a BodyTransformTool for the seek callbacks.
     */
    public TaggedHolder(int kind, Object impl) {
        this.kind = kind;
        this.value = impl;
    }
    
    /**
     * Every kind except 19 stores the app's ConsentBundle, which is what isConsentGiven reads.
     * Kind 19 builds a MetricsLogger for sendMetrics.
     */
    public TaggedHolder(Context context, int kind) {
        this.kind = kind;
        if (kind != 19) {
            // Reads the provider held in the manager's bundleProvider field and casts its result,
            // so that field must hold a ConsentProvider.
            this.value = (ConsentBundle) ((ConsentProvider) ConsentManager.get(context).bundleProvider).get();
            return;
		}
        // The logger and its InstallationIdStore share the same "shared-installation-id" name, and
        // the store's value comes from the ComponentRegistry entry under that name.
        MetricsLogger installer = new MetricsLogger(
            context,
            new ContextStore(context),
            new InstallationIdStore(context, ComponentRegistry.lookup("shared-installation-id").getValue()),
            "shared-installation-id"
        );
        this.value = installer;
	}
    
    /**
     * The first call builds the holder from the given context, and later calls return it and
     * ignore their context argument.
     */
    public static TaggedHolder getInstance(Context context) {
        if (instance == null) {
            instance = new TaggedHolder(context, 13);
		}
        return instance;
	}
    
	/**
	 * Returns an item to the pool. Both this and obtain lock the queue itself, so the two are
	 * serialized against each other.
	 */
	public final void recycle(PooledItem event) {
        synchronized (((Queue)this.value)) {
            // Keeps at most 10 idle items. An eleventh recycled item is dropped and left to
            // garbage collection.
            if (((Queue)this.value).size() < 10) {
                ((Queue)this.value).offer(event);
			}
		}
	}

    /**
     * Needs a kind-19 holder, since value must be the MetricsLogger. Builds one warnings payload
     * from a WarningRecord and logs it against metricEvent.
     */
    public final void sendMetrics(MetricEvent metricEvent, WarningRecord warning) {
        m3_2 eventBuilder = new m3_2();
        long endTimeMs = warning.endTimeMs;
        // Both timestamps must be nonzero. A zero startTimeMs or a zero endTimeMs throws
        // IllegalStateException before anything is logged.
        if (warning.startTimeMs != 0) {
            if (endTimeMs != 0) {
                FailedLayoutBinding warningsBuilder = new FailedLayoutBinding(12, 0);
                // The duration is endTimeMs minus startTimeMs, for example 1500 - 1200 = 300.
                warningsBuilder.view = Long.valueOf(endTimeMs - warning.startTimeMs) & 9223372036854775807L;
                ArrayAccumulator rawWarnings = warning.rawWarnings;
                // Each accumulator is flagged shared before its backing items array is wrapped.
                // The list then views the same array, and the flag marks that array as no longer
                // owned by the accumulator alone.
                rawWarnings.shared = true;
                warningsBuilder.extra = ArrayBackedList.construct(rawWarnings.size, rawWarnings.items);
                ArrayAccumulator widenedWarnings = warning.widenedWarnings;
                widenedWarnings.shared = true;
                warningsBuilder.controller = ArrayBackedList.construct(widenedWarnings.size, widenedWarnings.items);
                ArrayAccumulator narrowedWarnings = warning.narrowedWarnings;
                narrowedWarnings.shared = true;
                warningsBuilder.group = ArrayBackedList.construct(narrowedWarnings.size, narrowedWarnings.items);
                // A fileOffset of 0 leaves the builder's holder field at its default.
                int fileOffset = warning.fileOffset;
                if (fileOffset != 0) {
                    warningsBuilder.holder = fileOffset;
				}
                // The payload goes into the builder's g field, and LogEvent.of turns the builder
                // into the event that is logged.
                eventBuilder.g = new MetricsPayload(warningsBuilder);
                LogEvent builtEvent = LogEvent.of(eventBuilder);
                ((MetricsLogger)this.value).log(builtEvent, metricEvent, "o:a:mlkit:1.0.0");
                return;
			}
            throw new IllegalStateException();
		}
        throw new IllegalStateException();
	}
    
    /**
     * value must be a ValueSupplier whose provide returns an Application. That Application is
     * wrapped in a new AppContextHolder on each call.
     */
    @Override
	public final Object provide() {
        Application app = (Application)((ValueSupplier)value).provide();
        return new AppContextHolder(app);
	}

    /**
     * Matches convert, which hands out a ByteArrayInputStream.
     */
    @Override
	public final Class getDataClass() {
        return InputStream.class;
	}

    /**
     * Nothing is held that needs releasing, so this is empty.
     */
    @Override
	public final void cleanup() {
	}

    /**
     * This and the other ContentInfo accessors need a kind-5 holder.
     */
    @Override
	public final ClipData getClip2() {
        return ((ContentInfo)value).getClip();
	}

    /**
     * Maps a list of WorkInfoPojo to the WorkInfo of its first element. A null or empty list gives
     * null, and any elements after the first are ignored.
     */
    @Override
	public final Object apply(Object firstItem) {
        List itemsHolder = (List)firstItem;
        return itemsHolder != null
            && itemsHolder.size() > 0
            ? ((WorkInfoPojo)itemsHolder.get(0)).toWorkInfo() : null;
	}

    /**
     * Ends a seek gesture. If no mesh is pending, the seek bar is put back to 0.
     */
    @Override
	public final void onSeekStop() {
        BodyTransformTool tool = (BodyTransformTool) value;
        if (!tool.isPending) {
            tool.bothSideSeekBar.setProgress(0.0);
        }
        // Appends a capture of the current drawing to BodyEditActivity.undoBitmaps. Every stop
        // adds one undo entry, whether or not a mesh was pending.
        List localList = BodyEditActivity.undoBitmaps;
        Bitmap bitmap = BodyEditActivity.captureDrawing();

        localList.add(bitmap);
        BodyTransformTool.cropLayout.setVisibility(View.VISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
    }

    /**
     * Used as the weight key of a FontInfo. firstItem must be a FontsContractCompat.FontInfo.
     */
    @Override
	public final int getOrdinal(Object firstItem) {
        return ((FontsContractCompat.FontInfo)firstItem).getWeight();
	}

    /**
     * Builds a SchedulerConfig with one entry per Priority, using the Clock taken from value,
     * which must be an InstanceSource.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock)((InstanceSource)value).get();
        CropHolder originalBuilder = new CropHolder(20);
        // DEFAULT gets a delta of 30000 ms, which is 30 s, and a maxDelay of 86400000 ms, which is
        // 24 × 60 × 60 × 1000, one day. Its flags are empty.
        Priority defaultPriority = Priority.DEFAULT;
        Host mutableBuilder = new Host(25);
        Set setQueue = Collections.emptySet();
        if (setQueue != null) {
            mutableBuilder.flags = setQueue;
            mutableBuilder.delta = 30000L;
            mutableBuilder.maxDelay = 86400000L;
            ConfigValue originalConfig = mutableBuilder.build();
            ((Map)originalBuilder.entries).put(defaultPriority, originalConfig);
            // HIGHEST keeps the one-day maxDelay with a 1000 ms delta.
            Priority highestPriority = Priority.HIGHEST;
            Host highestConfigBuilder = new Host(25);
            Set statusBuilder = Collections.emptySet();
            if (statusBuilder != null) {
                highestConfigBuilder.flags = statusBuilder;
                highestConfigBuilder.delta = 1000L;
                highestConfigBuilder.maxDelay = 86400000L;
                ConfigValue highestConfig = highestConfigBuilder.build();
                ((Map)originalBuilder.entries).put(highestPriority, highestConfig);
                // VERY_LOW gets a one-day delta and maxDelay.
                Priority veryLowPriority = Priority.VERY_LOW;
                Host verySlowConfigBuilder = new Host(25);
                Set networkQueue = Collections.emptySet();
                if (networkQueue != null) {
                    verySlowConfigBuilder.flags = networkQueue;
                    verySlowConfigBuilder.delta = 86400000L;
                    verySlowConfigBuilder.maxDelay = 86400000L;
                    // VERY_LOW alone has flags: NETWORK_UNMETERED and DEVICE_IDLE. The
                    // unmodifiable set replaces the empty one assigned just above.
                    HashSet qualityBuilder = new HashSet(Arrays.asList(Flag.NETWORK_UNMETERED, Flag.DEVICE_IDLE));
                    Set metricQueue = Collections.unmodifiableSet(qualityBuilder);
                    if (metricQueue != null) {
                        verySlowConfigBuilder.flags = metricQueue;
                        ConfigValue verySlowConfig = verySlowConfigBuilder.build();
                        ((Map)originalBuilder.entries).put(veryLowPriority, verySlowConfig);
                        originalBuilder.clock = clock;
                        if (clock != null) {
                            // Every Priority value needs an entry. Adding an enum constant
                            // without a matching block here makes every call throw.
                            if (((Map)originalBuilder.entries).keySet().size() < Priority.values().length) {
                                throw new IllegalStateException("Not all priorities have been configured");
							}

                            // Detaches the filled map and gives the builder a new empty HashMap. A
                            // later put through originalBuilder cannot change the returned config.
                            Map interimQueue = (Map)originalBuilder.entries;
                            originalBuilder.entries = new HashMap();
                            Clock filteredConfig = (Clock)originalBuilder.clock;
                            return new SchedulerConfig(filteredConfig, interimQueue);

						} else {
                            throw new NullPointerException("missing required property: clock");
						}
					} else {
                        throw new NullPointerException("Null flags");
					}
				} else {
                    throw new NullPointerException("Null flags");
				}
			} else {
                throw new NullPointerException("Null flags");
			}
		} else {
            throw new NullPointerException("Null flags");
		}
	}

    /**
     * Resets the buffer to position 0 on every call, so each caller reads from the start. The
     * limit is left as it is.
     */
    @Override
	public final Object rewindAndGet() {
        // value must be a ByteBuffer. The call goes through Buffer so it binds to
        // Buffer.position(int).
        ByteBuffer remainingDispatch = (ByteBuffer) value;
        ((Buffer)remainingDispatch).position(0);
        return remainingDispatch;
	}

    /**
     * Follows the seek position. It updates the label, then warps and redraws each area while
     * isPending is true.
     */
    @Override
    public final void onSeekChanged(long progress) {
        Object rootView = value;
        // The label shows progress/60*100 with the sign flipped. For example, progress 30 shows
        // "-50" and progress -30 shows "50".
        if (progress < 0) {
            int normalizedState = (int)((float) progress / 60 * 100f);
            ((BodyTransformTool) rootView).progressLabel.setText(String.valueOf(Math.abs(normalizedState)));
		} else if (progress > 0) {
            int progressPercent = (int)((float) progress / 60 * 100f);
            ((BodyTransformTool) rootView).progressLabel.setText("-" + progressPercent);
		} else if (progress == 0) {
            ((BodyTransformTool) rootView).progressLabel.setText("0");
		}

        BodyTransformTool tool = (BodyTransformTool) rootView;
        // The meshes move only after onSeekStart has set isPending.
        if (tool.isPending) {
            // The step is the previous position minus the new one. Going 0 → 10 → 25 gives steps
            // of -10 and -15, which add up to the same -25 as one jump from 0 to 25, so each
            // vertex ends at its base plus offset × (-progress) / 50 whatever path the seek took.
            long elapsedTime = tool.lastUpdateTime - progress;
            tool.lastUpdateTime = progress;
            // A downward flag moves x coordinates (even indices) and an upward flag moves y
            // coordinates (odd indices). If neither flag of a side is set, that mesh stays as it
            // is.
            if (BodyEditActivity.sideOneDownward) {
                for (int index = 0; index < tool.handleId; index += 2) {
					float[] mesh = tool.savedMesh;
                    float current = mesh[index];
                    mesh[index] = tool.meshVertices[index] * elapsedTime / 50f + current;
				}
			} else if (BodyEditActivity.sideOneUpward) {
                for (int index = 1; index < tool.handleId; index += 2) {
					float[] mesh = tool.savedMesh;
                    float current = mesh[index];
                    mesh[index] = tool.meshVertices[index] * elapsedTime / 50f + current;
				}
			}

            // Each area is warped into a fresh ARGB_8888 frame the size of its source crop. The
            // frame is drawn onto the shared static canvas at that area's anchor, then recycled.
            Bitmap originalFrame = Bitmap.createBitmap(tool.originalBitmap.getWidth(),
					tool.originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint originalPaint = new Paint();
            originalPaint.setFilterBitmap(true);
            // drawBitmapMesh reads (meshWidth + 1) * (meshHeight + 1) * 2 floats from the verts
            // array. startLeft and flipFlags must stay in step with the savedMesh length set in
            // onSeekStart.
            new Canvas(originalFrame).drawBitmapMesh(tool.originalBitmap, tool.startLeft, tool.flipFlags,
					tool.savedMesh, 0, null, 0, originalPaint);
            // maxBottom and anchorBottom hold area 1's left and top, as set in onSeekStart.
            BodyTransformTool.canvas.drawBitmap(originalFrame, tool.maxBottom, tool.anchorBottom, null);
            originalFrame.recycle();
            // previewBitmap and redoMesh are area 3, the leftRect crop, drawn at anchorTop,
            // maxSize.
            if (BodyEditActivity.sideTwoDownward) {
                for (int index = 0; index < tool.gridSize; index += 2) {
                    float[] mesh = tool.redoMesh;
                    float current = mesh[index];
                    mesh[index] = tool.meshOriginal[index] * elapsedTime / 50f + current;
				}
			} else if (BodyEditActivity.sideTwoUpward) {
                for (int index = 1; index < tool.gridSize; index += 2) {
                    float[] mesh = tool.redoMesh;
                    float current = mesh[index];
                    mesh[index] = tool.meshOriginal[index] * elapsedTime / 50f + current;
				}
			}

            Bitmap previewFrame = Bitmap.createBitmap(tool.previewBitmap.getWidth(),
					tool.previewBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint previewPaint = new Paint();
            previewPaint.setFilterBitmap(true);
            new Canvas(previewFrame).drawBitmapMesh(tool.previewBitmap, tool.startRight, tool.minTop,
					tool.redoMesh, 0, null, 0, previewPaint);
            BodyTransformTool.canvas.drawBitmap(previewFrame, tool.anchorTop, tool.maxSize, null);
            previewFrame.recycle();
            // undoMesh and tempBitmap are area 2, the rightRect crop, drawn at anchorLeft,
            // minSize.
            if (BodyEditActivity.sideThreeDownward) {
                for (int index = 0; index < tool.frameCount; index += 2) {
					float[] mesh = tool.undoMesh;
                    float current = mesh[index];
                    mesh[index] = tool.meshIndices[index] * elapsedTime / 50f + current;
				}
			} else if (BodyEditActivity.sideThreeUpward) {
                for (int index = 1; index < tool.frameCount; index += 2) {
					float[] mesh = tool.undoMesh;
                    float current = mesh[index];
                    mesh[index] = tool.meshIndices[index] * elapsedTime / 50f + current;
				}
			}

            Bitmap tempFrame = Bitmap.createBitmap(tool.tempBitmap.getWidth(),
					tool.tempBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint tempPaint = new Paint();
            tempPaint.setFilterBitmap(true);
            new Canvas(tempFrame).drawBitmapMesh(tool.tempBitmap, tool.startTop, tool.minLeft,
					tool.undoMesh, 0, null, 0, tempPaint);
            BodyTransformTool.canvas.drawBitmap(tempFrame, tool.anchorLeft, tool.minSize, null);
            tempFrame.recycle();
            // pivotMesh and maskBitmap are area 4, the lowerRect crop, drawn at anchorRight,
            // dragOffset.
            if (BodyEditActivity.sideFourDownward) {
                for (int index = 0; index < tool.historyIndex; index += 2) {
					float[] mesh = tool.pivotMesh;
                    float current = mesh[index];
                    mesh[index] = tool.meshTexture[index] * elapsedTime / 50f + current;
                }
			} else if (BodyEditActivity.sideFourUpward) {
                for (int index = 1; index < tool.historyIndex; index += 2) {
					float[] mesh = tool.pivotMesh;
                    float current = mesh[index];
                    mesh[index] = tool.meshTexture[index] * elapsedTime / 50f + current;
				}
			}

            Bitmap maskFrame = Bitmap.createBitmap(tool.maskBitmap.getWidth(),
					tool.maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint maskPaint = new Paint();
            maskPaint.setFilterBitmap(true);
            new Canvas(maskFrame).drawBitmapMesh(tool.maskBitmap, tool.startBottom, tool.maxRight,
					tool.pivotMesh, 0, null, 0, maskPaint);
            BodyTransformTool.canvas.drawBitmap(maskFrame, tool.anchorRight, tool.dragOffset, null);
            maskFrame.recycle();
        }

        if (!tool.isPending) {
            tool.bothSideSeekBar.setProgress(0.0);
        }

        BodyTransformTool.cropLayout.setVisibility(View.VISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);
    }

    @Override
	public final boolean isEnabled(Object dispatchEvent) {
        return ((FontsContractCompat.FontInfo)dispatchEvent).isItalic();
	}

    @Override
	public final Object convert(byte[] dispatchIndex) {
        return new ByteArrayInputStream(dispatchIndex);
	}

    @Override
	public final int getFlags2() {
        return ((ContentInfo)value).getFlags();
	}

    @Override
	public final ContentInfo getContentInfo() {
        return (ContentInfo)value;
	}

    /**
     * Builds the four deformation meshes from the selection rectangles. The work runs only while
     * isPending is false, so a call made while a mesh is pending does nothing. lastUpdateTime is
     * reset to 0, so the first onSeekChanged call measures its step from 0.
     */
    @Override
    public final void onSeekStart() {
        // Both calls run back to back, so the layout ends up GONE when the build starts.
        BodyTransformTool.cropLayout.setVisibility(View.INVISIBLE);
        BodyTransformTool.cropLayout.setVisibility(View.GONE);

        // value must be a BodyTransformTool.
        BodyTransformTool tool = (BodyTransformTool) value;
        if (!tool.isPending) {
            tool.lastUpdateTime = 0;
            // Copies the current image matrix of sourceImageView into matrixValues.
            BodyTransformTool.sourceImageView.getImageMatrix().getValues(tool.matrixValues);
            RectF selectionArea = BodyEditActivity.selectionRect;
            int top1 = (int) selectionArea.top;
            int left1 = (int) selectionArea.left;
            int right1 = (int) selectionArea.right;
            // Areas 1 (selectionRect) and 3 (leftRect) grow 45 px at the bottom. Areas 2
            // (rightRect) and 4 (lowerRect) start 45 px lower at the top.
            int bottom1 = (int) selectionArea.bottom + 45;
            RectF rightArea = BodyEditActivity.rightRect;
            int top2 = (int) rightArea.top + 45;
            int left2 = (int) rightArea.left;
            int right2 = (int) rightArea.right;
            int bottom2 = (int) rightArea.bottom;
            RectF leftArea = BodyEditActivity.leftRect;
            int top3 = (int) leftArea.top;
            int left3 = (int) leftArea.left;
            int right3 = (int) leftArea.right;
            int bottom3 = (int) leftArea.bottom + 45;
            RectF lowerArea = BodyEditActivity.lowerRect;
            int top4 = (int) lowerArea.top + 45;
            int left4 = (int) lowerArea.left;
            int right4 = (int) lowerArea.right;
            int bottom4 = (int) lowerArea.bottom;
            int width1 = right1 - left1;
            int height1 = bottom1 - top1;
            int width2 = right2 - left2;
            int height2 = bottom2 - top2;
            int width3 = right3 - left3;
            int height3 = bottom3 - top3;
            int width4 = right4 - left4;
            int height4 = bottom4 - top4;
            // Despite their names, these eight fields hold the x and y origin of each area: area 1
            // uses maxBottom and anchorBottom, area 2 anchorLeft and minSize, area 3 anchorTop and
            // maxSize, and area 4 anchorRight and dragOffset.
            tool.maxBottom = left1;
            tool.anchorLeft = left2;
            tool.anchorTop = left3;
            tool.anchorRight = left4;
            tool.anchorBottom = top1;
            tool.minSize = top2;
            tool.maxSize = top3;
            tool.dragOffset = top4;
            // The halves come from the unclipped sizes. The sine below therefore spans the whole
            // requested area even after clipping.
            float halfWidth1 = width1 / 2.0F;
            float halfWidth2 = width2 / 2.0F;
            float halfHeight1 = height1 / 2.0F;
            float halfHeight2 = height2 / 2.0F;
            float halfWidth3 = width3 / 2.0F;
            float halfHeight3 = height3 / 2.0F;
            float halfWidth4 = width4 / 2.0F;
            float halfHeight4 = height4 / 2.0F;

            // Areas reaching past the left or top edge are clipped to the image.
            float centerX1;
            // With left1 = -20 and width 100, the crop becomes 80 wide from x = 0, and centerX1 =
            // -20 + 50 = 30. That keeps the centre at the same image point, now measured from the
            // crop's left edge.
            if (left1 < 0) {
                width1 += left1;
                centerX1 = left1 + halfWidth1;
                tool.maxBottom = 0;
            } else {
                centerX1 = halfWidth1;
            }
            float centerX2;
            if (left2 < 0) {
                width2 += left2;
                centerX2 = left2 + halfWidth2;
                tool.anchorLeft = 0;
            } else {
                centerX2 = halfWidth2;
            }
            float centerX3;
            if (left3 < 0) {
                width3 += left3;
                centerX3 = left3 + halfWidth3;
                tool.anchorTop = 0;
            } else {
                centerX3 = halfWidth3;
            }
            float centerX4;
            if (left4 < 0) {
                width4 += left4;
                centerX4 = left4 + halfWidth4;
                tool.anchorRight = 0;
            } else {
                centerX4 = halfWidth4;
            }
            float offsetY1;
            // With top1 = -15, the crop starts at y = 0 and loses 15 px, and offsetY1 = 15 shifts
            // the sine phase. The wave keeps lining up with the unclipped area.
            if (top1 < 0) {
                offsetY1 = -top1;
                tool.anchorBottom = 0;
                height1 += top1;
            } else {
                offsetY1 = 0.0F;
            }
            float offsetY2;
            if (top2 < 0) {
                height2 += top2;
                tool.minSize = 0;
                offsetY2 = -top2;
            } else {
                offsetY2 = 0.0F;
            }
            float offsetY3;
            if (top3 < 0) {
                offsetY3 = -top3;
                tool.maxSize = 0;
                height3 += top3;
            } else {
                offsetY3 = 0.0F;
            }
            float offsetY4;
            if (top4 < 0) {
                offsetY4 = -top4;
                height4 += top4;
                tool.dragOffset = 0;
            } else {
                offsetY4 = 0.0F;
            }

            // Clamps each crop to the bitmap edge. For example, with a bitmap 500 wide, anchor 450
            // and width 100, the crop is 50. An area with a crop size of zero or less is skipped, and its
            // mesh is left as before.
            int cropWidth1 = Math.min(width1, BodyTransformTool.editedBitmap.getWidth() - tool.maxBottom);
            int cropWidth2 = Math.min(width2, BodyTransformTool.editedBitmap.getWidth() - tool.anchorLeft);
            int cropWidth3 = Math.min(width3, BodyTransformTool.editedBitmap.getWidth() - tool.anchorTop);
            int cropWidth4 = Math.min(width4, BodyTransformTool.editedBitmap.getWidth() - tool.anchorRight);
            int cropHeight1 = Math.min(height1, BodyTransformTool.editedBitmap.getHeight() - tool.anchorBottom);
            int cropHeight2 = Math.min(height2, BodyTransformTool.editedBitmap.getHeight() - tool.minSize);
            int cropHeight3 = Math.min(height3, BodyTransformTool.editedBitmap.getHeight() - tool.maxSize);
            int cropHeight4 = Math.min(height4, BodyTransformTool.editedBitmap.getHeight() - tool.dragOffset);

            // Each area gets a mesh of 10 columns and at most 30 rows.
            if (cropWidth1 > 0 && cropHeight1 > 0) {
                tool.originalBitmap = Bitmap.createBitmap(BodyTransformTool.editedBitmap,
						tool.maxBottom, tool.anchorBottom, cropWidth1, cropHeight1);
                tool.startLeft = 10;
                float cellWidth = (float) cropWidth1 / 10;
                // The row count is one per 10 px of crop height, kept between 1 and 30. For
                // example, a height of 250 gives 25 rows, 400 gives 30 and 5 gives 1.
                int rows = Math.max(1, Math.min(cropHeight1 / 10, 30));
                tool.flipFlags = rows;
                float cellHeight = (float) cropHeight1 / rows;
                // Eleven vertex columns of x,y pairs make 22 floats per row of vertices. With 25
                // rows that is 26 × 22 = 572 floats. The displacement array has the same length
                // and starts all zero.
                int vertexCount = (rows + 1) * ((tool.startLeft + 1) * 2);
                tool.handleId = vertexCount;
                tool.savedMesh = new float[vertexCount];
                tool.meshVertices = new float[vertexCount];
                for (int index = 0; index < tool.handleId; index += 2) {
                    int vertex = index / 2;
                    int columns = tool.startLeft;
                    // The vertex column is vertex % 11. For example, index 24 is vertex 12, which
                    // is column 1 of vertex row 1.
                    int column = vertex % (columns + 1);
                    float x = column * cellWidth;
                    // Integer division gives the vertex row before it is scaled by cellHeight.
                    float y = vertex / (columns + 1) * cellHeight;
                    float[] mesh = tool.savedMesh;
                    mesh[index] = x;
                    int yIndex = index + 1;
                    mesh[yIndex] = y;
                    if (BodyEditActivity.sideOneDownward) {
                        // Columns 0 and 10 get no offset, so both side edges of the crop stay
                        // fixed.
                        if (column != 0 && column != columns) {
                            // The horizontal offset grows with distance from centerX1 and follows
                            // sin(π·(y+offsetY1)/height), which is 0 at the unclipped top and
                            // bottom and peaks midway. A vertex at centerX1 stays put.
                            tool.meshVertices[index] = (x - centerX1) * ((float) Math.sin((y + offsetY1) * 3.141592653589793 / (halfHeight1 * 2.0F)) * cellWidth) / halfWidth1;
                        }
                    } else if (BodyEditActivity.sideOneUpward && column != 0 && column != columns) {
                        // The vertical variant scales by the distance from the mid-height instead,
                        // so points above and below the middle move in opposite directions.
                        tool.meshVertices[yIndex] = (y - halfHeight1) * ((float) Math.sin((y + offsetY1) * 3.141592653589793 / (halfHeight1 * 2.0F)) * cellHeight) / halfHeight1;
                    }
                }
                // Any one area being built marks the tool pending. onSeekChanged then animates all
                // four areas and onSeekStop stops resetting the seek bar.
                tool.isPending = true;
            }

            // Area 2 repeats area 1's steps with its own fields: tempBitmap, startTop, minLeft,
            // frameCount, undoMesh and meshIndices.
            if (cropWidth2 > 0 && cropHeight2 > 0) {
                tool.tempBitmap = Bitmap.createBitmap(BodyTransformTool.editedBitmap,
						tool.anchorLeft, tool.minSize, cropWidth2, cropHeight2);
                tool.startTop = 10;
                float cellWidth = (float) cropWidth2 / 10;
                int rows = Math.max(1, Math.min(cropHeight2 / 10, 30));
                tool.minLeft = rows;
                float cellHeight = (float) cropHeight2 / rows;
                int vertexCount = (rows + 1) * ((tool.startTop + 1) * 2);
                tool.frameCount = vertexCount;
                tool.undoMesh = new float[vertexCount];
                tool.meshIndices = new float[vertexCount];
                for (int index = 0; index < tool.frameCount; index += 2) {
                    int vertex = index / 2;
                    int columns = tool.startTop;
                    int column = vertex % (columns + 1);
                    float x = column * cellWidth;
                    float y = vertex / (columns + 1) * cellHeight;
                    float[] mesh = tool.undoMesh;
                    mesh[index] = x;
                    int yIndex = index + 1;
                    mesh[yIndex] = y;
                    // Area 2 (tempBitmap, undoMesh, meshIndices) is driven by the sideThree flags,
                    // and area 3 (previewBitmap, redoMesh, meshOriginal) by the sideTwo flags.
                    // onSeekChanged uses the same pairing, so change the two methods together.
                    if (BodyEditActivity.sideThreeDownward) {
                        if (column != 0 && column != columns) {
                            tool.meshIndices[index] = (x - centerX2) * ((float) Math.sin((y + offsetY2) * 3.141592653589793 / (halfHeight2 * 2.0F)) * cellWidth) / halfWidth2;
                        }
                    } else if (BodyEditActivity.sideThreeUpward && column != 0 && column != columns) {
                        tool.meshIndices[yIndex] = (y - halfHeight2) * ((float) Math.sin((y + offsetY2) * 3.141592653589793 / (halfHeight2 * 2.0F)) * cellHeight) / halfHeight2;
                    }
                }
                tool.isPending = true;
            }

            if (cropWidth3 > 0 && cropHeight3 > 0) {
                tool.previewBitmap = Bitmap.createBitmap(BodyTransformTool.editedBitmap,
						tool.anchorTop, tool.maxSize, cropWidth3, cropHeight3);
                tool.startRight = 10;
                float cellWidth = (float) cropWidth3 / 10;
                int rows = Math.max(1, Math.min(cropHeight3 / 10, 30));
                tool.minTop = rows;
                float cellHeight = (float) cropHeight3 / rows;
                int vertexCount = (rows + 1) * ((tool.startRight + 1) * 2);
                tool.gridSize = vertexCount;
                tool.redoMesh = new float[vertexCount];
                tool.meshOriginal = new float[vertexCount];
                for (int index = 0; index < tool.gridSize; index += 2) {
                    int vertex = index / 2;
                    int columns = tool.startRight;
                    int column = vertex % (columns + 1);
                    float x = column * cellWidth;
                    float y = vertex / (columns + 1) * cellHeight;
                    float[] mesh = tool.redoMesh;
                    mesh[index] = x;
                    int yIndex = index + 1;
                    mesh[yIndex] = y;
                    if (BodyEditActivity.sideTwoDownward) {
                        if (column != 0 && column != columns) {
                            tool.meshOriginal[index] = (x - centerX3) * ((float) Math.sin((y + offsetY3) * 3.141592653589793 / (halfHeight3 * 2.0F)) * cellWidth) / halfWidth3;
                        }
                    } else if (BodyEditActivity.sideTwoUpward && column != 0 && column != columns) {
                        tool.meshOriginal[yIndex] = (y - halfHeight3) * ((float) Math.sin((y + offsetY3) * 3.141592653589793 / (halfHeight3 * 2.0F)) * cellHeight) / halfHeight3;
                    }
                }
                tool.isPending = true;
            }

            // Area 4 repeats the same steps with maskBitmap, startBottom, maxRight, historyIndex,
            // pivotMesh and meshTexture.
            if (cropWidth4 > 0 && cropHeight4 > 0) {
                tool.maskBitmap = Bitmap.createBitmap(BodyTransformTool.editedBitmap,
						tool.anchorRight, tool.dragOffset, cropWidth4, cropHeight4);
                tool.startBottom = 10;
                float cellWidth = (float) cropWidth4 / 10;
                int rows = Math.max(1, Math.min(cropHeight4 / 10, 30));
                tool.maxRight = rows;
                float cellHeight = (float) cropHeight4 / rows;
                int vertexCount = (rows + 1) * ((tool.startBottom + 1) * 2);
                tool.historyIndex = vertexCount;
                tool.pivotMesh = new float[vertexCount];
                tool.meshTexture = new float[vertexCount];
                for (int index = 0; index < tool.historyIndex; index += 2) {
                    int vertex = index / 2;
                    int columns = tool.startBottom;
                    int column = vertex % (columns + 1);
                    float x = column * cellWidth;
                    float y = vertex / (columns + 1) * cellHeight;
                    float[] mesh = tool.pivotMesh;
                    mesh[index] = x;
                    int yIndex = index + 1;
                    mesh[yIndex] = y;
                    if (BodyEditActivity.sideFourDownward) {
                        if (column != 0 && column != columns) {
                            tool.meshTexture[index] = (x - centerX4) * ((float) Math.sin((y + offsetY4) * 3.141592653589793 / (halfHeight4 * 2.0F)) * cellWidth) / halfWidth4;
                        }
                    } else if (BodyEditActivity.sideFourUpward && column != 0 && column != columns) {
                        tool.meshTexture[yIndex] = (y - halfHeight4) * ((float) Math.sin((y + offsetY4) * 3.141592653589793 / (halfHeight4 * 2.0F)) * cellHeight) / halfHeight4;
                    }
                }
                tool.isPending = true;
            }
		}
	}

    /**
     * Rewrites a failed app set ID result. Successes, cancelled results and errors that are not
     * ApiError are returned unchanged.
     */
    @Override
	public final Object mapException(AsyncResult result) {
        AppSetIdClient task = (AppSetIdClient) value;
        // The cast assumes every AsyncResult passed in is a ConfigReader.
        if (!result.succeeded() && !((ConfigReader) result).canceled) {
            Exception ex = result.getError();
            if (ex instanceof ApiError) {
                int statusCode = ((ApiError) ex).status.code;
                // Codes 43001, 43002, 43003 and 17 are not rewritten. The request is sent again
                // through task.delegate.fetch, and that new result is returned.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    ConfigReader failedResult;
                    // Code 43000 becomes a new failed result with an internal-error message, and
                    // code 15 one with a timeout message. Any other ApiError code returns the
                    // original result.
                    if (statusCode == 43000) {
                        Exception error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                        failedResult = new ConfigReader();
                        failedResult.setError(error);
                    } else {
                        if (statusCode != 15) {
                            return result;
                        }
                        Exception error = new Exception("The operation to get app set ID timed out. Please try again later.");
                        failedResult = new ConfigReader();
                        failedResult.setError(error);
                    }
                    result = failedResult;
				} else {
                    result = task.delegate.fetch();
				}
			}
		}
        return result;
	}

    @Override
	public final int getSource2() {
        return ((ContentInfo)value).getSource();
	}

    /**
     * value must be the ConsentBundle, as in the getInstance holder.
     */
    public final boolean isConsentGiven() {
        ConsentBundle bundle = (ConsentBundle) value;
        boolean loaded;
        // The flag is read under bundle.lock, so it is seen consistently with whatever writes it
        // under the same lock.
        synchronized (bundle.lock) {
            loaded = bundle.infoUpdated;
		}

        int status;
        if (!loaded) {
            status = 0;
		} else {
            // Until the info is loaded the status counts as 0, and a missing "consent_status"
            // preference also reads as 0.
            status = bundle.store.preferences.getInt("consent_status", 0);
		}
        // Only status 1 or 3 counts as consent given. Every other value, 0 included, returns
        // false.
        return status == 1 || status == 3;
	}

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilderObj, MenuItem mi) {
        // The click listener sits in a private field of ActionMenuView, so the item stays
        // unhandled here.
        ActionMenuView menuView = (ActionMenuView) value;
        boolean handled = false;

        return handled;
	}

    /**
     * Locks this holder. value must be a Set, such as the kind-21 LinkedHashSet, and removing a
     * listener that is not present changes nothing.
     */
    public final synchronized void removeListener(DisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        ((Set) value).remove(firebaseInAppMessagingDisplayCallbacks);
    }

    /**
     * value must be a SignatureReader. A NameNotFoundException from looking up the package goes to
     * the caller.
     */
    public final FontRequest createFontRequest(ProviderInfo info, PackageManager manager)
            throws PackageManager.NameNotFoundException {
        String authority = info.authority;
        String packageName = info.packageName;
        Signature[] signatures = ((SignatureReader) value).getSignatures(manager, packageName);
        ArrayList list = new ArrayList<>();
        // Every signature of the package becomes one byte array in a single list.
        for (Signature signature : signatures) {
            list.add(signature.toByteArray());
        }
        // The request therefore carries one certificate set that holds all the signatures, not one
        // set per signature.
        List certificates = Collections.singletonList(list);
        return new FontRequest(authority, packageName, "emojicompat-emoji-font", certificates);
    }

    /**
     * Only kind 5 prints its ContentInfo. Every other kind falls back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 5:
                return "ContentInfoCompat" + "{" + ((ContentInfo) value) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * multiFactory is not used. The loader wraps the kind-10 TypedWrapper held in value.
     */
    @Override
	public final Loader createLoader(TypePool multiFactory) {
        return new WrappedDataLoader((TypedWrapper) value);
	}

    @Override
    public final void onMenuModeChange(MenuBuilder menuobj) {
        // The menu callback sits in a private field of ActionMenuView, so nothing is forwarded.
        ActionMenuView menuView = (ActionMenuView) value;

    }

    /**
     * Returns the ID stored under jobIdName, 0 if none is stored, and saves that value plus one
     * for the next caller. Integer.MAX_VALUE wraps the saved value to 0.
     */
    public final int getNextId(String jobIdName) {
        Object localDatabase = value;
        RoomDatabase observer = (WorkDatabase) localDatabase;
        // The read and the write share one transaction, so two callers on the database cannot both
        // read the same stored ID.
        observer.beginTransaction();

        int currentId;
        try {
            Long storedId = ((WorkDatabase) localDatabase).preferenceDao().getLongValue(jobIdName);
            if (storedId != null) {
                currentId = storedId.intValue();
            } else {
                currentId = 0;
            }
            // For example, a stored 41 returns 41 and saves 42.
            int nextId = currentId != Integer.MAX_VALUE ? currentId + 1 : 0;
            ((WorkDatabase) localDatabase).preferenceDao()
                    .insertPreference(new Preference(jobIdName, (long) nextId));
            ((WorkDatabase) localDatabase).setTransactionSuccessful();
        } finally {
            // Runs even if the DAO throws. If setTransactionSuccessful was not reached, the
            // transaction is rolled back and the stored ID is left unchanged.
            observer.endTransaction();
        }
        return currentId;
    }

    /**
     * The lock is on the class, so allocations from all holders are serialized, not just calls on
     * this one.
     */
    public final int allocateJobId(int minJobId, int maxJobId) {
        synchronized (TaggedHolder.class) {
            int nextJobId = this.getNextId("next_job_scheduler_id");
            int jobId;
            // A value inside [minJobId, maxJobId] is used as it is. Otherwise the range restarts:
            // with min 100, max 200 and a stored 50, this call returns 100 and saves 101, so the
            // next returns 101.
            if (nextJobId >= minJobId && nextJobId <= maxJobId) {
                jobId = nextJobId;
			} else {
                ((WorkDatabase)value).preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long) (minJobId + 1)));
                jobId = minJobId;
			}
            return jobId;
		}
	}

    /**
     * Reuses a pooled item when one is queued and otherwise makes a new one, so the result is
     * never null.
     */
    public final PooledItem obtain() {
        PooledItem item;
        synchronized (((Queue)this.value)) {
            item = (PooledItem) ((Queue)this.value).poll();
        }
        return item == null ? new PooledItem() : item;
    }
}
