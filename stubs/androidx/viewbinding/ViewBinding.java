// Stand-in for androidx.viewbinding (its AAR is not served by the registry here).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
