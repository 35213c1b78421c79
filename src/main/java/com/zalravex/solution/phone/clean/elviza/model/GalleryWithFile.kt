/*
 * A parcelable pairing a gallery entity with its mutable list of album files, offering bulk add,
 * remove and replace plus counts of the files by type. Parcel reading and writing must keep the
 * same order: the entity first, then the typed list.
 */
package com.zalravex.solution.phone.clean.elviza.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GalleryWithFile @JvmOverloads constructor(
    val galleryEntityTQC: GalleryEntityTQC = GalleryEntityTQC(),

    val albumFileTQCS: MutableList<AlbumFileTQC> = mutableListOf()
   ) : Parcelable {

       /**
        * Null values read from the parcel are replaced by an empty entity or an empty list.
        */
       constructor(parcel: Parcel) : this(
           parcel.readParcelable(GalleryEntityTQC::class.java.classLoader) ?: GalleryEntityTQC(),
           parcel.createTypedArrayList(AlbumFileTQC.CREATOR) ?: mutableListOf()) {
       }

       /**
        * Inserts at index 0, so the new files come first in their given order. A null list does
        * nothing.
        */
       fun addAll(list: List<AlbumFileTQC>?) {

           if (list != null) {
               albumFileTQCS.addAll(0, list)
           }
       }

       /**
        * Counts entries whose type is 1. addExact throws ArithmeticException rather than wrapping
        * on overflow.
        */
       fun countImage(): Int {
           var count = 0;
           albumFileTQCS.forEach {
           if (it.type == 1) {
           count = Math.addExact(count, 1)
               }
           }
           return count
       }

       fun countVideo(): Int {
           var count = 0;
           albumFileTQCS.forEach {
           if (it.type == 2) {
           count = Math.addExact(count, 1)

               }
           }
           return count
       }

       fun getSize() = albumFileTQCS.size

       fun removeList(list: List<AlbumFileTQC>?) {
           if (!list.isNullOrEmpty()){
           // Iterating from the end keeps removeAt from shifting entries not yet visited. For [a,
           // b, c] with only b matching, i=2 keeps c, i=1 removes b and i=0 keeps a. Entries match
           // when their data values are equal.
           for (i in (albumFileTQCS.size - 1) downTo 0) {
           var file = albumFileTQCS[i]
           if (list.any { it.data == file.data }) {
           albumFileTQCS.removeAt(i)
           }

           }
           }
       }

       fun setList(list: List<AlbumFileTQC>) {
           albumFileTQCS.clear()
           albumFileTQCS.addAll(list)
       }

       override fun writeToParcel(parcel: Parcel, flags: Int) {
           parcel.writeParcelable(galleryEntityTQC, flags)
           parcel.writeTypedList(albumFileTQCS)
       }

       override fun describeContents(): Int {
           return 0
       }

       companion object CREATOR : Parcelable.Creator<GalleryWithFile> {
           override fun createFromParcel(parcel: Parcel): GalleryWithFile {
               return GalleryWithFile(parcel)
           }

           override fun newArray(size: Int): Array<GalleryWithFile?> {
               return arrayOfNulls(size)
           }
       }
   }
