/*
 * Holds playback duration and position, plus title and subtitle, which start as empty strings.
 */
package app.demo;

public final class MediaState {
    public int duration;
    public int position;
    public String title = "";
    public String subtitle = "";
}
