// Stand-in for the video editor library's VideoHandle.EpVideo (no registry serves it): one clip of
// a merge.
package VideoHandle;

public class EpVideo {
    private final String videoPath;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
