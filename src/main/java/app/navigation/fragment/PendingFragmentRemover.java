/*
 * Listens for fragments attaching to a FragmentManager and checks each fragment's tag against the
 * host's pending set. On a match it drops the tag and hands the host's lifecycleObserver to the
 * fragment's P.a.
 */
package app.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.LinkedHashSet;

import kotlin.coroutines.a_2;

import util.DependencyRegistry;

public final class PendingFragmentRemover implements FragmentOnAttachListener {

    public final UploadItem host;

    public PendingFragmentRemover(UploadItem invoke) {
        this.host = invoke;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        UploadItem host = this.host;
        a_2.g("this$0", host);
        LinkedHashSet pendingTags = host.pendingTags;
        String tag = fragment.z_3;
        DependencyRegistry.ensureMutable(pendingTags);
        // remove returns true only when the tag was present, so a second attach with the same tag
        // does nothing.
        if (pendingTags.remove(tag)) {
            fragment.P.a(host.lifecycleObserver);
        }
    }
}
