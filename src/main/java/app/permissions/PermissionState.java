/*
 * Reads and writes the home and lock screens' settings through suspend functions that hand their
 * work to lambdas. restoreUriGrants and releaseUnusedPermissions each replace the Storage before
 * their lambda runs. Entries holds one PermissionEntry per screen, home at index 0 and lock at 1,
 * and restoreUriGrants returns them as a pair once its lambda has run. isInitVdWritten returns a
 * boolean flag its lambda sets, and checkScanComplete compares the start of the init_VD file with
 * a fixed header.
 */
package app.permissions;

import android.content.Context;

import app.preferences.PermissionEntry;
import app.preferences.PreferenceKey;
import app.storage.Storage;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import wallpaper.ui.VideoUiHelpers;

/**
 * The persisted settings of the home and lock screens. Each lambda runs on
 * Dispatchers.IO from the method below that needs it.
 */
public class PermissionState {
    public static final String PREFS_NAME = "wallpaper_settings";

    public final Context context;
    /** Made anew before each restore and release: the persisted grants are read once per Storage. */
    public Storage storage;
    /**
     * Fixed at two entries; restoreUriGrants reads index 0 and 1 from it.
     */
    public final Entries entries = new Entries();
    private final String prefsName;

    public PermissionState(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
        this.storage = new Storage(context, prefsName);
    }

    /** True once init_VD holds the header that InitVdFileWriter writes. */
    public boolean checkScanComplete() {
        // Sized to the header, so only the file's first bytes are read and compared.
        byte[] header = new byte[VideoUiHelpers.HEADER_MAGIC.length];
        try (FileInputStream input = context.openFileInput("init_VD")) {
            // One read must fill the whole buffer; a file shorter than the header, or a short
            // read, gives false.
            return input.read(header) == header.length && Arrays.equals(header, VideoUiHelpers.HEADER_MAGIC);
        } catch (IOException e) {
            // A missing file also lands here, since FileNotFoundException is an IOException, and
            // counts as not written.
            return false;
        }
    }

    /** suspend (): Boolean, the result of checkScanComplete. */
    public final Object isInitVdWritten(Continuation<? super Boolean> continuation) {
        ReleaseUriContinuation cont;
        // Reuses the continuation only when it is this method's own, marked by the top bit of
        // label; that bit is cleared before dispatching, otherwise a new continuation wraps the
        // caller's.
        if (continuation instanceof ReleaseUriContinuation
                && (((ReleaseUriContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (ReleaseUriContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ReleaseUriContinuation(this, continuation);
        }
        Ref.BooleanRef flag;
        // Label 0 is the first entry and 1 the resume after withContext; any other label throws.
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(cont.result);
                flag = new Ref.BooleanRef();
                // Stored in the continuation so that, if withContext suspends, case 1 reads the
                // same flag back after resuming.
                cont.flag = flag;
                cont.label = 1;
                if (BuildersKt.withContext(Dispatchers.getIO(), new ScanPermissionState(flag, this, null), cont)
                        == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                // When withContext finishes without suspending, execution falls through and the
                // flag is returned directly.
                break;
            case 1:
                flag = cont.flag;
                ResultKt.throwOnFailure(cont.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Boolean.valueOf(flag.element);
    }

    /** suspend (): Pair of the home and lock entries, loaded from the preferences. */
    public final Object restoreUriGrants(Continuation<? super Pair<PermissionEntry, PermissionEntry>> continuation) {
        RestoreUriContinuation cont;
        if (continuation instanceof RestoreUriContinuation
                && (((RestoreUriContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (RestoreUriContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new RestoreUriContinuation(this, continuation);
        }
        PermissionState state;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(cont.result);
                // Replaced before the load so LoadUriGrantsAction works on a fresh Storage.
                storage = new Storage(context, prefsName);
                // Kept in the continuation so the resumed path reads entries from this same
                // instance.
                cont.savedState = this;
                cont.label = 1;
                if (BuildersKt.withContext(Dispatchers.getIO(), new LoadUriGrantsAction(this, null), cont)
                        == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                state = this;
                break;
            case 1:
                state = cont.savedState;
                ResultKt.throwOnFailure(cont.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List<PermissionEntry> items = state.entries.items;
        // Index 0 is home and 1 is lock, in the order Entries builds them.
        return new Pair<>(items.get(0), items.get(1));
    }

    public final Object saveSetting(PreferenceKey key, Continuation<? super Object> continuation) {
        // Suspends the caller until SaveUriGrants has run for this key, and returns what it
        // returns.
        return BuildersKt.withContext(Dispatchers.getIO(), new SaveUriGrants(this, key, null), continuation);
    }

    public final Object releaseUnusedPermissions(Continuation<? super Object> continuation) {
        // As in restoreUriGrants, a fresh Storage is in place before the work starts.
        storage = new Storage(context, prefsName);
        return BuildersKt.withContext(Dispatchers.getIO(), new ReleaseUnusedPermissions(this, null), continuation);
    }

    public final Object writeInitVdFile(Continuation<? super Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new InitVdFileWriter(this, null), continuation);
    }

    /** Home first, then lock. */
    public static final class Entries {
        public final List<PermissionEntry> items = Arrays.asList(new PermissionEntry(""), new PermissionEntry("_lock"));
    }
}
