/*
 * Bundles a video's Uri, title and stream id so it can pass between Android components as a
 * Parcelable. writeToParcel writes the three fields and the Parcel constructor reads them back in
 * the same order. CREATOR is the hook the framework uses to rebuild instances.
 */
package com.britetro.falconprotv.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class VodItem implements Parcelable {
    private Uri uri;
    private String title;
    private String streamId;

    // Constructor
    public VodItem(Uri uri, String title, String streamId) {
        this.uri = uri;
        this.title = title;
        this.streamId = streamId;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getTitle() {
        return title;
    }

    public Uri getUri() {
        return uri;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in VodItem(Parcel): Uri, then title, then streamId.
        // Swapping the two writeString calls would silently swap title and id.
        dest.writeParcelable(uri, flags);
        dest.writeString(title);
        dest.writeString(streamId);
    }
    // For Parcelable
    public VodItem(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        title = in.readString();
        streamId = in.readString();
    }

    public static final Creator<VodItem> CREATOR = new Creator<VodItem>() {
        @Override
        public VodItem createFromParcel(Parcel in) {
            return new VodItem(in);
        }

        @Override
        public VodItem[] newArray(int size) {
            return new VodItem[size];
        }
    };
}
