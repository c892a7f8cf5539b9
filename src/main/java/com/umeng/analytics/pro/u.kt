package com.umeng.analytics.pro

import com.priberio.listennotes.room.NoteDao_Impl
import com.priberio.listennotes.viewModel.NotesViewModel
import com.umeng.commonsdk.listener.OnGetOaidListener

/**
 * The app's own code under the R8-merged name u, picked by classId:
 * 15 is the note repository that NotesViewModel receives (value = the NoteDao_Impl);
 * 16 is the OAID callback that keeps the device's OAID on the view model (value = the view model).
 */
class u(val classId: Int, val value: Any?) : OnGetOaidListener {
    val noteDao: NoteDao_Impl
        get() = value as NoteDao_Impl

    override fun onGetOaid(oaid: String?) {
        (value as NotesViewModel).oaid = oaid
    }
}
