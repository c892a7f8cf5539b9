/*
 * AppModule implements several unrelated callback interfaces in one class. Each instance holds a
 * classId that only zza() reads, to choose which flag value it returns. The DataStore and menu
 * callbacks ignore classId: corruption is rethrown, and menu events are not handled. The companion
 * holds preset instances for ids 14 through 29 and a factory for navigation back-stack entries.
 * The file-level Suppress lets this code reach library members that are not public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.di

import android.os.Bundle

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.compose.ui.text.font.PlatformResolveInterceptor
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavContext

import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpe
import com.google.android.gms.internal.measurement.zzpo
import com.google.android.gms.internal.measurement.zzpp
import com.google.android.gms.internal.measurement.zzpq
import com.google.android.gms.internal.measurement.zzqm
import com.google.android.gms.internal.measurement.zzqo
import com.google.android.gms.internal.measurement.zzrk
import com.google.android.gms.internal.measurement.zzrl
import com.google.android.gms.internal.measurement.zzrm
import com.google.android.gms.measurement.internal.zzbn
import com.google.android.gms.measurement.internal.zzfy

import java.util.UUID

/**
 * classId is fixed when the instance is built, and only zza() reads it.
 */
class AppModule(val classId: Int) : MenuPresenter.Callback, PlatformResolveInterceptor,
    CorruptionHandler<Any>, CreationExtras.Key<Any>, zzbn {

    override suspend fun handleCorruption(ex: CorruptionException): Any {
        // Rethrows the same exception, so no replacement value is ever supplied and the DataStore
        // read fails.
        throw ex
    }

    override fun onCloseMenu(builder: MenuBuilder, allMenusAreClosing: Boolean) {}

    override fun onOpenSubMenu(builder: MenuBuilder): Boolean {
        // Returning false reports that this callback did not handle the submenu.
        return false
    }

    // Reads the measurement flag selected by classId
    override fun zza(): Any {
        // Ids 14 to 28 each have their own branch, and any other id falls to else. For example,
        // FIFTH_INT_FLAG (29) reads zzpe.zzar and returns it as an Int.
        return when (classId) {
            14 -> {
                // The cast result is discarded, but a type mismatch would throw ClassCastException
                // before the flag is read.
                zzpo.zza.zzb.instance as zzpp
                zzpq.zza.zzd() as Boolean
            }
            15 -> {
                // Every branch except 14 reads zzfy.zzbl first and discards the value.
                zzfy.zzbl
                zzrk.zza.zzb.instance as zzrl
                zzrm.zza.zzd() as Boolean
            }
            16 -> {
                zzfy.zzbl
                // The result of get() is discarded. Branch 25 calls zzqm instead.
                zzpc.zza.get()
                (zzpe.zzal.zzd() as Long).toInt()
            }
            17 -> {
                zzfy.zzbl
                zzpc.zza.get()
                // Branch 17 is the only one that returns a String.
                zzpe.zzau.zzd() as String
            }
            18 -> {
                zzfy.zzbl
                zzpc.zza.get()
                zzpe.zzA.zzd() as Long
            }
            19 -> {
                zzfy.zzbl
                zzpc.zza.get()
                (zzpe.zzP.zzd() as Long).toInt()
            }
            20 -> {
                zzfy.zzbl
                zzpc.zza.get()
                zzpe.zzI.zzd() as Long
            }
            21 -> {
                zzfy.zzbl
                zzpc.zza.get()
                zzpe.zzE.zzd() as Long
            }
            22 -> {
                zzfy.zzbl
                zzpc.zza.get()
                zzpe.zzF.zzd() as Long
            }
            23 -> {
                zzfy.zzbl
                zzpc.zza.get()
                zzpe.zzap.zzd() as Long
            }
            24 -> {
                zzfy.zzbl
                zzpc.zza.get()
                zzpe.zzH.zzd() as Long
            }
            25 -> {
                zzfy.zzbl
                zzqm.zza.get()
                zzqo.zzb.zzd() as Long
            }
            26 -> {
                zzfy.zzbl
                zzpc.zza.get()
                (zzpe.zzq.zzd() as Long).toInt()
            }
            27 -> {
                zzfy.zzbl
                zzpc.zza.get()
                (zzpe.zzx.zzd() as Long).toInt()
            }
            28 -> {
                zzfy.zzbl
                zzpc.zza.get()
                zzpe.zzj.zzd() as Long
            }
            else -> {
                zzfy.zzbl
                zzpc.zza.get()
                (zzpe.zzar.zzd() as Long).toInt()
            }
        }
    }

    companion object {
        /**
         * DEFAULT and instance start null and can be reassigned, so callers must handle null.
         */
        @JvmField
        var DEFAULT: AppModule? = null

        @JvmField
        var instance: AppModule? = null

        /**
         * The name of each preset matches the type that zza() returns for its id.
         */
        @JvmField
        val FIRST_BOOLEAN_FLAG = AppModule(14)

        @JvmField
        val SECOND_BOOLEAN_FLAG = AppModule(15)

        @JvmField
        val FIRST_INT_FLAG = AppModule(16)

        @JvmField
        val STRING_FLAG = AppModule(17)

        @JvmField
        val FIRST_LONG_FLAG = AppModule(18)

        @JvmField
        val SECOND_INT_FLAG = AppModule(19)

        @JvmField
        val SECOND_LONG_FLAG = AppModule(20)

        @JvmField
        val THIRD_LONG_FLAG = AppModule(21)

        @JvmField
        val FOURTH_LONG_FLAG = AppModule(22)

        @JvmField
        val FIFTH_LONG_FLAG = AppModule(23)

        @JvmField
        val SIXTH_LONG_FLAG = AppModule(24)

        @JvmField
        val SEVENTH_LONG_FLAG = AppModule(25)

        @JvmField
        val THIRD_INT_FLAG = AppModule(26)

        @JvmField
        val FOURTH_INT_FLAG = AppModule(27)

        @JvmField
        val EIGHTH_LONG_FLAG = AppModule(28)

        /**
         * Id 29 has no branch of its own. It reaches else, where toInt() keeps the low 32 bits, so
         * 4294967297L becomes 1.
         */
        @JvmField
        val FIFTH_INT_FLAG = AppModule(29)

        @JvmStatic
        fun createBackStackEntry(
            context: NavContext?,
            destination: NavDestination,
            bundle: Bundle?,
            state: Lifecycle.State,
            model: NavControllerViewModel?
        ): NavBackStackEntry {
            // A random UUID gives each new entry its own id string.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry.create(context, destination, bundle, state, model, id, null)
        }
    }
}
