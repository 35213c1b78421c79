package app.album2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.AlbumFolderAdapter
import model.AlbumFolder
import adapter.ItemAdapter

class AlbumListFragment : BaseMediaFragment() {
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
        if (arguments != null) {
            // Missing arguments or a missing list give an empty list.
            items =
                arguments?.getParcelableArrayList("albumFolder") ?: ArrayList()
        }
        val adapter: ItemAdapter = AlbumFolderAdapter(R.layout.item_album_folder, items)
        adapter.changeListener = {
            val data = it.getData()
            if (data is AlbumFolder) {
                with(findNavController()) {
                    // Skips navigating when the detail screen is already current, such as on a
                    // quick second tap, because the action would then be resolved from the detail
                    // destination.
                    if (currentDestination?.id != R.id.albumDetailFragment) {
                        navigate(R.id.action_album_detail,
                            Bundle().apply {
                                // This key must match the one AlbumDetailFragment reads its folder
                                // from.
                                putParcelable("albumFolder", data)
                            })
                    }
                }
            }
        }
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = adapter
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
