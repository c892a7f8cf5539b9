package io.openinstall.sdk

import android.content.Context
import com.priberio.listennotes.DaggerListenNotesApp_HiltComponents_SingletonC
import com.priberio.listennotes.di.AppModule
import com.priberio.listennotes.viewModel.NotesViewModel
import com.umeng.commonsdk.listener.OnGetOaidListener
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * The app's own code under the R8-merged name at, two roles by what it is given:
 * the application (Hilt_ListenNotesApp) gets the component supplier that builds the singleton
 * component; a NotesViewModel gets the OAID callback that keeps the device's OAID on it.
 */
class at(val value: Any) : ComponentSupplier, OnGetOaidListener {
    // The module instance is not read by the component; classId 0 is none of its flag ids.
    override fun get(): Any =
        DaggerListenNotesApp_HiltComponents_SingletonC.SingletonCImpl(AppModule(0), ApplicationContextModule(value as Context))

    override fun onGetOaid(oaid: String?) {
        (value as NotesViewModel).oaid = oaid
    }
}
