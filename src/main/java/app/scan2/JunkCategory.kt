/*
 * Holds one junk category's items and keeps its check state and selected byte total in step with
 * them. selectAll sets every item at once, setItemSelected changes one item and then recomputes
 * the category state through updateState, and reset empties the category for a new scan.
 */
package app.scan2

class JunkCategory(name: String) :
    ItemGroup(name) {
    /**
     * 表示分类是否选中.
     */
    @JvmField
    var selected: Boolean = false

    /**
     * 0 when nothing is selected, 1 when all is, 2 for a mix, as updateState computes it; -1 if
     * updateState finds no non-group item.
     */
    @JvmField
    var state: Int = 0

    /**
     * Set once the scan has ended; until then the list shows the group's progress and ignores
     * taps on its check box.
     */
    @JvmField
    var scanned: Boolean = false


    /**
     * 记录选中的`Item`的大小.
     */
    @JvmField
    var selectedSize: Long = 0

    /**
     * 选中全部.
     *
     * @param select
     * 是否选中.
     *
     */
    fun selectAll(select: Boolean) {
        // Only non-package items add to this total; package items and their files just get their
        // state set.
        var selectedSize: Long = 0
        val size: Long = 0
        val len = items.size
        for (i in 0..<len) {
            if (items[i] is PackageItem) {
                val pkg = items[i] as PackageItem
                val files = pkg.children as ArrayList<FileItem>
                for (file in files) {
                    pkg.state = if (select) 1 else 0
                    file.state = if (select) 1 else 0
                }
                pkg.state = if (select) 1 else 0
            } else {
                state = if (select) 1 else 0
                (items[i] as CleanItem).state = state
                selectedSize += (items[i] as CleanItem).size
            }
        }
        // Example: plain items of 100 and 50 bytes give 150 when selecting; deselecting always
        // stores 0.
        this.selectedSize = if (select) selectedSize else size
        state = if (select) 1 else 0
    }

    /**
     * 单选一个`Item`.
     *
     * @param item
     * `Item`
     * @param selected
     * true 表示选中；false表示取消选中.
     */
    fun setItemSelected(item: CleanItem, selected: Boolean) {
        // Items already in the wanted state are skipped, so repeated calls never count a size
        // twice; a state of 2 counts as not selected.
        if ((item.state == 1) != selected) {
            item.state = if (selected) 1 else 0
            if (selected) {
                selectedSize += item.size
            } else {
                selectedSize -= item.size
            }
            updateState()
        }
    }

    /**
     * 更新分类选中状态.
     */
    fun updateState() {
        val len = items.size
        var state = -1
        var all = true
        run {
            var i = 0
            while (i < len) {
                // Group rows are skipped; the first other item fixes the expected state, and any
                // differing or partial one ends the loop as a mix. Example: 1,1 gives 1; 1,0 gives
                // 2.
                if (!(items[i] as CleanItem).isGroup) {
                    val s = (items[i] as CleanItem).state
                    if (state < 0) {
                        state = s
                    } else if (state != s || state == 2) {
                        all = false
                        break
                    }
                }
                i++
            }
        }
        this.state = if (all) state else 2
    }

    /**
     * Returns the category to its pre-scan state so the next scan can refill it.
     */
    fun reset() {
        scanned = false
        selected = false
        state = 0
        selectedSize = 0
        items.clear()
    }
}
