/*
 * Holds a song's fixed name, plus an artist and a uri string that can both be reassigned.
 */
package app.demo;

public final class Song {

    public final String songName;
    public String artist;
    public String uri;

    public Song(String songName, String artist, String uri) {
        this.songName = songName;
        this.artist = artist;
        this.uri = uri;
    }
}
