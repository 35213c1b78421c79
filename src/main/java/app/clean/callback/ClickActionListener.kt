/*
 * Serves as one click handler for several screens, choosing its behavior by type and reading
 * target and data as type-specific objects. Type 0 and the fallback open the system app-details
 * screen. Type 1 toggles a junk-list selection and refreshes the affected rows and the total size.
 * Type 2 opens an intruder photo preview, and type 3 resets pattern entry and restyles the host
 * activity. The casts at the top of each branch fix which objects a type needs; passing others
 * throws ClassCastException on click.
 */
package app.clean.callback

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.intruder.PinChangeHandler as ChangePassLockCallback
import app.view.ActiveAppListHolder
import app.view.ClearSelectedAppJob
import app.clean.ChildHolder
import app.clean.CleanAdapter
import app.scan2.CleanItem
import app.scan2.FileItem
import app.scan2.JunkCategory
import com.andrognito.patternlockview.PatternLockView
import com.zalravex.solution.phone.clean.activity.AppSensitiveDetailsActivityTQC
import com.zalravex.solution.phone.clean.applocktqc.activity.IntruderPreviewActivityTQC
import com.zalravex.solution.phone.clean.model.AppInfoTQC
import app.lock.ui.IntruderPhotoAdapter as IntruderAdapter
import app.passcode.ui.PasscodeController as PhoneCoreController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.applock.ui.PatternLockFragment
import app.dispatch2.TaskDispatcher
import java.io.File
import kotlin.jvm.internal.Ref

class ClickActionListener(
    val target: Any?,
    val type: Int,
    val data: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val packageName = target as String
                val activity = data as AppSensitiveDetailsActivityTQC
                val intent = Intent()
                intent.addFlags(268435456)
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                // The package: URI names which app's details screen opens.
                intent.setData(Uri.fromParts("package", packageName, null))
                activity.startActivity(intent)
            }

            1 -> {
                // The BooleanRef is a shared mutable box, so the toggled state survives between
                // clicks on the same row.
                val isExpanded = target as Ref.BooleanRef
                val holder = data as ChildHolder

                isExpanded.element = !isExpanded.element
                if (isExpanded.element) holder.arrowView.setImageResource(2131231072)
                else holder.arrowView.setImageResource(2131231075)

                val listener = holder.listener
                if (listener != null) {
                    val expanded = isExpanded.element
                    val flatPosition = holder.adapterPosition
                    val groupIndex = holder.parentPosition
                    val childIndex = holder.childPosition

                    val ins = listener as CleanAdapter
                    val group = ins.tree.getNode(groupIndex) as JunkCategory
                    val parentData = group.getChild(childIndex)

                    if (parentData is FileItem) {
                        // Subtracting the child index and one steps back from the clicked child to
                        // its group row: a child at flat position 7 with child index 2 gives row
                        // 4.
                        val selectorFlatPos = flatPosition - childIndex - 1
                        group.setItemSelected(parentData, expanded)
                        ins.notifyItemChanged(selectorFlatPos)

                        // For a file, the owning app entry must also be recomputed from all of its
                        // files.
                        val parentOfSelector = parentData.packageItem
                        if (parentOfSelector != null) {
                            // The parent takes its children's common state, or 2 when they differ
                            var uniformValue: Int = -1
                            // For example, files in states 1 and 1 give 1, while 1 followed by 0
                            // gives 2 and stops the loop at the second file.
                            val itemsIter = parentOfSelector.children.iterator()

                            while (itemsIter.hasNext()) {
                                val child = itemsIter.next() as CleanItem
                                val currentValue = child.state

                                // The first child sets the value; any difference, or a
                                // child already at 2, ends at 2.
                                if (uniformValue < 0) {
                                    uniformValue = currentValue
                                } else if (uniformValue != currentValue || uniformValue == 2) {
                                    uniformValue = 2
                                    break
                                }
                            }
                            // Stays -1 when the app has no files.
                            parentOfSelector.state = uniformValue

                            val topIdx = group.items.indexOf(parentOfSelector)
                            if (topIdx >= 0) {
                                // The app row sits topIdx + 1 rows below the group row, so group
                                // row 4 with topIdx 0 gives row 5. An app not found in group.items
                                // gets no refresh.
                                ins.notifyItemChanged(selectorFlatPos + topIdx + 1)
                            }
                        }
                    } else {
                        // A child that is not a file changes only itself, so only the group row is
                        // refreshed.
                        group.setItemSelected(parentData, expanded)
                        val selectorFlatPosition = flatPosition - childIndex - 1
                        ins.notifyItemChanged(selectorFlatPosition)
                    }
                    // This runs after either branch, so the displayed total reflects the new
                    // selection.
                    ins.updateTotalSize()
                }
            }

            2 -> {
                val adapter = target as IntruderAdapter
                val file = data as File

                val cctx = adapter.listener.activity
                // The extra carries the clicked photo's absolute path to the preview screen.
                cctx.startActivity(
                    Intent(cctx, IntruderPreviewActivityTQC::class.java)
                        .putExtra("tag_click_position", file.absolutePath)
                )
            }

            3 -> {
                val fragment = target as PatternLockFragment
                val coreKeypadController = data as PhoneCoreController

                // Leaving confirmation mode before updateUi lets the UI redraw for fresh pattern
                // entry. The drawn pattern and the keypad controller are cleared next.
                fragment.confirming = false
                fragment.updateUi()
                (fragment.binding.patternLockView as PatternLockView).clearPattern()
                coreKeypadController.reset()

                val callback = fragment.callback
                if (callback != null) {
                    // When a callback is set, it restyles the host activity's j, g and i views;
                    // j's text and g's tint share one color resource.
                    val cb = (callback as ChangePassLockCallback).activity

                    (cb.binding.j as TextView).background = ResourcesCompat.getDrawable(
                        cb.resources, 2131231052, cb.theme
                    )
                    (cb.binding.j as TextView).setTextColor(
                        ResourcesCompat.getColor(
                            cb.resources, 2131099789, cb.theme
                        )
                    )
                    (cb.binding.g as View)
                        .background.setTint(
                            androidx.core.content.ContextCompat.getColor(
                                cb, 2131099789
                            )
                        )
                    (cb.binding.i as TextView)
                        .background = ResourcesCompat.getDrawable(
                        cb.resources, 2131231051, cb.theme
                    )
                    (cb.binding.i as TextView)
                        .setTextColor(
                            ResourcesCompat.getColor(
                                cb.resources, 2131099776, cb.theme
                            )
                        )
                }
            }

            else -> {
                val holder = target as ActiveAppListHolder
                val appInfo = data as AppInfoTQC

                val adapter = holder
                val intent = Intent().apply {
                    this.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                    this.setData(Uri.fromParts("package", appInfo.packageName, null))
                }
                val activity = adapter.activity
                // The chosen app is stored on the activity before the settings screen is launched.
                activity.selectedApp = appInfo

                // Launching through the result launcher, not startActivity, lets the activity
                // receive a result when the settings screen closes.
                activity.activityResultLauncher.launch(intent)

                val uiHandler = Handler(Looper.getMainLooper())
                // TaskDispatcher kind 14 runs on the main thread half a second after the launch.
                uiHandler.postDelayed(
                    TaskDispatcher(activity, 14, appInfo),
                    500L
                )

                appInfo.isActive = false
                // The app is marked inactive before ClearSelectedAppJob starts on the activity's
                // UI scope.
                activity.uiScope.launch(block = ClearSelectedAppJob(activity, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
