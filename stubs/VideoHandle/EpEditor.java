// Stand-in for the video editor library's VideoHandle.EpEditor (no registry serves it): it hands
// the command lines to Debian's ffmpeg instead of the library's bundled FFmpeg. Each edit runs on
// its own thread and reports to the listener from there.
package VideoHandle;

import android.util.Log;

import Jni.VideoUitls;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EpEditor {
    private static final String TAG = "EpEditor";

    public static class OutputOption {
        final String outPath;
        /** Frames per second; 0 keeps the input's. */
        public int frameRate = 0;
        /** Video bit rate in Mbit/s; 0 leaves it to the encoder. */
        public int bitRate = 0;
        int width = 0;
        int height = 0;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width - width % 2;
        }

        public void setHeight(int height) {
            this.height = height - height % 2;
        }
    }

    /** Runs "ffmpeg " + cmd, split on single spaces; duration (µs) scales the progress. */
    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        run(Arrays.asList(cmd.split(" ")), duration, listener);
    }

    /**
     * Puts audioin under the video (cut or padded with silence to the video's length); the video's
     * own sound, if any, is mixed in at videoVolume.
     */
    public static void music(String videoin, String audioin, String output, float videoVolume,
                             float audioVolume, OnEditorListener listener) {
        String filter = "[1:a]volume=" + audioVolume + ",apad[a]";
        if (hasAudio(videoin)) {
            filter = "[0:a]volume=" + videoVolume + "[a0];[1:a]volume=" + audioVolume
                    + "[a1];[a0][a1]amix=inputs=2:duration=first[a]";
        }
        CmdList cmd = new CmdList().append("-i").append(videoin).append("-i").append(audioin)
                .append("-filter_complex").append(filter).append("-map").append("0:v")
                .append("-map").append("[a]").append("-c:v").append("copy").append("-c:a")
                .append("aac").append("-shortest").append(output);
        run(cmd, VideoUitls.getDuration(videoin), listener);
    }

    /** Joins the clips in order, each scaled to the option's frame; sound is kept when all have it. */
    public static void merge(List<EpVideo> epVideos, OutputOption outputOption, OnEditorListener listener) {
        CmdList cmd = new CmdList();
        boolean audio = true;
        long duration = 0;
        for (EpVideo video : epVideos) {
            cmd.append("-i").append(video.getVideoPath());
            audio &= hasAudio(video.getVideoPath());
            duration += VideoUitls.getDuration(video.getVideoPath());
        }
        StringBuilder filter = new StringBuilder();
        StringBuilder inputs = new StringBuilder();
        for (int i = 0; i < epVideos.size(); i++) {
            filter.append("[").append(i).append(":v]");
            if (outputOption.width > 0 && outputOption.height > 0) {
                filter.append("scale=").append(outputOption.width).append(":").append(outputOption.height).append(",");
            }
            filter.append("setsar=1[v").append(i).append("];");
            inputs.append("[v").append(i).append("]").append(audio ? "[" + i + ":a]" : "");
        }
        filter.append(inputs).append("concat=n=").append(epVideos.size()).append(":v=1:a=")
                .append(audio ? "1[v][a]" : "0[v]");
        cmd.append("-filter_complex").append(filter.toString()).append("-map").append("[v]");
        if (audio) {
            cmd.append("-map").append("[a]");
        }
        if (outputOption.frameRate > 0) {
            cmd.append("-r").append(String.valueOf(outputOption.frameRate));
        }
        if (outputOption.bitRate > 0) {
            cmd.append("-b:v").append(outputOption.bitRate + "M");
        }
        cmd.append("-pix_fmt").append("yuv420p").append(outputOption.outPath);
        run(cmd, duration, listener);
    }

    private static boolean hasAudio(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a",
                    "-show_entries", "stream=index", "-of", "csv=p=0", path).start();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                line = reader.readLine();
            }
            process.waitFor();
            return line != null && !line.trim().isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    private static void run(List<String> args, long duration, OnEditorListener listener) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-nostats",
                "-progress", "pipe:1"));
        command.addAll(args);
        new Thread(() -> {
            ArrayDeque<String> tail = new ArrayDeque<>();
            int exit;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.startsWith("out_time_us=") && duration > 0) {
                            try {
                                long done = Long.parseLong(line.substring("out_time_us=".length()));
                                listener.onProgress(Math.min(1f, Math.max(0f, done / (float) duration)));
                            } catch (NumberFormatException ignored) {
                                // "N/A" before the first frame
                            }
                        } else if (!line.matches("\\w+=\\S*")) {
                            tail.addLast(line);
                            if (tail.size() > 20) tail.removeFirst();
                        }
                    }
                }
                exit = process.waitFor();
            } catch (Exception e) {
                tail.addLast(e.toString());
                exit = -1;
            }
            if (exit == 0) {
                listener.onSuccess();
            } else {
                Log.w(TAG, String.join(" ", command) + " failed (" + exit + "):\n" + String.join("\n", tail));
                listener.onFailure();
            }
        }, TAG).start();
    }
}
