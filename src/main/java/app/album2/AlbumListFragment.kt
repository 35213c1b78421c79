/*
 * Lists the album folders passed in through the fragment arguments and, when one is tapped, posts
 * that folder in an AlbumFolderEvent on the EventBus. The list is read once in onViewCreated and
 * handed to the folder adapter, which draws each row with the item_album_folder layout.
 */
package app.album2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.AlbumFolderAdapter
import app.model.AlbumFolder
import app.events.AlbumFolderEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalravex.solution.phone.clean.R
import org.greenrobot.eventbus.EventBus

class AlbumListFragment : BaseMediaFragment() {
    /**
     * Starts empty and is replaced in onViewCreated when arguments exist.
     */
    var items: ArrayList<AlbumFolder> = ArrayList()
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return layoutInflater.inflate(R.layout.view_album_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mRecyclerView = view.findViewById<View>(R.id.rv_album_list) as RecyclerView
        // If the arguments lack the key, the elvis fallback also yields an empty list, so the
        // adapter always gets a non-null list.
        if (arguments != null) {
            items =
                arguments?.getParcelableArrayList("albumFolder") ?: ArrayList()
        }
        val adapter: BaseQuickAdapter<Any, *> = AlbumFolderAdapter(R.layout.item_album_folder, items)
        // The picker activity has no navigation host: it shows the folder's files when it hears
        // this event. This key must match the one AlbumDetailFragment reads its folder from.
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            // The adapter is typed over Any, so each item is checked before posting; items that
            // are not folders are ignored.
            if (data is AlbumFolder) {
                EventBus.getDefault().post(AlbumFolderEvent(data))
            }
        }
        // A vertical, single-column list that is not reversed.
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = adapter
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
