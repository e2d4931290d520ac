/*
 * Parcelable notification record of ten strings with plain getters and setters. writeToParcel and
 * the protected Parcel constructor move the fields in one fixed order. CREATOR wires that
 * constructor in so Android can rebuild instances from a Parcel. The public no-argument
 * constructor leaves every field null.
 */
package online.sytevik.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PushBotsModel implements Parcelable {
    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getIsNotification() {
        return isNotification;
    }

    public String getLink() {
        return link;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsNotification(String isNotification) {
        this.isNotification = isNotification;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String date;
    private String title;
    private String body;
    private String notificationID;
    private String notification_type;
    private String topic;
    private String isNotification;
    private String type;
    private String image;
    private String link;

    public PushBotsModel() {
    }

    /**
     * Android looks up this public static field by name when unparcelling; without it, reading a
     * PushBotsModel from a Parcel fails.
     */
    public static final Parcelable.Creator<PushBotsModel> CREATOR = new Parcelable.Creator<PushBotsModel>() {
        @Override
        public PushBotsModel createFromParcel(Parcel in) {
            return new PushBotsModel(in);
        }
        @Override
        public PushBotsModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new PushBotsModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(notificationID);
        dest.writeString(notification_type);
        dest.writeString(topic);
        dest.writeString(isNotification);
        dest.writeString(type);
        dest.writeString(image);
        dest.writeString(link);
    }

    /**
     * Reads strings in exactly the order they were written; writeString and readString carry
     * nulls, so a field that was null comes back null.
     */
    protected PushBotsModel(Parcel in) {
        date = in.readString();
        title = in.readString();
        body = in.readString();
        notificationID = in.readString();
        notification_type = in.readString();
        topic = in.readString();
        isNotification = in.readString();
        type = in.readString();
        image = in.readString();
        link = in.readString();
    }
}
