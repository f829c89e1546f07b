/*
 * Holds four untyped fields whose meaning depends on which constructor built the object, and each
 * method casts them back to the types that constructor stored. The ZipSource constructor backs
 * readInt, readShort and skip. The Context constructor, reached through getInstance, backs
 * registerInstallation and fetchInstallationId, which share the token kept in state. The
 * four-argument constructor backs get and bind, the emoji constructor fills a character table and
 * a trie, and the int constructor only preallocates containers. A method called on an instance
 * built for a different role fails on its casts.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TaggedHolder;
import archive.ZipSource;
import com.mitero.manmuscleeditorslimbody.R;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import app.flatbuffer.FlatBufferReader;
import javax.inject.Provider;
import model.ModelMetadata;

import java.io.EOFException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class BinaryReader implements Factory {

    /**
     * Created lazily by getInstance, so the Context from the first call is the one kept and later
     * contexts are ignored.
     */
    public static BinaryReader instance;

    public Object buffer;
    public Object scratch;
    public Object source;
    public Object state;

    /**
     * kind 2 fills three object pools of 256 and a 32-slot variable array, kind 4 fills two maps
     * and two sparse arrays, and kind 8 sets state to an empty list; any other value leaves all
     * four fields null.
     */
    public BinaryReader(int kind) {
        if(kind != 2) {
            if (kind != 4) {
                if (kind != 8) {
                    return;
                }
                this.state = Collections.emptyList();
                return;
            }
            this.source = new androidx.collection.ArrayMap();
            this.buffer = new SparseArray();
            this.scratch = new androidx.collection.LongSparseArray();
            this.state = new androidx.collection.ArrayMap();
            return;
        }
        this.source = new solver.ObjectPool(256, 0);
        this.buffer = new solver.ObjectPool(256, 0);
        this.scratch = new solver.ObjectPool(256, 0);
        this.state = new solver.SolverVariable[32];
    }

    /**
     * Inflates the sticker cell without attaching it and requires both image children. id tracks
     * the lookup in progress, so the exception names the first view that is missing. The result
     * holds the root layout in source and buffer, the sticker image in scratch and the background
     * image in state.
     */
    public static BinaryReader bind(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View root = layoutInflater.inflate(R.layout.sticker_cell, recyclerView, false);
        RelativeLayout relativeLayout = (RelativeLayout) root;
        int id = R.id.sticker_img;
        ImageView stickerImg = (ImageView) com.bumptech.glide.EditorBinding.findChildViewById(root, R.id.sticker_img);
        if (stickerImg != null) {
            id = R.id.stickerbgiv;
            ImageView stickerbgiv = (ImageView) com.bumptech.glide.EditorBinding.findChildViewById(root, R.id.stickerbgiv);
            if (stickerbgiv != null) {
                return new BinaryReader(relativeLayout, relativeLayout, stickerImg, stickerbgiv);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /**
     * Synchronized so concurrent first calls build only one instance, and it is always built with
     * the default installation config.
     */
    public static synchronized BinaryReader getInstance(Context context) {
        if (BinaryReader.instance == null) {
            BinaryReader.instance = new BinaryReader(context, InstallationConfigs.DEFAULT);
        }
        return BinaryReader.instance;
    }

    /**
     * Rewinds the 4-byte scratch buffer, lets the source fill it, then flips it so getInt reads
     * only the bytes just written, in little-endian order: bytes 01 00 00 00 give 1. If fewer than
     * four bytes arrive, getInt throws BufferUnderflowException.
     */
    public final int readInt() {
        ((Buffer) (ByteBuffer) this.scratch).rewind();
        ((ZipSource)this.source).read(((ByteBuffer)this.scratch));
        ((Buffer) (ByteBuffer) this.scratch).flip();
        return ((ByteBuffer)this.scratch).getInt();
    }

    /**
     * Same steps over the 2-byte state buffer; the short is sign-extended to int, so bytes FF FF
     * give -1 rather than 65535.
     */
    public final int readShort() {
        ((Buffer) (ByteBuffer) this.state).rewind();
        ((ZipSource)this.source).read(((ByteBuffer)this.state));
        ((Buffer) (ByteBuffer) this.state).flip();
        return ((ByteBuffer)this.state).getShort();
    }

    /**
     * The sum is taken in long so a large n cannot overflow, and landing exactly on the limit is
     * allowed. Example: position 10, limit 12, n 2 seeks to 12; n 3 throws EOFException without
     * moving.
     */
    public final void skip(int n) throws EOFException {
        if(((long) ((ZipSource)this.source).data.position()) + ((long) n) <= ((long) ((ZipSource)this.source).data.limit())) {
            ((ZipSource)this.source).seek(((long) ((ZipSource)this.source).data.position()) + ((long) n));
            return;
        }

        throw new EOFException();
    }

    /**
     * Returns the cached token's value, refreshing it first once it has expired. A refresh runs
     * only if the client already holds a token, and state is replaced only when the retried call
     * succeeds. The timer is stopped and its metrics are sent in the finally block even when an
     * exception escapes.
     */
    public final String fetchInstallationId() throws InterruptedException {
        boolean ready = true;
        com.bumptech.glide.c_2.j(this.state != null);
        com.bumptech.glide.c_2.j(((InstallationToken)this.state) != null);
        InstallationToken current = (InstallationToken)this.state;
        current.getClass();
        // Expiry is inclusive: a token whose expiresAtMillis equals the current time counts as
        // expired.
        if(System.currentTimeMillis() >= current.expiresAtMillis) {
            WarningRecord timer = new WarningRecord();
            timer.start();
            try {
                InstallationClient client = (InstallationClient)this.source;
                boolean refreshed;
                if (client.token == null) {
                    refreshed = false;
                } else {
                    refreshed = RetryPolicy.runWithBackoff(new com.google.android.gms.internal.mlkit_acceleration.a_2(client, timer));
                    if (!refreshed) {
                        timer.errors.add(InstallationError.RPC_EXPONENTIAL_BACKOFF_FAILED);
                    }
                }
                if (refreshed) {
                    // The retry only reports success, so the new token is read back from the
                    // client.
                    this.state = ((InstallationClient)this.source).token;
                }
            }
            finally {
                timer.stop();
                ((TaggedHolder)this.scratch).sendMetrics(MetricEvent.INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN, timer);
            }
        }

        if(((InstallationToken)this.state) == null) {
            ready = false;
        }

        com.bumptech.glide.c_2.j(ready);
        return (String) ((InstallationToken)this.state).value;
    }

    /**
     * Uses a stored token when one exists and stops there; otherwise it generates a new id,
     * registers it with backoff and saves the returned token. The timers report from nested
     * finally blocks, so the register metric goes out before the init metric, and the init metric
     * is sent even on the early return.
     */
    public final void registerInstallation() throws InterruptedException {
        WarningRecord initTimer = new WarningRecord();
        initTimer.start();
        try {
            InstallationToken stored = ((InstallationStore)this.buffer).load(initTimer);
            if(stored != null) {
                this.state = stored;
                return;
            }

            WarningRecord registerTimer = new WarningRecord();
            registerTimer.start();
            try {
                // 17 random bytes encode to 23 Base64 characters without padding, and the
                // substring keeps the first 22, which is 132 bits.
                byte[] bytes = new byte[17];
                RandomSource.RANDOM.nextBytes(bytes);
                // Keeps the low four bits of the first byte and forces the high four to 0111, so
                // 0xAB becomes 0x7B.
                bytes[0] = ((byte)(bytes[0] & 15 | 0x70));
                // Flags 11: URL-safe, no padding, no line wrap
                String id = Base64.encodeToString(bytes, 11).substring(0, 22);
                Log.d("MLKitInstallationIdGenerator", "Generated installation id: " + id);
                RegistrationRequest request = new RegistrationRequest(id);
                // On failure two errors are recorded and the method returns without setting state,
                // so a later fetchInstallationId finds no token.
                if(!RetryPolicy.runWithBackoff(new DispatchTask(((InstallationClient)this.source), request, registerTimer, 5))) {
                    registerTimer.addError(InstallationError.RPC_EXPONENTIAL_BACKOFF_FAILED);
                    registerTimer.addError(InstallationError.RPC_ERROR);
                    return;
                }

                InstallationToken token = ((InstallationClient)this.source).token;
                this.state = token;
                // state can become null here, and only a non-null token is written to the store.
                if(token != null) {
                    ((InstallationStore)this.buffer).save(token, registerTimer);
                }
            }
            finally {
                registerTimer.stop();
                ((TaggedHolder)this.scratch).sendMetrics(MetricEvent.INSTALLATION_ID_REGISTER_NEW_ID, registerTimer);
            }
        }
        finally {
            initTimer.stop();
            ((TaggedHolder)this.scratch).sendMetrics(MetricEvent.INSTALLATION_ID_INIT, initTimer);
        }
    }

    @Override
    public final Object get() {
        return new scheduling.DefaultScheduler(((Executor)((Provider)this.source).get()), ((com.google.android.datatransport.runtime.backends.BackendRegistry)((Provider)this.buffer).get()), ((com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler)((Provider)this.scratch).get()), ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore)((Provider)this.state).get()));
    }

    public BinaryReader(Object source, Object buffer, Object scratch, Object state) {
        super();
        this.source = source;
        this.buffer = buffer;
        this.scratch = scratch;
        this.state = state;
    }

    /**
     * The same TaggedHolder is stored in scratch and given to the client, so both report through
     * one holder. state stays null until registerInstallation sets it.
     */
    public BinaryReader(Context context, InstallationConfig config) {
        super();
        this.scratch = new TaggedHolder(context, 19);
        this.buffer = new InstallationStore(context);
        this.source = new InstallationClient(config, ((TaggedHolder)this.scratch));
    }

    /**
     * Each of the four metadata entries is cast to List here, so a value of another type fails at
     * construction rather than at first use.
     */
    public BinaryReader(ModelMetadata metadata) {
        super();
        this.source = (List) metadata.first;
        this.buffer = (List) metadata.second;
        this.scratch = (List) metadata.third;
        this.state = (List) metadata.fourth;
    }

    /**
     * Sizes buffer at two chars per metadata entry. For entry i it writes the first codepoint into
     * slot i*2, using slot i*2+1 as well when a surrogate pair is needed, then inserts the entry
     * into the trie over all its codepoints. Example: 3 entries give a 6-char buffer, and U+1F600
     * fills both of its slots. An absent vector gives count 0 and an empty buffer. An entry
     * without a codepoint field writes codepoint 0.
     */
    public BinaryReader(Typeface typeface, flatbuffer.MetadataList metadataList) {
        super();
        this.state = typeface;
        this.source = metadataList;
        this.scratch = new emoji.TrieNode(1024);
        int offset = ((flatbuffer.MetadataList)this.source).offset(6);
        int count = offset != 0 ? ((flatbuffer.MetadataList)this.source).vectorLength(offset) : 0;
        this.buffer = new char[count * 2];
        offset = ((flatbuffer.MetadataList)this.source).offset(6);
        count = offset != 0 ? ((flatbuffer.MetadataList)this.source).vectorLength(offset) : 0;
        for(int i = 0; i < count; ++i) {
            emoji.EmojiMetadata metadata = new emoji.EmojiMetadata(this, i);
            FlatBufferReader item = metadata.getMetadataItem();
            int codepointOffset = item.offset(4);
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer)item.buffer).getInt(codepointOffset + item.position) : 0, ((char[])this.buffer), i * 2);
            // Entries with no codepoints are rejected before put, because the trie range ends at
            // length minus one.
            androidx.core.util.Preconditions.checkArgument(metadata.getCodepointsLength() > 0, "invalid metadata codepoint length");
            ((emoji.TrieNode)this.scratch).put(metadata, 0, metadata.getCodepointsLength() - 1);
        }
    }

    /**
     * Little-endian buffers of 8, 4 and 2 bytes. readInt and readShort reuse them on every call,
     * so concurrent reads on one instance would overwrite each other.
     */
    public BinaryReader(ZipSource zipSource) {
        super();
        this.buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.scratch = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        this.state = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        this.source = zipSource;
    }
}
