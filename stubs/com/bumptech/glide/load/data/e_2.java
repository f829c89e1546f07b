/* Stand-in for Glide's data-fetcher interface under its shortened name (obfuscated internal). */
package com.bumptech.glide.load.data;

public interface e_2 {
}
