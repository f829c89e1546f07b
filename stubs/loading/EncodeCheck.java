// Stand-in for Glide's DiskCacheStrategy as the decompiled Glide internals name it.
package loading;

import com.bumptech.glide.load.DataSource;

public abstract class EncodeCheck {
    public abstract boolean isDataCacheable(DataSource dataSource);
}
