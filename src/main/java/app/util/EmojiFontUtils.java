/*
 * Helpers for emoji fonts: finding a font provider, reading the platform's emoji consistency set,
 * and locating emoji metadata inside a font file. createDefaultConfig asks the package manager for
 * providers of the load-emoji-font action and takes the first one from a system app. It then turns
 * that provider into a FontRequest wrapped in an EmojiFontConfig, or returns null. readMetadata
 * walks the font's table directory to the meta table, then to the emoji data map inside it, and
 * returns a MetadataList rooted there.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.util.Log;

import app.common.Checks;
import app.dispatch.TaggedHolder;
import app.emoji.EmojiFontConfig;
import app.emoji.FontTableReader;
import app.emoji.metadata.MetadataList;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiFontUtils {
   public static EmojiFontConfig createDefaultConfig(Context context) {
      TaggedHolder holder = new TaggedHolder();
      PackageManager packageManager = context.getPackageManager();
      Checks.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
      // The query helper is read from the holder's value field, so provider lookups go through
      // whatever ProviderQueryHelper that TaggedHolder carries.
      ProviderQueryHelper helper = (ProviderQueryHelper) holder.value;
      Iterator iterator = helper.queryProviders(packageManager, new Intent("androidx.content.action.LOAD_EMOJI_FONT")).iterator();

      // Use the first provider that belongs to a system app.
      ProviderInfo providerInfo = null;
      while (iterator.hasNext()) {
         ProviderInfo candidate = helper.getProviderInfo((ResolveInfo) iterator.next());
         if (candidate != null) {
            ApplicationInfo applicationInfo = candidate.applicationInfo;
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
               providerInfo = candidate;
               break;
            }
         }
      }

      androidx.core.provider.FontRequest fontRequest;
      if (providerInfo != null) {
         try {
            // A NameNotFoundException is logged and treated like having no provider, so the method
            // returns null instead of throwing.
            fontRequest = holder.createFontRequest(providerInfo, packageManager);
         } catch (PackageManager.NameNotFoundException e) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            fontRequest = null;
         }
      } else {
         fontRequest = null;
      }

      // Null means no system provider produced a FontRequest, and callers must handle that case.
      return fontRequest != null ? new EmojiFontConfig(context, fontRequest) : null;
   }

   /**
    * Calls getEmojiConsistencySet reflectively so the code runs where the class is missing. A
    * missing class or method, or any Throwable, all produce an empty set.
    */
   public static Set getConsistencySet() {
      try {
         Class emojiConsistency = Class.forName("android.text.EmojiConsistency");
         Method method = emojiConsistency.getMethod("getEmojiConsistencySet");
         Object result = method.invoke(null);
         if (result == null) {
            return Collections.emptySet();
         } else {
            Set set = (Set) result;
            Iterator iterator = set.iterator();

            // A single element that is not an int[] discards the whole set, so callers get either
            // only int[] elements or nothing.
            while (iterator.hasNext()) {
               if (!(iterator.next() instanceof int[])) {
                  set = Collections.emptySet();
                  break;
               }
            }

            return set;
         }
      } catch (Throwable e) {
         return Collections.emptySet();
      }
   }

   public static MetadataList readMetadata(MappedByteBuffer source) throws IOException {
      // Works on a duplicate so that moving its position and later switching it to little-endian
      // leave the source buffer's position and order alone.
      ByteBuffer buffer = source.duplicate();
      FontTableReader reader = new FontTableReader(buffer);
      // Skips the 4-byte sfnt version, then reads the table count as an unsigned 16-bit value. Any
      // count above 100 is rejected.
      reader.skip(4);
      int tableCount = buffer.getShort() & 0xffff;
      if (tableCount > 100) {
         throw new IOException("Cannot read metadata.");
      }
      // Skips searchRange, entrySelector and rangeShift, two bytes each, to reach the table
      // records.
      reader.skip(6);

      ByteBuffer readerBuffer = reader.buffer;
      long metaOffset = -1L;
      // Each 16-byte table record holds a tag, a checksum (skipped), an offset (read as unsigned)
      // and a length (skipped). The loop stops at the first match.
      for (int i = 0; i < tableCount; i++) {
         int tag = readerBuffer.getInt();
         reader.skip(4);
         long offset = reader.readUnsignedInt();
         reader.skip(4);
         // 'meta' table tag
         if (1835365473 == tag) {
            metaOffset = offset;
            break;
         }
      }

      if (metaOffset != -1L) {
         // skip moves relative to the current position, so the distance to the meta table is its
         // absolute offset minus buffer.position().
         reader.skip((int) (metaOffset - buffer.position()));
         // Passes the meta header's version, flags and reserved words, 12 bytes in all, then reads
         // the number of data maps.
         reader.skip(12);
         long mapCount = reader.readUnsignedInt();

         // Each data map holds a tag, a data offset and a length. Only the offset is kept, and it
         // is relative to the start of the meta table.
         for (int i = 0; i < mapCount; i++) {
            int tag = readerBuffer.getInt();
            long dataOffset = reader.readUnsignedInt();
            reader.readUnsignedInt();
            // 'Emji' or 'emji' data tag
            if (1164798569 != tag && 1701669481 != tag) {
               continue;
            }

            ((Buffer) buffer).position((int) (dataOffset + metaOffset));
            MetadataList metadataList = new MetadataList();
            // Emoji metadata is read little-endian, unlike the big-endian font tables. The int at
            // the data start is the offset to the root, added to the current position.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            int rootOffset = buffer.getInt(buffer.position());
            metadataList.init(buffer.position() + rootOffset, buffer);
            return metadataList;
         }
      }

      // Reached both when the font has no meta table and when none of its data maps carries an
      // emoji tag.
      throw new IOException("Cannot read metadata.");
   }
}
