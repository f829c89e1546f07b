/*
 * Packs several unrelated roles into one class: the kind field selects the role, and the
 * constructor used decides what the first, second and third slots hold. The roles include a
 * consent value provider, a handler for "write" and "clear" storage messages, a call adapter and
 * executor provider, a reflective object constructor, a password-based zip entry decrypter, a
 * sorted set of three parallel lists, a named entry list printed by toString, and a model
 * flatbuffer reader that also loads the model's metadata and attached archive. Each interface
 * method casts the slots to the types its own constructor stored. Calling it on an instance built
 * for another role can fail with ClassCastException or NullPointerException. The decryption key
 * state lives in third and changes with every byte decrypted.
 */
package app.messaging;

import org.tensorflow.lite.support.common.internal.SupportPreconditions;
import com.google.gson.internal.UnsafeAllocator;
import common.StorageKeys;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.vh;

import java.io.EOFException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.zip.ZipException;

import org.json.JSONArray;
import org.json.JSONObject;

import consent.ConsentComponent;
import consent.HandleProvider;
import consent.InstanceProvider;

public final class MultiHolder implements execution.ExecutorProvider, consent.ActionHandler, consent.ValueProvider, com.google.gson.internal.ObjectConstructor, net.lingala.zip4j.crypto.Decrypter, calls.ResponseAdapter {

    // Selects which role this instance plays; the three slots below are used differently per kind.
    public int kind;

    public Object second;

    public Object third;

    public Object first;

    /**
     * Kind 9. second and third start as the same head node built by the two-int constructor, and
     * that node's third (next link) is null. So toString on a fresh instance returns
     * "RunConfig{}", and entries hang off the head's third.
     */
    public MultiHolder() {
        this.kind = 9;
        this.third = this.second = new MultiHolder(8, 0);
        this.first = "RunConfig";
    }

    /**
     * Kind 14 gets two empty lists and a null third. Kind 15 gets the default string pool, an
     * empty list, and a random UUID string in second. Every other kind gets three empty lists,
     * which is the layout insert expects.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        if (kind != 14) {
            if (kind != 15) {
                this.first = new ArrayList();
                this.second = new ArrayList();
                this.third = new ArrayList();
                return;
            }
            this.kind = 15;
            this.third = pool.StringPool.DEFAULT;
            this.first = new ArrayList();
            this.second = encoding.Strings.of(UUID.randomUUID().toString());
            return;
        }
        this.kind = 14;
        this.first = new ArrayList();
        this.second = new ArrayList();
        this.third = null;
    }

    /**
     * Sets only kind and leaves all three slots null; the default constructor uses this to make
     * its empty list head.
     */
    public MultiHolder(int kind, int variant) {
        this.kind = kind;
    }

    /**
     * Kind 1 stores the three arguments in first, second, third order.
     */
    public MultiHolder(vh adsHandle, Context context, Uri uri) {
        this.kind = 1;
        this.first = adsHandle;
        this.second = context;
        this.third = uri;
    }

    /**
     * Parameters map to slots out of order: the first argument goes to third, the second to first,
     * and the third to second.
     */
    public MultiHolder(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Unlike the four-argument form, the arguments land in first, second, third order.
     */
    public MultiHolder(Object first, Object second, Object third, int kind, int variant) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Resolves the three providers on every call, in first, second, third order, and returns a new
     * ConsentComponent built from their results. second is read through HandleProvider to get the
     * service handle.
     */
    @Override // consent.ValueProvider
    public Object get() {
        consent.WrittenValues writtenValues = (consent.WrittenValues) ((InstanceProvider) this.first).get();
        support.ServiceHandle handle = ((HandleProvider) (InstanceProvider) this.second).get();
        return new ConsentComponent(writtenValues, handle, (consent.ConsentSettings) ((InstanceProvider) this.third).get());
    }

    /**
     * TransportRuntime must be initialized before getInstance is called. first stays null unless
     * "json" is among the destination encodings. second is always set. Both senders are wrapped
     * lazily, so neither is built until first used.
     */
    public MultiHolder(Context context, reporting.ReportOptions options) {
        // third keeps the options, and one factory feeds both lazy senders; the two suppliers
        // differ only in their first argument.
        this.kind = 10;
        this.third = options;
        destinations.Destination destination = destinations.Destination.INSTANCE;
        com.google.android.datatransport.runtime.TransportRuntime.initialize(context);
        com.google.android.datatransport.TransportFactory factory = com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory(destination);
        if (destinations.Destination.ENCODINGS.contains(com.google.android.datatransport.Encoding.of("json"))) {
            this.first = new lazy.LazyValue(new reporting.SenderSupplier(0, factory));
        }
        this.second = new lazy.LazyValue(new reporting.SenderSupplier(1, factory));
    }

    /**
     * Kind 3 puts the name in third, the handler in first and the sink in second.
     */
    public MultiHolder(String name, handlers.RequestHandler handler, events.EventSink sink) {
        this.kind = 3;
        this.third = name;
        this.first = handler;
        this.second = sink;
    }

    /**
     * If second holds an executor, the call is wrapped in an ExecutorCall over that executor; if
     * second is null, the same call object comes back unwrapped.
     */
    @Override // calls.ResponseAdapter
    public Object adapt(calls.RemoteCall call) {
        Executor executor = (Executor) this.second;
        return executor != null ? new calls.ExecutorCall(executor, call) : call;
    }

    @Override // calls.ResponseAdapter
    public Type responseType() {
        // Returns whatever Type the constructor stored in first, or null if first was never set.
        return (Type) this.first;
    }

    /**
     * Kind 12 stores the Gson type token in third and the target class in second, then picks an
     * allocation strategy for construct. It tries sun.misc.Unsafe.allocateInstance first, then
     * ObjectStreamClass's hidden newInstance, then ObjectInputStream's hidden newInstance, and
     * finally a fallback. Each step is tried only when reflective lookup of the one before throws.
     */
    public MultiHolder(com.google.gson.reflect.TypeToken typeInfo, Class type) {
        UnsafeAllocator instantiator;
        this.kind = 12;
        this.third = typeInfo;
        this.second = type;
        try {
            // Any failure in this block, such as the class being absent or access being refused,
            // drops to the next strategy.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field declaredField = unsafeClass.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            instantiator = new instantiation.UnsafeInstantiator(declaredField.get(null), unsafeClass.getMethod("allocateInstance", Class.class));
        } catch (Exception e) {
            try {
                Method constructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                constructorIdMethod.setAccessible(true);
                // The constructor id is looked up once, for Object, and reused for every instance
                // this strategy creates.
                int constructorId = ((Integer) constructorIdMethod.invoke(null, Object.class)).intValue();
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                newInstanceMethod.setAccessible(true);
                instantiator = new instantiation.StreamClassInstantiator(constructorId, newInstanceMethod);
            } catch (Exception e1) {
                try {
                    Method streamNewInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    streamNewInstance.setAccessible(true);
                    instantiator = new instantiation.StreamInstantiator(streamNewInstance);
                } catch (Exception e2) {
                    // Reached only when all three reflective lookups have thrown.
                    instantiator = new com.google.android.gms.internal.mlkit_vision_mediapipe.w_2();
                }
            }
        }
        this.first = instantiator;
    }

    /**
     * Recognises only "write" and "clear"; any other name returns false and leaves storage
     * untouched. Both known actions return true even when arguments are bad or some keys fail.
     * first must hold an Application.
     */
    @Override // consent.ActionHandler
    public boolean handleAction(String method, JSONObject args) {
        int action;
        // Each case is matched by hash code first and then confirmed with equals, so another
        // string with the same hash still ends up as -1.
        switch (method.hashCode()) {
            case 94746189:
                if (method.equals("clear")) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            case 113399775:
                if (method.equals("write")) {
                    action = 0;
                    break;
                }
                action = -1;
                break;
            default:
                action = -1;
                break;
        }
        Object context = this.first;
        if (action != 0) {
            if (action != 1) {
                return false;
            }
            // A missing or empty "keys" array only logs; nothing is removed.
            JSONArray keys = args.optJSONArray("keys");
            if (keys == null || keys.length() == 0) {
                StringBuilder sb = new StringBuilder("Action[clear]: wrong args.");
                sb.append(args.toString());
                Log.d("UserMessagingPlatform", sb.toString());
            } else {
                // The set drops duplicate keys so each is removed once, and empty strings are
                // logged and skipped.
                HashSet hashSet = new HashSet();
                for (int index = 0; index < keys.length(); index++) {
                    String key = keys.optString(index);
                    if (TextUtils.isEmpty(key)) {
                        StringBuilder sb2 = new StringBuilder("Action[clear]: empty key at index: ");
                        sb2.append(index);
                        Log.d("UserMessagingPlatform", sb2.toString());
                    } else {
                        hashSet.add(key);
                    }
                }
                Application application = (Application) context;
                consent.PreferenceStore store = new consent.PreferenceStore(application);
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // Each key resolves to an editor name in first and an entry name in second; a
                    // key that cannot be resolved is logged and skipped.
                    consent.PreferenceStore location = StorageKeys.resolve(application, key);
                    if (location == null) {
                        StringBuilder sb3 = new StringBuilder("clearKeys: unable to process key: ");
                        sb3.append(key);
                        Log.d("UserMessagingPlatform", sb3.toString());
                    } else {
                        store.editor((String) location.first).remove((String) location.second);
                    }
                }
                // Removals are applied once, after every key has been handled.
                store.apply();
            }
            return true;
        }
        // Write path: each entry in args is resolved to a storage location and stored according to
        // its Java type.
        Application application2 = (Application) context;
        consent.PreferenceStore store2 = new consent.PreferenceStore(application2);
        Iterator<String> keyIterator = args.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            Object value = args.opt(key);
            StringBuilder sb4 = new StringBuilder("Writing to storage: [");
            sb4.append(key);
            sb4.append("] ");
            sb4.append(value);
            Log.d("UserMessagingPlatform", sb4.toString());
            consent.PreferenceStore location = StorageKeys.resolve((Context) store2.first, key);
            int written = 0;
            if (location != null) {
                SharedPreferences.Editor editor = store2.editor((String) location.first);
                // A Double is narrowed to float, so 0.1 is stored as 0.1f and may not read back
                // equal. Values of other types, such as nested objects, arrays or JSON null, leave
                // written at 0 and are only logged.
                if (value instanceof Integer) {
                    editor.putInt((String) location.second, ((Integer) value).intValue());
                    written = 1;
                } else if (value instanceof Long) {
                    editor.putLong((String) location.second, ((Long) value).longValue());
                    written = 1;
                } else if (value instanceof Double) {
                    editor.putFloat((String) location.second, (float) ((Double) value).doubleValue());
                    written = 1;
                } else if (value instanceof Float) {
                    editor.putFloat((String) location.second, ((Float) value).floatValue());
                    written = 1;
                } else if (value instanceof Boolean) {
                    editor.putBoolean((String) location.second, ((Boolean) value).booleanValue());
                    written = 1;
                } else if (value instanceof String) {
                    editor.putString((String) location.second, (String) value);
                    written = 1;
                }
            }
            // Only keys that were stored are added to the WrittenValues set.
            if (written != 0) {
                ((consent.WrittenValues) this.second).keys.add(key);
            } else {
                StringBuilder sb5 = new StringBuilder("Failed writing key: ");
                sb5.append(key);
                Log.d("UserMessagingPlatform", sb5.toString());
            }
        }
        // The set as it now stands is saved under "written_values" before the store's own edits
        // are applied.
        consent.WrittenValues writtenValues = (consent.WrittenValues) this.second;
        writtenValues.preferences.edit().putStringSet("written_values", writtenValues.keys).apply();
        store2.apply();
        return true;
    }

    /**
     * Kind 11 puts empty lists in first and second and the owner in third. Because third is not a
     * list, insert does not apply to this layout.
     */
    public MultiHolder(owners.Owner owner) {
        this.kind = 11;
        this.first = new ArrayList();
        this.second = new ArrayList();
        this.third = owner;
    }

    // Inserts the name keeping the lists ordered by primary, then secondary value.
    public void insert(String name, double primary, double secondary) {
        // Scans from the front for the first entry that sorts after the new one, so a new entry
        // goes after any existing equal entries. Example: primaries [1.0, 2.0] with secondaries
        // [5.0, 3.0]. Inserting (2.0, 1.0) passes index 0 and stops at index 1 because 1.0 < 3.0.
        // A NaN never compares less, so it lands at the end.
        int index = 0;
        while (true) {
            if (index >= ((List) this.first).size()) {
                break;
            }
            // third holds the primaries and second the secondaries, parallel to the names in
            // first. All three lists must keep equal length.
            double existingPrimary = ((Double) ((List) this.third).get(index)).doubleValue();
            double existingSecondary = ((Double) ((List) this.second).get(index)).doubleValue();
            if (primary < existingPrimary || (existingPrimary == primary && secondary < existingSecondary)) {
                break;
            } else {
                index++;
            }
        }
        ((List) this.first).add(index, name);
        ((List) this.third).add(index, Double.valueOf(primary));
        ((List) this.second).add(index, Double.valueOf(secondary));
    }

    @Override // execution.ExecutorProvider
    public Executor getExecutor() {
        // Returns the executor stored in third, or null when third is null.
        return (Executor) this.third;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        try {
            return ((UnsafeAllocator) this.first).newInstance((Class) this.second);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + ((Class) this.second) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override // net.lingala.zip4j.crypto.Decrypter
    public int decryptData(byte[] data, int start, int length) throws net.lingala.zip4j.exception.ZipException {
        // Negative start or length is rejected up front. An index past the end of data fails
        // inside the loop and is rethrown as ZipException.
        if (start < 0 || length < 0) {
            throw new net.lingala.zip4j.exception.ZipException("one of the input parameters were null in standard decrpyt data");
        }
        int index = start;
        while (index < start + length) {
            try {
                int value = data[index] & 255;
                cipher.CipherKeys cipherKeys = (cipher.CipherKeys) this.third;
                // The key byte is bits 8 to 15 of temp * (temp ^ 1). Example: with keys[2] = 0,
                // temp = 2, 2 * 3 = 6, and 6 >>> 8 = 0, so that byte passes through unchanged.
                int temp = cipherKeys.keys[2] | 2;
                byte decrypted = (byte) ((value ^ (byte) (temp * (temp ^ 1) >>> 8)) & 255);
                cipherKeys.update(decrypted);
                data[index] = decrypted;
                index++;
            } catch (Exception e) {
                throw new net.lingala.zip4j.exception.ZipException(e);
            }
        }
        return length;
    }

    /**
     * Kind 13 prepares decryption for one entry: first keeps the header, third the key state, and
     * second four bytes filled from the header's CRC. A null header throws before any other work,
     * and an empty or null password throws before any key work, so only an instance whose
     * constructor returned can decrypt.
     */
    public MultiHolder(headers.EntryHeader header, byte[] encryptionHeader) throws net.lingala.zip4j.exception.ZipException {
        this.kind = 13;
        this.second = new byte[4];
        if (header == null) {
            throw new net.lingala.zip4j.exception.ZipException("one of more of the input parameters were null in StandardDecryptor");
        }
        this.first = header;
        cipher.CipherKeys cipherKeys = new cipher.CipherKeys();
        this.third = cipherKeys;
        headers.EntryHeader storedHeader = (headers.EntryHeader) this.first;
        byte[] crc = storedHeader.crc;
        byte[] crcBytes = (byte[]) this.second;
        crcBytes[3] = (byte) (crc[3] & 255);
        byte crcByte = crc[3];
        byte crcByte2 = crcBytes[2] = (byte) (crcByte >> 8 & 255);
        byte crcByte1 = crcBytes[1] = (byte) (crcByte >> 16 & 255);
        byte crcByte0 = (byte) (crcByte >> 24 & 255);
        crcBytes[0] = crcByte0;
        if (crcByte2 > 0 || crcByte1 > 0 || crcByte0 > 0) {
            throw new IllegalStateException("Invalid CRC in File Header");
        }
        char[] password = storedHeader.password;
        if (password == null || password.length <= 0) {
            throw new net.lingala.zip4j.exception.ZipException("Wrong password!", net.lingala.zip4j.exception.ZipException.Type.WRONG_PASSWORD);
        }
        // Seed the keys, mix in the password, then feed the 12-byte encryption header.
        int[] keyArray = cipherKeys.keys;
        keyArray[0] = 305419896;
        keyArray[1] = 591751049;
        keyArray[2] = 878082192;
        // Only the low 8 bits of each password char reach the keys, so char 321 feeds the same
        // byte as 'A' (65).
        for (char character : password) {
            cipherKeys.update((byte) (character & 255));
        }
        // encryptionHeader must hold at least 12 bytes. A shorter array fails inside the loop, and
        // the error is wrapped in ZipException.
        try {
            byte headerByte = encryptionHeader[0];
            int count = 0;
            while (count < 12) {
                cipher.CipherKeys currentKeys = (cipher.CipherKeys) this.third;
                int temp = currentKeys.keys[2] | 2;
                // Each header byte is decrypted with the current key byte, and the result updates
                // the keys, leaving them ready for the entry's data.
                currentKeys.update((byte) ((byte) (temp * (temp ^ 1) >>> 8) ^ headerByte));
                // Incrementing before the check stops a thirteenth read once the twelfth byte has
                // been used.
                if (++count != 12) {
                    headerByte = encryptionHeader[count];
                }
            }
        } catch (Exception e) {
            throw new net.lingala.zip4j.exception.ZipException(e);
        }
    }

    /**
     * Builds the same layout as the kind-14 branch of the one-int constructor.
     */
    public MultiHolder(Object marker) {
        this.kind = 14;
        this.first = new ArrayList();
        this.second = new ArrayList();
        this.third = null;
    }

    /**
     * Like the kind-15 branch of the one-int constructor, but second encodes the given value
     * instead of a random UUID.
     */
    public MultiHolder(String value) {
        this.kind = 15;
        this.third = pool.StringPool.DEFAULT;
        this.first = new ArrayList();
        this.second = encoding.Strings.of(value);
    }

    @Override
    public String toString() {
        // Only kind 9 gets a custom form, "RunConfig{name=value, ...}"; every other kind uses
        // Object's default.
        switch (this.kind) {
            case 9:
                // Entries form a linked list: first = name, second = value, third = next entry.
                MultiHolder node = (MultiHolder) ((MultiHolder) this.second).third;
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.first);
                sb.append('{');
                String separator = "";
                while (node != null) {
                    Object value = node.second;
                    sb.append(separator);
                    String name = (String) node.first;
                    // An entry with a null name prints its value alone, with no "=".
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    // An array is wrapped in a one-element Object array so primitive arrays format
                    // too, and then the outer brackets are cut. An int array {1, 2} gives "[[1,
                    // 2]]" and prints as "[1, 2]".
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        String deepString = Arrays.deepToString(new Object[]{value});
                        sb.append((CharSequence) deepString, 1, deepString.length() - 1);
                    }
                    node = (MultiHolder) node.third;
                    // The separator is empty only before the first entry.
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    // Kind 17 parses the model flatbuffer; any other kind wraps that model with its metadata and attached archive.
    public MultiHolder(int kind, MappedByteBuffer buffer) throws EOFException {
        // For any kind other than 17, first holds the kind-17 parse of the same buffer, second the
        // parsed metadata or null, and third the attached archive or null.
        this.kind = kind;
        if (kind != 17) {
            MultiHolder modelInfo = new MultiHolder(17, buffer);
            this.first = modelInfo;
            int metadataCount = ((app.table.BufferTable) modelInfo.third).metadataCount();
            archive.ZipArchive zipArchive = null;
            ByteBuffer metadataBuffer;
            search: {
                // Searches the metadata vector (field offset 16) for the first entry named
                // "TFLITE_METADATA". That entry's field 6 is an index into the buffers vector
                // (field 12), and that buffer's field 4 is the byte vector holding the metadata.
                if (metadataCount != 0) {
                    for (int index = 0; index < ((app.table.BufferTable) modelInfo.third).metadataCount(); index++) {
                        app.table.BufferTable model = (app.table.BufferTable) modelInfo.third;
                        app.table.BufferTable entry = new app.table.BufferTable(1);
                        int metadataOffset = model.offset(16);
                        if (metadataOffset != 0) {
                            entry.readSlot(model.indirect(index * 4 + model.vector(metadataOffset)), (ByteBuffer) model.buffer);
                        } else {
                            entry = null;
                        }
                        int nameOffset = entry.offset(4);
                        if ("TFLITE_METADATA".equals(nameOffset != 0 ? entry.string(nameOffset + entry.position) : null)) {
                            int bufferIndexOffset = entry.offset(6);
                            // Read as an unsigned 32-bit value; an absent field gives index 0.
                            long bufferIndex = bufferIndexOffset != 0 ? ((ByteBuffer) entry.buffer).getInt(bufferIndexOffset + entry.position) & 0xffffffffL : 0L;
                            app.table.BufferTable modelTable = (app.table.BufferTable) modelInfo.third;
                            int bufferPosition = (int) bufferIndex;
                            app.table.BufferTable bufferTable = new app.table.BufferTable(0);
                            int buffersOffset = modelTable.offset(12);
                            if (buffersOffset != 0) {
                                bufferTable.readSlot(modelTable.indirect(bufferPosition * 4 + modelTable.vector(buffersOffset)), (ByteBuffer) modelTable.buffer);
                            } else {
                                bufferTable = null;
                            }
                            int dataOffset = bufferTable.offset(4);
                            // A matching entry whose buffer has no data ends the search with no
                            // metadata.
                            if (dataOffset == 0) {
                                break;
                            }
                            // A duplicate is narrowed to the data range so the caller's buffer
                            // keeps its own position and limit.
                            metadataBuffer = ((ByteBuffer) bufferTable.buffer).duplicate().order(ByteOrder.LITTLE_ENDIAN);
                            int start = bufferTable.vector(dataOffset);
                            ((Buffer) metadataBuffer).position(start);
                            ((Buffer) metadataBuffer).limit(bufferTable.vectorLength(dataOffset) * 1 + start);
                            break search;
                        }
                    }
                }
                metadataBuffer = null;
            }
            if (metadataBuffer != null) {
                metadata.MetadataInfo info = new metadata.MetadataInfo(metadataBuffer);
                this.second = info;
                String minVersion = (String) info.minParserVersion;
                int compatible;
                // Versions are compared part by part as integers, with the shorter one padded with
                // zeros. "1.2" against "1.2.1" compares 1=1, 2=2, then 0<1, and passes. "1.10"
                // beats 2 at the second part and counts as newer. A non-numeric part throws
                // NumberFormatException out of the constructor, and a missing minimum version
                // counts as compatible.
                if (minVersion != null) {
                    String[] required = minVersion.split("\\.", 0);
                    String[] current = "1.2.1".split("\\.", 0);
                    int max = Math.max(required.length, current.length);
                    int part = 0;
                    int comparison;
                    while (true) {
                        if (part >= max) {
                            comparison = 0;
                            break;
                        }
                        comparison = Integer.valueOf(part < required.length ? Integer.parseInt(required[part]) : 0)
                                .compareTo(Integer.valueOf(part < current.length ? Integer.parseInt(current[part]) : 0));
                        if (comparison != 0) {
                            break;
                        }
                        part++;
                    }
                    if (comparison > 0) {
                        compatible = 0;
                    } else {
                        compatible = 1;
                    }
                } else {
                    compatible = 1;
                }
                // A newer schema only prints a warning to standard error; parsing continues.
                if (compatible == 0) {
                    System.err.printf("<Warning> Some fields in the metadata belong to a future schema. The minimum parser version required is %s, but the version of the current metadata parser is %s",
                            (String) ((metadata.MetadataInfo) this.second).minParserVersion, "1.2.1");
                }
                // The model's input and output tensor counts must equal the counts recorded in the
                // metadata, or checkArgument throws.
                SupportPreconditions.checkArgument(((List) ((MultiHolder) this.first).first).size() == ((List) ((metadata.MetadataInfo) this.second).inputs).size(),
                        String.format("The number of input tensors in the model is %d. The number of input tensors that recorded in the metadata is %d. These two values does not match.",
                        Integer.valueOf(((List) ((MultiHolder) this.first).first).size()),
                        Integer.valueOf(((List) ((metadata.MetadataInfo) this.second).inputs).size())));
                SupportPreconditions.checkArgument(((List) ((MultiHolder) this.first).second).size() == ((List) ((metadata.MetadataInfo) this.second).outputs).size(),
                        String.format("The number of output tensors in the model is %d. The number of output tensors that recorded in the metadata is %d. These two values does not match.",
                        Integer.valueOf(((List) ((MultiHolder) this.first).second).size()),
                        Integer.valueOf(((List) ((metadata.MetadataInfo) this.second).outputs).size())));
            } else {
                this.second = null;
            }
            // The whole buffer is also tried as a zip archive. A ZipException means there is no
            // archive and third stays null.
            try {
                zipArchive = archive.ZipArchive.open(new archive.BufferChannel(buffer));
            } catch (ZipException e) {
                // not a zip archive; leave it unset
            }
            this.third = zipArchive;
            return;
        }
        if (buffer == null) {
            throw new NullPointerException("Model flatbuffer cannot be null.");
        }
        // A buffer without the expected identifier is rejected before any offsets are read.
        SupportPreconditions.checkArgument(app.table.BufferTable.hasIdentifier(buffer, "TFL3"),
                "The identifier of the model is invalid. The buffer may not be a valid TFLite model flatbuffer.");
        app.table.BufferTable model = new app.table.BufferTable(2);
        // Sets little-endian order on the caller's buffer itself. The root table sits at the
        // buffer's position plus the int read there.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int rootOffset = buffer.getInt(buffer.position());
        model.readSlot(buffer.position() + rootOffset, buffer);
        this.third = model;
        int subgraphsOffset = model.offset(8);
        // A model whose subgraph vector is empty or absent is rejected.
        SupportPreconditions.checkArgument((subgraphsOffset != 0 ? model.vectorLength(subgraphsOffset) : 0) > 0, "The model does not contain any subgraph.");
        // Inputs come from field 6 of the table returned by getChildAt8, and outputs from field 8.
        // Each vector entry is an int passed to getElementAt, and a missing field gives an empty
        // list.
        app.table.BufferTable inputSubgraph = ((app.table.BufferTable) this.third).getChildAt8();
        int inputsOffset = inputSubgraph.offset(6);
        int inputCount;
        if (inputsOffset != 0) {
            inputCount = inputSubgraph.vectorLength(inputsOffset);
        } else {
            inputCount = 0;
        }
        ArrayList inputs = new ArrayList<>(inputCount);
        for (int index = 0; index < inputCount; index++) {
            int offset = inputSubgraph.offset(6);
            inputs.add(inputSubgraph.getElementAt(offset != 0 ? ((ByteBuffer) inputSubgraph.buffer).getInt(index * 4 + inputSubgraph.vector(offset)) : 0));
        }
        // first and second become read-only lists of inputs and outputs, while third keeps the
        // model table.
        this.first = Collections.unmodifiableList(inputs);
        app.table.BufferTable outputSubgraph = ((app.table.BufferTable) this.third).getChildAt8();
        int outputsOffset = outputSubgraph.offset(8);
        int outputCount;
        if (outputsOffset != 0) {
            outputCount = outputSubgraph.vectorLength(outputsOffset);
        } else {
            outputCount = 0;
        }
        ArrayList outputs = new ArrayList<>(outputCount);
        for (int index = 0; index < outputCount; index++) {
            int offset = outputSubgraph.offset(8);
            outputs.add(outputSubgraph.getElementAt(offset != 0 ? ((ByteBuffer) outputSubgraph.buffer).getInt(index * 4 + outputSubgraph.vector(offset)) : 0));
        }
        this.second = Collections.unmodifiableList(outputs);
    }
}
