/*
 * Carries a submodule's list of ClubSubSec news sections. The list is read from JSON with unknown
 * properties ignored and passed in a Parcel, where each element is written and rebuilt through
 * ClubSubSec's own parceling and its CREATOR.
 */
package clubs.zerotwo.com.miclubapp.wrappers.submodules;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A submodule's settings: the news sections it shows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSubmoduleInfo implements Parcelable {

    public List<ClubSubSec> secNews;

    public ClubSubmoduleInfo() {
    }

    protected ClubSubmoduleInfo(Parcel in) {
        // createTypedArrayList rebuilds each element with ClubSubSec.CREATOR and pairs with
        // writeTypedList below. A null list written there comes back as null here, not as an empty
        // list.
        secNews = in.createTypedArrayList(ClubSubSec.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(secNews);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClubSubmoduleInfo> CREATOR = new Creator<ClubSubmoduleInfo>() {
        @Override
        public ClubSubmoduleInfo createFromParcel(Parcel in) {
            return new ClubSubmoduleInfo(in);
        }

        @Override
        public ClubSubmoduleInfo[] newArray(int size) {
            return new ClubSubmoduleInfo[size];
        }
    };
}
