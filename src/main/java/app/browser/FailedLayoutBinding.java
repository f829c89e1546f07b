/*
 * Holds five untyped slots and a variant tag, and each constructor fills the slots for one use, so
 * which later casts succeed depends on how the object was built. inflate builds variant 5 from the
 * failed dialog's views. The animation constructor sets variant 1 for cancel. The custom tabs
 * constructor sets variant 0 for sendSessionAction. The model constructors set variant 7 and
 * allocate four float tensors, and build reads the slots as launch settings. Callers must only use
 * the methods that match their constructor, or the casts throw ClassCastException.
 */
package app.browser;

import fragments.AnimationController;
import fragments.AnimationInfo;
import fragments.FragmentLogger;
import fragments.FragmentOperation;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.f0_2;

import com.mitero.manmuscleeditorslimbody.R;

import models.ModelMetadata;

import app.dispatch.TaggedHolder;

import consent.ConsentInfo;

import launch.LaunchConfig;

import settings.ClientSettings;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/* Shared holder object; which fields are used and what they hold depends on variant. */
public final class FailedLayoutBinding implements listeners.FragmentListener, f0_2 {
    /**
     * The meaning of each slot depends on which constructor ran. For example, view is the root
     * layout for variant 5 and the lock object for variant 0.
     */
    public Object controller;
    public Object extra;
    public Object group;
    public Object holder;
    public Object view;
    public int variant;

    /**
     * Variant 1 stores the view, its parent, the animation controller and the operation, all of
     * which cancel later reads.
     */
    public FailedLayoutBinding(View view, ViewGroup viewGroup, AnimationController animationController, AnimationInfo animationInfo, FragmentOperation fragmentOperation) {
        this.variant = 1;
        this.holder = animationInfo;
        this.view = view;
        this.group = viewGroup;
        this.controller = animationController;
        this.extra = fragmentOperation;
    }

    /**
     * Variant 2 puts the sender in group and the lifecycle source in holder, and leaves view null.
     */
    public FailedLayoutBinding(requests.RequestSender requestSender, Object obj, TaggedHolder taggedHolder, c0_2 source) {
        this.variant = 2;
        this.group = requestSender;
        this.controller = obj;
        this.extra = taggedHolder;
        this.holder = source;
        this.view = null;
    }

    /**
     * Variant 7 allocates four FLOAT32 tensor buffers whose shapes come from model metadata
     * entries 0 to 3, stored in view, group, controller and extra in that order.
     */
    public FailedLayoutBinding(ConsentInfo consentInfo, ModelMetadata modelMetadata) {
        this.variant = 7;
        this.holder = consentInfo;
        this.view = TensorBuffer.createFixedSize(modelMetadata.getShape(0), DataType.FLOAT32);
        this.group = TensorBuffer.createFixedSize(modelMetadata.getShape(1), DataType.FLOAT32);
        this.controller = TensorBuffer.createFixedSize(modelMetadata.getShape(2), DataType.FLOAT32);
        this.extra = TensorBuffer.createFixedSize(modelMetadata.getShape(3), DataType.FLOAT32);
    }

    /**
     * Builds the same four buffers as the two-argument constructor.
     */
    public FailedLayoutBinding(ConsentInfo consentInfo, ModelMetadata modelMetadata, int ignored) {
        this(consentInfo, modelMetadata);
        this.variant = 7;
    }

    /**
     * Variant 0 gives view a private Object that sendSessionAction synchronizes on, so sends
     * through one instance are serialized. holder stays null, so no session id extra is sent.
     */
    public FailedLayoutBinding(tabservice.ICustomTabsService customTabsService, ServiceCallbackSession serviceCallbackSession, ComponentName componentName) {
        this.variant = 0;
        this.view = new Object();
        this.group = customTabsService;
        this.controller = serviceCallbackSession;
        this.extra = componentName;
        this.holder = null;
    }

    /**
     * Variant 10 preloads holder with Defaults.EMPTY, which build passes as its last LaunchConfig
     * argument; every other slot stays null.
     */
    public FailedLayoutBinding(int variant) {
        this.variant = variant;
        if (variant == 10) {
            this.holder = defaults.Defaults.EMPTY;
        }
    }

    public FailedLayoutBinding(int variant, int ignored) {
        this.variant = variant;
    }

    public FailedLayoutBinding(LinearLayout linearLayout, View view, View view2, View view3, View view4, int variant) {
        this.variant = variant;
        this.view = linearLayout;
        this.group = view;
        this.controller = view2;
        this.extra = view3;
        this.holder = view4;
    }

    /**
     * Casts view, group, controller, extra and holder to Account, ClientSettings, String, String
     * and Defaults. A slot holding any other non-null type throws ClassCastException.
     */
    public final LaunchConfig build() {
        return new LaunchConfig((Account) this.view, (ClientSettings) this.group, (String) this.controller, (String) this.extra, (defaults.Defaults) this.holder);
    }

    /**
     * Stops the view's animation, has the parent end its transition of that view, then completes
     * the controller. The cancelled operation is logged only if the fragment logger allows level
     * 2. All four slots must hold the variant 1 types.
     */
    @Override // listeners.FragmentListener
    public final void cancel() {
        ((View) this.view).clearAnimation();
        ((ViewGroup) this.group).endViewTransition((View) this.view);
        ((AnimationController) this.controller).complete();
        if (FragmentLogger.isLoggable(2)) {
            Log.v("FragmentManager", "Animation from operation " + ((FragmentOperation) this.extra) + " has been cancelled.");
        }
    }

    /**
     * Every branch returns view cast to LinearLayout, so the result is the same whatever the
     * variant. It throws ClassCastException if view holds anything else.
     */
    public final LinearLayout getLayout() {
        switch (this.variant) {
            case 3:
                return (LinearLayout) this.view;
            case 4:
                return (LinearLayout) this.view;
            case 5:
                return (LinearLayout) this.view;
            default:
                return (LinearLayout) this.view;
        }
    }

    @Override
    public final void k(Object obj) {
    }

    /**
     * Inflates the layout with no parent and looks up four required children in order. On success,
     * the root goes in view, close_dialog in group, ok in controller, text in extra and title_text
     * in holder.
     */
    public static FailedLayoutBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.failed_layout, (ViewGroup) null, false);
        // i5 always holds the id of the lookup in progress. If close_dialog is found but ok is
        // not, i5 is still R.id.ok when the exception is built, so the message names ok.
        int i5 = R.id.close_dialog;
        ImageView imageView = (ImageView) com.bumptech.glide.EditorBinding.findChildViewById(inflate, R.id.close_dialog);
        if (imageView != null) {
            i5 = R.id.ok;
            ImageView imageView2 = (ImageView) com.bumptech.glide.EditorBinding.findChildViewById(inflate, R.id.ok);
            if (imageView2 != null) {
                i5 = R.id.text;
                TextView textView = (TextView) com.bumptech.glide.EditorBinding.findChildViewById(inflate, R.id.text);
                if (textView != null) {
                    i5 = R.id.title_text;
                    TextView textView2 = (TextView) com.bumptech.glide.EditorBinding.findChildViewById(inflate, R.id.title_text);
                    if (textView2 != null) {
                        return new FailedLayoutBinding((LinearLayout) inflate, imageView, imageView2, textView, textView2, 5);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into a
        // readable name for the exception text.
        String resourceName = inflate.getResources().getResourceName(i5);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends str and a bundle to the custom tabs service through binder transaction code 8, passing
     * the callback binder, then waits for the reply.
     */
    public final void sendSessionAction(String str) {
        Bundle bundle = new Bundle();
        PendingIntent pendingIntent = (PendingIntent) this.holder;
        // The session id extra is added only when holder holds a PendingIntent.
        if (pendingIntent != null) {
            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
        }
        synchronized (this.view) {
            // A RemoteException from transact or from readException ends the call quietly, and the
            // caller receives no result either way.
            try {
                tabservice.ICustomTabsService customTabsService = (tabservice.ICustomTabsService) this.group;
                tabservice.ICallback callback = (tabservice.ICallback) this.controller;
                tabservice.CustomTabsStub customTabsStub = (tabservice.CustomTabsStub) customTabsService;
                customTabsStub.getClass();
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The interface token goes first so the receiving side can check the
                    // descriptor before it reads the arguments.
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    obtain.writeString(str);
                    // Writing 1 before the bundle marks that a non-null Parcelable follows, which
                    // is the layout AIDL parcel code reads.
                    obtain.writeInt(1);
                    bundle.writeToParcel(obtain, 0);
                    if (!customTabsStub.remote.transact(8, obtain, obtain2, 0)) {
                        int defaultCode = tabservice.Constants.defaultValue;
                    }
                    // Rethrows any exception the service reported; the int result after it is read
                    // and discarded.
                    obtain2.readException();
                    obtain2.readInt();
                    // Both parcels are recycled on success, and also in the catch block before the
                    // throwable is rethrown.
                    obtain2.recycle();
                    obtain.recycle();
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            } catch (RemoteException unused) {
            }
        }
    }
}
