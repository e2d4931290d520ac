/*
 * Serializable description of one video download option held as seven strings. Only the implicit
 * no-argument constructor exists, so every field starts null until a setter or a direct
 * public-field write fills it.
 */
package online.sytevik.android.models;

import java.io.Serializable;

public class VideoDownloadSizeModel implements Serializable {
    /**
     * title, links, sizes and dimensions are public and also have setters, so both routes write
     * the same fields; the other three fields are package-private.
     */
    public String title;
    public String links;
    public String sizes;
    public String dimensions;
    String minSizeRequirement;
    String folder;
    String suffix;

    public String getDimensions() {
        return dimensions;
    }

    public String getFolder() {
        return folder;
    }

    public String getLinks() {
        return links;
    }

    /**
     * Underscored accessor for the minSizeRequirement field, which is kept as raw text.
     */
    public String getMin_size_requirement() {
        return minSizeRequirement;
    }

    public String getSizes() {
        return sizes;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getTitle() {
        return title;
    }

    public void setDimensions(String dimensions) {
        this.dimensions = dimensions;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setMin_size_requirement(String min_size_requirement) {
        this.minSizeRequirement = min_size_requirement;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
