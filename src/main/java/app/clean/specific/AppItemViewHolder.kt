/*
 * Binds one app row in a list and, on tap, opens SpecificInfoActivityTQC for the FileRecord at the
 * row's adapter position. The holder looks up its title, detail, container and icon views once at
 * construction. The adapter must set listener before any click, since onClick reads the context
 * and items through it.
 */
package app.clean.specific

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalravex.solution.phone.clean.cleanspecifictqc.activity.SpecificInfoActivityTQC
import gallery.pager.AppListAdapter
import com.zalravex.solution.phone.clean.R
import search.FileRecord

class AppItemViewHolder(view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    var listener: AppListAdapter? = null
    val titleView: TextView = view.findViewById(R.id.app_name)
    val detailView: TextView
    val containerView: LinearLayout
    val iconView: ImageView

    init {
        view.setOnClickListener(this)
        view.findViewById<View>(R.id.app_count) as TextView
        detailView = view.findViewById(R.id.size)
        containerView = view.findViewById(R.id.container)
        iconView = view.findViewById(R.id.icon)
    }

    override fun onClick(v: View) {
        val adapter = listener
        val pos = adapterPosition
        // A row tapped while its position is being recomputed, or after it was removed, has no
        // position, so the tap is ignored.
        if (pos == RecyclerView.NO_POSITION) return
        val context: Context = adapter!!.context
        val intent = Intent(context, SpecificInfoActivityTQC::class.java)
        // The cast expects every item at a clickable position in the adapter's list to be a
        // FileRecord.
        val status = adapter.items[pos] as FileRecord
        // Carries the FileRecord path, name and type under these three keys.
        intent.putExtra("package", status.path)
        intent.putExtra("name", status.name)
        intent.putExtra("search_path", status.type)
        context.startActivity(intent)
    }
}
