/*
 * Turns each result of a JunkScanner run into a list row in the scanner's matching category, and
 * marks the scan finished. onResult picks the category by the result's runtime type and starts
 * every new row selected; the package branch also adds one file row per path under a PackageItem.
 * finish flags the categories as scanned, totals their selected sizes and sets the scanner's
 * status to DONE.
 */
package app.scan2

import com.cloud.cleanjunksdk.cache.PathBean
import com.zalravex.solution.phone.clean.R

class ScanResultHandler(scanner: JunkScanner) {
    @JvmField
    val scanner: JunkScanner

    init {
        this.scanner = scanner
    }

    /**
     * Listeners are told only on the first call; later calls find DONE and skip them. The first
     * call also keeps the selected total in lastTime, so a clean screen opened after the scan
     * shows it at once.
     */
    fun finish() {
        if (scanner.status != ScanStatus.DONE) {
            var total: Long = 0
            for (category in scanner.categories) {
                (category as JunkCategory).scanned = true
                total += category.selectedSize
            }
            scanner.lastTime = total
            for (listener2 in scanner.listeners) {
                listener2.onScanStarted()
            }
        }
        scanner.status = ScanStatus.DONE
    }

    fun onResult(item: Any) {
        var item2: DrawableItem
        // The types are tested in order; a result of any other type adds nothing.
        if (item is n2.a_2) {
            item2 = DrawableItem(item.c)
            item2.icon = scanner.resources.getDrawable(R.mipmap.junk_cache)
            item2.size = item.b
            item2.summary = item.a
            item2.state = 1
            scanner.addItem(scanner.cacheCategory, item2)
        } else if (item is q2.a_2) {
            item2 = DrawableItem(item.a)
            item2.icon = scanner.resources.getDrawable(R.mipmap.junk_apk)
            item2.summary = item.b
            item2.size = item.c
            item2.state = 1
            scanner.addItem(scanner.apkCategory, item2)
        } else if (item is q2.c_2) {
            item2 = DrawableItem(item.a)
            item2.state = 1
            item2.size = item.c
            item2.icon = scanner.resources.getDrawable(R.mipmap.junk_residual)
            item2.summary = item.b
            scanner.addItem(scanner.residualCategory, item2)
        } else if (item is q2.b_2) {
            item2 = DrawableItem(item.a)
            item2.summary = item.b
            item2.size = item.c
            item2.icon = scanner.resources.getDrawable(R.mipmap.junk_residual)
            item2.state = 1
            scanner.addItem(scanner.logCategory, item2)
        } else if (item is p2.a_2) {
            val pkg = scanner.packageManager
            val packgeName = item.a
            val pkgItem = PackageItem(pkg, item.b)
            pkgItem.packageName=packgeName
            val category = scanner.thumbnailCategory
            scanner.addItem(category, pkgItem)
            val list = ArrayList<PathBean>()
            list.addAll(item.c as Collection<PathBean>)
            var totalSize: Long = 0
            var count = 0

            val files =  pkgItem.children
            for (file in list) {
                val fileItem = FileItem(file)
                totalSize += file.size
                fileItem.state = 1
                count++
                fileItem.setParent(pkgItem)
                files.add(fileItem)
                scanner.addItem(category, fileItem)
            }
            // The package size is the sum of the file sizes added by this call.
            pkgItem.size = totalSize
            // count is how many files this call added: none gives 0, fewer than children holds
            // gives 2, otherwise 1. Example: three paths into empty children give count 3, size 3,
            // state 1.
            if (count == 0) {
                pkgItem.state = 0
            } else if (count != files.size) {
                pkgItem.state = 2
            } else {
                pkgItem.state = 1
            }
        } else if (item is r2.a_2) {
            item2 = DrawableItem(item.c)
            item2.summary = item.d
            item2.size = item.e_3
            item2.icon = scanner.resources.getDrawable(R.mipmap.junk_residual)
            item2.state = 1
            scanner.addItem(scanner.tempCategory, item2)
        }
    }
}
