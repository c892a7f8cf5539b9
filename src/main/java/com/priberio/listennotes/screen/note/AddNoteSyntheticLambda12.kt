package com.priberio.listennotes.screen.note

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.priberio.listennotes.viewModel.NotesViewModel

/**
 * onClick of the headset ("Listen") button in the EditNote top bar: reads the text being edited
 * aloud. state holds the editor's TextFieldValue; the speech engine is released once it is done.
 */
class AddNoteSyntheticLambda12(
    private val state: MutableState<*>,
    private val context: Context,
    viewModel: NotesViewModel,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        val text = (state.value as TextFieldValue).text
        lateinit var speech: TextToSpeech
        speech = TextToSpeech(context.applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                speech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) {
                    }

                    override fun onDone(utteranceId: String?) {
                        speech.shutdown()
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onError(utteranceId: String?) {
                        speech.shutdown()
                    }
                })
                speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "note")
            } else {
                speech.shutdown()
            }
        }
    }
}
