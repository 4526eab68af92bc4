// Stand-in for the video editor library's VideoHandle.CmdList (no registry serves it): the
// arguments of an ffmpeg command line.
package VideoHandle;

import java.util.ArrayList;

public class CmdList extends ArrayList<String> {
    public CmdList append(String s) {
        add(s);
        return this;
    }

    /** Every argument with a space before it, so callers trim the result. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String s : this) {
            sb.append(" ").append(s);
        }
        return sb.toString();
    }
}
