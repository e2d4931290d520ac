/*
 * Chat message made of four strings that each start as an empty string, so the getters return null
 * only if a constructor is passed null.
 */
package online.sytevik.android.models;

public class Message {
    private String text = "";
    private String sender = "";
    private String senderName = "";
    private String timestamp = "";


    public Message() {
        text = "";
    }
    public String getSender() {
        return sender;
    }
    public String getSenderName() {
        return senderName;
    }
    public String getText() {
        return text;
    }
    public String getTimestamp() {
        return timestamp;
    }
    /**
     * Sets only the text; sender, senderName and timestamp keep their empty-string initial values.
     */
    public Message(String text) {
        this.text = text;

    }

    public Message(String text, String sender, String senderName, String timestamp) {
        this.text = text;
        this.sender = sender;
        this.senderName = senderName;
        this.timestamp = timestamp;
    }
}
