// Stand-in for play-services-base's Status (not served).
package com.google.android.gms.common.api;

public final class Status {
    public int code;
}
