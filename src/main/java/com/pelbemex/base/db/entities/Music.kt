/*
 * Maps one row of the music table, where path is unique, and is Parcelable so it can travel in a
 * Parcel. It also offers a display name with the extension trimmed and a flag that is not part of
 * the row data.
 */
package com.pelbemex.base.db.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "music", indices = [Index("path", unique = true)])
data class Music(@PrimaryKey(autoGenerate = true) val id : Int, var path : String?, var name : String?, var userId : Long) : Parcelable{
  /**
   * The read order of Int, String, String, Long must match writeToParcel.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString(),
    parcel.readString(),
    parcel.readLong()
  ) {
  }

  // Name without the ".mp3" / ".MP3" extension, for display.
  fun getDisplayName() : String?{
    var musicName = this.name
    // endsWith is case-sensitive here, so only ".mp3" or ".MP3" is removed. "song.mp3" becomes
    // "song", "song.Mp3" stays as it is, and a null name returns null.
    if(musicName?.endsWith(".mp3", false) == true){
      musicName = musicName.removeSuffix(".mp3");
    }
    else if(musicName?.endsWith(".MP3", false) == true){
      musicName = musicName.removeSuffix(".MP3");
    }
    return musicName;
  }

  /**
   * This field is declared in the class body, so it is left out of equals, hashCode and copy. It
   * is also not written to the parcel, so it is false again after unparceling.
   */
  @Transient
  var transientFlag : Boolean = false;

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(path)
    parcel.writeString(name)
    parcel.writeLong(userId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Music> {
    override fun createFromParcel(parcel: Parcel): Music {
      return Music(parcel)
    }

    override fun newArray(size: Int): Array<Music?> {
      return arrayOfNulls(size)
    }
  }
}
