package androidx.compose.foundation.text

import android.content.Context
import android.widget.Toast
import com.parse.ParseException
import com.parse.SignUpCallback

/**
 * The app's sign-up callback under the compiled name that UserRegistrationCoroutine variant 0
 * uses (no library class has that name): a toast, then [onSignedUp] on success. Only id 1 exists.
 */
class `TextLinkScope$$ExternalSyntheticLambda9`(
    @Suppress("UNUSED_PARAMETER") classId: Int,
    private val context: Context,
    private val onSignedUp: () -> Any?,
) : SignUpCallback {
    override fun done(e: ParseException?) {
        if (e == null) {
            Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show()
            onSignedUp()
        } else {
            Toast.makeText(context, "注册失败：${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
