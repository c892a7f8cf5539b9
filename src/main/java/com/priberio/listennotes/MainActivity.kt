/*
 * Hosts the Compose UI and the avatar flow. ScreenMain receives a Hilt view model, a new Note, a
 * callback that opens the gallery, and the analytics instance. A picked image goes to
 * UCropActivity with an output file in the cache, and a successful crop hands that output URI to
 * the view model.
 */
package com.priberio.listennotes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.ScreenMain
import com.priberio.listennotes.viewModel.NotesViewModel
import com.yalantis.ucrop.UCropActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File

/**
 * The launcher. Hilt_MainActivity$1 (id 0) injects it once its context is available; the Hilt
 * factory builds its NotesViewModel. The avatar is picked from the gallery, cropped in
 * UCropActivity and shown from the view model.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var injected = false
    /**
     * Built on first use, when generatedComponent is first called, not while the activity is
     * constructed.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Created on first access through the factory overridden below; in this class that first
     * access is the crop result callback.
     */
    private val notesViewModel: NotesViewModel by viewModels()
    private var firebaseAnalytics: FirebaseAnalytics? = null

    // The cropped image, written to the cache, becomes the profile image.
    private val cropImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A cancelled crop, or a result without data, leaves the profile image as it was.
        if (result.resultCode == RESULT_OK && data != null) {
            notesViewModel.setProfileImageUri(data.getParcelableExtra(UCropActivity.EXTRA_OUTPUT_URI))
        }
    }

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // A fixed name, so each crop overwrites the previous file in the cache.
            val destination = Uri.fromFile(File(cacheDir, "profileImage.jpg"))
            cropImage.launch(
                Intent(this, UCropActivity::class.java)
                    .putExtra(UCropActivity.EXTRA_INPUT_URI, uri)
                    .putExtra(UCropActivity.EXTRA_OUTPUT_URI, destination)
            )
        }
    }

    init {
        // Added during construction, so it is in place before super.onCreate makes the context
        // available.
        addOnContextAvailableListener(`Hilt_MainActivity$1`(this, 0))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContent, so the composed screen gets this instance rather than null.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val openImagePicker: () -> Unit = { pickImage.launch("image/*") }
        setContent {
            val viewModel: NotesViewModel = hiltViewModel()
            // Not remembered, so each run of this content block makes a fresh, empty Note.
            val note = Note()
            ScreenMain(viewModel, note, openImagePicker, firebaseAnalytics)
        }
    }
}
