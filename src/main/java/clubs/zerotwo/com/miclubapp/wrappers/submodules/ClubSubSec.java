/*
 * Holds one news-section id for a submodule. It is read from JSON with Jackson ignoring unknown
 * properties, and it is passed between Android components in a Parcel.
 */
package clubs.zerotwo.com.miclubapp.wrappers.submodules;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A news section that a submodule shows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSubSec implements Parcelable {

    public String idNewSection;

    public ClubSubSec() {
    }

    protected ClubSubSec(Parcel in) {
        // This read must match writeToParcel field for field and in the same order, or every later
        // read from the Parcel shifts.
        idNewSection = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idNewSection);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClubSubSec> CREATOR = new Creator<ClubSubSec>() {
        @Override
        public ClubSubSec createFromParcel(Parcel in) {
            return new ClubSubSec(in);
        }

        @Override
        public ClubSubSec[] newArray(int size) {
            return new ClubSubSec[size];
        }
    };
}
