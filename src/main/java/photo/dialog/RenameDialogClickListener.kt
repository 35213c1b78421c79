/*
 * Handles the buttons and the field of an InputDialog, choosing the behaviour by the action code
 * given at construction. Action 0 confirms. If the trimmed input matches a gallery name, it shows
 * a reused toast and keeps the dialog open. Otherwise it closes the dialog and submits either a
 * new gallery entity or a rename of the dialog's gallery to the application executor. Action 1
 * only dismisses, and any other code shows the input cursor again.
 */
package photo.dialog

import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC
import com.zalravex.solution.phone.clean.elviza.model.GalleryEntityTQC
import app.dispatch2.TaskDispatcher
import app.tasks.PeriodicTask
import app.ui.SafeDispatchHandler
import app.ui.ToastReflection
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile

class RenameDialogClickListener(
    private val owner: InputDialog,
    private val action: Int
    ): View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val owner2 = owner
                val text = owner2.inputField!!.text
                if (text != null) {
                    // Trimming drops every character at or below a space, so control characters go
                    // too; input made only of such characters counts as empty and nothing happens.
                    var trim = text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(trim)) {
                        trim = owner2.inputField!!.text.toString().trim { it <= ' ' }
                        if (!TextUtils.isEmpty(trim)) {
                            // Names are compared exactly and case-sensitively with the trimmed
                            // text; for example, Trip and trip do not match.
                            val itemsIterator2: Iterator<*> = owner2.galleryItems.iterator()
                            while (itemsIterator2.hasNext()) {
                                val gallery3 = itemsIterator2.next() as GalleryWithFile
                                if (gallery3.galleryEntityTQC.name == trim) {
                                    val string2 = owner2.context.getString(2131952369)
                                    val application = PhoneCleanApplicationTQC.instance2
                                    // One toast is reused across taps: it is created the first
                                    // time, and after that only its text changes, so repeated taps
                                    // do not stack toasts.
                                    val toast1 = ToastReflection.lastToast
                                    if (toast1 == null) {
                                        // Duration 0 is LENGTH_SHORT.
                                        ToastReflection.lastToast = Toast.makeText(application, string2, 0)
                                    } else {
                                        toast1.setText(string2)
                                    }
                                    val toast2 = ToastReflection.lastToast
                                    // On API 25 the toast's handler is wrapped before showing
                                    if (Build.VERSION.SDK_INT == 25) {
                                        // Reflection failures are swallowed, so the toast is still
                                        // shown without the wrapper.
                                        try {
                                            val objTN = ToastReflection.toastTnField!!.get(toast2)
                                            val handlerField = ToastReflection.toastHandlerField!!
                                            val objHandler = handlerField.get(objTN) as Handler
                                            handlerField.set(objTN, SafeDispatchHandler(objHandler))
                                        } catch (exception: Exception) {
                                        }
                                    }
                                    toast2!!.show()
                                    return
                                }
                            }
                        }
                        // The dialog is closed before any task is queued; the task then runs later
                        // on the executor.
                        owner2.dismiss()
                        // isNew chooses between creating a gallery with the entered name and the
                        // current time, and renaming the dialog's existing gallery.
                        if (owner2.isNew) {
                            val galleryEntity = GalleryEntityTQC()
                            galleryEntity.name = trim
                            galleryEntity.createTime = System.currentTimeMillis()
                            galleryEntity.coverBgId = 2131231376
                            PhoneCleanApplicationTQC.instance2.getExecutor().submit(PeriodicTask(galleryEntity, 16))
                            return
                        }
                        val file2 = owner2.gallery
                        if (file2 != null) {
                            // Nothing is submitted when the dialog has no gallery.
                            PhoneCleanApplicationTQC.instance2.getExecutor().submit(TaskDispatcher(file2, 21, trim))
                        }
                    }
                }
            }
            1 -> owner.dismiss()
            else -> owner.inputField!!.isCursorVisible = true
        }
    }
}
