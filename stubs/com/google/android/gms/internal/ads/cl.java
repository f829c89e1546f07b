/* Stand-in for the Google Mobile Ads SDK's native ad asset source (not served on these machines).
 * It serves a plain placeholder ad: a headline, a body and a call to action; no media, price,
 * store, advertiser or star rating (-1 = none). w() destroys the ad. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class cl {
    public boolean destroyed;

    /** Headline. */
    public String o() throws RemoteException {
        return "Test ad";
    }

    /** Media content. */
    public Object h() throws RemoteException {
        return null;
    }

    /** Body. */
    public String u() throws RemoteException {
        return "A placeholder native ad.";
    }

    /** Call to action. */
    public String q() throws RemoteException {
        return "Open";
    }

    /** Price. */
    public String L() throws RemoteException {
        return null;
    }

    /** Store. */
    public String z() throws RemoteException {
        return null;
    }

    /** Star rating. */
    public double b() throws RemoteException {
        return -1.0d;
    }

    /** Advertiser. */
    public String n() throws RemoteException {
        return null;
    }

    /** Destroy. */
    public void w() throws RemoteException {
        this.destroyed = true;
    }
}
