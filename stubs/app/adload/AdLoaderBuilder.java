/* Stand-in for the Google Mobile Ads SDK's AdLoader.Builder (not served on these machines): service
 * collects the native-ad listeners, the options and the ad listener; build() gives the loader. */
package app.adload;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.nj;

import java.util.ArrayList;

import app.adclient.AdListenerAdapter;

public final class AdLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final Service service = new Service();

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(this.adUnitId, new ArrayList<>(this.service.nativeListeners));
    }

    public static final class Service {
        public final ArrayList<fl> nativeListeners = new ArrayList<>();
        public nj nativeOptions;
        public AdListenerAdapter adListener;

        public void addNativeListener(fl listener) throws RemoteException {
            this.nativeListeners.add(listener);
        }

        public void setNativeOptions(nj options) throws RemoteException {
            this.nativeOptions = options;
        }

        public void setAdListener(AdListenerAdapter listener) throws RemoteException {
            this.adListener = listener;
        }
    }
}
