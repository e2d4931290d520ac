/*
 * Holds a testimonial's name, profile picture and video link strings; the constructor sets all
 * three, setters can replace them, and nothing here checks them for null or format.
 */
package online.sytevik.android.models;

public class TestimonialModel {

    String name;
    String profilePic;
    String videoLink;

    /**
     * Arguments are taken in the order name, profile picture, video link.
     */
    public TestimonialModel(String name, String profilePic, String videoLink) {
        this.name = name;
        this.profilePic = profilePic;
        this.videoLink = videoLink;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

}
