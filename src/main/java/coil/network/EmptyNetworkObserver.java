/*
 * Bundles several unrelated behaviours in one class, chosen by classId. It acts as a network
 * observer that always reports online and ignores shutdown. Its zza switch returns one Boolean,
 * Integer, Long or String value for each fixed static instance. It also compares two version
 * numbers as a module version policy. Its Context constructor builds a process-wide singleton that
 * loads stored preference values into static fields of a, but only once. A static helper maps a
 * value through a pair of sorted lookup tables, and no state is shared except mInstance and those
 * static fields.
 */
package coil.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.collection.LruCache;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.dynamite.DynamiteModule$VersionPolicy;
import com.google.android.gms.dynamite.DynamiteModule$VersionPolicy$IVersions;
import com.google.android.gms.internal.measurement.zzoz;
import com.google.android.gms.internal.measurement.zzpa;
import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.internal.measurement.zzpj;
import com.google.android.gms.internal.measurement.zzpk;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.measurement.internal.zzbn;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.material.internal.ViewUtils;
import com.umeng.common.a;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import com.umeng.commonsdk.debug.MathKt;

/**
 * classId 1 comes from the Context constructor and 3 from the no-argument one, 2 only changes
 * toString, and 13 to 29 select the branches of zza; isOnline, shutdown, selectModule and
 * isPrecomputedText never look at classId.
 */
public class EmptyNetworkObserver
        implements CoroutineContext.Key, CreationExtras.Key, NetworkObserver, DynamiteModule$VersionPolicy, zzbn {
    // Selects which of the merged implementations this instance behaves as
    public final int classId;
    /**
     * Each constant fixes one zza branch through its classId, and the type in its name matches
     * what that branch returns; 29 has no case of its own and falls to the default branch.
     */
    public static final EmptyNetworkObserver booleanFlagA = new EmptyNetworkObserver(13);
    public static final EmptyNetworkObserver booleanFlagB = new EmptyNetworkObserver(14);
    public static final EmptyNetworkObserver booleanFlagC = new EmptyNetworkObserver(15);
    public static final EmptyNetworkObserver intFlagA = new EmptyNetworkObserver(16);
    public static final EmptyNetworkObserver longFlagA = new EmptyNetworkObserver(17);
    public static final EmptyNetworkObserver intFlagB = new EmptyNetworkObserver(18);
    public static final EmptyNetworkObserver longFlagB = new EmptyNetworkObserver(19);
    public static final EmptyNetworkObserver longFlagC = new EmptyNetworkObserver(20);
    public static final EmptyNetworkObserver longFlagD = new EmptyNetworkObserver(21);
    public static final EmptyNetworkObserver intFlagC = new EmptyNetworkObserver(22);
    public static final EmptyNetworkObserver longFlagE = new EmptyNetworkObserver(23);
    public static final EmptyNetworkObserver longFlagF = new EmptyNetworkObserver(24);
    public static final EmptyNetworkObserver intFlagD = new EmptyNetworkObserver(25);
    public static final EmptyNetworkObserver intFlagE = new EmptyNetworkObserver(26);
    public static final EmptyNetworkObserver stringFlagA = new EmptyNetworkObserver(27);
    public static final EmptyNetworkObserver stringFlagB = new EmptyNetworkObserver(28);
    public static final EmptyNetworkObserver intFlagF = new EmptyNetworkObserver(29);
    /**
     * Set lazily by getInstance and then returned to every caller in the process.
     */
    public static EmptyNetworkObserver mInstance;

    // Maps a value through a lookup table, interpolating linearly between the nearest entries
    public static final float _access$lookupAndInterpolate(float sourceValue, float[] fromValues, float[] toValues) {
        // Precondition: fromValues is sorted ascending, non-empty and no longer than toValues; the
        // sign is stripped before searching and put back at the end, so the tables only need to
        // cover non-negative inputs.
        float absValue = Math.abs(sourceValue);
        float sign = Math.signum(sourceValue);
        int index = Arrays.binarySearch(fromValues, absValue);
        if (index >= 0) {
            return sign * toValues[index];
        }
        // A miss returns -(insertion point) - 1, so incrementing and negating gives the first
        // entry above absValue; for fromValues {1, 2, 4} and input 3, binarySearch returns -3, so
        // upperIndex is 2 and lowerIndex is 1.
        index++;
        int upperIndex = -index;
        int lowerIndex = upperIndex - 1;
        // Past the last entry the curve continues as a straight line through the origin and the
        // last point, using the signed sourceValue so no sign fix is needed: with last pair (4,
        // 40), input 5 gives 50, and a last from-value of zero returns 0 instead of dividing.
        if (lowerIndex >= fromValues.length - 1) {
            float lastFrom = fromValues[fromValues.length - 1];
            float lastTo = toValues[fromValues.length - 1];
            if (lastFrom == 0.0F) {
                return 0.0F;
            }
            return lastTo / lastFrom * sourceValue;
        }
        float endTo;
        float endFrom;
        float startFrom;
        float startTo;
        // Below the first entry the segment starts at (0, 0); with first pair (1, 10), input 0.5
        // gives 5.
        if (lowerIndex == -1) {
            endFrom = fromValues[0];
            endTo = toValues[0];
            startFrom = 0.0F;
            startTo = 0.0F;
        } else {
            startFrom = fromValues[lowerIndex];
            endFrom = fromValues[upperIndex];
            startTo = toValues[lowerIndex];
            endTo = toValues[upperIndex];
        }
        // The fraction is clamped to [0, 1] and set to 0 when both endpoints are equal, which
        // avoids dividing by zero; in the example, 3 lies between (2, 20) and (4, 40), giving
        // fraction 0.5 and result 30, and -3 gives -30.
        return ((endTo - startTo)
                * Math.max(0.0F, Math.min(1.0F, startFrom == endFrom ? 0.0F : (absValue - startFrom) / (endFrom - startFrom)))
                + startTo) * sign;
    }

    /**
     * Double-checked locking creates the Context-based instance at most once under the class lock,
     * so its preference reads happen only on first use.
     */
    public static EmptyNetworkObserver getInstance(Context context) {
        if (mInstance == null) {
            synchronized (EmptyNetworkObserver.class) {
                if (mInstance == null) {
                    mInstance = new EmptyNetworkObserver(context);
                }
            }
        }
        mInstance.getClass();
        return mInstance;
    }

    public EmptyNetworkObserver(int i) {
        this.classId = i;
    }

    public EmptyNetworkObserver(Context context) {
        this.classId = 1;
        a.a().getClass();
        // Any Throwable inside is swallowed, so construction completes even when the preference
        // reads fail.
        try {
            // All work is skipped once a.a_3 is non-empty, so after one full pass later instances
            // leave the static fields untouched.
            if (TextUtils.isEmpty(a.a_3)) {
                String sp = UMUtils.getMultiProcessSP(context, "ek__id");
                // a.e is only overwritten when the multi-process store holds a non-empty value
                // under ek__id.
                if (!TextUtils.isEmpty(sp)) {
                    a.e = a.c(sp);
                    MathKt.e("MobclickRT", "--->>>> primaryKey: ");
                }
                // getString yields null when "ek__id" is absent.
                SharedPreferences sharedPreferences = context.getApplicationContext()
                        .getSharedPreferences(a.f, Context.MODE_PRIVATE);
                // The preferences file is named by a.f and opened through the application context,
                // so the lookup does not depend on which Context was passed in.
                if (sharedPreferences != null) {
                    a.g = sharedPreferences.getString("ek__id", null);
                    MathKt.e("MobclickRT", "--->>> \u5b50\u8fdb\u7a0b\u5907\u4efd\u79d8\u94a5\uff1a\u4e3b\u8fdb\u7a0bkey: ");
                }
                // a.a_3 is set last, so a throw earlier in the block leaves it empty and the next
                // construction starts over.
                a.a_3 = a.c("1234567890");
                MathKt.e("MobclickRT", "--->>>> \u6b63\u5f0f\u79d8\u94a5\uff1akey: ");
            }
        } catch (Throwable ignored) {
        }
    }

    public EmptyNetworkObserver() {
        this.classId = 3;
        new LruCache(16);
        long[] emptyGroup = ScatterMapKt.EmptyGroup;
        new MutableScatterMap();
    }

    /**
     * Answers false for every sequence.
     */
    public boolean isPrecomputedText(CharSequence sequence) {
        return false;
    }

    /**
     * Fills start with the value from iVersions.zza and end with the value from iVersions.zzb,
     * which is passed false when start is non-zero and true when it is zero. It sets bottom to 0
     * when both are zero, -1 when start is at least end, and 1 otherwise: start 3 with end 5 gives
     * 1, start 5 with end 5 gives -1, and start 0 with end 2 gives 1.
     */
    @Override // com.google.android.gms.dynamite.DynamiteModule$VersionPolicy
    public ViewUtils.RelativePadding selectModule(Context context, String str, DynamiteModule$VersionPolicy$IVersions iVersions) {
        ViewUtils.RelativePadding relativePadding = new ViewUtils.RelativePadding(0, 0, 0, 0);
        int startVersion = iVersions.zza(context, str);
        relativePadding.start = startVersion;
        if (startVersion != 0) {
            int endVersion = iVersions.zzb(context, str, false);
            relativePadding.end = endVersion;
            int start = relativePadding.start;
            int order = 1;
            if (start == 0) {
                if (endVersion != 0) {
                    start = 0;
                } else {
                    relativePadding.bottom = 0;
                    return relativePadding;
                }
            }
            if (start >= endVersion) {
                order = -1;
            }
            relativePadding.bottom = order;
            return relativePadding;
        }
        int endVersion2 = iVersions.zzb(context, str, true);
        relativePadding.end = endVersion2;
        int start2 = relativePadding.start;
        int order2 = 1;
        // With start at zero, bottom is 0 only if end is zero too; any non-zero end makes 0 >= end
        // false, so bottom becomes 1.
        if (start2 == 0) {
            if (endVersion2 != 0) {
                start2 = 0;
            } else {
                relativePadding.bottom = 0;
                return relativePadding;
            }
        }
        if (start2 >= endVersion2) {
            order2 = -1;
        }
        relativePadding.bottom = order2;
        return relativePadding;
    }

    /**
     * Never reports a disconnected state, whatever the device connectivity.
     */
    @Override // coil.network.NetworkObserver
    public boolean isOnline() {
        return true;
    }

    /**
     * Has nothing to release, so repeated calls have no effect.
     */
    @Override // coil.network.NetworkObserver
    public void shutdown() {
    }

    /**
     * Only classId 2 gets a fixed name; every other instance uses Object's default class-and-hash
     * text.
     */
    @Override
    public String toString() {
        switch (this.classId) {
            case 2:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * Returns one stored value picked by classId; the getClass() calls on Boolean and Long results
     * throw NullPointerException for a null value rather than passing it on.
     */
    @Override // com.google.android.gms.measurement.internal.zzbn
    public Object zza() {
        switch (this.classId) {
            // Unboxing with booleanValue also throws on null, and the same truth value is boxed
            // again for the return.
            case 13: {
                zzpj flags = (zzpj) zzpi.zza.zzb.instance;
                return Boolean.valueOf(((Boolean) zzpk.zzb.zzd()).booleanValue());
            }
            case 14: {
                List flagList = zzfy.zzbl;
                zzqp.zza.get();
                Boolean bool = (Boolean) zzqr.zzc.zzd();
                bool.getClass();
                return bool;
            }
            case 15: {
                List flagList = zzfy.zzbl;
                zzpa flags = (zzpa) zzoz.zza.zzb.instance;
                Boolean bool2 = (Boolean) zzpb.zza.zzd();
                bool2.getClass();
                return bool2;
            }
            // The Integer branches (16, 18, 22, 25, 26 and the default) narrow a stored Long with
            // a plain cast, so values outside the int range wrap around instead of failing.
            case 16: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                return (int) ((Long) zzpe.zzr.zzd()).longValue();
            }
            case 17: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                Long l = (Long) zzpe.zzT.zzd();
                l.getClass();
                return l;
            }
            case 18: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                return (int) ((Long) zzpe.zzK.zzd()).longValue();
            }
            case 19: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                Long l2 = (Long) zzpe.zzQ.zzd();
                l2.getClass();
                return l2;
            }
            case 20: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                Long l3 = (Long) zzpe.zzah.zzd();
                l3.getClass();
                return l3;
            }
            case 21: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                Long l4 = (Long) zzpe.zzV.zzd();
                l4.getClass();
                return l4;
            }
            case 22: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                return (int) ((Long) zzpe.zzas.zzd()).longValue();
            }
            case 23: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                Long l5 = (Long) zzpe.zzG.zzd();
                l5.getClass();
                return l5;
            }
            case 24: {
                List flagList = zzfy.zzbl;
                zzqm.zza.get();
                Long l6 = (Long) zzqo.zze.zzd();
                l6.getClass();
                return l6;
            }
            case 25: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                return (int) ((Long) zzpe.zzu.zzd()).longValue();
            }
            case 26: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                return (int) ((Long) zzpe.zzaj.zzd()).longValue();
            }
            // The two String branches return the stored value without any null check.
            case 27: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                return (String) zzpe.zzaa.zzd();
            }
            case 28: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                return (String) zzpe.zzab.zzd();
            }
            // Reached by classId 29 and by every unlisted value, including 1, 2 and 3.
            default: {
                List flagList = zzfy.zzbl;
                zzpc.zza.get();
                return (int) ((Long) zzpe.zzw.zzd()).longValue();
            }
        }
    }
}
