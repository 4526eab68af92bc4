// Stand-in for the video editor library's VideoHandle.OnEditorListener (no registry serves it).
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
