/*
 * Chat group record with an id, a title and a last message. The no-argument constructor, which
 * Firebase Realtime Database needs to map snapshots onto this class, starts id and title as empty
 * strings.
 */
package online.sytevik.android.models;

import com.google.firebase.database.Exclude;

public class Group {
    private String id;
    private String title;
    @Exclude
    private Message lastMessage;

    public Group() {
        id = "";
        title = "";
    }

    public String getId() {
        return id;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public String getTitle() {
        return title;
    }



    public void setId(String id) {
        this.id = id;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public Group(String id, String title, Message lastMessage) {
        this.id = id;
        this.title = title;
        this.lastMessage = lastMessage;

    }

    /**
     * Leaves lastMessage null, so callers of getLastMessage must handle null.
     */
    public Group(String id, String title) {
        this.id = id;
        this.title = title;

    }



}
