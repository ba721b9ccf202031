/*
 * Saves to shared preferences the value of whichever permission-entry field has the given
 * PreferenceKey. Each entry in permissionState.entries.items is checked, and the first of its uri,
 * volume, mode and colour keys that equals key is written with a synchronous commit. The forms
 * match what LoadUriGrantsAction reads back: uri as a string, volume and mode value as ints, and
 * colour as an unsigned decimal string. If no entry has the key, including when the list is empty,
 * the call ends in IllegalArgumentException.
 */
package app.permissions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.preferences.CountEntry;
import app.preferences.ModeEntry;
import app.preferences.PermissionEntry;
import app.preferences.PreferenceKey;
import app.preferences.TimeEntry;
import app.preferences.UriEntry;

import app.storage.Storage;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

public final class SaveUriGrants extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionState permissionState;
    /**
     * Selects the single value to save; it is compared by equality with each sub-entry's key.
     */
    public final PreferenceKey key;

    public SaveUriGrants(PermissionState permissionState, PreferenceKey preferenceKey, Continuation continuation) {
        super(2, continuation);
        this.permissionState = permissionState;
        this.key = preferenceKey;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveUriGrants(this.permissionState, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SaveUriGrants saveUriGrants = (SaveUriGrants) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveUriGrants.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Set to true after any write. It stays false only when every entry fell through to the
        // continue branch.
        boolean continueResult = false;

        // The loop goes on after a match, so every entry holding the key is written, each with its
        // own commit.
        for (PermissionEntry permissionEntry : permissionState.entries.items) {
            PreferenceKey uriEntryKey = permissionEntry.uriEntry.key;
            // Keys are tested in the order uri, volume, mode, colour. Only the first match in an
            // entry is saved; the others are not tested.
            boolean uriKeyEqual = Intrinsics.areEqual(uriEntryKey, key);
            Storage storage = permissionState.storage;
            if (uriKeyEqual) {
                UriEntry uriEntry = permissionEntry.uriEntry;
                uriEntry.getClass();
                Intrinsics.checkNotNullParameter(storage, "store");
                String valStringKey = uriEntry.key.name;
                String saveString = uriEntry.uri.toString();
                SharedPreferences prefs = storage.prefs;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(valStringKey, saveString);
                // commit writes to disk before returning; its boolean result is not checked.
                editor.commit();
            } else {
                CountEntry volumeEntry = permissionEntry.volumeEntry;
                boolean volumeKeyEqual = Intrinsics.areEqual(volumeEntry.key, key);
                if (volumeKeyEqual) {
                    volumeEntry.getClass();
                    Intrinsics.checkNotNullParameter(storage, "store");
                    String newVolumeStringKey = volumeEntry.key.name;
                    int volume = volumeEntry.volume;
                    SharedPreferences volumePrefs = storage.prefs;
                    SharedPreferences.Editor countEditor = volumePrefs.edit();
                    countEditor.putInt(newVolumeStringKey, volume);
                    countEditor.commit();
                } else {
                    ModeEntry modeEntry = permissionEntry.modeEntry;
                    boolean modeKeyEqual = Intrinsics.areEqual(modeEntry.key, key);
                    if (modeKeyEqual) {
                        modeEntry.getClass();
                        Intrinsics.checkNotNullParameter(storage, "store");
                        String newModeStringKey = modeEntry.key.name;
                        // Only the mode's int value is stored, and the load side rebuilds the mode
                        // from it.
                        int modeVal = modeEntry.mode.value;
                        SharedPreferences modePrefs = storage.prefs;
                        SharedPreferences.Editor modeEditor = modePrefs.edit();
                        modeEditor.putInt(newModeStringKey, modeVal);
                        modeEditor.commit();
                    } else {
                        TimeEntry colorEntry = permissionEntry.colorEntry;
                        boolean colorKeyEqual = Intrinsics.areEqual(colorEntry.key, key);
                        if (!colorKeyEqual) {
                            continue;
                        }
                        colorEntry.getClass();
                        Intrinsics.checkNotNullParameter(storage, "store");
                        String newColorStringKey = colorEntry.key.name;
                        long color = colorEntry.color;
                        String colorStr;
                        // The colour is stored as an unsigned decimal string; a negative long
                        // is written as its unsigned value.
                        if (color == 0L) {
                            colorStr = "0";
                        } else if (color > 0L) {
                            colorStr = Long.toString(color, 10);
                        } else {
                            // unsigned decimal form of a negative value
                            char[] digits = new char[64];
                            // (color >>> 1) / 5 is the unsigned quotient of color by 10, computed
                            // without overflow. Example: for -1L, color >>> 1 is
                            // 9223372036854775807 and dividing by 5 gives 1844674407370955161.
                            long quotient = (color >>> 1) / 5;
                            long radix = 10;
                            // quotient * 10 and the subtraction both wrap, but their difference is
                            // the true remainder 0..9. For -1L, quotient * 10 wraps to -6 and -1 -
                            // (-6) = 5, the last digit of 18446744073709551615.
                            char lastDigit = Character.forDigit((int) (color - quotient * radix), 10);
                            int position = 63;
                            digits[63] = lastDigit;
                            // The quotient is now below 2^63 / 5 and non-negative, so signed
                            // division yields the remaining digits. They are filled right to left,
                            // which for -1L gives "1844674407370955161" ahead of the 5.
                            for (; quotient > 0L; quotient /= radix) {
                                position--;
                                digits[position] = Character.forDigit((int) (quotient % radix), 10);
                            }
                            // A 64-slot buffer holds more than the 20 digits that an unsigned long
                            // can need; the string spans from the last filled slot to the end.
                            colorStr = new String(digits, position, 64 - position);
                        }
                        SharedPreferences colorPrefs = storage.prefs;
                        SharedPreferences.Editor colorEditor = colorPrefs.edit();
                        colorEditor.putString(newColorStringKey, colorStr);
                        colorEditor.commit();
                    }
                }
            }
            continueResult = true;
        }

        if (continueResult) {
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("new id...");
    }
}
