// Stand-in for a Google Mobile Ads SDK internal file filter (not served): accepts names matching the pattern.
package com.google.android.gms.internal.ads;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class f31 implements FilenameFilter {
    private final Pattern pattern;

    public f31(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File dir, String name) {
        return pattern.matcher(name).matches();
    }
}
