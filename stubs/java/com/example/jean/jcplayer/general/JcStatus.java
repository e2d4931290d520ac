// Stands in for JcPlayer (com.github.jeancsanchez:JcPlayer, the fork the app was built with):
// a small replacement, because no registry serves the library.
// The audio a JcPlayerView event is about, with its duration and position in milliseconds.
package com.example.jean.jcplayer.general;

import com.example.jean.jcplayer.model.JcAudio;

/**
 * The library's status also carries a play state; this one has only the audio, its duration and
 * its position.
 */
public class JcStatus {

    private final JcAudio jcAudio;
    private final long duration;
    private final long currentPosition;

    public JcStatus(JcAudio jcAudio, long duration, long currentPosition) {
        this.jcAudio = jcAudio;
        this.duration = duration;
        this.currentPosition = currentPosition;
    }

    public JcAudio getJcAudio() {
        return jcAudio;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }
}
