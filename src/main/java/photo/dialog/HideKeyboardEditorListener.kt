/*
 * Handles any editor action in the input dialog's field by hiding the soft keyboard from the
 * dialog's window and hiding the field's cursor. Returning true marks the action as consumed, so
 * the default IME handling does not run.
 */
package photo.dialog

import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class HideKeyboardEditorListener(private val renameDialog: InputDialog) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
        val dialog = renameDialog
        val manager = dialog.context.getSystemService("input_method") as InputMethodManager
        // Without a window there is no token to hide the keyboard against, so only the cursor is
        // hidden.
        if (dialog.window != null) {
            val window = dialog.window!!
            manager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
        val field = dialog.inputField
        if (field != null) {
            field.isCursorVisible = false
        }
        return true
    }
}
